package com.prirevio.video.publisher.ui.publishList.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.backend.BackendServer;
import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.repository.VideoPublisherServiceGenerator;
import com.prirevio.video.publisher.repository.api.IVideoPublisherApi;
import com.prirevio.video.publisher.ui.publishList.VideoPublishListActivity;
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** The first tab of the publish list ("审核中") lists the account's video that waits for review. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublishListByTypeFragmentTest {

    @Test
    public void reviewTabListsTheSavedVideo() throws Exception {
        BackendServer.start();
        BKVideoPublishGlobalParameter.prirevioId = "B-3";
        Map<String, String> form = new HashMap<>();
        form.put("prirevioId", "B-3");
        form.put("videoUrl", "https://media.example/v/9.mp4");
        form.put("summary", "江景三居");
        form.put("cityId", "110000");
        VideoPublisherServiceGenerator.createService(IVideoPublisherApi.class).publishVideo(form).blockingGet();

        VideoPublishListActivity list = Robolectric.buildActivity(VideoPublishListActivity.class).setup().visible().get();
        RecyclerView rows = null;
        for (int i = 0; i < 1000 && (rows == null || rows.getChildCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            rows = list.findViewById(R.id.recycle_view);
            if (rows != null) {
                rows.measure(1080, 1920);
                rows.layout(0, 0, 1080, 1920);
            }
        }
        assertEquals("江景三居", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
