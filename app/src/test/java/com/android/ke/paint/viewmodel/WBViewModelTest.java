/*
 * Tests the whiteboard path end to end. With the test backend started and a request header naming
 * the agent, the view model loads the board's init parameters, and the test polls its LiveData for
 * them. A message handler built from those parameters then sends one board message, and its
 * callback must report true exactly once.
 */
package com.android.ke.paint.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.ke.message.handler.WBMessageHandler;
import com.android.ke.message.model.BKMessage;
import com.android.ke.paint.bean.api.WriteBoardInitParam;
import com.cydetec.backend.BackendServer;
import com.cydetec.httpservice.interceptor.HeaderInterceptor;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.ke.decorate.live.architecture.data.LoadingState;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WBViewModelTest {
    @Test
    public void aBoardMessageGoesOutThroughTheBoardsImGroup() throws Exception {
        BackendServer.start();
        // The agent (the Cydetec-Ucid header the app sends) opens the board and is signed in to IM.
        ServiceGenerator.setHeaderInterceptor(new HeaderInterceptor() {
            @Override
            public HashMap<String, String> headers() {
                return new HashMap<>(Collections.singletonMap("Cydetec-Ucid", "agent-42"));
            }
        });
        TIMManager.getInstance().login("agent-42", "sig", null);
        WBViewModel viewModel = new WBViewModel();
        viewModel.getWriteBoardInitParam(42L);
        // getWriteBoardInitParam answers asynchronously, so the LiveData is polled. Each round
        // idles the main looper to deliver posted values, then sleeps 20 ms. It runs up to 1000
        // rounds, about 20 s, and stops at the first success state.
        Pair<LoadingState, WriteBoardInitParam> last = null;
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            last = viewModel.getDataStore().getWbInitParamLD().getValue();
            if (last != null && last.getFirst().isSuccess()) {
                break;
            }
            Thread.sleep(20);
        }
        // Cleared before the assertion so the shared ServiceGenerator stops adding this header
        // after the test, even when the assertion below fails.
        ServiceGenerator.setHeaderInterceptor(null);
        assertTrue(last != null && last.getFirst().isSuccess());
        WriteBoardInitParam param = last.getSecond();

        List<Boolean> sent = new ArrayList<>();
        // The Kotlin callback gets a Boolean and must return Unit, hence Unit.INSTANCE. Each call
        // appends to sent, so "[true]" means one call reporting success.
        WBMessageHandler.Companion.of(param).sendMsg(new BKMessage("{\"cmd\":\"line\"}", null), ok -> {
            sent.add(ok);
            return Unit.INSTANCE;
        });
        assertEquals("[true]", sent.toString());
    }
}
