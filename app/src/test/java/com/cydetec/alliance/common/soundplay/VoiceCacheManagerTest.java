/*
 * Creates an empty file in the voice cache directory and registers a 4200 ms duration for its path
 * with ShadowMediaPlayer. It then checks that SoundPlayData takes that duration once the download
 * finishes, and that VoiceCacheManager.cleanVoiceCache deletes the file.
 */
package com.cydetec.alliance.common.soundplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydetec.alliance.common.util.VoiceCacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A downloaded voice clip gets its length from the media player, and clearing the voice cache
 * removes the cached clips.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCacheManagerTest {

    @Test
    public void downloadedClipHasItsDurationAndCacheClearRemovesIt() throws Exception {
        File dir = new File(VoiceCacheUtil.getVoiceCacheDirPath());
        // mkdirs returns false when the directory already exists, so isDirectory covers a run
        // where it is left from before.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File clip = new File(dir, "clip.amr");
        // The file stays empty; its content does not matter because the player's info comes from
        // the registered MediaInfo.
        new FileOutputStream(clip).close();
        // MediaInfo(4200, 0) means a 4200 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(4200, 0));

        SoundPlayData data = new SoundPlayData("https://voice.example/clip.amr");
        // Finishing the download with the local path is the step expected to set the stopped state
        // and the 4200 ms duration.
        data.downloadFileFinish(clip.getPath());
        assertEquals(SoundPlayData.STATE_STOP, data.soundState);
        assertEquals(4200, data.duration);

        VoiceCacheManager.cleanVoiceCache();
        assertFalse(clip.exists());
    }
}
