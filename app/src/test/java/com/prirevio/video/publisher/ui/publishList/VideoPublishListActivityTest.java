/*
 * Exercises VideoPublishListActivity against the backend. Opened by its route, it shows the user's
 * account and tabs. The upload button's type dialog leads through the album activity and the
 * system content picker to an intent for the edit screen. Picking another account from a popup
 * replaces the pager's adapter. Result chains are wired by hand: each started-for-result intent is
 * read from the starter's shadow, and its answer is handed back with receiveResult. Loads are
 * awaited by loops of up to 1000 passes at 20 ms, idling the main looper each pass.
 */
package com.prirevio.video.publisher.ui.publishList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bk.easyphotos.ui.EasyPhotosActivity;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.Store;
import com.cydetec.router2.Router;
import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.Screens;
import com.prirevio.video.publisher.model.PublishVideoBean;
import com.prirevio.video.publisher.ui.edit.PublishEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * cydetec://agc/publish/page opens the publish list; it loads the user's account and its tabs from the
 * backend stand-in (index) and shows them, with the drafts tab added at the end. The upload button offers
 * the video types the backend lets the user publish, and a chosen type opens the video picker, whose pick opens the edit screen on the video. Each view
 * of the screen and of the type dialog is shown in its own place (PNGs under target/screenshots).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPublishListActivityTest {

    @Test
    public void publishPageRouteShowsTheTabsOfTheBackend() throws Exception {
        BackendServer.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // navigate returns true when the route resolves. The activity it starts is only recorded
        // by the shadow, so it is built from that intent next.
        assertTrue(Router.create("cydetec://agc/publish/page").navigate(from));
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(VideoPublishListActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<VideoPublishListActivity> controller =
                Robolectric.buildActivity(VideoPublishListActivity.class, started).setup().visible();
        LinearLayout tabs = controller.get().findViewById(R.id.llt_item_container);
        // Tab views are added when the load answers, so the loop waits until the container has
        // children.
        for (int i = 0; i < 1000 && tabs.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        // Every child of the container is read as a TextView. List.toString joins the names with
        // ", " inside brackets, the form the expected string uses.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            names.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertEquals("[审核中, 已发布, 未通过, 草稿箱]", names.toString());
        TextView title = controller.get().findViewById(R.id.tv_title_text);
        // Only a non-null title is required here.
        assertNotNull(title.getText());
        TextView account = controller.get().findViewById(R.id.tv_account_name);
        assertEquals("用户1000000000000001", account.getText().toString());
        // A last idle lets layout changes from the tab and account updates settle before the
        // capture.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.save(controller.get().getWindow(), "VideoPublishListActivity");
        Screens.assertApart(controller.get().getWindow(), R.id.iv_title_back, R.id.tv_title_text, R.id.iv_account_avatar,
                R.id.tv_account_name, R.id.view_publish_type, R.id.btn_upload_video);
    }

    @Test
    public void uploadOffersTheVideoTypesOfTheBackendAndOpensTheVideoPicker() throws Exception {
        BackendServer.start();
        // Write permission is granted on the shadow application before the screen exists, so
        // permission checks during the upload flow see it as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoPublishListActivity list = Robolectric.buildActivity(VideoPublishListActivity.class).setup().visible().get();
        TextView account = list.findViewById(R.id.tv_account_name);
        // A non-empty account name means the screen's first load has answered before the upload
        // button is pressed.
        for (int i = 0; i < 1000 && account.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        list.findViewById(R.id.btn_upload_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the most recently shown dialog, here the type chooser.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView types = dialog.findViewById(R.id.rv_list);
        List<String> names = new ArrayList<>();
        // Only rows the RecyclerView has laid out exist as children. Both types fit, so both are
        // read.
        for (int i = 0; i < types.getChildCount(); i++) {
            names.add(((TextView) types.getChildAt(i).findViewById(R.id.tv_item)).getText().toString());
        }
        assertEquals("[楼盘视频, 房源视频]", names.toString());
        Screens.save(dialog.getWindow(), "VideoPublishListActivity-types");
        Screens.assertApart(dialog.getWindow(), R.id.tv_cancel_button, R.id.tv_confirm_button, R.id.rv_list);

        // Picks the first type and confirms. The album is started for a result, which the shadow
        // records instead of running.
        types.getChildAt(0).findViewById(R.id.tv_item).performClick();
        dialog.findViewById(R.id.tv_confirm_button).performClick();
        ShadowActivity.IntentForResult album = shadowOf(list).getNextStartedActivityForResult();
        // Confirming also dismisses the chooser.
        assertFalse(dialog.isShowing());

        // the album hands the system picker's video back as its list; the list opens the edit screen on its path
        EasyPhotosActivity picker = Robolectric.buildActivity(EasyPhotosActivity.class, album.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        Uri video = Uri.parse("content://com.android.externalstorage.documents/document/video7");
        // Registering a stream for the content URI lets the picker open it through its content
        // resolver and read three bytes.
        shadowOf(picker.getContentResolver()).registerInputStream(video, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // RESULT_OK with the URI as data plays the system picker's answer. The album then finishes
        // with its own result.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(video));
        assertTrue(picker.isFinishing());
        // The album's recorded result code and intent go back to the list as the answer to its
        // album request.
        shadowOf(list).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(PublishEditActivity.class.getName(), edit.getComponent().getClassName());
        // Setting the class loader on the extras lets getParcelableExtra find PublishVideoBean's
        // class when it unparcels the bean.
        edit.setExtrasClassLoader(PublishVideoBean.class.getClassLoader());
        PublishVideoBean bean = edit.getParcelableExtra(PublishEditActivity.EDIT_PARAM_VIDEO_INFO);
        // The local path must name an existing file, so the picked content was written to disk
        // before the edit screen was asked for.
        assertTrue(new File(bean.getVideoLocalPath()).isFile());
    }

    @Test
    public void switchingTheAccountShowsThePagesBuiltForItsTabs() throws Exception {
        BackendServer.start();
        // A first screen loads with the single account, until its pager has pages, before the
        // account list is changed.
        VideoPublishListActivity first = Robolectric.buildActivity(VideoPublishListActivity.class).setup().visible().get();
        ViewPager firstPager = first.findViewById(R.id.view_pager);
        for (int i = 0; i < 1000 && firstPager.getAdapter().getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Store.get returns the backend's live account list for this user id, so adding to it
        // changes what the next screen loads. The finally block removes the entry so later tests
        // see the single account again.
        List<Map<String, Object>> accounts = Store.get("video.accounts", "1000000000000001");
        Map<String, Object> other = new LinkedHashMap<>();
        other.put("prirevioId", "B2000000000000002");
        other.put("name", "用户2000000000000002");
        accounts.add(other);
        try {
            // This second screen loads after the change, so its account popup lists two accounts.
            VideoPublishListActivity list = Robolectric.buildActivity(VideoPublishListActivity.class).setup().visible().get();
            ViewPager pager = list.findViewById(R.id.view_pager);
            for (int i = 0; i < 1000 && pager.getAdapter().getCount() == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The current adapter is kept so the loop below can tell when switching accounts has
            // installed a new one.
            TypePagerAdapter before = (TypePagerAdapter) pager.getAdapter();
            assertTrue(before.getItem(pager.getCurrentItem()).isAdded());

            list.findViewById(R.id.flt_account_area).performClick();
            // The popup's list gets no real layout pass here, so it is measured and laid out by
            // hand to create its row views. Raw 0 measure specs mean UNSPECIFIED.
            RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_list);
            rows.measure(0, 0);
            rows.layout(0, 0, 400, 400);
            // Row 1 is the account added above, after the original one.
            rows.getChildAt(1).findViewById(R.id.ll_item).performClick();
            // Compares adapter references rather than page counts. That detects the rebuild even
            // when the new account has as many tabs as the old one.
            for (int i = 0; i < 1000 && (pager.getAdapter() == before || pager.getAdapter().getCount() == 0); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            TextView account = list.findViewById(R.id.tv_account_name);
            assertEquals("用户2000000000000002", account.getText().toString());
            // The current page's fragment must be added and visibly shown, so pages built for the
            // new account really replace the old ones on screen.
            Fragment shown = ((TypePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            assertTrue(shown.isAdded());
            assertTrue(shown.getView().isShown());
        } finally {
            accounts.remove(other);
        }
    }
}
