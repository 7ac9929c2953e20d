/*
 * Shows one splash ad in the container shared through TopOnSDK. initSplashAd builds request info
 * from the given ids and creates the ad object with this class as its listener. When the ad loads,
 * the container is stretched to the full display. The no-ad, dismiss and tick callbacks all run
 * the same teardown: call a() on the ad object, remove the views, shrink the container to 0 by 0,
 * then call TopOnSDK.closeSplashAd.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import android.widget.RelativeLayout;

import com.anythink.core.b.f;
import com.anythink.core.b.j;
import com.anythink.d.b.a;
import com.anythink.d.b.b;
import com.anythink.network.toutiao.TTATRequestInfo;

public class TopOnSplashAd implements b {
    private final static String TAG = "SplashAd";
    a splashAd;
    private String adId;
    private final static int AD_TIME_OUT = 3000;
    private RelativeLayout mSplashContainer;

    private boolean mHasLoaded;

    public void initSplashAd(String appId,String slotId,String adSourceId) {
        mSplashContainer=TopOnSDK.getInstance().getContainer();
        f requestInfo = new TTATRequestInfo(appId, slotId, false);
        requestInfo.setAdSourceId(adSourceId);
        splashAd = new a(TopOnSDK.getInstance().getContext(),mSplashContainer , TopOnSDK.appid, requestInfo, this);
    }

    @Override
    public void onAdLoaded() {
        // Width and height are set from the display size in pixels, for example 1080 by 2340 on
        // such a screen, and the bottom margin is set to 0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSplashContainer.getLayoutParams();
        layoutParams.width = TopOnSDK.getInstance().getContainer().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = TopOnSDK.getInstance().getContainer().getResources().getDisplayMetrics().heightPixels;
        layoutParams.bottomMargin = 0;

    }

    @Override
    public void onNoAdError(j adError) {
        goToMainActivity();
    }

    @Override
    public void onAdDismiss(com.anythink.core.b.a aTAdInfo) {
        goToMainActivity();
    }

    /**
     * Every tick runs the teardown, so the first tick ends the splash just as a dismiss would.
     */
    public void onAdTick(long millisUntilFinished) {
        goToMainActivity();
    }

    /**
     * Can run more than once (no-ad, dismiss, each tick). The null check covers a() and the size
     * reset repeats harmlessly, but closeSplashAd re-runs the express and banner checks each time.
     */
    private void goToMainActivity() {
        System.out.println("移除开屏广告");
        if (splashAd != null)
            splashAd.a();
        mSplashContainer.removeAllViews();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSplashContainer.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        mSplashContainer.setLayoutParams(layoutParams);
        TopOnSDK.closeSplashAd();
    }


    public void loadRewardVideoAd(){

    }

    @Override
    public void onAdClick(com.anythink.core.b.a aTAdInfo) {

    }

    @Override
    public void onAdShow(com.anythink.core.b.a aTAdInfo) {

    }
}
