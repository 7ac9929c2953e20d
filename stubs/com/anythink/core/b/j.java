package com.anythink.core.b;

/**
 * Stand-in for the TopOn ad SDK's ad error.
 */
public class j {

    private final String mDesc;

    public j(String desc) {
        mDesc = desc;
    }

    public String d() {
        return mDesc;
    }
}
