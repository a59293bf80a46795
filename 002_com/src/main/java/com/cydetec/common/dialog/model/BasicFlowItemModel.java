/*
 * Base class for selectable flow items. Each instance gets a unique negative id when it is built,
 * and carries a selected flag. The select and unselect hooks do nothing here, so subclasses can
 * override them.
 */
package com.cydetec.common.dialog.model;

import com.cydetec.common.adapter.FlowGroupAdapter;

public abstract class BasicFlowItemModel<VH extends FlowGroupAdapter.ViewHolder> extends BasicModel {

    private boolean isSelected;
    private static long idCounter = -2;
    private long id_2;

    public BasicFlowItemModel() {
        // The counter is static and shared by every subclass. The first item built gets -2, the
        // next gets -3, and so on downwards.
        id_2 = idCounter--;
    }

    public final long getId() {
        return id_2;
    }

    public abstract FlowGroupAdapter.IViewHolderCreator<VH> getViewHolder();

    @Override
    public void bind(com.cydetec.common.dialog.holder.ViewHolder holder) {
        super.bind((VH) holder);
    }

    public void onSelect(com.cydetec.common.dialog.holder.ViewHolder holder) {

    }

    public void onUnselect(com.cydetec.common.dialog.holder.ViewHolder holder) {

    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean isSelected() {
        return isSelected;
    }
}
