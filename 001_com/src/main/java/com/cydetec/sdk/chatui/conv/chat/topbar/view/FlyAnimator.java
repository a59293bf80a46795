package com.cydetec.sdk.chatui.conv.chat.topbar.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator of the top bars: an added item flies in from the right edge; moves, changes and
 * removals animate as by default.
 */
public class FlyAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        int width = holder.itemView.getRootView().getWidth();
        if (width == 0) {
            return super.animateAdd(holder);
        }
        dispatchAddStarting(holder);
        holder.itemView.setTranslationX(width);
        holder.itemView.animate().translationX(0).setDuration(getAddDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                holder.itemView.animate().setListener(null);
                holder.itemView.setTranslationX(0);
                dispatchAddFinished(holder);
            }
        }).start();
        return false;
    }
}
