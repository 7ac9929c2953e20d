package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.anythink.core.b.StandInAd;
import com.anythink.core.b.j;

/**
 * Stand-in for the TopOn ad SDK's banner view (see StandInAd): a loaded banner is filled with a
 * plain colour.
 */
public class ATBannerView extends FrameLayout {

    private String mPlacementId;
    private ATBannerListener mListener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        mPlacementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        mListener = listener;
    }

    /**
     * Fills the banner with green on the next main-looper turn instead of fetching an ad from
     * TopOn's servers.
     */
    public void loadAd() {
        new StandInAd(mPlacementId) {
            @Override
            protected void loaded() {
                setBackgroundColor(Color.GREEN);
                mListener.onBannerLoaded();
            }

            @Override
            protected void failed(j adError) {
                mListener.onBannerFailed(adError);
            }
        }.request();
    }
}
