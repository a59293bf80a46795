/*
 * Describes one media item to cast: a remote URL or a local Uri or path, its type, start position,
 * mode, resolution and bit-rate levels, mirror-audio flag, target device, and key, iv and header
 * strings. Most fields are public, and the accessors wrap some of them, so getUrl returns mediaUrl
 * and getPosition returns pos.
 */
package com.cydetec.alliance.lib_castscreen.model;

import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;

public class PlayInfoModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String mediaUrl;
    public Uri mediaLocalUri;
    public String mediaLocalPath;
    public int mediaType;
    public int pos;
    public int mode;
    public boolean enableMirrorAudio;
    //分辨率等级
    public int resolutionLevel;

    //码率等级
    public int bitRateLevel;

    public  CastScreenServiceModel deviceInfo;
    public String key;
    public String iv;
    public String header;

    private String title;

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int type) {
        mediaType = type;
    }

    public void setUrl(String url) {
        mediaUrl = url;
    }

    public String getUrl() {
        return mediaUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return pos;
    }

    public void setPosition(int pos) {
        this.pos = pos;
    }
}
