// Stand-in for the album picker library com.bk.easyphotos (a fork of EasyPhotos, not served by Maven):
// how the picker loads a thumbnail into a view.
package com.bk.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
