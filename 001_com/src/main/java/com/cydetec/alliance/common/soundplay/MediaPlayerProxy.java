/*
 * Wraps one MediaPlayer and remembers which file it holds and whether preparing it worked.
 * initData resets the player, loads and prepares the file on the calling thread, and only then
 * sets mPrepared. Every query and control checks that flag, so after a failed prepare the duration
 * and position read 0 and start, pause and seek do nothing instead of throwing. release ends the
 * player; only the constructor creates one.
 */
package com.cydetec.alliance.common.soundplay;

import android.media.MediaPlayer;

import com.cydetec.ljlog.protocol.KeLog;

/**
 * 文件描述:对 MediaPlayer 的包装，记住当前播放的文件；准备失败时时长为 0，播放控制不再抛出异常。
 */
public class MediaPlayerProxy {
    private MediaPlayer mMediaPlayer;
    private String mFilePath;
    private boolean mPrepared;

    public MediaPlayerProxy() {
        mMediaPlayer = new MediaPlayer();
    }

    public MediaPlayerProxy(String filePath) {
        this();
        initData(filePath);
    }

    /**
     * 切换到指定文件并准备好，从头开始
     */
    public void initData(String filePath) {
        initData(filePath, 0);
    }

    /**
     * 切换到指定文件并准备好，定位到 position（毫秒）
     */
    public void initData(String filePath, int position) {
        mFilePath = filePath;
        // Cleared first so that a failure anywhere below leaves the proxy unprepared instead of
        // keeping the previous file's state.
        mPrepared = false;
        try {
            // reset puts the player back to idle, which setDataSource needs when it already held a
            // file.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(filePath);
            // prepare is synchronous and blocks the calling thread until the file is ready.
            mMediaPlayer.prepare();
            mPrepared = true;
            // Seeking happens only after a successful prepare; a position of 0 or below keeps the
            // start.
            if (position > 0) {
                mMediaPlayer.seekTo(position);
            }
        } catch (Exception e) {
            // Any failure, such as a missing or unreadable file, is only logged and leaves
            // mPrepared false.
            KeLog.release(e);
        }
    }

    public String getFilePath() {
        return mFilePath;
    }

    public int getDuration() {
        return mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return mPrepared && mMediaPlayer.isPlaying();
    }

    public void start() {
        if (mPrepared) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * @param start 定位后是否开始播放
     */
    public void seekTo(int position, boolean start) {
        if (!mPrepared) {
            return;
        }
        mMediaPlayer.seekTo(position);
        if (start) {
            mMediaPlayer.start();
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mMediaPlayer.setOnCompletionListener(listener);
    }

    /**
     * A released player cannot be reset, so a later initData fails here, is logged, and stays
     * unprepared.
     */
    public void release() {
        mPrepared = false;
        mFilePath = null;
        mMediaPlayer.release();
    }
}
