/*
 * Builds the bottom share sheet with one custom share callback, shows it, and forces its
 * RecyclerView through measure, layout and a main looper drain so rows are bound before they are
 * read. onCreateCustomItem supplies the label and icon that are shown, and onCustomItemClick
 * writes the tapped position into the field the assertions read.
 */
package com.cydetec.bkm.view.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.bkm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bottom share sheet lists the app's custom share item; tapping it reaches the app and closes the sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BkMShareDialogTest {
    /**
     * Stays null until the click callback runs, so a tap that never arrives fails the final
     * equality check.
     */
    private String clicked;

    @Test
    public void customItemIsListedAndItsTapReachesTheApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BkMShareDialog dialog = new BkMShareDialog.Builder(activity)
                .setCustomShare(new BkMShareDialog.ICustomShare() {
                    @Override
                    public void onCustomItemClick(int position, BkMShareDialog.CustomItemInfo item) {
                        clicked = "item " + position;
                    }

                    @Override
                    public BkMShareDialog.CustomItemInfo onCreateCustomItem(int position) {
                        return new BkMShareDialog.CustomItemInfo(BkMShareDialog.ShareChannel.SHARE_CUSTOM,
                                "复制链接", new ColorDrawable(0xff3072f6));
                    }
                })
                .build();
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.share_item_list);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 600);
        // Draining the main looper runs any work posted during show and layout; the child count is
        // read only after that.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one child is expected, and its text view must show the label returned by
        // onCreateCustomItem.
        assertEquals(1, list.getChildCount());
        assertEquals("复制链接", ((TextView) list.getChildAt(0).findViewById(R.id.textview)).getText().toString());

        // Clicking the row view must reach onCustomItemClick with position 0, which gives "item
        // 0", and must dismiss the sheet.
        list.getChildAt(0).performClick();
        assertEquals("item 0", clicked);
        assertFalse(dialog.isShowing());
    }
}
