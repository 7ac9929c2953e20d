package com.anythink.china.api;

/**
 * Stand-in for the TopOn ad SDK's China handler: only a field type in TopOnSDK.
 */
public class ATChinaSDKHandler {
}
