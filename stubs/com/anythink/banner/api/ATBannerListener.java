package com.anythink.banner.api;

import com.anythink.core.b.j;

/**
 * Stand-in for the TopOn ad SDK's banner listener.
 */
public interface ATBannerListener {

    void onBannerLoaded();

    void onBannerFailed(j adError);
}
