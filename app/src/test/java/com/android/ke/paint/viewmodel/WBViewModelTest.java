package com.android.ke.paint.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.ke.paint.bean.api.WriteBoardInitParam;
import com.cydetec.backend.BackendServer;
import com.ke.decorate.live.architecture.data.LoadingState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WBViewModelTest {
    @Test
    public void joiningTheBoardGivesItsChannel() throws Exception {
        BackendServer.start();
        WBViewModel viewModel = new WBViewModel();
        viewModel.getWriteBoardInitParam(42L);
        Pair<LoadingState, WriteBoardInitParam> last = null;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            last = viewModel.getDataStore().getWbInitParamLD().getValue();
            if (last != null && last.getFirst().isSuccess()) {
                break;
            }
            Thread.sleep(20);
        }
        assertTrue(last != null && last.getFirst().isSuccess());
        assertEquals("ws", last.getSecond().getChannelType());
        assertEquals("wb_42", last.getSecond().getWs().getGroupId());
    }
}
