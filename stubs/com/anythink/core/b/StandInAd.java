package com.anythink.core.b;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in part of the TopOn ad SDK, which is an ad service and is not rebuilt here: what its
 * stand-in ads share. No network: a load answers later on the main looper, loaded, or an AdError
 * when the placement id is empty. A shown ad is a plain solid-colour View.
 */
public abstract class StandInAd {

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected final String mPlacementId;
    protected boolean mReady;

    protected StandInAd(String placementId) {
        mPlacementId = placementId;
    }

    protected abstract void loaded();

    protected abstract void failed(j adError);

    protected boolean canFill() {
        return !TextUtils.isEmpty(mPlacementId);
    }

    public void request() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!canFill()) {
                    failed(new j("no fill: placement " + mPlacementId));
                    return;
                }
                mReady = true;
                loaded();
            }
        });
    }

    protected a info() {
        return new a(mPlacementId);
    }

    public static View placeholder(Context context, int color) {
        View view = new View(context);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * Shows the ad over the activity and calls shown(); on the next turn of the main looper it
     * is taken away and closed() is called.
     */
    protected void play(Activity activity, int color) {
        mReady = false;
        final View view = placeholder(activity, color);
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) view.getParent()).removeView(view);
                closed();
            }
        });
    }

    protected void shown() {
    }

    protected void closed() {
    }
}
