/*
 * Feeds two rounds of band log packets through IotFileUploadUtil, each a sum packet followed by
 * one log packet. It then picks the FileLogUtil file whose name starts with
 * IotFileUploadUtil.preName. Both contents must be in that file, so the second round must add to
 * it rather than replace the first.
 */
package com.cydetec.smartband.util;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.cydetec.iot.common.util.FileLogUtil;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogSumRspPacket;
import com.ke.ljplugin.LjPluginApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The log packets that the band sends are written, one round after another, to the BandLog file
 * that the settings screen uploads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LjPluginApplication.class)
public class IotFileUploadUtilTest {

    @Test
    public void everyRoundOfBandLogIsKeptInTheLogFile() throws Exception {
        // Reports external storage as mounted before any log is written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        readRound("电量 80%");
        readRound("步数 1200");

        File log = null;
        // Keeps the last matching file in the list; if none matches, the assertNotNull below
        // fails.
        for (File file : FileLogUtil.getFileList()) {
            if (file.getName().startsWith(IotFileUploadUtil.preName)) {
                log = file;
            }
        }
        assertNotNull(log);
        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        // The file text is the assertion message, so a failure prints what was actually written.
        assertTrue(text, text.contains("电量 80%"));
        assertTrue(text, text.contains("步数 1200"));
    }

    /** One round: the band announces one log packet, then sends it. */
    private static void readRound(String content) {
        // Each round sends the sum packet with count 1 before the single log packet, id 0, that it
        // announces.
        IotFileUploadUtil.getBandLog0(new ApplicationLayerLogSumRspPacket(1));
        ApplicationLayerLogRspPacket packet = new ApplicationLayerLogRspPacket();
        packet.id = 0;
        packet.content = content;
        IotFileUploadUtil.getBandLog(packet);
    }
}
