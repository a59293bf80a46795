/*
 * Shows one proof image, loaded with Glide from the mProof string into the picture view. The
 * delete icon appears only when the model was built as editable. Both values are fixed at
 * construction, so changing either means making a new model; getProof lets the owner tell which
 * image a row holds.
 */
package com.cydetec.alliance.anfang.proof.model;

import android.view.View;
import android.widget.ImageView;

import com.cydetec.alliance.anfang.R;
import com.cydetec.base.LibConfig;
import com.cydetec.imageloader2.loader.GlideApp;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ImageDisplayModel extends OrdinaryAdapter.AbstractModelWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final String mProof;
    private final boolean mEditable;

    public ImageDisplayModel(String proof, boolean editable) {
        mProof = proof;
        mEditable = editable;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.a_f_proof_image_view;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {

        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 29570, new Class[]{OrdinaryAdapter.ViewHolderWrapper.class}, Void.TYPE).isSupported) {
            return;
        }

        ImageView ivPic = holder.findViewById(R.id.iv_pic);
        ImageView ivDelete = holder.findViewById(R.id.iv_delete);
        // Loads with the application context from LibConfig rather than the view's context, so
        // Glide ties the request to the application's lifecycle instead of an activity's.
        GlideApp.with(LibConfig.getContext()).load(mProof).into(ivPic);
        if (mEditable) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }

    public String getProof() {
        return mProof;
    }
}
