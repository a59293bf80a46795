/*
 * One row of text in a list driven by OrdinaryAdapter: the adapter uses the layout that
 * getLayoutRes returns and calls bindData to put the stored content into that layout's tv_content
 * view.
 */
package com.cydetec.alliance.common.dialog;

import android.widget.TextView;

import com.cydetec.alliance.common.R;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AppVersionContentTextModel extends OrdinaryAdapter.AbstractModelWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String content;

    public AppVersionContentTextModel(String content) {
        this.content = content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.model_app_version_content_text_layout;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {
        // If a patch handles bindData it takes over fully and nothing below runs.
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 30225, new Class[]{OrdinaryAdapter.ViewHolderWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes tv_content in this layout is a TextView.
        TextView textView = holder.findViewById(R.id.tv_content);
        textView.setText(content);
    }
}
