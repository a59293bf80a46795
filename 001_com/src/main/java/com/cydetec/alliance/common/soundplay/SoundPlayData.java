/*
 * Tracks one voice clip from download through playback: the remote url, the local filePath, a
 * soundState taken from the STATE_ constants, and the current position and duration. The download
 * callbacks move the state, and a finished download asks MediaPlayerManager for the clip's
 * duration.
 */
package com.cydetec.alliance.common.soundplay;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 文件描述:封装播放语音的相关数据
 */
public class SoundPlayData implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = -7794116932876019518L;
    public static final int STATE_DOWNLOAD = 0;//未下载状态
    public static final int STATE_DOWNLOADING = 1;//下载中
    public static final int STATE_STOP = 2;//下载完成，等待播放,停止状态
    public static final int STATE_PLAYING = 3;//正在播放
    public static final int STATE_PAUSE = 4;//暂停状态
    public static final int STATE_START = 5;//播放状态

    public String url;
    public int soundState;
    public int currentPosition;
    public int duration;
    public String filePath;

    /**
     * Starts with no url, in STATE_DOWNLOAD, with zero position and duration.
     */
    public SoundPlayData() {
        this(null);
    }

    public SoundPlayData(String url) {
        this.url = url;
        filePath = null;
        soundState = STATE_DOWNLOAD;
        currentPosition = 0;
        duration = 0;
    }

    /**
     * 下载文件成功，1.更新状态2.赋值下载路径3：获取音频时长
     */
    public void downloadFileFinish(String filePath) {
        if (PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 30406, new Class[]{String.class},
                Void.TYPE).isSupported) {
            return;
        }

        soundState = STATE_STOP;
        this.filePath = filePath;
        // The duration is measured by opening the file in a temporary player, so this media work
        // runs on the calling thread.
        duration = MediaPlayerManager.getMediaDuration(filePath);
    }

    /**
     * Resets only soundState to STATE_DOWNLOAD; the argument is ignored, and filePath and duration
     * keep their earlier values. Unlike downloadFileFinish, it has no patch guard.
     */
    public void downloadFileFailed(String filePath) {
        soundState = STATE_DOWNLOAD;
    }
}
