package com.prirevio.video.publisher.ui.publishList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.backend.BackendServer;
import com.cydetec.router2.Router;
import com.prirevio.video.publisher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * cydetec://agc/publish/page opens the publish list; it loads the account's tabs from the backend stand-in
 * (index) and shows them, with the drafts tab added at the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPublishListActivityTest {

    @Test
    public void publishPageRouteShowsTheTabsOfTheBackend() throws Exception {
        BackendServer.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.create("cydetec://agc/publish/page").navigate(from));
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(VideoPublishListActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<VideoPublishListActivity> controller =
                Robolectric.buildActivity(VideoPublishListActivity.class, started).setup();
        LinearLayout tabs = controller.get().findViewById(R.id.llt_item_container);
        for (int i = 0; i < 1000 && tabs.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            names.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertEquals("[审核中, 已发布, 未通过, 草稿箱]", names.toString());
        TextView title = controller.get().findViewById(R.id.tv_title_text);
        assertNotNull(title.getText());
    }
}
