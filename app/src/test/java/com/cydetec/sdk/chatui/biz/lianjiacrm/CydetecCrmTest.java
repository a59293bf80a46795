/*
 * A Robolectric test checks a CRM message once ChatUiSdk and CydetecCrm are initialized. The
 * message custom processor must rewrite a message of base type 600 to a type that includes its
 * sub_type. ChatAdapter must then bind it as a notice row that shows the message's text.
 */
package com.cydetec.sdk.chatui.biz.lianjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.init.MyInfo;
import com.cydetec.sdk.im.IMManager;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.db.table.Msg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CydetecCrmTest {

    @Test
    public void crmMessageShowsAsAHintRowOnceCrmIsInitialized() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ChatUiSdk needs the signed-in user's info before the adapter is built.
        ChatUiSdk.init(activity, new MyInfo("me", "Me", null));
        CydetecCrm.init();

        // A CRM "hang up" message as the long link delivers it: base type 600, its kind in the payload.
        Msg msg = new Msg("1_7", 7, 7, 1, 7000L, "{\"sub_type\":3,\"text\":\"The call has ended\"}", "crm", 600,
                0, null, 0, 2, 0, null, null, null);
        // process returns false, yet it changes the type: base 600 with sub_type 3 becomes 600003.
        assertFalse(IMManager.getInstance().getMsgCustomProcessor().process(msg));
        assertEquals(600003, msg.getMsgType());

        ChatContext chatContext = new ChatContext();
        chatContext.setConvBean(new ConvBean());
        // ChatAdapter is given a ChatContext with a conversation set, here an empty ConvBean.
        ChatAdapter adapter = new ChatAdapter(activity, activity, chatContext, null, true);
        adapter.setMsgs(Collections.singletonList(msg));
        // The view type for position 0 comes from the rewritten message, so the holder created
        // here is the notice layout whose text view is checked below.
        ChatAdapter.MsgViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        assertEquals("The call has ended",
                ((TextView) holder.itemView.findViewById(R.id.chatui_tv_chat_notice_text)).getText().toString());
    }
}
