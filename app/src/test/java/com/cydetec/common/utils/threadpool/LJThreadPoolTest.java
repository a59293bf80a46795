/*
 * Posts one Runnable to the pool that records its thread, posts a result back through a Handler on
 * the main looper, and counts down a latch. The test thread waits on the latch and checks that the
 * worker is another thread whose name starts with the pool's prefix. It then drains the main
 * looper so the posted Runnable sets the shown value.
 */
package com.cydetec.common.utils.threadpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Work posted to the pool runs off the main thread; its result comes back through the main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LJThreadPoolTest {

    @Test
    public void taskRunsInBackgroundAndPostsItsResultToMain() throws Exception {
        final Thread main = Thread.currentThread();
        final AtomicReference<Thread> worker = new AtomicReference<>();
        final AtomicReference<String> shown = new AtomicReference<>();
        // Counted down only after the post to main is queued, so once the await returns the result
        // is already waiting on the main looper.
        final CountDownLatch posted = new CountDownLatch(1);

        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                worker.set(Thread.currentThread());
                final String result = "loaded";
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        shown.set(result);
                    }
                });
                posted.countDown();
            }
        });

        // Waits up to 5 s; false means the task never ran in that time.
        assertTrue(posted.await(5, TimeUnit.SECONDS));
        assertNotSame(main, worker.get());
        assertTrue(worker.get().getName().startsWith("LJThreadPool-"));
        // Idling the main looper runs the posted Runnable here on the test thread, so shown is
        // read only after this call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded", shown.get());
    }
}
