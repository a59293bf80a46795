package com.ke.assist.feedback.action;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cydetec.backend.BackendServer;
import com.ke.assist.feedback.bean.api.AssistFeedBackInitBean;
import com.ke.assist.feedback.bean.api.AssistResult;
import com.ke.decorate.live.architecture.action.RxAction;
import com.ke.decorate.live.architecture.action.Success;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonGlobalActionsTest {

    @Test
    public void assistInitGivesTheCallerARoleInTheRoom() throws Exception {
        BackendServer.start();
        AtomicReference<AssistResult<AssistFeedBackInitBean>> first = new AtomicReference<>();
        AtomicReference<AssistResult<AssistFeedBackInitBean>> second = new AtomicReference<>();
        load("room-9", "tok-ann", first);
        load("room-9", "tok-bob", second);
        assertEquals(0, first.get().getErrno());
        assertEquals("user", first.get().getData().getUserRole());
        assertEquals("helper", second.get().getData().getUserRole());
        assertEquals("calling", second.get().getData().getLiveState());
    }

    @SuppressWarnings("unchecked")
    private static void load(String roomId, String token, AtomicReference<AssistResult<AssistFeedBackInitBean>> out) throws Exception {
        CommonGlobalActions.INSTANCE.loadAssistFeedbackInit(roomId, token, action -> {
            Object async = ((RxAction<?, ?>) action).getActionAsync();
            if (async instanceof Success) {
                out.set((AssistResult<AssistFeedBackInitBean>) ((Success<?, ?>) async).getData());
            }
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 300 && out.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }
}
