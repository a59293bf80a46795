/*
 * Exercises the chat page adapter without a RecyclerView. Each test signs the SDK in as "me" and
 * fills the adapter with built messages. It then creates and binds one holder per position, using
 * the view type the adapter reports for that position. Type 1 messages are text, type 331 messages
 * carry a card JSON with a cardID and a uiModel nested as an escaped JSON string, and an
 * unrecognised type gets a generic row. Assertions read texts, child counts and visibility after
 * binding, including a holder bound twice.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.init.MyInfo;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.db.table.Msg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatAdapterTest {

    /**
     * Derives the key, two numeric fields and the time from one id. For example, id 3 gives key
     * "1_3", 3, 3 and 3000 ms. Only sender, type and content differ between rows; the other
     * positional arguments are fixed.
     */
    private static Msg msg(long id, String from, int type, String content) {
        return new Msg("1_" + id, id, id, 1, 1000L * id, content, from, type, 0, null, 0, 2, 0, null, null, null);
    }

    /**
     * Mirrors what RecyclerView does for a row: it asks getItemViewType for the position, creates
     * a holder of that type, then binds it.
     */
    private static View row(ChatAdapter adapter, FrameLayout parent, int position) {
        ChatAdapter.MsgViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The chat page's adapter for one conversation, with the SDK signed in as "me". */
    private static ChatAdapter adapter(Activity activity) {
        // Signs the SDK in with id "me", the same id as the sender of the first message in
        // rowsShowTextAndCards.
        ChatUiSdk.init(activity, new MyInfo("me", "Me", null));
        ChatContext chatContext = new ChatContext();
        chatContext.setConvBean(new ConvBean());
        return new ChatAdapter(activity, activity, chatContext, null, true);
    }

    @Test
    public void rowsShowTextAndCards() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatAdapter adapter = adapter(activity);
        // The uiModel is a JSON string inside the outer JSON, hence the double escaping. cardID 1
        // with a title and summary should fill tv_title and tv_summary.
        String card = "{\"cardID\":1,\"uiModel\":\"{\\\"title\\\":\\\"Viewing booked\\\",\\\"summary\\\":\\\"Sat 10:00\\\"}\"}";
        adapter.setMsgs(Arrays.asList(msg(1, "me", 1, "hi there"), msg(2, "you", 1, "hello"), msg(3, "you", 331, card),
                msg(4, "you", 999999, "{\"desc\":\"a poll\"}"),
                msg(5, "you", 331, "{\"cardID\":15,\"uiModel\":\"{\\\"title\\\":\\\"Houses\\\",\\\"items\\\":[{\\\"text1\\\":\\\"A\\\"},{\\\"text1\\\":\\\"B\\\"}]}\"}")));
        FrameLayout parent = new FrameLayout(activity);

        assertEquals("hi there", ((TextView) row(adapter, parent, 0).findViewById(R.id.tv_msg_content)).getText().toString());
        assertEquals("hello", ((TextView) row(adapter, parent, 1).findViewById(R.id.tv_msg_content)).getText().toString());
        View cardRow = row(adapter, parent, 2);
        assertEquals("Viewing booked", ((TextView) cardRow.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Sat 10:00", ((TextView) cardRow.findViewById(R.id.tv_summary)).getText().toString());
        assertEquals("a poll（当前版本暂不支持查看）",
                ((TextView) row(adapter, parent, 3).findViewById(R.id.tv_content)).getText().toString());
        View listCard = row(adapter, parent, 4);
        assertEquals("Houses", ((TextView) listCard.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, ((android.view.ViewGroup) listCard.findViewById(R.id.lv_items)).getChildCount());
    }

    @Test
    public void evaluationCardShowsItsBlocks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatAdapter adapter = adapter(activity);
        String uiModel = "{\"title\":\"Rate the visit\",\"switchBlocks\":[{\"text\":\"Good\"},{\"text\":\"Bad\",\"status\":1}],"
                + "\"textBlocks\":[{\"text\":\"Punctual\",\"schema\":\"x://y\"}]}";
        // JSONObject.quote turns the uiModel into an escaped JSON string literal, the same form
        // the card messages above carry it in.
        adapter.setMsgs(Arrays.asList(msg(1, "you", 331, "{\"cardID\":11,\"uiModel\":" + org.json.JSONObject.quote(uiModel) + "}")));
        FrameLayout parent = new FrameLayout(activity);
        View card = row(adapter, parent, 0);
        // Measuring at 1080 px wide and laying out lets the switch and text block lists create
        // their item rows. The getChildCount and getChildAt calls below read those rows.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        card.layout(0, 0, 1080, card.getMeasuredHeight());

        assertEquals("Rate the visit", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        android.view.ViewGroup levels = card.findViewById(R.id.rv_switch_blocks);
        assertEquals(2, levels.getChildCount());
        // The second switch block is the one carrying status 1; only its text is asserted.
        assertEquals("Bad", ((TextView) levels.getChildAt(1).findViewById(R.id.tv_evaluation_level)).getText().toString());
        android.view.ViewGroup buttons = card.findViewById(R.id.rv_text_blocks);
        assertEquals("Punctual", ((TextView) buttons.getChildAt(0).findViewById(R.id.tv_label)).getText().toString());
    }

    @Test
    public void reusedCardRowDoesNotKeepThePreviousCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatAdapter adapter = adapter(activity);
        adapter.setMsgs(Arrays.asList(
                msg(1, "you", 331, "{\"cardID\":16,\"uiModel\":\"{\\\"title\\\":\\\"Viewing booked\\\",\\\"footer1\\\":{\\\"text\\\":\\\"Details\\\"}}\"}"),
                msg(2, "you", 331, "{\"cardID\":16,\"uiModel\":\"[]\"}")));
        FrameLayout parent = new FrameLayout(activity);
        ChatAdapter.MsgViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        TextView title = holder.itemView.findViewById(R.id.tv_title);
        assertEquals("Viewing booked", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());

        // the same row is reused for a card whose layout cannot be read
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, title.getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.footer_ll).getVisibility());
    }
}
