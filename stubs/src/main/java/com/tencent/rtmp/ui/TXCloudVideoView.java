// Stand-in for the Tencent LiteAV player's com.tencent.rtmp.ui.TXCloudVideoView: the (empty) surface a player
// draws on.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Frees the surface when its page goes away; the empty surface holds nothing. */
    public void onDestroy() {
    }
}
