/*
 * Exercises how the pre-live quality check combines device and network results into one room
 * status. Each LiveData is observed forever so that it holds a value without a lifecycle owner.
 * Device sampling runs asynchronously and is polled, while network quality is set directly from
 * two numbers. The tests expect the combined status to move between IDLE, SUCCESS_DEVICE,
 * SUCCESS_NET and SUCCESS as each part passes or fails.
 */
package com.ke.common.live.trace.prepare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveQualityViewModelTest {
    @Test
    public void deviceAndGoodNetworkMakeTheRoomReady() throws Exception {
        LiveQualityViewModel viewModel = new LiveQualityViewModel();
        viewModel.getLiveStatus().observeForever(status -> { });
        viewModel.getDeviceQuality().observeForever(resource -> { });
        viewModel.getNetQuality().observeForever(resource -> { });

        viewModel.startDeviceQualitySampling(true, () -> Unit.INSTANCE);
        // Polls up to 150 times with 20 ms sleeps, about three seconds, until the device check
        // reports SUCCESS.
        for (int i = 0; i < 150 && (viewModel.getDeviceQuality().getValue() == null
                || viewModel.getDeviceQuality().getValue().getQualityStatus() != QualityStatus.SUCCESS); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(QualityStatus.SUCCESS, viewModel.getDeviceQuality().getValue().getQualityStatus());

        // With the first number below the second, as 0.4 against 0.5 here, the network check is
        // expected to fail, leaving only the device part passed.
        viewModel.setNetQuality(0.4f, 0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(QualityStatus.FAILED, viewModel.getNetQuality().getValue().getQualityStatus());
        assertEquals(LiveTraceStatus.SUCCESS_DEVICE, (int) viewModel.getLiveStatus().getValue());

        // Once 0.8 against 0.5 passes the network check, both parts have passed and the combined
        // status becomes SUCCESS.
        viewModel.setNetQuality(0.8f, 0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LiveTraceStatus.SUCCESS, (int) viewModel.getLiveStatus().getValue());
    }

    /**
     * A network pass without any device sampling gives SUCCESS_NET; a later failing recheck, 0.3
     * against 0.5, is expected to drop the status back to IDLE, so a pass is not kept once it has
     * been seen.
     */
    @Test
    public void aNetworkThatFailsOnRecheckNoLongerCountsAsReady() {
        LiveQualityViewModel viewModel = new LiveQualityViewModel();
        viewModel.getLiveStatus().observeForever(status -> { });
        viewModel.getNetQuality().observeForever(resource -> { });

        viewModel.setNetQuality(0.8f, 0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LiveTraceStatus.SUCCESS_NET, (int) viewModel.getLiveStatus().getValue());

        viewModel.setNetQuality(0.3f, 0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(QualityStatus.FAILED, viewModel.getNetQuality().getValue().getQualityStatus());
        assertEquals(LiveTraceStatus.IDLE, (int) viewModel.getLiveStatus().getValue());
    }
}
