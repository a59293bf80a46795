package com.prirevio.video.publisher.ui.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.ke.flux.live.architecture.ktx.StoreCreateLazy;
import com.prirevio.video.publisher.BKVideoPublisherInitializer;
import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.Screens;
import com.prirevio.video.publisher.store.CommonGlobalStore;
import com.prirevio.video.publisher.ui.edit.PublishEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;

/**
 * A frame chosen for the cover is cropped in three steps (original ratio, 1:1, 4:3); the last step saves the
 * crops as pictures (the three the upload reads, under 1 to 3) and goes back to the edit screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverDesignActivityTest {

    @Test
    public void threeCropsAreSavedAndTheEditScreenOpens() throws Exception {
        BKVideoPublisherInitializer.Companion.inst().init(RuntimeEnvironment.getApplication(), false);
        Bitmap frame = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.PNG, 100, png);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CoverDesignActivity.start(from, png.toByteArray());
        Intent started = shadowOf(from).getNextStartedActivity();

        CoverDesignActivity cover = Robolectric.buildActivity(CoverDesignActivity.class, started).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.save(cover.getWindow(), "CoverDesignActivity");
        Screens.assertApart(cover.getWindow(), R.id.iv_title_back, R.id.tv_title_text, R.id.tv_right_text, R.id.iv_origin_cover,
                R.id.tv_step1, R.id.tv_step2, R.id.tv_step3);
        TextView next = cover.findViewById(R.id.tv_right_text);
        for (int step = 0; step < 3; step++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(PublishEditActivity.class.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
        Map<Integer, String> saved = new StoreCreateLazy<>(CommonGlobalStore.class).getValue().getLocalCoverPathMap();
        for (int crop = 1; crop <= 3; crop++) {
            assertTrue(new File(saved.get(crop)).length() > 0);
        }
    }
}
