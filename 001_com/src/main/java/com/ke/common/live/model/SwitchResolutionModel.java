/*
 * List item that shows a video resolution's text label in the shared text layout.
 * getVideoResolution returns the entry behind the row.
 */
package com.ke.common.live.model;

import android.widget.TextView;

import com.ke.common.live.R;
import com.ke.live.controller.video.entity.RoomConfig;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

public class SwitchResolutionModel extends OrdinaryAdapter.AbstractModelWrapper {

    private RoomConfig.VideoInfo.VideoResolution mVideoResolution;

    public SwitchResolutionModel(RoomConfig.VideoInfo.VideoResolution videoResolution) {
        mVideoResolution = videoResolution;
    }

    public RoomConfig.VideoInfo.VideoResolution getVideoResolution() {
        return mVideoResolution;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.common_live_model_text_layout;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper viewHolderWrapper) {
        super.bindData(viewHolderWrapper);
        // The view is looked up before any null check, and the holder itself is not checked.
        TextView textView = viewHolderWrapper.findViewById(R.id.tv_title);
        // With a null resolution, tv_title keeps whatever text the previous bind left in it.
        if (mVideoResolution != null) {
            textView.setText(mVideoResolution.text);
        }
    }

}
