/*
 * Runs the three upload calls of PublishEditViewModel in sequence against the backend, each
 * feeding the next. Pre-upload returns an upload id and part URLs. The file is PUT to a part URL
 * and the answer's ETag is captured. Completion then sends a part-to-ETag map with the upload id
 * and answers the file's URL. The callbacks are Kotlin function types, so each Java lambda returns
 * null where Kotlin expects Unit.
 */
package com.prirevio.video.publisher.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.prirevio.video.publisher.model.CompleteUploadBean;
import com.prirevio.video.publisher.model.PreUploadBean;
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The edit screen's upload steps as UploadManager runs them: pre-upload gives presigned part URLs on the
 * backend stand-in, the part is PUT there and its answer's Etag handed on, and completing the upload with
 * that Etag answers the file's URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublishEditViewModelUploadTest {
    /**
     * Each test gets a fresh directory for its file, deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void videoIsUploadedInPartsAndGetsItsUrl() throws Exception {
        BackendServer.start();
        BKVideoPublishGlobalParameter.prirevioId = "B-5";
        File video = folder.newFile("clip.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        PublishEditViewModel vm = new PublishEditViewModel();

        AtomicReference<PreUploadBean> pre = new AtomicReference<>();
        vm.preUpload("B-5", 1, "android", "md5abc", 1, (ok, err, bean) -> {
            pre.set(bean);
            return null;
        });
        // Each step needs the previous step's result, so the test waits for its callback before
        // going on.
        waitFor(pre);
        assertEquals(1, pre.get().getPart_info().size());

        AtomicReference<String> etag = new AtomicReference<>();
        vm.uploadFile2S3(pre.get().getPart_info().get(0).getUrl(), 1, video.getPath(), null, (ok, tag) -> {
            assertTrue(ok);
            etag.set(tag);
            return null;
        });
        waitFor(etag);

        AtomicReference<CompleteUploadBean> done = new AtomicReference<>();
        // The only part's ETag is keyed "1", and the upload id ties this completion to the
        // pre-upload above.
        vm.completeUpload("B-5", 1, "md5abc", Collections.singletonMap("1", etag.get()), pre.get().getUpload_id(),
                (ok, err, bean) -> {
                    done.set(bean);
                    return null;
                });
        waitFor(done);
        // The URL joins the video base, the account B-5 and the MD5 given to pre-upload.
        assertEquals("https://media.example/video/B-5/md5abc", done.get().getUrl());
    }

    @Test
    public void partRefusedByTheServerIsAFailure() throws Exception {
        String base = BackendServer.start();
        File image = folder.newFile("cover.png");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});

        AtomicReference<Boolean> result = new AtomicReference<>();
        // base is the URL that BackendServer.start() returns. The server refuses a PUT to a path
        // no pre-upload created, and the callback must then report false.
        new PublishEditViewModel().uploadFile2S3(base + "no/such/bucket/part1", 2, image.getPath(), null, (ok, tag) -> {
            result.set(ok);
            return null;
        });
        // waitFor only waits for the reference to be set, so a false result ends the wait just as
        // true would.
        waitFor(result);
        assertFalse(result.get());
    }

    /**
     * Polls up to 1000 times at 20 ms, about 20 s, idling the main looper so callbacks posted
     * there run. It fails if the callback never set the reference.
     */
    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 1000 && ref.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ref.get());
    }
}
