/*
 * Robolectric test of the quick-phrase bubble adapter. It feeds two phrase beans, then creates and
 * binds the second row by hand, without a laid-out RecyclerView. It checks that the row shows that
 * phrase and that a tap hands the bound bean to the click callback passed to the constructor.
 */
package com.cydetec.sdk.chatui.conv.chat.commonlanguage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.view.RoundLinearLayout;
import com.cydetec.sdk.im.bean.ConvBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonLanguageBubbleAdapterTest {

    /**
     * Builds a bubble bean with only its summary set, the one field this test reads.
     */
    private static BubbleInfoBean bubble(String summary) {
        BubbleInfoBean bean = new BubbleInfoBean();
        bean.summary = summary;
        return bean;
    }

    @Test
    public void bubblesShowThePhrasesAndTapsPickThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<BubbleInfoBean> picked = new ArrayList<>();
        CommonLanguageBubbleAdapter adapter = new CommonLanguageBubbleAdapter(activity, new ConvBean(), (view, item) -> picked.add(item));
        adapter.setDatas(Arrays.asList(bubble("When can I view it?"), bubble("Is the price negotiable?")));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binding position 1 rather than 0 shows that the holder takes the item at the given
        // index, not just the first item.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Is the price negotiable?",
                ((RoundLinearLayout) holder.itemView.findViewById(R.id.chatui_tv_quick_function)).getText().toString());
        // A click performed on the row's root view must reach the constructor's callback, which
        // records the bound item in picked.
        holder.itemView.performClick();
        assertEquals("Is the price negotiable?", picked.get(0).summary);
    }
}
