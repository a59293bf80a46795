/*
 * Binds an EmptyCardInfo into a placeholder card that is either loading or showing an error.
 * setupCard fills the title from the tab name, an optional clickable subtitle and the error text.
 * It then uses isLoading to pick which of two containers is visible, starting the spinner through
 * showLoading or stopping it through cancelLoading. The spinner animator is one field per card
 * instance, so each start or stop cancels whatever the previous bind began.
 */
package com.cydetec.link.platform.newmain.card;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.alliance.common.util.SchemeAction;
import com.cydetec.link.platform.R;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class EmptyCard extends SimpleVHCard<EmptyCardInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ObjectAnimator loadingAnimator;

    public EmptyCard() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.m_p_card_exception;
    }

    @Override
    public View onClickView(View holderView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{holderView}, this, changeQuickRedirect, false, 51698,
                new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The retry text view is the view handed back as this card's click target.
        return holderView.findViewById(R.id.tv_retry);
    }

    @Override
    public void setupCard(CardViewHolder holder, EmptyCardInfo cardInfo) {
        if (PatchProxy.proxy(new Object[]{holder, cardInfo}, this, changeQuickRedirect, false, 51697,
                new Class[]{CardViewHolder.class, EmptyCardInfo.class}, void.class).isSupported) {
            return;
        }
        if (holder == null || cardInfo == null) {
            return;
        }
        TextView tvTitle = (TextView) holder.findViewById(R.id.tv_title);
        String tabName = cardInfo.getTabName();
        // Each string passes through SensitiveDataMonitor.monitor before it is set on a view.
        SensitiveDataMonitor.monitor(tabName);
        tvTitle.setText(tabName);

        TextView tvSubTitle = (TextView) holder.findViewById(R.id.card_exception_sub_title);
        // The subtitle is shown only when both its text and its URL are non-empty; for example, a
        // subtitle with an empty URL falls to the else branch and is hidden.
        if (!TextUtils.isEmpty(cardInfo.getSubTitle()) && !TextUtils.isEmpty(cardInfo.getSubUrl())) {
            tvSubTitle.setVisibility(View.VISIBLE);
            String subTitle = cardInfo.getSubTitle();
            SensitiveDataMonitor.monitor(subTitle);
            tvSubTitle.setText(subTitle);
            final String url = cardInfo.getSubUrl();
            tvSubTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the analytics bridge returns 1, the click ends here and the URL is not
                    // opened.
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                        return;
                    }
                    SchemeAction.doUriAction(tvSubTitle.getContext(), url);
                }
            });
        } else {
            // Hiding it matters for a reused holder, which could otherwise still show an earlier
            // card's subtitle.
            tvSubTitle.setVisibility(View.GONE);
        }

        TextView tvContent = (TextView) holder.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(cardInfo.errorContent)) {
            String errorContent = cardInfo.errorContent;
            SensitiveDataMonitor.monitor(errorContent);
            tvContent.setText(errorContent);
        } else {
            // Clears text left in a reused holder when this card has no error content.
            tvContent.setText("");
        }

        ImageView ivLoadMore = (ImageView) holder.findViewById(R.id.app_iv_load_more);
        View llLoadingContainer = holder.findViewById(R.id.ll_loading_container);
        View rlErrorContainer = holder.findViewById(R.id.rl_error_container);

        // Exactly one of the loading and error containers is visible after this branch.
        if (cardInfo.isLoading) {
            llLoadingContainer.setVisibility(View.VISIBLE);
            rlErrorContainer.setVisibility(View.GONE);
            showLoading(ivLoadMore);
        } else {
            llLoadingContainer.setVisibility(View.GONE);
            rlErrorContainer.setVisibility(View.VISIBLE);
            cancelLoading(ivLoadMore);
        }
    }


    /**
     * 显示加载状态
     */
    private void showLoading(ImageView imageView) {
        if (PatchProxy.proxy(new Object[]{imageView}, this, changeQuickRedirect, false, 51699,
                new Class[]{ImageView.class}, void.class).isSupported) {
            return;
        }
        // Stops the earlier spin before the field is pointed at a new animator.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        imageView.setVisibility(View.VISIBLE);
        // One 0-to-360 degree turn every 500 ms, repeated without end from 0.
        loadingAnimator = ObjectAnimator.ofFloat(imageView, View.ROTATION, 0, 360);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimator.setRepeatMode(ValueAnimator.RESTART);
        loadingAnimator.setDuration(500);
        loadingAnimator.start();
    }

    /**
     * 取消加载状态
     */
    private void cancelLoading(ImageView imageView) {
        if (PatchProxy.proxy(new Object[]{imageView}, this, changeQuickRedirect, false, 51700,
                new Class[]{ImageView.class}, void.class).isSupported) {
            return;
        }
        // Stops the spin even when imageView is null, so the animator does not keep running behind
        // a hidden container.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }
}
