package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

/**
 * Starts the game as Android does and runs its main looper, which is also the script thread. As a
 * rule, it records what the scripts hear.
 */
public class Game extends ExternalResource {

    private final PrintStream mStdout = System.out;
    private final ByteArrayOutputStream mOut = new ByteArrayOutputStream();

    public static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    public static void run() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void endSplash() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(com.anythink.d.b.a.SHOW_TIME));
    }

    @Override
    protected void before() {
        System.setOut(new PrintStream(mOut, true));
    }

    @Override
    protected void after() {
        System.setOut(mStdout);
    }

    /**
     * How many times the scripts heard this line.
     */
    public int heard(String script) {
        int count = 0;
        for (String line : mOut.toString().split("\n")) {
            if (line.equals("evalString: " + script)) {
                count++;
            }
        }
        return count;
    }
}
