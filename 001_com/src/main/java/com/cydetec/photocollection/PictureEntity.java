package com.cydetec.photocollection;

import java.io.Serializable;

/**
 * One collected picture: the file handed back (path) and the file it was made from (originalPath).
 */
public class PictureEntity implements Serializable {
    private String path;
    private String originalPath;

    public PictureEntity(String path, String originalPath) {
        this.path = path;
        this.originalPath = originalPath;
    }

    public String getPath() {
        return path;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
