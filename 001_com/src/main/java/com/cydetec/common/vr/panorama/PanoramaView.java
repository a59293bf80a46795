package com.cydetec.common.vr.panorama;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view that shows a VR panorama; an {@link OnPreparedListener} receives it once it is ready.
 */
public class PanoramaView extends FrameLayout {

    public PanoramaView(Context context) {
        super(context);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
