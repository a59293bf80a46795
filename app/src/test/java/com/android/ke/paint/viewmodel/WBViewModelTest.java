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
import com.ke.decorate.live.architecture.data.LoadingState;
import com.ke.live.framework.core.im.ImRoomImpl;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WBViewModelTest {
    @Test
    public void aBoardMessageGoesOutThroughTheBoardsImGroup() throws Exception {
        BackendServer.start();
        WBViewModel viewModel = new WBViewModel();
        viewModel.getWriteBoardInitParam(42L);
        Pair<LoadingState, WriteBoardInitParam> last = null;
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            last = viewModel.getDataStore().getWbInitParamLD().getValue();
            if (last != null && last.getFirst().isSuccess()) {
                break;
            }
            Thread.sleep(20);
        }
        assertTrue(last != null && last.getFirst().isSuccess());
        WriteBoardInitParam param = last.getSecond();

        // The anchor, signed in to IM, owns the board's group.
        TIMManager.getInstance().login("anchor-42", param.getTencent().getUserSig(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        ImRoomImpl.getInstance().createGroup(new TIMGroupManager.CreateGroupParam("Public", "board")
                .setGroupId(param.getTencent().getGroupId()), new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(String s) {
            }
        });

        List<Boolean> sent = new ArrayList<>();
        WBMessageHandler.Companion.of(param).sendMsg(new BKMessage("{\"cmd\":\"line\"}", null), ok -> {
            sent.add(ok);
            return Unit.INSTANCE;
        });
        assertEquals("[true]", sent.toString());
    }
}
