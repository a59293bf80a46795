/*
 * List item model for one Document.File. It gives the row layout, and when a row is bound it loads
 * the file's cover into img_cover, centre-cropped with rounded corners, and shows the file name in
 * tv_title.
 */
package com.ke.live.compose.model;

import android.widget.ImageView;
import android.widget.TextView;

import com.ke.live.basic.utils.UIUtils;
import com.ke.live.compose.R;
import com.ke.live.compose.utils.ImageUtil;
import com.ke.live.controller.entity.Document;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BoardModel extends OrdinaryAdapter.AbstractModelWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null, in which case bindData sets nothing beyond what super.bindData does.
     */
    private Document.File file;

    public BoardModel(Document.File file) {
        this.file = file;
    }

    public Document.File getFile() {
        return file;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.compose_model_board_layout;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper viewHolder) {
        // If a Robust patch takes over the bind, super.bindData is skipped as well.
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 17975, new Class[]{OrdinaryAdapter.ViewHolderWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindData(viewHolder);
        if (null != file && null != viewHolder) {
            ImageView imgCover = viewHolder.findViewById(R.id.img_cover);
            // The corner radius is 2 passed through UIUtils.getPixel, and the load uses the image
            // view's own context.
            ImageUtil.loadCenterCropWithRoundCorner(imgCover.getContext(), file.cover_url, imgCover, UIUtils.getPixel(2));
            TextView tvTitle = viewHolder.findViewById(R.id.tv_title);
            tvTitle.setText(file.file_name);
        }
    }
}
