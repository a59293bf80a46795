package com.cydetec.common.ui.gallery.entity;

/**
 * One picture of the album grid: its file path and whether the user has selected it.
 */
public class ImageEntity {
    private final String imagePath;
    private final boolean checked;

    public ImageEntity(String imagePath, boolean checked) {
        this.imagePath = imagePath;
        this.checked = checked;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isChecked() {
        return checked;
    }
}
