package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.cocos2dx.javascript.SDK.TopOn.TopOnSDK;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: starts the TopOn ad glue and gives it the views that the ads go in.
 */
public class AppActivity extends Cocos2dxActivity {

    private TopOnSDK mTopOnSDK;
    private RelativeLayout mAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTopOnSDK = new TopOnSDK();
        mTopOnSDK.init(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mTopOnSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The ad container: a RelativeLayout inside a RelativeLayout over the game view, made on the
     * first call and returned again after.
     */
    public RelativeLayout createView() {
        if (mAdContainer == null) {
            RelativeLayout layout = new RelativeLayout(this);
            mAdContainer = new RelativeLayout(this);
            layout.addView(mAdContainer, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mFrameLayout.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mAdContainer;
    }

    /**
     * The layout that holds the game view.
     */
    public FrameLayout getFrameLayout() {
        return mFrameLayout;
    }
}
