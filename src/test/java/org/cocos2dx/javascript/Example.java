package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.javascript.SDK.TopOn.TopOnSDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches AppActivity as Android does, then does the game scripts' part, calling
 * TopOnSDK as they do, and prints what the views hold. Run it with mvn -B test -Dtest=Example.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    private static void say(String line) {
        System.out.println(">>> " + line);
    }

    /**
     * Calling createView three times makes at most one container, because after the first call it
     * returns the same one.
     */
    private static void views(AppActivity activity) {
        ViewGroup game = activity.getFrameLayout();
        for (int i = 0; i < game.getChildCount(); i++) {
            View view = game.getChildAt(i);
            say("  in the game view: " + view.getClass().getSimpleName() + (view.getVisibility() == View.VISIBLE ? " shown " : " hidden ")
                    + view.getLayoutParams().width + "x" + view.getLayoutParams().height);
        }
        say("  ad container: " + activity.createView().getChildCount() + " views, "
                + activity.createView().getLayoutParams().width + "x" + activity.createView().getLayoutParams().height);
    }

    @Test
    public void run() {
        say("launch AppActivity");
        AppActivity activity = Game.start();
        Game.run();
        views(activity);

        say("initRewardVideoAd(\"reward-placement\", 0); loadRewardVideoAd()");
        TopOnSDK.initRewardVideoAd("reward-placement", 0);
        TopOnSDK.loadRewardVideoAd();
        Game.run();
        say("showRewardVideoAd()");
        TopOnSDK.showRewardVideoAd();
        Game.run();
        say("initRewardVideoAd(\"reward-placement-2\", 0); showRewardVideoAd() before it is ready");
        // The new placement has not loaded, so this show should start a load instead, as
        // TopOnRewardVideoAdTest asserts.
        TopOnSDK.initRewardVideoAd("reward-placement-2", 0);
        TopOnSDK.showRewardVideoAd();
        Game.run();

        say("initBannerAd(\"banner-placement\", 320, 50); loadBannerAd(); showBannerAd() while the splash is up");
        TopOnSDK.initBannerAd("banner-placement", 320, 50);
        TopOnSDK.loadBannerAd();
        // Both shows are asked for while the splash is up, so the banner and the feed stay hidden
        // until endSplash rechecks each pending show.
        TopOnSDK.showBannerAd();
        say("initExpressAd(\"express-placement\"); loadExpressAd(); showExpressAd()");
        TopOnSDK.initExpressAd("express-placement");
        TopOnSDK.loadExpressAd();
        TopOnSDK.showExpressAd();
        Game.run();
        // Here both ad views should list as hidden; in the next listing, after the splash, they
        // should list as shown.
        views(activity);
        say("the splash runs out");
        Game.endSplash();
        views(activity);
        say("closeBannerAd(); closeExpressAd()");
        TopOnSDK.closeBannerAd();
        TopOnSDK.closeExpressAd();
        views(activity);

        say("initInterAd(\"inter-placement-1\", \"inter-placement-2\"); showInterAd(0); showInterAd(1)");
        TopOnSDK.initInterAd("inter-placement-1", "inter-placement-2");
        // Both interstitials load on this run, so the two shows below find ads ready.
        Game.run();
        TopOnSDK.showInterAd(0);
        // Each show plays at once. The next run closes both ads, and each close handler starts a
        // reload.
        TopOnSDK.showInterAd(1);
        Game.run();

        say("requestPermissionIfNecessary()");
        TopOnSDK.requestPermissionIfNecessary();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        say("asked with code " + request.requestCode + ": " + String.join(", ", request.requestedPermissions));
        say("the player denies the first and allows the rest");
        // There is one answer per requested permission, and only the first is denied, so one
        // denial toast is expected.
        int[] answers = new int[request.requestedPermissions.length];
        answers[0] = PackageManager.PERMISSION_DENIED;
        for (int i = 1; i < answers.length; i++) {
            answers[i] = PackageManager.PERMISSION_GRANTED;
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers);
        say("toasts: " + ShadowToast.shownToastCount() + ", the last: " + ShadowToast.getTextOfLatestToast());
    }
}
