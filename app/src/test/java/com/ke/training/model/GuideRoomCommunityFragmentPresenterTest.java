/*
 * Drives GuideRoomCommunityFragmentPresenter against BackendServer without an activity. It first
 * starts a training through TrainingRoomApi to get a real train id, then asks the presenter for
 * that session's community panel and records the callbacks in RecordingView. The known id must
 * deliver the bean and an end-of-request call; the unknown id must reach onNetworkError. Every
 * wait idles the Robolectric main looper between short sleeps, because the callbacks are posted
 * there and would not run otherwise.
 */
package com.ke.training.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.ke.common.network.callback.TrainingCallbackAdapter;
import com.ke.common.network.entity.Result;
import com.ke.training.bean.GuideRoomCommunityBean;
import com.ke.training.bean.TrainingConfig;
import com.ke.training.net.StartTrainingRequestBody;
import com.ke.training.net.TrainingRoomApi;
import com.ke.training.utils.EnvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

/**
 * A training session starts on the backend stand-in, and the community panel of that session reaches the
 * panel's view through its presenter; an unknown session gives the view a network error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideRoomCommunityFragmentPresenterTest {

    @Test
    public void communityPanelOfAStartedTrainingReachesTheView() throws Exception {
        BackendServer.start();
        final AtomicReference<Result<TrainingConfig>> started = new AtomicReference<>();
        // The session is started directly through the API so the presenter can be tested with a
        // genuine train id. The body asks for business sale in city 110000 with entity H1 from app
        // and ucid 1000.
        TrainingRoomApi.Companion.get().startTraining(EnvUtils.getEnv().controlPath(),
                new StartTrainingRequestBody("sale", "110000", Collections.singletonList("H1"), null, "app", "1000", null))
                .enqueue(new TrainingCallbackAdapter<Result<TrainingConfig>>() {
                    @Override
                    public void onResponse(Result<TrainingConfig> entity, Response<?> response, Throwable throwable) {
                        // Stores whatever entity reaches onResponse. A null entity fails in
                        // waitFor, and a Result without data fails at getTrainId below.
                        started.set(entity);
                    }
                });
        waitFor(started);
        String trainId = started.get().data.getTrainId();
        assertNotNull(trainId);

        RecordingView view = new RecordingView();
        new GuideRoomCommunityFragmentPresenter(view).fetchGuideRoomCommunityFragmentData(trainId);
        waitFor(view.data);
        assertEquals("小区介绍", view.data.get().getTitle());
        assertEquals("绿化率高，人车分流", view.data.get().getList().get(0).getList().get(0).getContent().getText());
        // Keyword bounds are strings; "2" is the end of the first keyword in the first line's
        // content.
        assertEquals("2", view.data.get().getList().get(0).getList().get(0).getContent().getKeywords().get(0).getEnd());
        // onAPIRequestEnd is expected after a successful load as well, not only after a failure.
        assertTrue(view.ended.get());

        RecordingView stranger = new RecordingView();
        new GuideRoomCommunityFragmentPresenter(stranger).fetchGuideRoomCommunityFragmentData("NO-SUCH-TRAINING");
        // Same loop as waitFor, but it waits on the AtomicBoolean error flag instead of a
        // reference.
        for (int i = 0; i < 1000 && !stranger.error.get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(stranger.error.get());
    }

    /**
     * Sleeps 20 ms and idles the main looper up to 1000 times, about 20 seconds, and stops as soon
     * as the reference is set. It then asserts that a value arrived, so a timeout fails here.
     */
    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 1000 && ref.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ref.get());
    }

    /**
     * Keeps each presenter callback's effect in a field that the test can poll and assert on.
     */
    static class RecordingView implements GuideRoomCommunityFragmentContract.View {
        final AtomicReference<GuideRoomCommunityBean> data = new AtomicReference<>();
        final AtomicBoolean ended = new AtomicBoolean();
        final AtomicBoolean error = new AtomicBoolean();

        @Override
        public void showGuideRoomCommunityFragmentData(GuideRoomCommunityBean bean) {
            data.set(bean);
        }

        @Override
        public void onAPIRequestEnd() {
            ended.set(true);
        }

        @Override
        public void onNetworkError() {
            error.set(true);
        }
    }
}
