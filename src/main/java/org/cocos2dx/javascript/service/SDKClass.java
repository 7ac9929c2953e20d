package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.AppActivity;

/**
 * Base of the SDK services that AppActivity starts: keeps the activity and receives the answers to
 * the permission requests that the activity hands on.
 */
public class SDKClass {

    private AppActivity mActivity;

    public void init(AppActivity context) {
        mActivity = context;
    }

    public AppActivity getContext() {
        return mActivity;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
