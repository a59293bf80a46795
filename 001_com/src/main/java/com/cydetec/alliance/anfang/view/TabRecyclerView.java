/*
 * A RecyclerView of tabs that keeps track of the selected one. calculateAnchor moves the selection
 * to a given position. It deselects the last TabModel it selected (on its first call, every TabModel
 * in the adapter), selects the new one, scrolls to
 * it and stores the index that getSelectedIndex returns.
 */
package com.cydetec.alliance.anfang.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.recyclerview.adapter.DefaultAdapter;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TabRecyclerView extends RecyclerView {

    /**
     * Last model selected through calculateAnchor; null until the first such call.
     */
    private TabModel currentModel;

    private int selectedIndex = 0;

    public static ChangeQuickRedirect changeQuickRedirect;
    public TabRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TabRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public TabRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void calculateAnchor(int index) {
        if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 29931, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView.Adapter adapter = getAdapter();
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int count = adapter.getItemCount();
        // Out-of-range positions are ignored; for example, with 5 items only 0 to 4 are accepted.
        if (index < 0 || index >= count) {
            return;
        }
        if (adapter instanceof DefaultAdapter) {
            OrdinaryAdapter.AbstractModel model = ((DefaultAdapter) adapter).getModel(index);
            if (model instanceof TabModel) {
                if (currentModel != null) {
                    currentModel.setSelection(false);
                } else {
                    for (int i = 0; i < count; i++) {
                        OrdinaryAdapter.AbstractModel other = ((DefaultAdapter) adapter).getModel(i);
                        if (other instanceof TabModel) {
                            ((TabModel) other).setSelection(false);
                        }
                    }
                }
                currentModel = (TabModel) model;
                currentModel.setSelection(true);
            }
            // Scrolling and storing the index happen for any item in a DefaultAdapter, even one
            // that is not a TabModel, in which case the selection highlight stays where it was.
            smoothScrollToPosition(index);
            this.selectedIndex = index;
        }

    }


}
