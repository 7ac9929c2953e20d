package com.anythink.nativead.api;

import android.graphics.Color;

import com.anythink.core.b.StandInAd;

/**
 * Stand-in for the TopOn ad SDK's loaded native ad: it renders as a plain colour.
 */
public class NativeAd {

    public void renderAdView(ATNativeAdView view) {
        view.removeAllViews();
        view.addView(StandInAd.placeholder(view.getContext(), Color.YELLOW));
    }
}
