/*
 * Shows a spinning load-more indicator as a card: setupCard hands a non-null holder to
 * showLoading, which reveals the img_load_more image and rotates it without end. One animator per
 * card instance is kept in loadingAnimator and replaced on each bind. An attach-state listener on
 * the image cancels the spin when the view leaves the window and restarts it when the view
 * returns.
 */
package com.cydetec.link.platform.newmain.card;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.cydetec.alliance.common.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class DefalutLoadingCard extends SimpleVHCard<CardInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ObjectAnimator loadingAnimator;
    /**
     * Acts only when the animator still targets the view that fired the event, so an image from an
     * earlier bind cannot stop or restart the spin now running on a newer one.
     */
    private final View.OnAttachStateChangeListener loadingAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            ObjectAnimator animator = loadingAnimator;
            if (animator != null && animator.getTarget() == v && !animator.isStarted()) {
                animator.start();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            ObjectAnimator animator = loadingAnimator;
            if (animator != null && animator.getTarget() == v) {
                animator.cancel();
            }
        }
    };

    public DefalutLoadingCard() {
    }

    /**
     * 显示加载状态
     */
    private void showLoading(CardViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 51695,
                new Class[]{CardViewHolder.class}, void.class).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        // Cancels the spin of the previous bind before a new animator replaces it in the shared
        // field.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        ImageView ivLoadMore = (ImageView) holder.findViewById(R.id.img_load_more);
        if (ivLoadMore != null) {
            ivLoadMore.setVisibility(View.VISIBLE);
            // Removing before adding keeps the listener registered at most once when the same
            // image is bound again.
            ivLoadMore.removeOnAttachStateChangeListener(loadingAttachListener);
            ivLoadMore.addOnAttachStateChangeListener(loadingAttachListener);
        }
        // Rotates from 0 to 360 degrees every 500 ms, so the image makes two full turns per second
        // and jumps back to 0 at the start of each cycle.
        loadingAnimator = ObjectAnimator.ofFloat(ivLoadMore, View.ROTATION, 0, 360);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimator.setRepeatMode(ValueAnimator.RESTART);
        loadingAnimator.setDuration(500);
        loadingAnimator.start();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.m_c_load_more_layout;
    }

    @Override
    public CardViewHolder onCreateCardViewHolder(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 51696,
                new Class[]{View.class}, CardViewHolder.class);
        if (result.isSupported) {
            return (CardViewHolder) result.result;
        }
        return new CardViewHolder(view);
    }


    @Override
    public void setupCard(CardViewHolder holder, CardInfo cardInfo) {
        if (PatchProxy.proxy(new Object[]{holder, cardInfo}, this, changeQuickRedirect, false, 51694,
                new Class[]{CardViewHolder.class, CardInfo.class}, void.class).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        showLoading(holder);
    }
}
