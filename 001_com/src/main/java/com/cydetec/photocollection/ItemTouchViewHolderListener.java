package com.cydetec.photocollection;

/** A row that shows when it is picked up for dragging and when it is let go. */
public interface ItemTouchViewHolderListener {
    void onItemSelected();

    void onItemClear();
}
