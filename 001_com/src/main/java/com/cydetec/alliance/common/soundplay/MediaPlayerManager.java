/*
 * Hands out MediaPlayerProxy objects in two ways: fresh players that the caller owns, and one
 * lazily created shared player kept in a static field. getInstance(filePath, position) steers the
 * shared player to a file or a position, and getMediaDuration uses a throwaway player to measure a
 * file. release frees any player, and when the shared one is released it clears the shared field
 * so that the next getInstance builds a new player.
 */
package com.cydetec.alliance.common.soundplay;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 文件描述:将MediaPlayer进行二次包装，统一创建、播放、释放
 */
public class MediaPlayerManager {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the shared player; it is null until the first getInstance call and becomes null again
     * after release is called on it.
     */
    private static MediaPlayerProxy sMediaPlayerProxy;

    private MediaPlayerManager() {
    }

    /**
     * Returns a new player that is never stored here; the caller must pass it to release when
     * done.
     */
    public static MediaPlayerProxy newInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 30378,
                new Class[0], MediaPlayerProxy.class);

        if (proxy.isSupported) {
            return (MediaPlayerProxy) proxy.result;
        }

        return new MediaPlayerProxy();
    }

    public static MediaPlayerProxy newInstance(String filePath) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 30379,
                new Class[]{String.class}, MediaPlayerProxy.class);

        if (proxy.isSupported) {
            return (MediaPlayerProxy) proxy.result;
        }

        return new MediaPlayerProxy(filePath);
    }

    public static MediaPlayerProxy getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 30380,
                new Class[0], MediaPlayerProxy.class);

        if (proxy.isSupported) {
            return (MediaPlayerProxy) proxy.result;
        }

        // Checks for null both outside and inside the lock, so concurrent first callers create
        // only one player and later calls skip the locking.
        if (sMediaPlayerProxy == null) {
            synchronized (MediaPlayerManager.class) {
                if (sMediaPlayerProxy == null) {
                    sMediaPlayerProxy = new MediaPlayerProxy();
                }
            }
        }
        return sMediaPlayerProxy;
    }

    /**
     * 获取共享播放器，切换到指定文件或跳转到指定位置
     */
    public static MediaPlayerProxy getInstance(String filePath, int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{filePath, position}, null, changeQuickRedirect, true, 30381,
                new Class[]{String.class, int.class}, MediaPlayerProxy.class);

        if (proxy.isSupported) {
            return (MediaPlayerProxy) proxy.result;
        }

        // An empty path returns the shared player unchanged.
        MediaPlayerProxy mediaPlayerProxy = getInstance();
        if (TextUtils.isEmpty(filePath)) {
            return mediaPlayerProxy;
        }

        // For a different file, the current one is paused if a file was loaded, then the new file
        // is loaded, starting at position when that is 0 or more. For the same file with a
        // negative position, nothing changes.
        if (!filePath.equals(mediaPlayerProxy.getFilePath())) {
            if (!TextUtils.isEmpty(mediaPlayerProxy.getFilePath())) {
                mediaPlayerProxy.pause();
            }
            if (position >= 0) {
                mediaPlayerProxy.initData(filePath, position);
            } else {
                mediaPlayerProxy.initData(filePath);
            }
        } else if (position >= 0) {
            // A position at or past the end restarts playback: with a duration of 60000, a request
            // for 60000 seeks to 0.
            if (position >= mediaPlayerProxy.getDuration()) {
                position = 0;
            }
            mediaPlayerProxy.seekTo(position, false);
        }
        return mediaPlayerProxy;
    }

    /**
     * Opens the file in a temporary player only to read its duration, then releases that player;
     * the shared player is not touched.
     */
    public static int getMediaDuration(String filePath) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 30382,
                new Class[]{String.class}, int.class);

        if (proxy.isSupported) {
            return (int) proxy.result;
        }

        MediaPlayerProxy mediaPlayProxy = newInstance(filePath);
        int duration = mediaPlayProxy.getDuration();
        release(mediaPlayProxy);
        return duration;
    }

    /**
     * Accepts null. Releasing the shared player also clears sMediaPlayerProxy, while a player from
     * newInstance is simply released.
     */
    public static void release(MediaPlayerProxy mediaPlayerProxy) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mediaPlayerProxy}, null, changeQuickRedirect, true, 30383,
                new Class[]{MediaPlayerProxy.class}, void.class);

        if (proxy.isSupported) {
            return;
        }

        if (mediaPlayerProxy != null) {
            mediaPlayerProxy.release();
            if (mediaPlayerProxy.equals(sMediaPlayerProxy)) {
                sMediaPlayerProxy = null;
            }
        }

    }

}
