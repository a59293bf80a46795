/*
 * Checks that MessageRecyclerView.moveToPosition brings a row from below the visible ones to the
 * top edge. The list is 300×500 px with 100 rows of 50 px each, so the first layout shows rows 0
 * to 9. After moving to row 40 and letting the main looper run for five seconds of clock time, row
 * 40 must be first and flush with the top.
 */
package com.ke.live.compose.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageRecyclerViewTest {

    @Test
    public void aRowBelowTheVisibleOnesIsBroughtToTheTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageRecyclerView list = new MessageRecyclerView(activity);
        list.setAdapter(new Rows(100));
        FrameLayout root = new FrameLayout(activity);
        // The fixed 500 px height with 50 px rows fits exactly ten rows, so row 40 starts far
        // below the visible range.
        root.addView(list, new FrameLayout.LayoutParams(300, 500));
        activity.setContentView(root);
        // Runs the first layout, so the first-visible check works on rows that have been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.findFirstVisibleItemPosition());

        list.moveToPosition(40);
        // idleFor moves the looper clock forward five seconds, so delayed or stepwise scroll work
        // runs to its end rather than only the work due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // row 40 heads the list, with no drag from the user
        assertEquals(40, list.findFirstVisibleItemPosition());
        // A top of 0 means row 40 is flush with the list's top edge, not just partly showing at
        // the first position.
        assertEquals(0, list.getChildAt(0).getTop());
    }

    /** count rows of 50 px, each showing its position. */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Rows(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // The fixed 50 px height is what makes ten rows fit in the 500 px list.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(position));
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
