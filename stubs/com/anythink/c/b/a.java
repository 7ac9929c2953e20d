package com.anythink.c.b;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.anythink.core.b.StandInAd;
import com.anythink.core.b.j;

import java.util.Map;

/**
 * Stand-in for the TopOn ad SDK's reward video ad (see StandInAd). Playing fails when the
 * activity is finishing.
 */
public class a extends StandInAd {

    private b mListener;

    public a(Context context, String placementId) {
        super(placementId);
    }

    public void a(Map<String, Object> localExtra) {
    }

    public void a(b listener) {
        mListener = listener;
    }

    public void a() {
        request();
    }

    public boolean b() {
        return mReady;
    }

    /**
     * Puts a red View over the activity and removes it on the next main-looper turn, not when the
     * player closes a video.
     */
    public void a(Activity activity, String scenario) {
        if (activity.isFinishing()) {
            mListener.a(new j("activity is finishing"), info());
            return;
        }
        play(activity, Color.RED);
    }

    @Override
    protected void loaded() {
        mListener.a();
    }

    @Override
    protected void failed(j adError) {
        mListener.a(adError);
    }

    @Override
    protected void shown() {
        mListener.a(info());
    }

    @Override
    protected void closed() {
        mListener.e(info());
        mListener.b(info());
        mListener.c(info());
    }
}
