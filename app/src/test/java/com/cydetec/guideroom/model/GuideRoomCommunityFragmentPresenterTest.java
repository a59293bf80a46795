/*
 * Runs GuideRoomCommunityFragmentPresenter against the backend that BackendServer starts. The test
 * first creates a guide room with a synchronous SecHouseApi call and uses the returned guide id.
 * The presenter then fetches that room's community panel and reports to RecordingView.
 * RecordingView records each callback in atomics, which the test thread polls while idling the
 * main looper. An id the backend doesn't know must end in onNetworkError and deliver no data.
 */
package com.cydetec.guideroom.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.common.scene.scene.BaseResultDataInfo;
import com.cydetec.guideroom.bean.APIBeans;
import com.cydetec.guideroom.bean.GuideRoomCommunityBean;
import com.cydetec.guideroom.net.service.SecHouseApi;
import com.cydetec.lib.network.service.ServiceGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A guide room created for a house on the backend stand-in shows its community panel through the panel's
 * presenter; a room the backend doesn't know gives the view a network error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideRoomCommunityFragmentPresenterTest {

    @Test
    public void communityPanelOfACreatedRoomReachesTheView() throws Exception {
        // The backend has to be running before the service built by ServiceGenerator sends its
        // first request.
        BackendServer.start();
        BaseResultDataInfo<APIBeans.GuideBean> created = ServiceGenerator.createService(SecHouseApi.class)
                .createGuideRoom("H100", "R7", "2000", null, null, null, "app").execute().body();
        // errno 0 marks a successful create, and the room's guide id becomes the key the presenter
        // fetches with.
        assertEquals(0, created.errno);
        String daikanId = created.data.getGuideId();
        assertNotNull(daikanId);

        RecordingView view = new RecordingView();
        new GuideRoomCommunityFragmentPresenter(view).fetchGuideRoomCommunityFragmentData(daikanId);
        // Polls for up to 250 rounds of a 20 ms sleep followed by a main-looper idle. This lets
        // the presenter's request finish and its main-thread callback run.
        for (int i = 0; i < 250 && view.data.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The title pairs a fixed prefix with "R7", the second argument given to createGuideRoom.
        assertEquals("小区指南 · R7", view.data.get().getTitle());
        assertTrue(view.ended.get());

        RecordingView stranger = new RecordingView();
        new GuideRoomCommunityFragmentPresenter(stranger).fetchGuideRoomCommunityFragmentData("NO-SUCH-ROOM");
        // Stops as soon as the error flag flips, so a quick failure doesn't wait the full 5 s.
        for (int i = 0; i < 250 && !stranger.error.get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(stranger.error.get());
        assertNull(stranger.data.get());
    }

    /**
     * Records each of the three view callbacks in an atomic, so the polling test thread sees
     * values set by the presenter.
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
