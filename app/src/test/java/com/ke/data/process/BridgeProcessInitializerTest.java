/*
 * Checks that the host side of the cross-process bridge answers sub-process messages from a data
 * source and an event action that the host installs. initHostProcess must run before
 * MainProcessService handles messages, since the answers come from what was installed. The login
 * state and access token are read back through message replies, and a dig message carrying a
 * process name and a JSON parameter is expected to reach doSendDigAction as a parsed bean.
 */
package com.ke.data.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;

import com.ke.data.process.model.ProcessDigBean;
import com.ke.data.process.source.host.impl.HostDataSource;
import com.ke.data.process.source.host.impl.HostEventAction;
import com.ke.data.process.source.host.impl.HostEventNotify;
import com.prirevio.process.service.MainProcessService;
import com.prirevio.process.utils.MessageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BridgeProcessInitializerTest {

    @Test
    public void subProcessRequestsAreAnsweredByTheHost() {
        // A one-slot array lets the anonymous action hand the bean back, since captured locals
        // must be effectively final.
        final ProcessDigBean[] sent = new ProcessDigBean[1];
        BridgeProcessInitializer.getInstance().initHostProcess(new HostDataSource() {
            @Override
            public boolean isDebugEnvironment() {
                return false;
            }

            @Override
            public String getH5UserAgentSuffix() {
                return "alliance/1.0";
            }

            @Override
            public boolean getLoginState() {
                return true;
            }

            @Override
            public String getAccessToken() {
                return "tok-1";
            }
        }, new HostEventAction() {
            @Override
            public void doSendDigAction(String processName, ProcessDigBean digInfo) {
                sent[0] = digInfo;
            }
        }, new HostEventNotify() {
        });
        MainProcessService service = new MainProcessService();

        // fillMsg builds a request holding only the message code; the reply carries whatever the
        // installed data source returns, true and "tok-1" here.
        assertTrue(MessageUtils.getMsgValBoolean(service.onReceiveMessageWithReturn(MessageUtils.fillMsg(BridgeProcessInitializer.MSG_LOGIN_STATE))));
        assertEquals("tok-1", MessageUtils.getMsgVal(service.onReceiveMessageWithReturn(MessageUtils.fillMsg(BridgeProcessInitializer.MSG_ACCESS_TOKEN))));

        Message dig = Message.obtain();
        dig.what = BridgeProcessInitializer.MSG_ACTION_DIG;
        Bundle data = new Bundle();
        data.putString(BridgeProcessInitializer.KEY_PROCESS, ":vr");
        // The pid inside this JSON parameter is the value the delivered bean is expected to expose
        // after parsing.
        data.putString(BridgeProcessInitializer.KEY_PARAM, "{\"evt\":\"1234\",\"pid\":\"vr_room\"}");
        dig.setData(data);
        service.onReceiveMessage(dig);
        assertEquals("vr_room", sent[0].getPid());
    }
}
