/*
 * Seeds the backend with a video through the API under the account the list screen shows, then
 * opens VideoPublishListActivity and reads the rows of its first tab. Rows exist only after the
 * load answers and the RecyclerView is laid out. So firstTabRows and the delete test lay the list
 * out by hand on every polling pass.
 */
package com.prirevio.video.publisher.ui.publishList.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.backend.BackendServer;
import com.prirevio.video.publisher.BKVideoPublisherInitializer;
import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.model.net.Result;
import com.prirevio.video.publisher.repository.VideoPublisherServiceGenerator;
import com.prirevio.video.publisher.repository.api.IVideoPublisherApi;
import com.prirevio.video.publisher.ui.publishList.VideoPublishListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The first tab of the publish list ("审核中") lists the video that the account of the list's user waits to
 * have reviewed, with its related project, and a row's delete button, once confirmed, deletes the video from the
 * backend and the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublishListByTypeFragmentTest {

    @Test
    public void reviewTabListsTheSavedVideo() throws Exception {
        save("江景三居");

        RecyclerView rows = firstTabRows(Robolectric.buildActivity(VideoPublishListActivity.class).setup().visible().get());
        // The title is the summary saved above. tv_content joins the names of the related project
        // and community with a slash.
        assertEquals("江景三居", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("示例楼盘/示例小区", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aConfirmedDeleteRemovesTheVideo() throws Exception {
        String contentId = save("待删除的一居");
        VideoPublishListActivity list = Robolectric.buildActivity(VideoPublishListActivity.class).setup().visible().get();
        RecyclerView rows = firstTabRows(list);
        View row = rows.getChildAt(0);
        assertEquals("待删除的一居", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.findViewById(R.id.tv_delete).performClick();
        // Idling lets the confirmation dialog that the delete click raised be shown.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定", ((TextView) confirm.findViewById(R.id.tv_confirm)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();

        // Starts true so the loop runs at least once. Each pass lays the list out again and
        // rescans every row, and the loop ends once no row carries the deleted title.
        boolean shown = true;
        for (int i = 0; i < 1000 && shown; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            rows.measure(1080, 1920);
            rows.layout(0, 0, 1080, 1920);
            shown = false;
            for (int r = 0; r < rows.getChildCount(); r++) {
                TextView title = rows.getChildAt(r).findViewById(R.id.tv_title);
                // The null check skips rows that have no tv_title view.
                shown |= title != null && "待删除的一居".equals(title.getText().toString());
            }
        }
        assertFalse(shown);
        IVideoPublisherApi api = VideoPublisherServiceGenerator.createService(IVideoPublisherApi.class);
        // A non-zero errno when fetching the id shows the backend itself no longer has the video,
        // not just the list.
        assertNotEquals(0, api.getPublishVideoInfo(contentId).blockingGet().getErrno());
    }

    /**
     * Saves a video under the account that the publish list's user (its fixed ucid) has on the backend, related to
     * the new-house project P100 and the community R200 (the edit page's publish sends the related ids as
     * projectName and resblockId).
     */
    private static String save(String summary) throws Exception {
        BackendServer.start();
        BKVideoPublisherInitializer.Companion.inst().init(RuntimeEnvironment.getApplication(), false);
        IVideoPublisherApi api = VideoPublisherServiceGenerator.createService(IVideoPublisherApi.class);
        // The first account in the answer for the fixed ucid is the one the video is saved under.
        String account = api.initPublishData("1000000000000001", null).blockingGet().getData()
                .getBeikehaoList().get(0).getPrirevioId();
        Map<String, String> form = new HashMap<>();
        form.put("prirevioId", account);
        form.put("videoUrl", "https://media.example/v/9.mp4");
        form.put("summary", summary);
        form.put("cityId", "110000");
        form.put("projectName", "P100");
        form.put("resblockId", "R200");
        Result<Object> saved = api.publishVideo(form).blockingGet();
        // String.valueOf gives the id as text whatever type it was parsed as.
        return String.valueOf(((Map<?, ?>) saved.getData()).get("contentId"));
    }

    /**
     * Returns the first view with id recycle_view in the activity's hierarchy, polling until it
     * exists and has rows, for about 20 s at most.
     */
    private static RecyclerView firstTabRows(VideoPublishListActivity list) throws InterruptedException {
        RecyclerView rows = null;
        for (int i = 0; i < 1000 && (rows == null || rows.getChildCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            rows = list.findViewById(R.id.recycle_view);
            if (rows != null) {
                // Raw 1080 and 1920 used as measure specs have zero mode bits, which means
                // UNSPECIFIED, so rows measure at the size they want. layout then fixes the list
                // at 1080 × 1920 px, and its visible rows become children.
                rows.measure(1080, 1920);
                rows.layout(0, 0, 1080, 1920);
            }
        }
        // May still be null or have no children once the 1000 passes run out.
        return rows;
    }
}
