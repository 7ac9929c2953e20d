package org.cocos2dx.javascript.SDK.TopOn;

import android.view.View;

import com.anythink.core.b.j;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

/**
 * Wraps one native feed placement. The ad is rendered into a view in the game's frame layout,
 * shown only when the script asked for it and no splash is up.
 */
public class TopOnExpressAd {

    ATNative mATNative;
    ATNativeAdView mNativeAdView;

    private boolean mShow;

    public void init(String adId) {
        mATNative = new ATNative(TopOnSDK.getInstance().getContext(), adId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                System.out.println("onNativeAdLoaded");
            }

            @Override
            public void onNativeAdLoadFail(j adError) {
                System.out.println("onNativeAdLoadFail error:" + adError.d());
            }
        });
        mNativeAdView = new ATNativeAdView(TopOnSDK.getInstance().getContext());
        mNativeAdView.setVisibility(View.GONE);
        TopOnSDK.getInstance().getFrameLayout().addView(mNativeAdView);
    }

    public void loadNativeAd() {
        mATNative.makeAdRequest();
    }

    public void showNativeAd() {
        mShow = true;
        checkShow();
    }

    public void closeNativeAd() {
        mShow = false;
        mNativeAdView.setVisibility(View.GONE);
    }

    /**
     * Also called from TopOnSDK.closeSplashAd, so a show asked for during the splash comes now.
     */
    public void checkShow() {
        if (mShow && !TopOnSDK._isSplash) {
            NativeAd nativeAd = mATNative.getNativeAd();
            if (nativeAd != null) {
                nativeAd.renderAdView(mNativeAdView);
            }
            System.out.println("onNativeAdShow");
            mNativeAdView.setVisibility(View.VISIBLE);
        }
    }
}
