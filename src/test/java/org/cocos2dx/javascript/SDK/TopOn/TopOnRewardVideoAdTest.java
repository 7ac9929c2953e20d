/*
 * Uses Game's captured stdout to check which lines the reward-video code passes to the scripts for
 * a load, a failed load, a close and a failed play. It also counts the views in the activity's
 * content while a video plays.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Game;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopOnRewardVideoAdTest {

    /**
     * heard compares whole lines, so each constant must match the emitted text character for
     * character.
     */
    private static final String LOADED = "NativeBridge.TopOnSdk.rewardVideo.addADLoadSuccessCallBack();";
    private static final String LOAD_FAILED = "NativeBridge.TopOnSdk.rewardVideo.addADloadFailCallBack();";
    /**
     * The close line carries 0 after a play and -1 when the play fails.
     */
    private static final String CLOSED = "NativeBridge.TopOnSdk.rewardVideo.addADCloesCallBack(0);";
    private static final String PLAY_FAILED = "NativeBridge.TopOnSdk.rewardVideo.addADCloesCallBack(-1);";

    /**
     * As a Rule, Game swaps System.out for a buffer around each test, so heard can count the
     * lines.
     */
    @Rule
    public Game game = new Game();

    /**
     * Content holds the game layout, so 1 means no ad covers it and 2 means a video is playing.
     */
    private static int shownViews(AppActivity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void aLoadedVideoPlaysClosesAndLoadsTheNext() {
        AppActivity activity = Game.start();
        TopOnSDK.initRewardVideoAd("reward", 0);
        TopOnSDK.loadRewardVideoAd("source");
        Game.run();
        assertEquals(1, game.heard(LOADED));

        TopOnSDK.showRewardVideoAd();
        assertEquals(2, shownViews(activity));
        Game.run();
        assertEquals(1, shownViews(activity));
        assertEquals(1, game.heard(CLOSED));
        // A second LOADED shows the next video loaded after the close, so the second show plays
        // without another load.
        assertEquals(2, game.heard(LOADED));

        TopOnSDK.showRewardVideoAd();
        Game.run();
        assertEquals(2, game.heard(CLOSED));
    }

    @Test
    public void aVideoNotReadyIsLoadedInsteadOfShown() {
        AppActivity activity = Game.start();
        TopOnSDK.initRewardVideoAd("reward", 0);
        TopOnSDK.showRewardVideoAd();
        // No view is added, because a video that is not ready is loaded rather than shown.
        assertEquals(1, shownViews(activity));
        Game.run();
        assertEquals(1, game.heard(LOADED));
        assertEquals(0, game.heard(CLOSED));
    }

    @Test
    public void failedLoadsAndPlaysReachTheScripts() {
        AppActivity activity = Game.start();
        TopOnSDK.initRewardVideoAd("", 0);
        TopOnSDK.loadRewardVideoAd();
        Game.run();
        assertEquals(1, game.heard(LOAD_FAILED));

        TopOnSDK.initRewardVideoAd("reward", 0);
        TopOnSDK.loadRewardVideoAd();
        Game.run();
        activity.finish();
        TopOnSDK.showRewardVideoAd();
        Game.run();
        assertEquals(1, game.heard(PLAY_FAILED));
        assertEquals(0, game.heard(CLOSED));
    }
}
