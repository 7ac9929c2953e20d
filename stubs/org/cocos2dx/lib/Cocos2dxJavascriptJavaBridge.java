package org.cocos2dx.lib;

/**
 * Stand-in for the Cocos2d-x script engine's bridge: there is no script engine, so each line that
 * the scripts would run is printed.
 */
public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        System.out.println("evalString: " + value);
    }
}
