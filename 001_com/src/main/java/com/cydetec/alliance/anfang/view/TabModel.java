/*
 * Model for one tab in an OrdinaryAdapter list, holding its title and selected state. bindData
 * fills the tab's title and underline views and sizes the item. It keeps references to those views
 * so setSelection can later change the look without a rebind.
 */
package com.cydetec.alliance.anfang.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.util.UIUtils;
import com.cydetec.base.LibConfig;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TabModel extends OrdinaryAdapter.AbstractModelWrapper{

    private String title;
    private boolean isSelected;
    private TextView tvTitle;
    /**
     * Number of tabs that share the screen width; -1 by default, and any value of zero or less
     * switches to padded tabs sized to their content.
     */
    private int indicatorCount;
    private View indictore;
    /**
     * Set once this model has resized existing layout params, so later binds leave the width
     * alone.
     */
    private boolean isFixedParam;
    /**
     * 20dp in pixels, computed once from the application context when the class loads.
     */
    private static final int PADDING = UIUtils.dip2px(LibConfig.getContext(), 20);

    public static ChangeQuickRedirect changeQuickRedirect;

    public TabModel(String title, boolean isSelected) {
        this(title, isSelected, -1);
    }

    public TabModel(String title, boolean isSelected, int indicatorCount) {
        this.title = title;
        this.isSelected = isSelected;
        this.indicatorCount = indicatorCount;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.a_f_model_tab_layout;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper viewHolderWrapper) {
        if (PatchProxy.proxy(new Object[]{viewHolderWrapper}, this, changeQuickRedirect, false, 29929, new Class[]{OrdinaryAdapter.ViewHolderWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindData(viewHolderWrapper);
        if (viewHolderWrapper == null) {
            return;
        }
        tvTitle = viewHolderWrapper.findViewById(R.id.tv_title);
        tvTitle.setTag(R.id.tv_title, this);
        tvTitle.setText(title);
        // Selection shows through the enabled state of the title and the visibility of the
        // underline; INVISIBLE keeps the underline's space, so the tab height does not change.
        tvTitle.setEnabled(isSelected);
        indictore = viewHolderWrapper.findViewById(R.id.view_line);
        indictore.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        if (indicatorCount > 0) {
            ViewGroup.LayoutParams params = viewHolderWrapper.itemView.getLayoutParams();
            if (params == null) {
                // Example: a screen width of 1080 and an indicatorCount of 4 make each tab 270
                // pixels wide.
                params = new ViewGroup.LayoutParams(UIUtils.getScreenWidth() / indicatorCount, ViewGroup.LayoutParams.WRAP_CONTENT);
                viewHolderWrapper.itemView.setLayoutParams(params);
            } else if(!isFixedParam){
                isFixedParam = true;
                params.width = UIUtils.getScreenWidth() / indicatorCount;
                viewHolderWrapper.itemView.setLayoutParams(params);
            }
        } else {
            // Only left and right padding change; top and bottom keep what the layout set.
            viewHolderWrapper.itemView.setPadding(PADDING, viewHolderWrapper.itemView.getPaddingTop(), PADDING, viewHolderWrapper.itemView.getPaddingBottom());
        }
    }

    public void setSelection(boolean selection){
        if (PatchProxy.proxy(new Object[]{new Byte(selection ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29930, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if(this.isSelected == selection){
            return;
        }
        this.isSelected = selection;
        if(tvTitle != null && tvTitle.getTag(R.id.tv_title) != this){
            return;
        }
        if(tvTitle != null){
            tvTitle.setEnabled(selection);
        }
        if(indictore != null){
            indictore.setVisibility(selection ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
