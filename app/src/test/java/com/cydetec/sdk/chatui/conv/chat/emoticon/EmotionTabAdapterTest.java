/*
 * Checks that the emoticon tab strip has one row per tab bean. It also checks that tapping a tab's
 * image reports that tab's first page index to the page callback.
 */
package com.cydetec.sdk.chatui.conv.chat.emoticon;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.chatui.R;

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
public class EmotionTabAdapterTest {

    /**
     * Tab bean with only its emotion type and the index of the first page it owns.
     */
    private static EmoticonTabBean tab(int type, int pageStart) {
        EmoticonTabBean bean = new EmoticonTabBean();
        bean.emotionType = type;
        bean.pageStartIndex = pageStart;
        return bean;
    }

    @Test
    public void tappingATabTurnsToItsFirstPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> pages = new ArrayList<>();
        EmotionTabAdapter adapter = new EmotionTabAdapter(activity, pages::add);
        // Two tabs: the first has type -1 and starts at page 0, the second has type 0 and starts
        // at page 3.
        adapter.setDatas(Arrays.asList(tab(-1, 0), tab(0, 3)));
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 1);
        // The click goes to the image inside the row, not to itemView, so the listener must sit
        // there. Binding position 1 makes the callback receive that tab's pageStartIndex, 3.
        holder.itemView.findViewById(R.id.img_emotion_tab_item).performClick();
        assertEquals(Integer.valueOf(3), pages.get(0));
    }
}
