/*
 * Placeholder row that only inflates the add-image layout and binds no data, so every instance
 * looks the same.
 */
package com.cydetec.alliance.anfang.proof.model;

import com.cydetec.alliance.anfang.R;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;

public class ImageAddModel extends OrdinaryAdapter.AbstractModelWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int getLayoutRes() {
        return R.layout.a_f_proof_add_image_view;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {
    }
}
