/*
 * Follows an anchor through BizLiveControl against the local backend and then reads the room back
 * to check that the follow shows. Both calls are asynchronous and report through Kotlin lambdas,
 * so each is awaited with a poll that also idles the main looper. The room is read only after the
 * follow has reported, so the read cannot run ahead of the follow.
 */
package com.ke.decorate.live.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.ke.decorate.live.business.bean.LiveInteractionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BizLiveControlTest {
    @Test
    public void followingTheAnchorShowsInTheRoom() throws Exception {
        BackendServer.start();
        BizLiveControl control = new BizLiveControl();
        List<Boolean> followed = new ArrayList<>();
        control.follow("anchor-7", "1", "room-1", "live", (ok, errno, error) -> {
            followed.add(ok);
            return Unit.INSTANCE;
        });
        waitFor(() -> !followed.isEmpty());
        assertTrue(followed.get(0));

        // A one-slot array lets the lambda hand the bean out, since captured locals must be
        // effectively final.
        LiveInteractionBean[] room = new LiveInteractionBean[1];
        control.getLiveInteraction("room-1", null, bean -> {
            room[0] = bean;
            return Unit.INSTANCE;
        });
        waitFor(() -> room[0] != null);
        assertEquals("anchor-7", room[0].getAnchorId());
        // The follow flag is an int, expected to be 1 after following, and the count of 1 holds
        // only if room-1 had no followers before this test.
        assertEquals(1, room[0].isFollow());
        assertEquals(1, room[0].getFollowCount());
    }

    /**
     * Polls up to 1000 times at 20 ms, about twenty seconds, idling the main looper each round so
     * callbacks posted there run. On timeout it returns quietly and leaves the next assertion to
     * fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
