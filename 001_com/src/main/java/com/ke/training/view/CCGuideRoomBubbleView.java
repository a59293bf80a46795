/*
 * Builds one guide bubble from a layout resource and fills it from an EntityGuideInfo. The
 * constructor inflates the bubble without attaching it, so the caller must add getRootView() to a
 * parent itself. refreshUI then loads a remote background image asynchronously, loads the icon
 * into its ImageView, and sets the two text lines.
 */
package com.ke.training.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.training.R;
import com.ke.training.bean.EntityGuideInfo;
import com.cydetec.imageloader2.imagei.ILoadListener;
import com.cydetec.imageloader2.loader.LJImageLoader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * @description 进房引导气泡
 */
public class CCGuideRoomBubbleView {
    public static ChangeQuickRedirect changeQuickRedirect;

    private View mRootView;

    private ImageView mIconView;
    private TextView mTitleTxtView;
    private TextView mSubTitlteTxtView;

    /**
     * Inflation happens immediately, so the view references are ready before refreshUI is called.
     */
    public CCGuideRoomBubbleView(Context context, ViewGroup parentView) {
        init(context, parentView);
    }

    public View getRootView() {
        return mRootView;
    }

    private void init(Context context, ViewGroup parentView) {
        if (PatchProxy.proxy(new Object[]{context, parentView}, this, changeQuickRedirect, false, 28152, new Class[]{Context.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false, so parentView only supplies layout parameters; GuideInfoViewBlock
        // adds the returned view itself.
        mRootView = layoutInflater.inflate(R.layout.train_c_guide_room_fl_header_bubble, parentView, false);
        mIconView = mRootView.findViewById(R.id.icon);
        mTitleTxtView = mRootView.findViewById(R.id.title);
        mSubTitlteTxtView = mRootView.findViewById(R.id.sub_title);
    }

    public void refreshUI(EntityGuideInfo entityGuideInfo) {
        if (PatchProxy.proxy(new Object[]{entityGuideInfo}, this, changeQuickRedirect, false, 28153, new Class[]{EntityGuideInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity leaves whatever the bubble showed before unchanged.
        if (entityGuideInfo == null) {
            return;
        }
        // The background is preloaded rather than loaded into a view, because the image becomes
        // the root view's background drawable; it only appears once onResourceReady runs, after
        // the text has already been set.
        LJImageLoader.with(mRootView.getContext()).url(entityGuideInfo.getBgUrl()).listener(new ILoadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onException(Exception e, String url) {
                // A load failure leaves the bubble's background as it was.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, String url) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{resource, url}, this, changeQuickRedirect, false, 28154, new Class[]{Drawable.class, String.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // 设置背景
                mRootView.setBackground(resource);
                return true;
            }
        }).preload();
        // 图标
        LJImageLoader.with(mRootView.getContext()).url(entityGuideInfo.getIconUrl()).into(mIconView);
        // 标题
        mTitleTxtView.setText(entityGuideInfo.getTitle());
        // 副标题
        mSubTitlteTxtView.setText(entityGuideInfo.getSubTitle());
    }
}
