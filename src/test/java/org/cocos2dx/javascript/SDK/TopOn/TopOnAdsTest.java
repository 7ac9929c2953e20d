/*
 * Robolectric tests of how banner, feed and interstitial ads enter and leave the game view. They
 * read the wrappers that TopOnSDK keeps in package-visible fields.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Game;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TopOnAdsTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void aBannerShowsInTheGameViewAtItsSizeUntilClosed() {
        AppActivity activity = Game.start();
        // The splash is ended first, so the splash flag does not hold back showBannerAd.
        Game.endSplash();
        TopOnSDK.initBannerAd("banner", 320, 50);
        TopOnSDK.loadBannerAd();
        Game.run();
        TopOnSDK.showBannerAd();
        View banner = TopOnSDK.getInstance().mTopOnBannerAd.mBannerView;
        assertSame(activity.getFrameLayout(), banner.getParent());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Under xhdpi the density is 2, so 320x50 dp becomes 640x100 pixels.
        assertEquals(640, banner.getLayoutParams().width);
        assertEquals(100, banner.getLayoutParams().height);

        TopOnSDK.closeBannerAd();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void showsAskedForDuringTheSplashComeWhenItCloses() {
        Game.start();
        // The shows are asked for before the splash ends. They must stay gone after the run, and
        // endSplash alone must make them visible.
        TopOnSDK.initBannerAd("banner", 320, 50);
        TopOnSDK.showBannerAd();
        TopOnSDK.initExpressAd("express");
        TopOnSDK.showExpressAd();
        Game.run();
        View banner = TopOnSDK.getInstance().mTopOnBannerAd.mBannerView;
        View express = TopOnSDK.getInstance().mTopOnExpressAd.mNativeAdView;
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, express.getVisibility());

        Game.endSplash();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, express.getVisibility());
    }

    @Test
    public void anExpressAdIsRenderedShownAndClosed() {
        AppActivity activity = Game.start();
        // closeExpressAd is called before any feed ad exists; the test goes on only if that call
        // returns normally.
        TopOnSDK.closeExpressAd();
        Game.endSplash();
        TopOnSDK.initExpressAd("express");
        TopOnSDK.loadExpressAd();
        Game.run();
        TopOnSDK.showExpressAd();
        TopOnExpressAd express = TopOnSDK.getInstance().mTopOnExpressAd;
        assertSame(activity.getFrameLayout(), express.mNativeAdView.getParent());
        assertEquals(View.VISIBLE, express.mNativeAdView.getVisibility());
        // One child in the ad view is taken as the loaded native ad rendered by checkShow.
        assertEquals(1, express.mNativeAdView.getChildCount());

        TopOnSDK.closeExpressAd();
        assertEquals(View.GONE, express.mNativeAdView.getVisibility());
    }

    @Test
    public void theIndexPicksWhichInterstitialShows() {
        Game.start();
        TopOnSDK.initInterAd("inter1", "inter2");
        Game.run();
        TopOnInterAd first = TopOnSDK.getInstance().mTopOnInterAd;
        TopOnInterAd second = TopOnSDK.getInstance().mTopOnInterAd2;

        // Index 1 plays the second placement, which is then no longer ready, while the first keeps
        // its loaded ad until index 0 shows it.
        TopOnSDK.showInterAd(1);
        assertTrue(first.mInterstitialAd.isAdReady());
        assertFalse(second.mInterstitialAd.isAdReady());
        TopOnSDK.showInterAd(0);
        assertFalse(first.mInterstitialAd.isAdReady());
    }
}
