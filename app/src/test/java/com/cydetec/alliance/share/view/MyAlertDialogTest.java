/*
 * Drives the share list dialog the way a user would. It builds the dialog on a running activity
 * with three labels and a click callback, shows it, lays out its list, checks the row count and
 * the second row's text, then clicks that row. The callback stores the index in an AtomicInteger
 * that starts at -1, so a click that never arrives cannot pass for index 0.
 */
package com.cydetec.alliance.share.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.cydetec.alliance.share.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The share list dialog shows the channels as rows, and picking one tells the caller which and
 * closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyAlertDialogTest {

    @Test
    public void pickingARowReportsItAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger picked = new AtomicInteger(-1);
        MyAlertDialog dialog = new MyAlertDialog(activity)
                .setItems(new CharSequence[]{"微信好友", "朋友圈", "复制链接"}, (d, which) -> picked.set(which));
        dialog.show();

        ListView list = dialog.findViewById(R.id.lv_content);
        // The list is measured and laid out by hand to a 600 by 600 box before its adapter is
        // asked for rows and one of them is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        assertEquals(3, list.getAdapter().getCount());
        TextView second = list.getAdapter().getView(1, null, list).findViewById(R.id.tv_item);
        assertEquals("朋友圈", second.getText().toString());

        // performItemClick takes the row view, its position and its id; position 1 is the second
        // label, so the callback must store 1 and the dialog must then be closed.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(1, picked.get());
        assertFalse(dialog.isShowing());
    }
}
