// Stand-in for the album picker library com.bk.easyphotos: told when the user previews a video in the album.
package com.bk.easyphotos.callback;

import android.net.Uri;

public interface VideoPreviewListener {
    void onPreview(Uri uri, String mimeType);
}
