package com.anythink.interstitial.api;

import com.anythink.core.b.a;
import com.anythink.core.b.j;

/**
 * Stand-in for the TopOn ad SDK's interstitial listener.
 */
public interface ATInterstitialListener {

    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(j adError);

    void onInterstitialAdShow(a aTAdInfo);

    void onInterstitialAdClose(a aTAdInfo);
}
