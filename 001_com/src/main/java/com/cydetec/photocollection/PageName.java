package com.cydetec.photocollection;

/**
 * Which page the photo collection screen opens on: taking pictures, or picking from the album.
 */
public enum PageName {
    CameraPage,
    AlbumPage
}
