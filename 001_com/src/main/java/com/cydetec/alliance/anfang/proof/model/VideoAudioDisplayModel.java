/*
 * Displays one video or audio proof as a name line plus a delete icon. The constructor picks the
 * kind. The two-argument one makes a video from a path with caller-chosen editability. The
 * three-argument one makes an audio entry with a file name and upload status, and that entry is
 * never editable. bindData shows the stored name, or when it is empty, a name that
 * NewFileUploadUtils.getFileName derives from the path.
 */
package com.cydetec.alliance.anfang.proof.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.fileupload.NewFileUploadUtils;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class VideoAudioDisplayModel extends OrdinaryAdapter.AbstractModelWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final String mProof;
    private String mProofName;
    /**
     * Only the audio constructor sets it; videos keep 0. The row never shows it; only
     * getProofStatus returns it.
     */
    private int mProofStatus;
    private final boolean mEditable;
    private final boolean mIsAudio;
    /**
     * Starts true in both constructors and only setFirst changes it; bindData doesn't read it.
     */
    private boolean mIsFirst;

    public boolean isAudio() {
        return mIsAudio;
    }

    public boolean isFirst() {
        return mIsFirst;
    }

    public void setFirst(boolean first) {
        mIsFirst = first;
    }

    public VideoAudioDisplayModel(String proof, boolean editable) {
        mProof = proof;
        mEditable = editable;
        mIsAudio = false;
        mIsFirst = true;
    }

    public VideoAudioDisplayModel(String path, String fileName, int uploadStatus) {
        this.mProof = path;
        this.mProofName = fileName;
        this.mProofStatus = uploadStatus;
        mIsAudio = true;
        mIsFirst = true;
        mEditable = false;
    }

    public String getProof() {
        return mProof;
    }


    public String getProofName() {
        return mProofName;
    }

    public int getProofStatus() {
        return mProofStatus;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.a_f_proof_video_audio_view;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {

        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 29571, new Class[]{OrdinaryAdapter.ViewHolderWrapper.class}, Void.TYPE).isSupported) {
            return;
        }

        TextView tvName = holder.findViewById(R.id.tv_video_audio_name);
        ImageView ivDelete = holder.findViewById(R.id.iv_delete);
        tvName.setText(TextUtils.isEmpty(mProofName) ? NewFileUploadUtils.getFileName(mProof) : mProofName);
        // Audio entries always have mEditable false, so only videos built as editable show the
        // delete icon.
        if (mEditable && !mIsAudio) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }
}
