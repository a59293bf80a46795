/*
 * Robolectric tests of the IM singleton against IMCloudStandIn sign in as u1 with initIM and run
 * IM calls through await. They check three things: a command sent over the long link, a message
 * sent and read back together with its conversation, and a user label stored on the server. await
 * turns the callback API into a return value. tearDown closes the IM and resets IMCloudStandIn, so
 * no users, conversations or session outlast a test.
 */
package com.cydetec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.ConvCreateBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.cloud.IMCloudStandIn;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.IMManager;
import com.cydetec.sdk.im.exception.IMException;
import com.cydetec.sdk.im.net.response.UserLabel;
import com.cydetec.sdk.im.param.IMParam;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMTest {

    /** Waits for the IM's answer (worker thread, then the main looper). */
    private static <T> T await(java.util.function.Consumer<CallBackListener<T>> call) throws Exception {
        // One-element arrays hold the outcome, because the anonymous listener can only capture
        // effectively final locals yet has to store into them.
        final Object[] box = new Object[1];
        final boolean[] done = new boolean[1];
        call.accept(new CallBackListener<T>() {
            @Override
            public void onResponse(T result) {
                box[0] = result;
                done[0] = true;
            }

            @Override
            public void onError(IMException e) {
                // An error goes into the same slot as a result and is told apart by its type
                // below.
                box[0] = e;
                done[0] = true;
            }
        });
        // The loop waits up to 500 rounds of 10 ms, about 5 s, idling the main looper so answers
        // posted there can run; if time runs out, box stays empty and null is returned.
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        if (box[0] instanceof IMException) {
            // Rethrowing makes a failed call fail the test with its own IMException.
            throw (IMException) box[0];
        }
        @SuppressWarnings("unchecked") T result = (T) box[0];
        return result;
    }

    @After
    public void tearDown() {
        IM.getInstance().closeIM();
        IMCloudStandIn.get().reset();
    }

    @Test
    public void callCommandGoesOverTheLongLink() throws Exception {
        IM.getInstance().initIM(RuntimeEnvironment.getApplication(), new IMParam("app", "key", "u1", "t1"), null);
        java.util.Map<String, Object> request = new java.util.HashMap<>();
        request.put("call_id", "c-7");
        java.util.Map<String, Object> answer = await(cb -> IM.getInstance().sendMarsTask(
                new com.cydetec.sdk.chatui.component.voip.cmd.wrapper.AcceptCmdMsgPackTaskWrapper<Object>(request, "c-7", cb)));
        // The answer map holds numbers as Double, hence 772.0, and its request entry echoes the
        // call_id that was sent.
        assertEquals(772.0, answer.get("cmd_id"));
        assertEquals("c-7", ((java.util.Map<?, ?>) answer.get("request")).get("call_id"));
    }

    @Test
    public void sentMessageComesBackInTheConversation() throws Exception {
        // Both users are stored before initIM, so the conversation and its peer can be resolved.
        IMCloudStandIn.get().putUser("u1", 0, "Ann", null);
        IMCloudStandIn.get().putUser("u2", 0, "Bob", null);
        IM.getInstance().initIM(RuntimeEnvironment.getApplication(), new IMParam("app", "key", "u1", "t1"), null);

        ConvCreateBean created = await(cb -> IM.getInstance().createConv(Collections.singletonList("u2"), 1, cb));
        // The new conversation's id is needed by the send and fetch calls below.
        long convId = created.convBean.convId;

        Msg msg = new Msg();
        msg.setMsgType(1);
        msg.setMsgContent("hello Bob");
        Msg sent = await(cb -> IM.getInstance().sendMsg(convId, msg, cb));
        assertEquals(2, sent.getStatus());

        // Fetching gives back exactly the one message, with u1 as sender because u1 is the
        // signed-in user.
        List<Msg> msgs = await(cb -> IM.getInstance().fetchConvMsgList(convId, cb));
        assertEquals(1, msgs.size());
        assertEquals("hello Bob", msgs.get(0).getMsgContent());
        assertEquals("u1", msgs.get(0).getMsgFrom());

        // The server-side list holds the same conversation, with Bob as its peer and the sent text
        // as its latest message.
        List<ConvBean> convs = await(cb -> IM.getInstance().fetchConvListFromServer(cb));
        assertEquals(1, convs.size());
        assertNotNull(convs.get(0).peer);
        assertEquals("Bob", convs.get(0).peer.name);
        assertEquals("hello Bob", convs.get(0).latestMsg.getMsgContent());
    }

    @Test
    public void updatedLabelReachesTheServer() throws Exception {
        IMCloudStandIn.get().putUser("u2", 0, "Bob", null);
        IM.getInstance().initIM(RuntimeEnvironment.getApplication(), new IMParam("app", "key", "u1", "t1"), null);
        UserLabel label = new UserLabel();
        label.text = "VIP";
        // Only the label carries a value; the other fields are passed as null.
        Boolean ok = await(cb -> IM.getInstance().updateBaseUserInfo("u2", null, null, null, label, cb));
        assertEquals(Boolean.TRUE, ok);
        // Reading u2 back through IMManager's user implementation shows the label the server now
        // holds.
        assertEquals("VIP", IMManager.getInstance().getUserImpl().updateUsers(Collections.singleton("u2")).get(0).label.text);
    }
}
