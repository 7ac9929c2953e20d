package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.anythink.core.b.StandInAd;
import com.anythink.core.b.j;

/**
 * Stand-in for the TopOn ad SDK's interstitial ad (see StandInAd).
 */
public class ATInterstitial extends StandInAd {

    private ATInterstitialListener mListener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        mListener = listener;
    }

    public void load() {
        request();
    }

    public boolean isAdReady() {
        return mReady;
    }

    /**
     * Shows a magenta View that closes on the next main-looper turn, rather than when the player
     * closes it as in TopOn's SDK.
     */
    public void show(Activity activity) {
        play(activity, Color.MAGENTA);
    }

    @Override
    protected void loaded() {
        mListener.onInterstitialAdLoaded();
    }

    @Override
    protected void failed(j adError) {
        mListener.onInterstitialAdLoadFail(adError);
    }

    @Override
    protected void shown() {
        mListener.onInterstitialAdShow(info());
    }

    @Override
    protected void closed() {
        mListener.onInterstitialAdClose(info());
    }
}
