package com.bk.base.adapter;

/**
 * One kind of row of a list with several kinds: its layout, whether an item is shown by it, and
 * how the item is bound.
 */
public interface TypeAdapter<T, K extends BaseViewHolder> {
    int getLayoutId();

    boolean isForViewType(Object item, int position);

    void convert(K helper, T item, int position);
}
