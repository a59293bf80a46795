/*
 * Builds view holders from AudienceLivePagerAdapter directly, with a FrameLayout as parent and no
 * RecyclerView. It checks what a bound item shows and when the slide drawer callback fires. The
 * first test compares rooms whose entity flags differ and clicks the expand button. The second
 * sends touch sequences to the slide view and expects the callback only for a swipe that starts
 * with ACTION_DOWN.
 */
package com.ke.common.live.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ke.common.live.R;
import com.ke.common.live.entity.ScrollRoomEntity;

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
public class AudienceLivePagerAdapterTest {

    @Test
    public void aClearedRoomOffersTheExpandButtonWhichClosesTheDrawer() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        // r1 is built with (true, true, true) and r2 with (false, false, true). The test shows
        // only that r1's combination gives the expand button and r2's does not.
        AudienceLivePagerAdapter adapter = new AudienceLivePagerAdapter(Arrays.asList(
                new ScrollRoomEntity("r1", true, true, true),
                new ScrollRoomEntity("r2", false, false, true)));
        List<String> drawer = new ArrayList<>();
        adapter.addOnSlideDrawerCallback(new AudienceLivePagerAdapter.OnSlideDrawerCallback() {
            @Override public void onOpenDrawer() { drawer.add("open"); }
            @Override public void onCloseDrawer() { drawer.add("close"); }
        });
        FrameLayout parent = new FrameLayout(act);

        // createViewHolder and bindViewHolder are public adapter entry points, so no RecyclerView
        // or layout pass is needed. View type 0 is used for both holders.
        RecyclerView.ViewHolder cleared = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder((AudienceLivePagerAdapter.ViewHolder) cleared, 0);
        RecyclerView.ViewHolder other = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder((AudienceLivePagerAdapter.ViewHolder) other, 1);

        // For r1 the expand button is visible and the room background is gone; r2 shows the
        // reverse.
        assertEquals(View.VISIBLE, cleared.itemView.findViewById(R.id.tv_expand_screen).getVisibility());
        assertEquals(View.GONE, cleared.itemView.findViewById(R.id.flt_room_bg).getVisibility());
        assertEquals(View.GONE, other.itemView.findViewById(R.id.tv_expand_screen).getVisibility());
        assertEquals(View.VISIBLE, other.itemView.findViewById(R.id.flt_room_bg).getVisibility());

        // Clicking expand must call onCloseDrawer exactly once and never onOpenDrawer.
        cleared.itemView.findViewById(R.id.tv_expand_screen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("close"), drawer);
    }

    @Test
    public void aSwipeWhoseDownWasTakenElsewhereLeavesTheLiveRoomRunning() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        AudienceLivePagerAdapter adapter = new AudienceLivePagerAdapter(Arrays.asList(
                new ScrollRoomEntity("r1", true, false, true)));
        List<String> drawer = new ArrayList<>();
        adapter.addOnSlideDrawerCallback(new AudienceLivePagerAdapter.OnSlideDrawerCallback() {
            @Override public void onOpenDrawer() { drawer.add("open"); }
            @Override public void onCloseDrawer() { drawer.add("close"); }
        });
        RecyclerView.ViewHolder live = adapter.createViewHolder(new FrameLayout(act), 0);
        adapter.bindViewHolder((AudienceLivePagerAdapter.ViewHolder) live, 0);
        View slide = live.itemView.findViewById(R.id.flt_slide_view);

        // This first gesture has no ACTION_DOWN, as when another view consumed the down. Its moves
        // and up from x 300 to x 100 must call neither callback.
        long t = SystemClock.uptimeMillis();
        // The obtain arguments are down time, event time, action, x, y and meta state. y stays at
        // 100, so the swipe is purely horizontal: 200 px leftward over 20 ms.
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 300, 100, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 100, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
        assertEquals(new ArrayList<String>(), drawer);

        t = SystemClock.uptimeMillis();
        // The same leftward swipe, now opened with ACTION_DOWN, must call onCloseDrawer once.
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 100, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
        assertEquals(Arrays.asList("close"), drawer);
    }
}
