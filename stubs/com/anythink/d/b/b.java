package com.anythink.d.b;

import com.anythink.core.b.a;
import com.anythink.core.b.j;

/**
 * Stand-in for the TopOn ad SDK's splash listener.
 */
public interface b {

    void onAdLoaded();

    void onNoAdError(j adError);

    void onAdShow(a aTAdInfo);

    void onAdClick(a aTAdInfo);

    void onAdDismiss(a aTAdInfo);
}
