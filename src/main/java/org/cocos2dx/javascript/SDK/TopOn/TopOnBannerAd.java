package org.cocos2dx.javascript.SDK.TopOn;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.b.j;

/**
 * Wraps one banner placement. The banner sits in the game's frame layout and is shown only when
 * the script asked for it and no splash is up.
 */
public class TopOnBannerAd {

    ATBannerView mBannerView;

    private boolean mShow;

    public void init(String adId, int width, int height) {
        mBannerView = new ATBannerView(TopOnSDK.getInstance().getContext());
        mBannerView.setPlacementId(adId);
        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                System.out.println("onBannerLoaded");
            }

            @Override
            public void onBannerFailed(j adError) {
                System.out.println("onBannerFailed error:" + adError.d());
            }
        });
        mBannerView.setVisibility(View.GONE);
        TopOnSDK.getInstance().getFrameLayout().addView(mBannerView, new FrameLayout.LayoutParams(TopOnSDK.dip2px(width), TopOnSDK.dip2px(height)));
    }

    public void loadBannerAd() {
        mBannerView.loadAd();
    }

    public void showBannerAd() {
        mShow = true;
        checkShow();
    }

    public void closeBannerAd() {
        mShow = false;
        mBannerView.setVisibility(View.GONE);
    }

    /**
     * Also called from TopOnSDK.closeSplashAd, so a show asked for during the splash comes now.
     */
    public void checkShow() {
        if (mShow && !TopOnSDK._isSplash) {
            System.out.println("onBannerShow");
            mBannerView.setVisibility(View.VISIBLE);
        }
    }
}
