package com.anythink.core.b;

/**
 * Stand-in for the TopOn ad SDK's info on a shown ad.
 */
public class a {

    private final String mPlacementId;

    public a(String placementId) {
        mPlacementId = placementId;
    }

    @Override
    public String toString() {
        return "placement " + mPlacementId;
    }
}
