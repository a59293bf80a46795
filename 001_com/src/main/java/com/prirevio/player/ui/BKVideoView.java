package com.prirevio.player.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The view a BKVodPlayer draws the video on: a frame around the player core's own surface.
 */
public class BKVideoView extends FrameLayout {
    private TXCloudVideoView mTXView;

    public BKVideoView(Context context) {
        this(context, null);
    }

    public BKVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTXView = new TXCloudVideoView(context);
        addView(mTXView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The Tencent surface inside this view. */
    public TXCloudVideoView getTXCloudVideoView() {
        return mTXView;
    }
}
