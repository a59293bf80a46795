/*
 * Drives IVideoPublisherApi, built by VideoPublisherServiceGenerator, against BackendServer in one
 * sequence: save, list, info, delete, then list and info again. Each call is awaited with
 * blockingGet, so the steps run strictly in order. The contentId returned by the save links the
 * later calls.
 */
package com.prirevio.video.publisher.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.cydetec.backend.BackendServer;
import com.prirevio.video.publisher.model.PublishVideoBean;
import com.prirevio.video.publisher.model.net.PublishListWrapper;
import com.prirevio.video.publisher.model.net.Result;
import com.prirevio.video.publisher.repository.api.IVideoPublisherApi;
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * The publisher's API, built by its service generator, on the backend stand-in: a saved video waits for
 * review in the account's list, its info answers, and a deleted one is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPublisherApiTest {

    @Test
    public void savedVideoIsListedForReviewUntilDeleted() throws Exception {
        BackendServer.start();
        // The id is set globally before the service is created, and it is also sent in the save
        // and delete forms.
        BKVideoPublishGlobalParameter.prirevioId = "B-9";
        IVideoPublisherApi api = VideoPublisherServiceGenerator.createService(IVideoPublisherApi.class);

        Map<String, String> form = new HashMap<>();
        form.put("prirevioId", "B-9");
        form.put("videoUrl", "https://media.example/v/1.mp4");
        form.put("summary", "三居室实拍");
        form.put("cityId", "110000");
        Result<Object> saved = api.publishVideo(form).blockingGet();
        // errno 0 is taken as success here, and any non-zero value as failure.
        assertEquals(0, saved.getErrno());
        // The id is read from the untyped data map. String.valueOf accepts a numeric or a string
        // id, and a missing key would give "null".
        String contentId = String.valueOf(((Map<?, ?>) saved.getData()).get("contentId"));

        Result<PublishListWrapper> reviewing = api.loadPublishList("1", 20, 1).blockingGet();
        // Exactly one entry is expected, so the account's list must start empty for this check to
        // hold.
        assertEquals(1, reviewing.getData().getList().size());
        assertEquals("三居室实拍", reviewing.getData().getList().get(0).getSummary());

        Result<PublishVideoBean> info = api.getPublishVideoInfo(contentId).blockingGet();
        // Right after saving, the info call is expected to report the status text "审核中".
        assertEquals("审核中", info.getData().getStatusTxt());

        Map<String, String> delete = new HashMap<>();
        delete.put("contentId", contentId);
        delete.put("prirevioId", "B-9");
        assertEquals(0, api.deletePublishData(delete).blockingGet().getErrno());
        assertEquals(0, api.loadPublishList("1", 20, 1).blockingGet().getData().getList().size());
        // After deletion the info call must fail with a non-zero errno, and the list above comes
        // back empty.
        assertNotEquals(0, api.getPublishVideoInfo(contentId).blockingGet().getErrno());
    }
}
