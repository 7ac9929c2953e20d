package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's helper: only the package name that the ad glue reads.
 */
public class Cocos2dxHelper {

    private static String sPackageName;

    public static void init(Activity activity) {
        sPackageName = activity.getApplicationInfo().packageName;
    }

    public static String getPackageName() {
        return sPackageName;
    }
}
