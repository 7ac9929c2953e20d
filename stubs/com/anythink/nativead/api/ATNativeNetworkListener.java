package com.anythink.nativead.api;

import com.anythink.core.b.j;

/**
 * Stand-in for the TopOn ad SDK's native ad load listener.
 */
public interface ATNativeNetworkListener {

    void onNativeAdLoaded();

    void onNativeAdLoadFail(j adError);
}
