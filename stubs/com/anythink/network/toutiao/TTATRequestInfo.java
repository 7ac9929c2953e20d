package com.anythink.network.toutiao;

import com.anythink.core.b.f;

/**
 * Stand-in for the TopOn ad SDK's request info of a Toutiao splash. No network is asked, so the
 * ids are not kept.
 */
public class TTATRequestInfo extends f {

    public TTATRequestInfo(String appId, String slotId, boolean isNativeSplash) {
    }
}
