/*
 * Opens PublishEditActivity for a local clip with city id 110000 set, then clicks the business
 * area field. It waits for the dialog's left list to fill from BackendServer and checks its rows.
 */
package com.prirevio.video.publisher.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.backend.BackendServer;
import com.ke.flux.live.architecture.ktx.StoreCreateLazy;
import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.store.CommonGlobalStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the edit screen, "business area" opens the area selector, which loads the city's districts from the
 * backend stand-in into its left list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AreaSelectorDialogTest {

    @Test
    public void areaSelectorListsTheCitysDistricts() throws Exception {
        BackendServer.start();
        // The city id goes into the shared CommonGlobalStore before the page opens, so the
        // district request uses it.
        new StoreCreateLazy<>(CommonGlobalStore.class).getValue().setCityId("110000");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PublishEditActivity.Companion.gotoPage(from, "/sdcard/DCIM/clip.mp4", "1");
        Intent started = shadowOf(from).getNextStartedActivity();
        PublishEditActivity edit = Robolectric.buildActivity(PublishEditActivity.class, started).setup().get();

        edit.findViewById(R.id.fl_select_area).performClick();
        // getLatestDialog returns the dialog most recently shown, which is the one the click
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView left = dialog.findViewById(R.id.rv_left_list);
        // Loading is asynchronous, so each round idles the looper and then measures and lays out
        // the list at 540 wide. Rows only become children once layout runs after the data arrives.
        for (int i = 0; i < 1000 && left.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            left.measure(1080, 1920);
            left.layout(0, 0, 540, 1920);
        }
        // The first district listed must be "海淀", and exactly two rows must appear.
        assertEquals("海淀", ((TextView) left.getChildAt(0).findViewById(R.id.item_text)).getText().toString());
        assertEquals(2, left.getChildCount());
    }
}
