/*
 * Keeps one interstitial placement on hand for the scripts. TopOnSDK must already hold the
 * activity, because both the ad and show take it from TopOnSDK. Load results only reach stdout and
 * nothing reports them to the scripts, so showInterAd checks isAdReady itself.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import com.anythink.core.b.a;
import com.anythink.core.b.j;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

/**
 * Wraps one interstitial placement: loaded on init and again after each close.
 */
public class TopOnInterAd {

    ATInterstitial mInterstitialAd;

    public void init(String adId) {
        // A second init replaces the ad. The close handler below reads this field, so an older
        // ad's close would reload the newer one.
        mInterstitialAd = new ATInterstitial(TopOnSDK.getInstance().getContext(), adId);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                System.out.println("onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdLoadFail(j adError) {
                System.out.println("onInterstitialAdLoadFail error:" + adError.d());
            }

            @Override
            public void onInterstitialAdShow(a aTAdInfo) {
                System.out.println("onInterstitialAdShow:\n" + aTAdInfo.toString());
            }

            @Override
            public void onInterstitialAdClose(a aTAdInfo) {
                System.out.println("onInterstitialAdClose:\n" + aTAdInfo.toString());
                // Reloading here gives the next showInterAd a ready ad; without it, that call
                // would only start a load.
                mInterstitialAd.load();
            }
        });
        mInterstitialAd.load();
    }

    /**
     * With no ad ready nothing is shown; a load starts instead.
     */
    public void showInterAd() {
        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(TopOnSDK.getInstance().getContext());
        } else {
            mInterstitialAd.load();
        }
    }
}
