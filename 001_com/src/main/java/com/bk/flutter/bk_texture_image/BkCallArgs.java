package com.bk.flutter.bk_texture_image;

import java.util.Objects;

/**
 * What Dart asks a texture image for: the image url and the size it is drawn at. Equal arguments share one
 * cached texture.
 */
public class BkCallArgs {
    public final String url;
    public final int width;
    public final int height;

    public BkCallArgs(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BkCallArgs)) return false;
        BkCallArgs that = (BkCallArgs) o;
        return width == that.width && height == that.height && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, width, height);
    }
}
