/*
 * ImageSpan that sits in the middle of the text line instead of on its baseline: the line grows to
 * the image's height when the image is taller, and the image is drawn centred on the text. The
 * live compose kit's span of the same name does the measuring and drawing.
 */
package com.ke.decorate.live.component.widget;

import android.graphics.drawable.Drawable;

public class VerticalCenterImageSpan extends com.ke.live.compose.widget.VerticalCenterImageSpan {

    public VerticalCenterImageSpan(Drawable drawable) {
        super(drawable);
    }
}
