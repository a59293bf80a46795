/*
 * Drives ApplicationLayer from both ends without a band. Incoming frames are built with the same
 * ApplicationLayerPacket and ApplicationLayerKeyPacket helpers and pushed straight into the
 * layer's mTransportCallback. Anonymous ApplicationLayerCallback subclasses capture what the layer
 * hands on. Outgoing settings are caught by swapping mTransportLayer for a recording subclass, and
 * valueOf parses them back. Each test builds its own layer, so no state carries from one test to
 * the next.
 */
package com.cydetec.smartband.applicationlayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cydetec.smartband.transportlayer.TransportLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Frames the band sends reach the application layer's callback decoded: the do-not-disturb reply
 * and a day of sport data, each framed as the band frames it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationLayerTest {

    @Test
    public void bandRepliesAreDecodedForTheCallback() {
        // AtomicReference is only a holder the anonymous callback can write into, since captured
        // locals must be effectively final; it stays null until the callback fires.
        final AtomicReference<ApplicationLayerDoNotDisturbPacket> dnd = new AtomicReference<>();
        final AtomicReference<ApplicationLayerSportPacket> sport = new AtomicReference<>();
        // Only the two callbacks under test are overridden; recordingLayer instantiates
        // ApplicationLayerCallback directly, so its other methods have bodies of their own.
        ApplicationLayer layer = new ApplicationLayer(RuntimeEnvironment.getApplication(), new ApplicationLayerCallback() {
            @Override
            public void onSettingCmdRequestDoNotDisturbMode(ApplicationLayerDoNotDisturbPacket packet) {
                dnd.set(packet);
            }

            @Override
            public void onSportDataCmdSportData(ApplicationLayerSportPacket packet) {
                sport.set(packet);
            }
        });

        // The value comes from the packet class's own encoder, so this checks that the layer's
        // decoding round-trips it rather than checking a fixed byte layout.
        byte[] dndValue = new ApplicationLayerDoNotDisturbPacket(true, 22, 30, 7, 15).getPacket();
        // Wrapped in a key packet and then a command frame, as a band reply is; onDataReceive is
        // called directly, so nothing passes through Bluetooth or the transport layer's receive
        // path.
        layer.mTransportCallback.onDataReceive(ApplicationLayerPacket.preparePacket(ApplicationLayer.CMD_SETTING,
                ApplicationLayerKeyPacket.preparePacket(ApplicationLayer.KEY_SETTING_DO_NOT_DISTURB_MODE_RSP, dndValue)));

        // 2024-03-05, two quarter-hour slots: 08:00 with 1200 steps, 08:15 with 345 steps
        byte[] day = {24, 3, 5, 2,
                0, 32, 1, 12, 0x04, (byte) 0xB0, 0, 50, 0x03, 0x20,
                0, 33, 1, 5, 0x01, 0x59, 0, 14, 0, (byte) 0xF0};
        layer.mTransportCallback.onDataReceive(ApplicationLayerPacket.preparePacket(ApplicationLayer.CMD_SPORTS_DATA,
                ApplicationLayerKeyPacket.preparePacket(ApplicationLayer.KEY_SPORTS_RUNNIG_RSP, day)));

        // The assertions follow the onDataReceive calls with no waiting, so the test depends on
        // the layer invoking the callback before onDataReceive returns.
        assertNotNull(dnd.get());
        assertTrue(dnd.get().isOpen);
        assertEquals(22, dnd.get().startHour);
        assertEquals(30, dnd.get().startMinute);
        assertEquals(7, dnd.get().endHour);
        assertEquals(15, dnd.get().endMinute);

        assertNotNull(sport.get());
        // getYear holds the year past 2000, 24 here, hence the added 2000.
        assertEquals(2024, sport.get().getYear() + 2000);
        assertEquals(3, sport.get().getMonth());
        assertEquals(5, sport.get().getDay());
        assertEquals(2, sport.get().getSportItems().size());
        assertEquals(32, sport.get().getSportItems().get(0).getOffset());
        assertEquals(1200, sport.get().getSportItems().get(0).getStepCount());
        assertEquals(800, sport.get().getSportItems().get(0).getDistance());
        assertEquals(345, sport.get().getSportItems().get(1).getStepCount());
    }

    @Test
    public void vibrationAndLongSitSettingsComeBackAsSet() {
        final AtomicReference<ApplicationLayerVibrationPacket> vibration = new AtomicReference<>();
        final AtomicReference<ApplicationLayerLongSitPacket> longSit = new AtomicReference<>();
        ApplicationLayer layer = new ApplicationLayer(RuntimeEnvironment.getApplication(), new ApplicationLayerCallback() {
            @Override
            public void onSettingCmdRequestVibration(ApplicationLayerVibrationPacket packet) {
                vibration.set(packet);
            }

            @Override
            public void onSettingCmdRequestLongSit(ApplicationLayerLongSitPacket packet) {
                longSit.set(packet);
            }
        });

        // Six distinct values, so swapping an intensity with a duration, or one category with
        // another, makes an assertion below fail.
        byte[] vibrationValue = new ApplicationLayerVibrationPacket(5, 300, 6, 400, 7, 500).getPacket();
        layer.mTransportCallback.onDataReceive(ApplicationLayerPacket.preparePacket(ApplicationLayer.CMD_SETTING,
                ApplicationLayerKeyPacket.preparePacket(ApplicationLayer.KEY_SETTING_VIBRATION_RSP, vibrationValue)));
        byte[] longSitValue = new ApplicationLayerLongSitPacket(true, 200, 60, 9, 18,
                ApplicationLayerLongSitPacket.REPETITION_ALL).getPacket();
        layer.mTransportCallback.onDataReceive(ApplicationLayerPacket.preparePacket(ApplicationLayer.CMD_SETTING,
                ApplicationLayerKeyPacket.preparePacket(ApplicationLayer.KEY_SETTING_LONG_SIT_RSP, longSitValue)));

        assertNotNull(vibration.get());
        assertEquals(5, vibration.get().mImIntensity);
        assertEquals(300, vibration.get().mImDuration);
        assertEquals(6, vibration.get().mVrIntensity);
        assertEquals(400, vibration.get().mVrDuration);
        assertEquals(7, vibration.get().mOtherIntensity);
        assertEquals(500, vibration.get().mOtherDuration);

        assertNotNull(longSit.get());
        assertTrue(longSit.get().mEnable);
        assertEquals(200, longSit.get().mThreshold);
        assertEquals(60, longSit.get().mNotifyTime);
    }

    @Test
    public void wristTurnIsSentAsSet() {
        List<byte[]> sent = new ArrayList<>();
        // Frames are kept in call order, so index 0 below is the first call's frame.
        ApplicationLayer layer = recordingLayer(sent);

        layer.settingCmdTurnOverWristSetting(true);
        layer.settingCmdTurnOverWristSetting(false);

        // valueOf strips the command and key framing, leaving the single byte the wrist setting
        // carries.
        assertArrayEquals(new byte[]{ApplicationLayer.TURN_OVER_WRIST_CONTROL_ENABLE}, valueOf(sent.get(0)));
        assertArrayEquals(new byte[]{ApplicationLayer.TURN_OVER_WRIST_CONTROL_DISABLE}, valueOf(sent.get(1)));
    }

    @Test
    public void businessSwitchesAreSentAsTheirBitMask() {
        List<byte[]> sent = new ArrayList<>();
        ApplicationLayer layer = recordingLayer(sent);

        // other (bit 0) and business (bit 1) on, then mtc (bit 3) and schedule (bit 2) on
        layer.settingCmdBizNotifySwitchSetting(false, false, true, true);
        layer.settingCmdBizNotifySwitchSetting(true, true, false, false);

        // Expected 0x01 | 0x02 = 0x03 for the first call and 0x08 | 0x04 = 0x0C for the second, so
        // the first two arguments map to the two upper bits and the last two to the lower ones.
        assertArrayEquals(new byte[]{0x03}, valueOf(sent.get(0)));
        assertArrayEquals(new byte[]{0x0C}, valueOf(sent.get(1)));
    }

    @Test
    public void heartRateSwitchesAreSentAsSet() {
        List<byte[]> sent = new ArrayList<>();
        ApplicationLayer layer = recordingLayer(sent);

        layer.sportDataCmdHrpContinueSet(true, 120);
        layer.sportDataCmdHrpSingleRequest(false);

        // The expected bytes come from ApplicationLayerContinueHrpPacket built with the same
        // enable flag, so the comparison follows that class's encoding.
        assertArrayEquals(new ApplicationLayerContinueHrpPacket(true).getPacket(), valueOf(sent.get(0)));
        assertArrayEquals(new byte[]{ApplicationLayer.HRP_SINGLE_REQ_MODE_DISABLE}, valueOf(sent.get(1)));
    }

    /** A layer whose frames are kept in sent instead of going to a band. */
    private static ApplicationLayer recordingLayer(final List<byte[]> sent) {
        // A plain callback is enough here, because these tests only look at what is sent.
        ApplicationLayer layer = new ApplicationLayer(RuntimeEnvironment.getApplication(), new ApplicationLayerCallback());
        // Replaces the transport after construction; every sendData then appends the frame and
        // returns true, so nothing reaches a band and the layer treats each send as accepted.
        layer.mTransportLayer = new TransportLayer(RuntimeEnvironment.getApplication(), null) {
            @Override
            public synchronized boolean sendData(byte[] frame) {
                sent.add(frame);
                return true;
            }
        };
        return layer;
    }

    /**
     * Parses a recorded frame back into an ApplicationLayerPacket and returns the data of its
     * first key packet; a frame holding no key packet would make get(0) throw.
     */
    private static byte[] valueOf(byte[] frame) {
        ApplicationLayerPacket packet = new ApplicationLayerPacket();
        packet.parseData(frame);
        return packet.getKeyPacketArrays().get(0).getKeyData();
    }
}
