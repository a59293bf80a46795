/*
 * Robolectric tests open the contacts screens for group listing and total search, signed in as u1,
 * with users u1 and u2 (Ann and Bob) stored in IMCloudStandIn. Data is created through
 * ContactsManager or IM, and settle lets worker threads and the main looper catch up. rows reads
 * the texts shown in a RecyclerView, and signOut closes the IM and clears IMCloudStandIn after
 * each test.
 */
package com.cydetec.sdk.chatui.component.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.IM;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.group.AllGroupActivity;
import com.cydetec.sdk.chatui.component.contacts.search.TotalSearchActivity;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.init.MyInfo;
import com.cydetec.sdk.im.cloud.IMCloudStandIn;
import com.cydetec.sdk.im.param.IMParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsScreensTest {

    /**
     * IM and ChatUiSdk are both signed in as u1, and the users are stored first so lookups during
     * init can find them.
     */
    @Before
    public void signIn() {
        IMCloudStandIn.get().putUser("u1", 0, "Ann", null);
        IMCloudStandIn.get().putUser("u2", 0, "Bob", null);
        IM.getInstance().initIM(RuntimeEnvironment.getApplication(), new IMParam("app", "key", "u1", "t1"), null);
        ChatUiSdk.init(RuntimeEnvironment.getApplication(), new MyInfo("u1", "Ann", null));
    }

    @After
    public void signOut() {
        IM.getInstance().closeIM();
        IMCloudStandIn.get().reset();
    }

    /**
     * settle does not wait for any result; it gives a fixed 40 rounds of 10 ms, about 400 ms,
     * idling the main looper each round.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static List<String> rows(RecyclerView list, int textId) {
        // measure(0, 0) passes UNSPECIFIED specs, then a fixed 1000 by 2000 layout makes the
        // RecyclerView create and place its visible rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child must contain the given text view, and the texts are collected in child
            // order from the top.
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    @Test
    public void allGroupsListsTheUsersGroups() throws Exception {
        // One contact, u2, is labelled Buyers, so the group is expected to show a count of 1.
        ContactsManager.getInstance().getContacts().addContactLabel("Buyers", "u2", true, null);
        settle();
        // The activity is built only after settle, so the label is already stored when the screen
        // loads its groups.
        AllGroupActivity activity = Robolectric.buildActivity(AllGroupActivity.class).setup().get();
        settle();
        assertEquals(Collections.singletonList("Buyers (1)"), rows(activity.findViewById(R.id.chatui_list), R.id.tv_group_name));
    }

    @Test
    public void searchFindsTheChatWithBob() throws Exception {
        // The conversation with u2 is created with no callback, and settle gives it time to
        // finish.
        IM.getInstance().createConv(Collections.singletonList("u2"), 1, null);
        settle();
        TotalSearchActivity activity = Robolectric.buildActivity(TotalSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.chatui_et_total_search_input)).setText("Bob");
        settle();
        List<String> rows = rows(activity.findViewById(R.id.chatui_rv_total_search_result), R.id.tv_title);
        // The row texts serve as the failure message, and the rows must include both the 聊天 row
        // and Bob.
        assertTrue(rows.toString(), rows.contains("聊天") && rows.contains("Bob"));
    }
}
