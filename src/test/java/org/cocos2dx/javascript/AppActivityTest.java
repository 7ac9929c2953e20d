package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.RelativeLayout;

import org.cocos2dx.javascript.SDK.TopOn.TopOnSDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * After the splash the ad container must be empty and shrunk to 0x0. TopOnSDK's splash flag
     * must also be cleared, because banner and feed shows wait on that flag in checkShow.
     */
    private static void assertSplashGone(RelativeLayout container) {
        assertEquals(0, container.getChildCount());
        assertEquals(0, container.getLayoutParams().width);
        assertEquals(0, container.getLayoutParams().height);
        assertFalse(TopOnSDK._isSplash);
    }

    @Test
    public void startShowsTheSplashOverTheScreenUntilItIsDismissed() {
        AppActivity activity = Game.start();
        Game.run();
        RelativeLayout container = activity.createView();
        assertTrue(TopOnSDK._isSplash);
        assertEquals(1, container.getChildCount());
        // While the splash is up, the container is sized to the full screen in pixels.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, container.getLayoutParams().width);
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, container.getLayoutParams().height);

        Game.endSplash();
        assertSplashGone(container);
    }

    @Test
    public void aSplashWithNoAdClosesTheSame() {
        AppActivity activity = Game.start();
        // The splash started here has an empty last argument and gets no ad. The test expects the
        // same empty 0x0 container as after a dismiss.
        TopOnSDK.initSplashAd("app", "key", "");
        Game.run();
        assertSplashGone(activity.createView());
    }

    @Test
    public void permissionsAreAskedOnlyWhenMissingAndEachDenialIsToasted() {
        AppActivity activity = Game.start();
        // READ_PHONE_STATE is already granted, so only WRITE_EXTERNAL_STORAGE should be requested,
        // under code 1002.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TopOnSDK.requestPermissionIfNecessary();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1002, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // A grant gives no toast. A denial toasts the permission name followed by a fixed suffix.
        activity.onRequestPermissionsResult(1002, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(0, ShadowToast.shownToastCount());
        activity.onRequestPermissionsResult(1002, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE + "权限被拒绝了", ShadowToast.getTextOfLatestToast());
    }
}
