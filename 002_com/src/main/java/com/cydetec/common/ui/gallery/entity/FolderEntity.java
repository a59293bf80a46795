package com.cydetec.common.ui.gallery.entity;

/**
 * One folder of the album's folder list: its name, the path of its cover picture, how many
 * pictures it holds, and whether it is the folder being shown.
 */
public class FolderEntity {
    private final String folderName;
    private final String thumbPath;
    private final int imageCount;
    private final boolean checked;

    public FolderEntity(String folderName, String thumbPath, int imageCount, boolean checked) {
        this.folderName = folderName;
        this.thumbPath = thumbPath;
        this.imageCount = imageCount;
        this.checked = checked;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public int getImageCount() {
        return imageCount;
    }

    public boolean isChecked() {
        return checked;
    }
}
