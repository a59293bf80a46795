package com.cydetec.imageselector.bean;

import java.io.Serializable;

/**
 * One picture the picker hands back: the file as taken or picked (original) and the file to upload
 * (compressed; the same file when no smaller copy was made).
 */
public class MediaBean implements Serializable {
    private final String originalPath;
    private final String compressPath;

    public MediaBean(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
