package com.cydetec.imageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;

import com.cydetec.imageselector.activity.MediaActivity;
import com.cydetec.imageselector.bean.MediaBean;
import com.cydetec.imageselector.builder.MediaBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaBuilderTest {

    @Test
    public void aPictureTakenOnTheCameraPageIsImported() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        final List<MediaBean> back = new ArrayList<>();
        final boolean[] byCamera = new boolean[1];
        MediaBuilder.with(caller).camera().maxSize(2).subscribe(new MediaActivity.OnDataBack() {
            @Override
            public void onDataBack(List<MediaBean> data, boolean takePicByCamera) {
                back.addAll(data);
                byCamera[0] = takePicByCamera;
            }
        }).openGallery();
        Intent open = shadowOf(caller).getNextStartedActivity();
        MediaActivity picker = Robolectric.buildActivity(MediaActivity.class, open).setup().get();

        Button importButton = picker.findViewById(R.id.btn_take_picture_import);
        assertTrue(!importButton.isEnabled());
        picker.findViewById(R.id.btn_take_picture).performClick();
        ShadowActivity shadow = shadowOf(picker);
        ShadowActivity.IntentForResult take = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.intent.getAction());
        Uri output = take.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            out.write(new byte[]{1, 2, 3});
        }
        shadow.receiveResult(take.intent, Activity.RESULT_OK, null);

        assertTrue(importButton.isEnabled());
        importButton.performClick();
        assertEquals(1, back.size());
        assertEquals(output.getPath(), back.get(0).getOriginalPath());
        assertTrue(byCamera[0]);
        assertTrue(picker.isFinishing());
    }
}
