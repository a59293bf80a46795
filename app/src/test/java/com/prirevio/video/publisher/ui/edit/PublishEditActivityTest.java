/*
 * Drives the edit screen end to end against the backend that BackendServer.start() brings up. Each
 * test opens PublishEditActivity the way callers do: a Companion.gotoPage overload records an
 * intent on a plain launcher activity, and Robolectric.buildActivity replays that intent. Work
 * done off the main thread is awaited by polling loops. Each pass sleeps 20 ms and then idles the
 * main looper so posted callbacks run, and a loop gives up after 1000 passes, about 20 s. Shared
 * static state is set before the screen is built: each test sets
 * BKVideoPublishGlobalParameter.prirevioId or initialises the publisher.
 */
package com.prirevio.video.publisher.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cydetec.backend.BackendServer;
import com.prirevio.video.publisher.BKVideoPublisherInitializer;
import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.Screens;
import com.prirevio.video.publisher.model.PublishVideoBean;
import com.prirevio.video.publisher.model.SelectedAreaInfo;
import com.prirevio.video.publisher.model.net.Result;
import com.prirevio.video.publisher.repository.VideoPublisherServiceGenerator;
import com.prirevio.video.publisher.repository.api.IVideoPublisherApi;
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalConstants.FileUploadState;
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter;
import com.prirevio.video.publisher.widget.dialog.base.LAlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The edit screen: editing a published video by its contentId fetches the video's info from the backend
 * stand-in and fills in its description; a new local video is uploaded to the backend in parts and keeps
 * the file's URL; a video with its cover, description and area is published to the backend (its screen's
 * views each in their own place, PNG under target/screenshots).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishEditActivityTest {
    /**
     * TemporaryFolder gives each test a fresh directory for its local video file and deletes it
     * after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void editByContentIdShowsTheSavedDescription() throws Exception {
        BackendServer.start();
        BKVideoPublishGlobalParameter.prirevioId = "B-7";
        // A video is saved under B-7 straight through the API, so its content id exists before the
        // edit screen asks for it.
        IVideoPublisherApi api = VideoPublisherServiceGenerator.createService(IVideoPublisherApi.class);
        Map<String, String> form = new HashMap<>();
        form.put("prirevioId", "B-7");
        form.put("videoUrl", "https://media.example/v/7.mp4");
        form.put("summary", "南北通透两居");
        form.put("cityId", "110000");
        Result<Object> saved = api.publishVideo(form).blockingGet();
        // The publish answer's data is read as a map. String.valueOf turns the id into text
        // whatever type it was parsed as, and yields "null" if the key is absent.
        String contentId = String.valueOf(((Map<?, ?>) saved.getData()).get("contentId"));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // gotoPage only starts an intent from the launcher and the shadow records it. Building the
        // activity from that recorded intent means the screen reads exactly the extras gotoPage
        // packed.
        PublishEditActivity.Companion.gotoPage(from, contentId);
        Intent started = shadowOf(from).getNextStartedActivity();
        PublishEditActivity edit = Robolectric.buildActivity(PublishEditActivity.class, started).setup().get();
        EditText desc = edit.findViewById(R.id.edit_video_desc);
        // The description is filled only after the info request answers. So the loop runs until
        // the field is non-empty or 1000 × 20 ms pass. Idling the main looper lets the response
        // callback run.
        for (int i = 0; i < 1000 && desc.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("南北通透两居", desc.getText().toString());
    }

    @Test
    public void aNewVideoIsUploadedAndKeepsItsUrl() throws Exception {
        BackendServer.start();
        // The publisher is initialised with the application before the screen is built.
        BKVideoPublisherInitializer.Companion.inst().init(RuntimeEnvironment.getApplication(), false);
        BKVideoPublishGlobalParameter.prirevioId = "B-8";
        File video = folder.newFile("new.mp4");
        // Nine fixed bytes make the file's MD5, and so the expected URL, known in advance.
        byte[] bytes = new byte[]{7, 7, 1, 2, 3, 4, 5, 6, 9};
        Files.write(video.toPath(), bytes);
        StringBuilder md5 = new StringBuilder();
        // %02x turns each digest byte into two lowercase hex digits, so the 16-byte MD5 becomes a
        // 32-character string. A byte 0x0a prints as "0a", not "a".
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            md5.append(String.format("%02x", b));
        }

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // This overload passes the local file path, and the screen uploads the file from it.
        PublishEditActivity.Companion.gotoPage(from, video.getPath(), "1");
        PublishEditActivity edit = Robolectric.buildActivity(PublishEditActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // With the activity as owner, ViewModelProvider returns the model held in the activity's
        // store for this class. If the screen got its model from that same store, the test watches
        // the same upload state the screen updates.
        PublishEditViewModel vm = new ViewModelProvider(edit).get(PublishEditViewModel.class);
        Integer state = null;
        // The null check comes first because comparing a null Integer with an int constant would
        // unbox it and throw. The loop ends on either final state, uploaded or failed, so a failed
        // upload reaches the assert at once instead of after the full 20 s.
        for (int i = 0; i < 1000 && (state == null || state != FileUploadState.VIDEO_UPLOADED && state != FileUploadState.VIDEO_UPLOAD_FAIL); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            state = vm.getUploadVideoStateLD().getValue();
        }
        assertEquals(Integer.valueOf(FileUploadState.VIDEO_UPLOADED), vm.getUploadVideoStateLD().getValue());
        // The expected URL joins the video base, the account B-8 and the 32 hex digits computed
        // above.
        assertEquals("https://media.example/video/B-8/" + md5, vm.getPublishVideoData().getVideoUrl());
    }

    @Test
    public void anUploadedVideoWithCoverDescriptionAndAreaIsPublished() throws Exception {
        BackendServer.start();
        BKVideoPublishGlobalParameter.prirevioId = "B-6";
        // The bean already carries the video and cover image URLs, a summary, a district and a
        // business circle, so the screen opens with every field filled.
        PublishVideoBean bean = new PublishVideoBean();
        bean.setVideoUrl("https://media.example/video/B-6/v1");
        bean.setHorizontalHeadPic("https://media.example/image/B-6/h");
        bean.setCut11("https://media.example/image/B-6/c11");
        bean.setCut43("https://media.example/image/B-6/c43");
        bean.setSummary("采光很好的三居");
        bean.setDistrict(new SelectedAreaInfo("23008618", "海淀", null));
        bean.setBizcircle(new SelectedAreaInfo("611100", "中关村", null));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PublishEditActivity.Companion.gotoPage(from, bean);
        PublishEditActivity edit = Robolectric.buildActivity(PublishEditActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        // Runs whatever the screen posted while starting, before its window is captured.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.save(edit.getWindow(), "PublishEditActivity");
        Screens.assertShown(edit.getWindow(), R.id.iv_cover, R.id.fl_select_area);
        Screens.assertApart(edit.getWindow(), R.id.iv_title_back, R.id.tv_title_text, R.id.tv_edit_cover, R.id.tv_preview_video,
                R.id.edit_video_desc, R.id.radio_yes, R.id.radio_no, R.id.tv_area, R.id.tv_save_draft, R.id.tv_publish_video);
        // back on a new video asks 是否保存到草稿箱: cancel and confirm side by side in one row
        edit.onBackPressed();
        // The draft question is a dialog fragment. Its transaction commits only once the main
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Window draft = null;
        // If several LAlertDialog fragments are present, the last one in the manager's list is the
        // one checked.
        for (Fragment f : edit.getSupportFragmentManager().getFragments()) {
            if (f instanceof LAlertDialog) {
                draft = ((LAlertDialog) f).getDialog().getWindow();
            }
        }
        Screens.save(draft, "PublishEditActivity-draft");
        Screens.assertApart(draft, R.id.tv_title, R.id.tv_cancel, R.id.tv_confirm);
        View cancel = draft.findViewById(R.id.tv_cancel);
        View confirm = draft.findViewById(R.id.tv_confirm);
        // Equal tops put the two buttons in one row, and equal widths show they share it equally.
        // A stacked layout would give them different tops.
        assertEquals(cancel.getTop(), confirm.getTop());
        assertEquals(cancel.getWidth(), confirm.getWidth());

        // performClick calls the view's listener directly, so the draft dialog still being up does
        // not stop the publish.
        edit.findViewById(R.id.tv_publish_video).performClick();
        IVideoPublisherApi api = VideoPublisherServiceGenerator.createService(IVideoPublisherApi.class);
        // Each blockingGet queries the backend afresh, so the loop below sees the published video
        // as soon as the server stores it.
        List<PublishVideoBean> reviewing = api.loadPublishList("1", 20, 1).blockingGet().getData().getList();
        for (int i = 0; i < 1000 && reviewing.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            reviewing = api.loadPublishList("1", 20, 1).blockingGet().getData().getList();
        }
        assertEquals(1, reviewing.size());
        assertEquals("采光很好的三居", reviewing.get(0).getSummary());
        assertEquals("https://media.example/video/B-6/v1", reviewing.get(0).getVideoUrl());
        // The success toast appears only once the publish answer reaches the main thread. That can
        // come after the server stores the video, so the toast is awaited separately.
        for (int i = 0; i < 1000 && !"发布成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyOnTheDraftQuestionClosesIt() throws Exception {
        BackendServer.start();
        BKVideoPublisherInitializer.Companion.inst().init(RuntimeEnvironment.getApplication(), false);
        PublishVideoBean bean = new PublishVideoBean();
        bean.setVideoUrl("https://media.example/video/B-6/v1");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PublishEditActivity.Companion.gotoPage(from, bean);
        PublishEditActivity edit = Robolectric.buildActivity(PublishEditActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        // A bean with only a video URL is enough for back to raise the draft question.
        edit.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        LAlertDialog draft = null;
        for (Fragment f : edit.getSupportFragmentManager().getFragments()) {
            if (f instanceof LAlertDialog) {
                draft = (LAlertDialog) f;
            }
        }
        // The back key goes to the dialog itself, not to the activity, so this checks that the
        // dialog closes on its own back handling.
        draft.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(draft.isShowing());
        // Closing must also remove the fragment, not just hide its window. A dialog that is hidden
        // but still added would pass the first assert and fail this one.
        assertFalse(edit.getSupportFragmentManager().getFragments().contains(draft));
    }
}
