package com.anythink.d.b;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.b.StandInAd;
import com.anythink.core.b.f;
import com.anythink.core.b.j;

/**
 * Stand-in for the TopOn ad SDK's splash ad (see StandInAd): it loads at once, and with no ad
 * source id in its request info there is no ad either. Loaded, it shows in the container and is
 * dismissed after SHOW_TIME milliseconds.
 */
public class a extends StandInAd {

    public static final long SHOW_TIME = 5000;

    private final ViewGroup mContainer;
    private final f mRequestInfo;
    private final b mListener;
    private final Runnable mDismiss = new Runnable() {
        @Override
        public void run() {
            mListener.onAdDismiss(info());
        }
    };

    public a(Context context, ViewGroup container, String placementId, f requestInfo, b listener) {
        super(placementId);
        mContainer = container;
        mRequestInfo = requestInfo;
        mListener = listener;
        request();
    }

    @Override
    protected boolean canFill() {
        return super.canFill() && !TextUtils.isEmpty(mRequestInfo.getAdSourceId());
    }

    @Override
    protected void loaded() {
        mListener.onAdLoaded();
        mContainer.addView(placeholder(mContainer.getContext(), Color.BLUE));
        mListener.onAdShow(info());
        mHandler.postDelayed(mDismiss, SHOW_TIME);
    }

    @Override
    protected void failed(j adError) {
        mListener.onNoAdError(adError);
    }

    /**
     * Destroys the ad: no event comes after.
     */
    public void a() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
