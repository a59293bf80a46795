/*
 * A house tip shown in a PopupWindow over the live room. The window holds the subclass's layout,
 * whose root is the indicator view (the card with its arrow); show fills the card and places the
 * window through the subclass's showAtLocation. popupWidth and popupHeight are the measured size of
 * the content. canDismissByOther says whether showing another tip closes this one (see
 * BottomArrowHelper); controlIsDismiss whether the tip closes only when told (no outside touch).
 */
package com.ke.common.live.widget.tips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ke.common.live.entity.CardBean;

public abstract class NormalTips {
    protected PopupWindow popupWindow;
    protected int popupWidth;
    protected int popupHeight;
    private final View contentView;

    NormalTips(Context context, int animationStyle) {
        contentView = LayoutInflater.from(context).inflate(getLayoutResId(), null);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWidth = contentView.getMeasuredWidth();
        popupHeight = contentView.getMeasuredHeight();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(animationStyle);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        boolean outside = !controlIsDismiss();
        popupWindow.setOutsideTouchable(outside);
        popupWindow.setFocusable(false);
    }

    public abstract int getLayoutResId();

    abstract void showAtLocation(View target, int alignLeft);

    boolean canDismissByOther() {
        return true;
    }

    boolean controlIsDismiss() {
        return false;
    }

    public HouseCardIndicatorInterface getIndicatorView() {
        return contentView instanceof HouseCardIndicatorInterface ? (HouseCardIndicatorInterface) contentView : null;
    }

    public void setHouseDigListener(HouseBaseDigInterface listener) {
        if (getIndicatorView() != null) {
            getIndicatorView().setHouseDigListener(listener);
        }
    }

    void show(View insertView, int alignLeft, CardBean cardBean) {
        if (insertView == null || insertView.getWindowToken() == null) {
            return;
        }
        if (getIndicatorView() != null) {
            getIndicatorView().updateUI(cardBean);
        }
        if (!isShowing()) {
            showAtLocation(insertView, alignLeft);
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
