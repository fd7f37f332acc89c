/*
 * Runs CountDownManager on Robolectric's paused main looper and moves its clock forward with
 * seconds(), so each tick arrives only when the test lets time pass. Every callback goes into the
 * shared ticks list as the recorder's name followed by the count or "done", so a whole run, or two
 * overlapping runs, can be compared as one list. Each test first calls AppHost.server(). The tests
 * check the one-second spacing, what restart, stop and a zero start do, one manager per screen via
 * CountDown.with, and a screen that is recreated and then closed.
 */
package cn.evririx.appshop.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.module.activity.AboutUsActivity;
import cn.evririx.appshop.test.JYHTestActivity;
import cn.evririx.appshop.utils.countdown.CountDown;
import cn.evririx.appshop.utils.countdown.CountDownManager;
import cn.evririx.appshop.utils.countdown.OnCountdownCallback;

/** CountDownManager ticks once a second down to 1, then completes; restart, stop and the host screen's end cancel it. */
@RunWith(RobolectricTestRunner.class)
public class CountDownTest {
    /**
     * Shared by every recorder and cleared between runs, e.g. "a3", "a2", "a1", "adone" for a run
     * started at 3.
     */
    private final List<String> ticks = new ArrayList<>();

    @Before
    public void setUp() {
        AppHost.server();
    }

    /**
     * The name tells which run a tick came from, so a tick from a cancelled run shows up as a
     * foreign entry in the list.
     */
    private OnCountdownCallback recorder(String name) {
        return new OnCountdownCallback() {
            @Override
            public void callback(long countdownTime, CountDownManager countDownManager) {
                ticks.add(name + countdownTime);
            }

            @Override
            public void onComplete() {
                ticks.add(name + "done");
            }
        };
    }

    /**
     * Runs everything due on the main looper within s seconds of virtual time; 0.9 becomes 900 ms,
     * and any fraction of a millisecond is cut off by the cast.
     */
    private static void seconds(double s) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (s * 1000)));
    }

    @Test
    public void ticksRestartAndStop() {
        CountDownManager manager = new CountDownManager();
        // The first value is delivered at once inside startCountdown, before any time passes.
        manager.startCountdown(3, recorder("a"));
        assertEquals(List.of("a3"), ticks);
        // At 0.9 s there is still one tick and at 1.1 s there are two, so the second tick falls at
        // the one-second mark.
        seconds(0.9);
        assertEquals(List.of("a3"), ticks);
        seconds(0.2);
        assertEquals(List.of("a3", "a2"), ticks);
        // By 4.1 s, 1 came at 2 s and completion at 3 s; no tick with 0 is ever delivered.
        seconds(3);
        assertEquals(List.of("a3", "a2", "a1", "adone"), ticks);

        // Starting again cancels the running countdown.
        ticks.clear();
        manager.startCountdown(5, recorder("b"));
        seconds(1.1);
        // At 1.1 s run b has sent 5 and 4; the expected list has no b3, so starting c must cancel
        // b.
        manager.startCountdown(2, recorder("c"));
        seconds(5);
        assertEquals(List.of("b5", "b4", "c2", "c1", "cdone"), ticks);

        ticks.clear();
        manager.startCountdown(60, recorder("d"));
        seconds(2.1);
        // d sent 60, 59 and 58 at 0, 1 and 2 s; after stop, five more seconds add neither a tick
        // nor "done".
        manager.stop();
        seconds(5);
        assertEquals(List.of("d60", "d59", "d58"), ticks);

        ticks.clear();
        // A start at 0 completes at once without any tick.
        manager.startCountdown(0, recorder("e"));
        assertEquals(List.of("edone"), ticks);
    }

    /** CountDown.with(screen): one manager per screen, stopped when the screen is destroyed. */
    @Test
    public void boundToTheScreen() {
        // setup() takes the screen through create, start and resume before CountDown.with is
        // called.
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class, new Intent()).setup();
        CountDownManager manager = CountDown.with(controller.get());
        assertSame(manager, CountDown.with(controller.get()));   // asked again before the fragment is added
        // A short idle lets posted work finish; the same manager must still come back afterwards.
        seconds(0.01);
        assertSame(manager, CountDown.with(controller.get()));
        manager.startCountdown(60, recorder("s"));
        seconds(1.1);
        // s60 at 0 s and s59 at 1 s came before the destroy at 1.1 s, and none arrive in the five
        // seconds after it.
        controller.pause().stop().destroy();
        seconds(5);
        assertEquals(List.of("s60", "s59"), ticks);
    }

    /** A screen that used CountDown.with, recreated (rotation) and then closed, closes without a crash. */
    @Test
    public void recreatedScreenCloses() {
        ActivityController<JYHTestActivity> controller = Robolectric.buildActivity(JYHTestActivity.class, new Intent()).setup();
        // A countdown still running at the time of the recreation; the test passes if the
        // recreation and the close that follows throw nothing.
        CountDown.with(controller.get()).startCountdown(60, recorder("r"));
        seconds(1.1);
        controller.recreate();
        controller.pause().stop().destroy();
    }
}
