/*
 * Drives the entry-guide block. initView must run first to bind the title, subtitle and loading
 * views inside a given root. refreshUI then hides the block for null data, or shows it with
 * in-room or out-of-room text chosen from the online count. It also rebuilds one
 * CCGuideRoomBubbleView per entity entry. The bubble list is kept between calls, so each refresh
 * removes the bubbles added by the previous one before appending new ones.
 */
package com.ke.training.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.training.R;
import com.ke.training.bean.EntityGuideInfo;
import com.ke.training.bean.GuideInfo;
import com.ke.training.utils.CollectionUtils;
import com.ke.training.utils.RoomStatus;
import com.ke.training.view.loadingview.SpinKitView;
import com.ke.training.view.loadingview.ThreeBounce;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 进房
 */
public class GuideInfoViewBlock {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ViewGroup mRootView;

    private TextView mTitleTxtView;
    private TextView mSubTitleTxtView;
    private SpinKitView mSpinKitView;

    /**
     * Holds only the bubbles this class added, so refreshUI can remove exactly those and leave the
     * root's other children in place.
     */
    private final List<CCGuideRoomBubbleView> mBubbleViewList = new ArrayList<>();

    /**
     * The root must contain views with the ids title, sub_title and loading, and refreshUI relies
     * on these fields being set.
     */
    public void initView(ViewGroup mRootView) {
        if (PatchProxy.proxy(new Object[]{mRootView}, this, changeQuickRedirect, false, 28191, new Class[]{ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mRootView = mRootView;
        mTitleTxtView = mRootView.findViewById(R.id.title);
        mSubTitleTxtView = mRootView.findViewById(R.id.sub_title);
        mSpinKitView = mRootView.findViewById(R.id.loading);
        ThreeBounce threeBounce = new ThreeBounce();
        // Gives the loading view a three-dot bouncing animation as its indeterminate drawable.
        mSpinKitView.setIndeterminateDrawable(threeBounce);
    }

    public void refreshUI(GuideInfo guideInfo, boolean isFirstProcessor) {
        if (PatchProxy.proxy(new Object[]{guideInfo, Byte.valueOf(isFirstProcessor ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28192, new Class[]{GuideInfo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 没有进房引导时，不显示
        if (guideInfo == null) {
            // Returning here skips the cleanup below, so bubbles from an earlier refresh stay in
            // the hierarchy, hidden along with the root.
            mRootView.setVisibility(View.GONE);
            return;
        }
        // 清除原有气泡
        for (CCGuideRoomBubbleView guideRoomBubbleView : mBubbleViewList) {
            mRootView.removeView(guideRoomBubbleView.getRootView());
        }
        mBubbleViewList.clear();
        mRootView.setVisibility(View.VISIBLE);
        // 副标题与loading一行显示
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSubTitleTxtView.getLayoutParams();
        // More than one person online counts as in the room: a count of 1 selects the out-of-room
        // text, and 2 selects the in-room text.
        boolean isInRoom = RoomStatus.INSTANCE.onlineCount() > 1;
        if (isInRoom) {
            mTitleTxtView.setText(guideInfo.getMsgAgentInRoom().getTitle());
            mSubTitleTxtView.setText(guideInfo.getMsgAgentInRoom().getSubTitle());
            mSpinKitView.setVisibility(View.GONE);
            // In the room, the spinner is hidden and the subtitle is centred. Out of the room, the
            // subtitle is left-aligned so the visible spinner can sit beside it on the same row.
            params.gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            mTitleTxtView.setText(guideInfo.getMsgAgentOutRoom().getTitle());
            mSubTitleTxtView.setText(guideInfo.getMsgAgentOutRoom().getSubTitle());
            mSpinKitView.setVisibility(View.VISIBLE);
            params.gravity = Gravity.LEFT;
        }
        // Setting the params again applies the gravity change made on the shared params object.
        mSubTitleTxtView.setLayoutParams(params);
        // Each entity becomes a new bubble appended after the existing children, in list order,
        // and is tracked so the next refresh can remove it; an empty or null list leaves the block
        // with text only.
        if (CollectionUtils.isNotEmpty(guideInfo.getEntityGuideInfo())) {
            for (EntityGuideInfo entityInfo : guideInfo.getEntityGuideInfo()) {
                CCGuideRoomBubbleView guideRoomBubbleView = new CCGuideRoomBubbleView(mRootView.getContext(), mRootView);
                guideRoomBubbleView.refreshUI(entityInfo);
                mRootView.addView(guideRoomBubbleView.getRootView());
                mBubbleViewList.add(guideRoomBubbleView);
            }
        }
    }
}
