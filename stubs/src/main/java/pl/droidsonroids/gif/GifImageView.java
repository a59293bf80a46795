// Stand-in for android-gif-drawable's GifImageView (the real AAR needs its native decoder, which
// cannot load on a JVM): an ImageView that shows the first frame of its image like any drawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
