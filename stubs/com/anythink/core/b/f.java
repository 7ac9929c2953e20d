package com.anythink.core.b;

/**
 * Stand-in for the TopOn ad SDK's request info of a splash ad.
 */
public abstract class f {

    private String mAdSourceId;

    public void setAdSourceId(String adSourceId) {
        mAdSourceId = adSourceId;
    }

    public String getAdSourceId() {
        return mAdSourceId;
    }
}
