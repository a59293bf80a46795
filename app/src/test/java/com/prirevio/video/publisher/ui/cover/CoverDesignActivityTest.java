/*
 * Opens PublishEditActivity, then the crop screen with a 160x90 PNG frame, and clicks through its
 * steps. The saved crop paths are then read from CommonGlobalStore. The first test carries the
 * intent back to the edit page and waits for the cover upload. The second goes back one step
 * midway and checks that crop 1 keeps the frame's ratio.
 */
package com.prirevio.video.publisher.ui.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.cydetec.backend.BackendServer;
import com.ke.flux.live.architecture.ktx.StoreCreateLazy;
import com.prirevio.video.publisher.BKVideoPublisherInitializer;
import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.Screens;
import com.prirevio.video.publisher.model.PublishVideoBean;
import com.prirevio.video.publisher.store.CommonGlobalStore;
import com.prirevio.video.publisher.ui.edit.PublishEditActivity;
import com.prirevio.video.publisher.ui.edit.PublishEditViewModel;
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalConstants.FileUploadState;
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;

/**
 * A frame chosen for the cover on the edit page is cropped in three steps (original ratio, 1:1, 4:3); the last step
 * saves the crops as pictures (the three the upload reads, under 1 to 3) and brings them back to that edit page, which
 * uploads them as the video's cover (PNG of the edit page after the cover's return under target/screenshots).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverDesignActivityTest {

    @Test
    public void threeCropsAreSavedAndTheCoverReturnsToTheEditPage() throws Exception {
        // The server is needed here because the edit page uploads the returned cover.
        BackendServer.start();
        BKVideoPublisherInitializer.Companion.inst().init(RuntimeEnvironment.getApplication(), false);
        BKVideoPublishGlobalParameter.prirevioId = "B-4";
        PublishVideoBean video = new PublishVideoBean();
        video.setVideoUrl("https://media.example/video/B-4/v1");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PublishEditActivity.Companion.gotoPage(from, video);
        ActivityController<PublishEditActivity> editPage = Robolectric.buildActivity(PublishEditActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible();
        PublishEditActivity edit = editPage.get();

        // A plain 160x90 frame is PNG-encoded and passed as bytes, and its ratio is checked
        // against crop 1 later.
        Bitmap frame = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.PNG, 100, png);
        CoverDesignActivity.start(edit, png.toByteArray());
        Intent started = shadowOf(edit).getNextStartedActivity();

        CoverDesignActivity cover = Robolectric.buildActivity(CoverDesignActivity.class, started).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.save(cover.getWindow(), "CoverDesignActivity");
        // The title views, the cover image and the three step labels must all be shown apart from
        // one another.
        Screens.assertApart(cover.getWindow(), R.id.iv_title_back, R.id.tv_title_text, R.id.tv_right_text, R.id.iv_origin_cover,
                R.id.tv_step1, R.id.tv_step2, R.id.tv_step3);
        TextView next = cover.findViewById(R.id.tv_right_text);
        // Three clicks on the right title text pass the three steps, and the last one leaves the
        // screen. idle() after each click runs the work it posts.
        for (int step = 0; step < 3; step++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The last step starts PublishEditActivity rather than only finishing, so its intent can
        // be read here.
        Intent back = shadowOf(cover).getNextStartedActivity();
        assertEquals(PublishEditActivity.class.getName(), back.getComponent().getClassName());
        // The store hands out its shared instance, holding the crop paths keyed 1 to 3.
        Map<Integer, String> saved = new StoreCreateLazy<>(CommonGlobalStore.class).getValue().getLocalCoverPathMap();
        for (int crop = 1; crop <= 3; crop++) {
            // Each crop file must be non-empty. A missing key gives a null path, and new
            // File(null) would throw.
            assertTrue(new File(saved.get(crop)).length() > 0);
        }
        // the manifest's launch mode has the system hand the intent to the edit page already in the task
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, edit.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // newIntent hands the intent to the existing edit page, as the singleTask launch mode
        // checked above makes the system do.
        editPage.newIntent(back);
        PublishEditViewModel vm = new ViewModelProvider(edit).get(PublishEditViewModel.class);
        // Polls up to 1000 rounds of 20 ms until the LiveData holds COVER_UPLOADED.
        // Integer.valueOf makes equals work on the boxed value, and a null value keeps it waiting.
        // A timeout ends the loop silently and leaves the failure to the checks below.
        for (int i = 0; i < 1000 && !Integer.valueOf(FileUploadState.COVER_UPLOADED).equals(vm.getUploadCoverStateLD().getValue()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(edit.isFinishing());
        // The horizontal cover the edit page keeps is the path of crop 1.
        assertEquals(saved.get(1), vm.getPublishVideoData().getHorizontalHeadLocalPic());
        Screens.save(edit.getWindow(), "PublishEditActivity-cover");
    }

    @Test
    public void goingBackAStepKeepsTheOriginCrop() throws Exception {
        // No BackendServer is started, because this test stops at the crop screen's own output.
        BKVideoPublisherInitializer.Companion.inst().init(RuntimeEnvironment.getApplication(), false);
        Bitmap frame = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.PNG, 100, png);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CoverDesignActivity.start(from, png.toByteArray());
        CoverDesignActivity cover = Robolectric.buildActivity(CoverDesignActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // to the 4:3 step, back to 1:1, then on to the end
        for (int id : new int[]{R.id.tv_right_text, R.id.tv_right_text, R.id.iv_title_back, R.id.tv_right_text, R.id.tv_right_text}) {
            // Two forward clicks reach 4:3, the back icon returns to 1:1, and two more clicks
            // finish. So here the back icon steps back inside the screen instead of closing it.
            cover.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(PublishEditActivity.class.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
        Map<Integer, String> saved = new StoreCreateLazy<>(CommonGlobalStore.class).getValue().getLocalCoverPathMap();
        // Stepping back neither drops nor adds a crop: exactly keys 1, 2 and 3 remain.
        assertEquals(new TreeSet<>(Arrays.asList(1, 2, 3)), new TreeSet<>(saved.keySet()));
        byte[] jpeg = Files.readAllBytes(new File(saved.get(1)).toPath());
        Bitmap origin = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // 160/90 is about 1.78. A 1:1 crop would give 1.0 and fail within the 0.05 tolerance, so
        // crop 1 kept the original ratio after the step back.
        assertEquals(160f / 90f, (float) origin.getWidth() / origin.getHeight(), 0.05f);
    }
}
