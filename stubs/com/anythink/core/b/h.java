package com.anythink.core.b;

import android.content.Context;

/**
 * Stand-in for the TopOn ad SDK's entry point. There is no ad network to start, so init only
 * says which app it was started for.
 */
public class h {

    public static void b(Context context) {
    }

    public static void a(Context context, String appId, String appKey) {
        System.out.println("TopOn SDK init: " + appId);
    }
}
