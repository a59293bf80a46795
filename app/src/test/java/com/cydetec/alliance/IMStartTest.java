package com.cydetec.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.link.im.ui.LinkMassSendingActivity;
import com.cydetec.router2.Router;
import com.cydetec.sdk.IM;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.group.AllGroupActivity;
import com.cydetec.sdk.chatui.component.contacts.search.TotalSearchActivity;
import com.cydetec.sdk.im.cloud.IMCloudStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The program's start signs the stored agent in to the IM: with nothing else set up, the IM
 * screens show the agent's groups and chats that the IM cloud holds, and what the agent sends
 * reaches the colleague.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoredAgentApplication.class)
public class IMStartTest {

    @After
    public void signOut() {
        IM.getInstance().closeIM();
        IMCloudStandIn.get().reset();
    }

    /** Lets the IM's worker and the main thread run until the rows show the text (up to 20 s). */
    private static List<String> rowsShowing(RecyclerView list, int textId, String text) throws InterruptedException {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 1000 && !out.contains(text); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            // A RecyclerView binds rows only when it is measured and laid out, which nothing else
            // triggers here; the 1000 by 2000 frame gives the rows room to be bound.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            out.clear();
            for (int r = 0; r < list.getChildCount(); r++) {
                // Each row must hold a TextView with textId. The list is rebuilt every round, so
                // the caller gets the last round's rows whether or not the text appeared.
                out.add(((TextView) list.getChildAt(r).findViewById(textId)).getText().toString());
            }
        }
        return out;
    }

    @Test
    public void groupsScreenShowsTheAgentsGroup() throws Exception {
        AllGroupActivity page = Robolectric.buildActivity(AllGroupActivity.class).setup().get();
        // The expected row is the group's name followed by its member count in brackets: 1, since
        // the colleague is the group's only member.
        String group = StoredAgentApplication.GROUP_NAME + " (1)";
        assertTrue(rowsShowing(page.findViewById(R.id.chatui_list), R.id.tv_group_name, group).contains(group));
    }

    @Test
    public void searchFindsTheAgentsChat() throws Exception {
        TotalSearchActivity page = Robolectric.buildActivity(TotalSearchActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.chatui_et_total_search_input)).setText(StoredAgentApplication.COLLEAGUE_NAME);
        // The workmates found on the server can show before the chats found on the device.
        List<String> rows = rowsShowing(page.findViewById(R.id.chatui_rv_total_search_result), R.id.tv_title, "聊天");
        assertTrue(rows.toString(), rows.contains("聊天") && rows.contains(StoredAgentApplication.COLLEAGUE_NAME));
    }

    @Test
    public void massMessageByRouteReachesTheColleague() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // navigate must return true. The page it starts is read back from the application's
        // started intents and built with that intent, which carries the colleague's ucid from the
        // route.
        assertTrue(Router.create("lianjiaalliance://ljim/goto_mass_message?ucids=" + StoredAgentApplication.COLLEAGUE_ID).navigate(app));
        Intent intent = shadowOf(app).getNextStartedActivity();
        LinkMassSendingActivity page = Robolectric.buildActivity(LinkMassSendingActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.chatui_et_mass_text)).setText("周日开放看房");
        page.findViewById(R.id.chatui_tv_mass_send).performClick();

        // Reads the cloud's conversation list as the colleague, with no parameters, until it holds
        // the sent text.
        Map<String, String> none = new HashMap<>();
        String chats = "";
        for (int i = 0; i < 1000 && !chats.contains("周日开放看房"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            chats = IMCloudStandIn.get().request(StoredAgentApplication.COLLEAGUE_ID, "conv/list", none);
        }
        // from_ucid must be the agent, so the match is the agent's new message and not something
        // the colleague wrote.
        assertTrue(chats, chats.contains("\"from_ucid\":\"" + StoredAgentApplication.AGENT_ID + "\"") && chats.contains("周日开放看房"));
    }
}
