/*
 * Collects picker options through chained setters and hands them to MediaActivity.newIntent when
 * openGallery is called. The defaults are album mode and one picture. The callback reaches
 * MediaActivity through its static field at openGallery time, not when subscribe is called.
 */
package com.cydetec.imageselector.builder;

import android.content.Context;
import android.content.Intent;

import com.cydetec.imageselector.activity.MediaActivity;

/**
 * Opens the picture picker: MediaBuilder.with(context).camera() (take pictures) or .image() (pick
 * from the album), .maxSize(n), .subscribe(onDataBack), then .openGallery().
 */
public class MediaBuilder {
    private final Context mContext;
    private boolean mCamera;
    /**
     * One picture unless maxSize says otherwise.
     */
    private int mMaxSize = 1;
    private MediaActivity.OnDataBack mOnDataBack;

    private MediaBuilder(Context context) {
        mContext = context;
    }

    public static MediaBuilder with(Context context) {
        return new MediaBuilder(context);
    }

    public MediaBuilder camera() {
        mCamera = true;
        return this;
    }

    public MediaBuilder image() {
        mCamera = false;
        return this;
    }

    /** At most this many pictures (at least one). */
    public MediaBuilder maxSize(int maxSize) {
        // Values below one are raised to one; for example 0 gives 1.
        mMaxSize = Math.max(1, maxSize);
        return this;
    }

    public MediaBuilder subscribe(MediaActivity.OnDataBack onDataBack) {
        mOnDataBack = onDataBack;
        return this;
    }

    public void openGallery() {
        Intent intent = MediaActivity.newIntent(mContext, mCamera, mMaxSize, mOnDataBack);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise startActivity throws.
        if (!(mContext instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
