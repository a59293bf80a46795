package com.cydetec.photocollection;

/** The adapter side of drag-to-reorder: it moves or drops its data and tells the list. */
public interface ItemTouchAdapterListener {
    /** A row was dragged from fromPosition onto toPosition. */
    void onItemMove(int fromPosition, int toPosition);

    /** The row at position was swiped away. */
    void onItemDismiss(int position);
}
