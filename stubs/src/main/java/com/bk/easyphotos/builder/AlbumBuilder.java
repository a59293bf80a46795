// Stand-in for the album picker library com.bk.easyphotos (no album UI here): start() hands the pick to the
// system's document picker for the filtered type (video or image). The system picker answers with a content
// uri in the result's data, not with the library's "keyOfEasyPhotosResult" list.
package com.bk.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import com.bk.easyphotos.callback.VideoPreviewListener;
import com.bk.easyphotos.engine.ImageEngine;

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
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(("video".equals(type) ? "video" : "image") + "/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
