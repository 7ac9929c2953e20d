package org.cocos2dx.javascript.SDK.TTAD;

/**
 * TopOnSDK holds a field of this type and calls nothing on it.
 */
public class NativeExpressAd {
}
