/*
 * Plays an alert sound on the phone and vibrates it, and stops both again. One shared instance
 * holds a single MediaPlayer and a single Vibrator. playMp3 plays a bundled asset and ring plays
 * the default ringtone, and both use the same player field, so only one sound runs at a time and
 * stopMp3 ends it. startVibrate and stopViberate pair the same way, and clean releases both.
 */
package com.cydetec.smartband.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.cydetec.iot.common.util.LogUtil;

import java.io.IOException;

public class MethodFindPhone {


    public static final String TAG = "MethodFindPhone";

    private static MethodFindPhone instance;
    private static Object sLock = new Object();

    private Context mContext;
    private AssetManager assetManager;

    public MethodFindPhone(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Double-checked lock around one lazily created instance. The context passed on the first call
     * is the one kept, and later arguments are ignored. The public constructor still lets callers
     * build separate instances that share none of this state.
     */
    public static MethodFindPhone getInstance(Context context) {
        if (instance == null) {
            synchronized (sLock) {
                if (instance == null) {
                    instance = new MethodFindPhone(context);
                }
            }
        }
        return instance;
    }



    private MediaPlayer player;

    /**
     * If the player is playing, the call returns at once, so repeated triggers do not restart the
     * sound. An idle player is released through stopMp3 and replaced before the asset loads. A
     * failure to open or prepare the asset is only printed, and the new player never starts.
     */
    public void playMp3() {
        if (player != null) {
            LogUtil.d("playMp3  player.isPlaying() = " + player.isPlaying());
            if (player.isPlaying()) {
                return;
            } else {
                LogUtil.d("playMp3  player.isPlaying() != true");
            }
            stopMp3();
            player = new MediaPlayer();
        } else {
            LogUtil.d("playMp3 is null ");
            player = new MediaPlayer();
        }
        assetManager = mContext.getAssets();

        try {
            AssetFileDescriptor descriptor = assetManager.openFd("band_searchphone-6s.mp3");
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same reuse rule as playMp3, but plays the default ringtone once on the
     * voice-call stream. When that stream's volume is 0, nothing is prepared or started, and the
     * idle player stays set until the next call or stopMp3 replaces it.
     */
    public void ring() {
        if (player != null) {
            LogUtil.d("playMp3  player.isPlaying() = " + player.isPlaying());
            if (player.isPlaying()) {
                return;
            } else {
                LogUtil.d("playMp3  player.isPlaying() != true");
            }
            stopMp3();
            player = new MediaPlayer();
        } else {
            LogUtil.d("playMp3 is null ");
            player = new MediaPlayer();
        }
        Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        try {
            player.setDataSource(mContext, alert);
            final AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) != 0) {
                player.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                player.setLooping(false);
                player.prepare();
                player.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void stopMp3() {
        if (player != null) {
            LogUtil.d("playMp3 != null ");
            try {
                // stop throws IllegalStateException on a player that was never prepared, for
                // example after ring skipped a muted stream. Catching it lets release and the null
                // reset still run.
                player.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            player.release();
            player = null;
        }
    }

    Vibrator vibrator;

    /**
     * 开始振动；已有振动器实例且设备支持振动时直接返回，不重复设置。
     */
    public void startVibrate() {
        LogUtil.d("FindPhone  startVibrate");
        if (vibrator == null) {
            vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        } else {
            if (vibrator.hasVibrator()) {
                return;
            }
        }
        // Entries alternate off and on times of 500 ms, starting with an off delay. With repeat
        // index 6, the first pass runs all ten entries, then entries 6 to 9 (off, on, off, on)
        // loop until cancel.
        long[] pattern = {500, 500, 500, 500, 500, 500, 500, 500, 500, 500};
        // 从下标 6 开始重复振动
        vibrator.vibrate(pattern, 6);
    }


    public void stopViberate() {
        if (vibrator != null) {
            vibrator.cancel();
            // Clearing the reference matters because startVibrate returns early while it holds a
            // vibrator that has hardware. Without this reset, a later start would not vibrate.
            vibrator = null;
        }
    }

    public void clean() {
        if (player != null) {
            LogUtil.d("playMp3 != null ");
            try {
                player.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            player.release();
            player = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }


}
