package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.b.StandInAd;
import com.anythink.core.b.j;

/**
 * Stand-in for the TopOn ad SDK's native ad loader (see StandInAd).
 */
public class ATNative extends StandInAd {

    private final ATNativeNetworkListener mListener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(placementId);
        mListener = listener;
    }

    public void makeAdRequest() {
        request();
    }

    /**
     * The loaded ad, taken once; null when none is loaded.
     */
    public NativeAd getNativeAd() {
        if (!mReady) {
            return null;
        }
        mReady = false;
        return new NativeAd();
    }

    @Override
    protected void loaded() {
        mListener.onNativeAdLoaded();
    }

    @Override
    protected void failed(j adError) {
        mListener.onNativeAdLoadFail(adError);
    }
}
