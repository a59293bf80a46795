// Stand-in for the album picker library com.bk.easyphotos (no album UI here): start() opens the album screen
// (EasyPhotosActivity) for the filtered type (video or image), which answers with the library's
// "keyOfEasyPhotosResult" list.
package com.bk.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import com.bk.easyphotos.callback.VideoPreviewListener;
import com.bk.easyphotos.engine.ImageEngine;
import com.bk.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    private final boolean video;
    private String type = "image";
    private int count = 1;
    private String fileProviderAuthority;
    private VideoPreviewListener videoPreviewListener;

    public AlbumBuilder(Activity activity, boolean showCamera, boolean video, ImageEngine imageEngine) {
        this.activity = activity;
        this.video = video;
        if (video) {
            type = "video";
        }
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        fileProviderAuthority = authority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** "video" or "image": the kind of media the album lists. */
    public AlbumBuilder filter(String type) {
        this.type = type;
        return this;
    }

    public AlbumBuilder setVideoPreviewListener(VideoPreviewListener listener) {
        videoPreviewListener = listener;
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_TYPE, "video".equals(type) ? "video" : "image");
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        activity.startActivityForResult(intent, requestCode);
    }
}
