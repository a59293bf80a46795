// Stand-in for the album picker library com.bk.easyphotos (a fork of EasyPhotos, not served by Maven).
package com.bk.easyphotos;

import android.app.Activity;

import com.bk.easyphotos.builder.AlbumBuilder;
import com.bk.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /** An album of [isShowCamera] with a camera cell, of videos when [isVideo]. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean isVideo, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, isVideo, imageEngine);
    }
}
