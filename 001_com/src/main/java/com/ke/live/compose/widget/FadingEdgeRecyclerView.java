/*
 * A vertical RecyclerView whose top edge fades out (as a room's chat list does over the video), while its bottom edge,
 * where the newest rows come in, stays sharp.
 */
package com.ke.live.compose.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FadingEdgeRecyclerView extends RecyclerView {

    public FadingEdgeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalFadingEdgeEnabled(true);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }
}
