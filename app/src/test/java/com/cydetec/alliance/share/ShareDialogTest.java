package com.cydetec.alliance.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.iot.common.base.plugin.PluginDialogContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The share dialog lists the channels asked for by their names; copy link puts the page's link on the clipboard,
 * and a chat channel hands title, text and link to the system share sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareDialogTest {

    @Test
    public void channelsCopyTheLinkOrHandThePageOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDialog.ShareToThirdAppBean page = new ShareDialog.ShareToThirdAppBean("新房开盘", "三室两厅", "https://m.example/house/1", null, null);
        // the band's doShare route opens it on the top activity wrapped in the plugin's dialog context
        ShareDialog dialog = new ShareDialog.Builder(new PluginDialogContext(activity, activity)).setShareToThirdAppBean(page)
                .setShareChannels(ShareChannel.SHARE_WEIXIN, ShareChannel.SHARE_COPY_LINK).build();
        dialog.show();
        // at the bottom, the screen's full width, no title strip above the rows
        ShadowLooper.idleMainLooper();
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        assertEquals(activity.getWindow().getDecorView().getWidth(), dialog.getWindow().getDecorView().getWidth());
        assertNull(dialog.findViewById(android.R.id.title));

        ViewGroup rows = dialog.findViewById(android.R.id.content);
        rows = (ViewGroup) rows.getChildAt(0);
        assertEquals(2, rows.getChildCount());
        // each row names its channel, dark text on a white row
        TextView wechat = rows.getChildAt(0).findViewById(R.id.tv_item);
        assertEquals("微信好友", wechat.getText().toString());
        assertEquals("复制链接", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_item)).getText().toString());
        assertEquals(Color.WHITE, ((ColorDrawable) rows.getChildAt(0).getBackground()).getColor());
        assertEquals(0xFF222222, wechat.getCurrentTextColor());

        rows.getChildAt(1).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.example/house/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());

        dialog.show();
        rows.getChildAt(0).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://m.example/house/1"));
    }

    @Test
    public void smsOnAPhoneWithoutAMessagingAppJustClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // no app on this phone handles smsto:, as the system would report
        shadowOf(activity.getApplication()).checkActivities(true);
        ShareDialog.ShareToThirdAppBean page = new ShareDialog.ShareToThirdAppBean("新房开盘", "三室两厅", "https://m.example/house/1", null, null);
        ShareDialog dialog = new ShareDialog.Builder(activity).setShareToThirdAppBean(page)
                .setShareChannels(ShareChannel.SHARE_SMS).build();
        dialog.show();
        ShadowLooper.idleMainLooper();

        ViewGroup rows = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("短信", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item)).getText().toString());
        rows.getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
