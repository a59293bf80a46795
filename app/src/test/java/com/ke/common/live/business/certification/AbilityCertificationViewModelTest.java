/*
 * Runs a trial live session through AbilityCertificationViewModel on the local backend. The room's
 * trial status is posted, then task 1 is reported passed and task 2 failed. The fetched task list
 * must then hold two tasks, with progress type 1 and task 2 as the current task type.
 */
package com.ke.common.live.business.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.cydetec.backend.BackendServer;
import com.ke.live.controller.network.NetResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbilityCertificationViewModelTest {

    @Test
    public void aFailedTaskIsTheOneTheAnchorRetries() throws Exception {
        BackendServer.start();
        AbilityCertificationViewModel vm = new AbilityCertificationViewModel();

        assertTrue(await(vm.postTryLiveStatus("room-9", true, null)).isSuccess());
        assertTrue(await(vm.postTaskResult("room-9", 1, true)).isSuccess());
        assertTrue(await(vm.postTaskResult("room-9", 2, false)).isSuccess());

        NetResponse<TryLiveTaskData> tasks = await(vm.fetchTryLiveTaskList("room-9"));
        assertTrue(tasks.isSuccess());
        assertEquals(2, tasks.data.getTryLiveTaskList().size());
        assertEquals(1, tasks.data.getProgressType());
        // getTaskType returns a boxed Integer, so the expected value is boxed too and the
        // comparison is Object to Object.
        assertEquals(Integer.valueOf(2), tasks.data.getTaskType());
    }

    /**
     * An empty observeForever keeps the LiveData active, since LiveData-based work may not deliver
     * without an active observer. The loop then waits up to about 20 s until a value is set and is
     * no longer loading.
     */
    private static <T> NetResponse<T> await(LiveData<NetResponse<T>> live) throws InterruptedException {
        live.observeForever(r -> { });
        for (int i = 0; i < 1000 && (live.getValue() == null || live.getValue().isLoading()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return live.getValue();
    }
}
