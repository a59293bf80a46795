/*
 * Shows a bubble-style PopupWindow with a triangle pointer next to an anchor view. show posts to
 * the anchor so its size and position are read after layout; showInternal then records the anchor
 * rect, size and screen width and rebuilds a fresh popup. It then places the triangle and shows
 * the popup at absolute coordinates. Horizontal placement tries left-aligned with the anchor, then
 * right-aligned, then screen-centered, and the triangle margin follows so it points at the
 * anchor's center. Vertical placement is below the anchor when the triangle points up, otherwise
 * above.
 */
package com.ke.live.compose.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.ColorInt;

import com.ke.live.basic.utils.ContextHolder;
import com.ke.live.basic.utils.UIUtils;
import com.ke.live.compose.R;
import com.ke.live.compose.widget.TriangleLinearLayout;
import com.ke.live.compose.widget.TriangleView;

import org.jetbrains.annotations.NotNull;

public abstract class BasePopupDialog {

    private final Context mContext;
    private TriangleView vTriangleView;

    /**
     * Null until the first showInternal; before that getAnchorViewRect returns an empty Rect, so
     * positions compute from zero.
     */
    private Rect mAnchorViewRect;
    private PopupWindow mPopupWindow;

    private int mAnchorViewHeight;
    private int mAnchorViewWidth;
    /**
     * Used by getGravity and the centered case of getX; it is taken from the portrait height in
     * landscape and the portrait width otherwise.
     */
    private int mScreenWidth;

    public BasePopupDialog(Context context) {
        this.mContext = context;
    }

    public boolean isTriangleUp() {
        return false;
    }

    public int getGapMargin() {
        return UIUtils.getPixel(5);
    }

    @ColorInt
    public int getTriangleViewColor() {
        return ContextHolder.getContext().getResources().getColor(R.color.transparent90);
    }

    @ColorInt
    public int getTriangleViewWidth() {
        return UIUtils.getPixel(16);
    }

    @ColorInt
    public int getTriangleViewHeight() {
        return UIUtils.getPixel(8);
    }

    @NotNull
    public final Rect getAnchorViewRect() {
        if (mAnchorViewRect != null) {
            return mAnchorViewRect;
        }
        return new Rect();
    }

    public final int getAnchorViewWidth() {
        return mAnchorViewWidth;
    }

    public final int getAnchorViewHeight() {
        return mAnchorViewHeight;
    }

    public void show(final View anchorView) {
        if (anchorView == null) {
            return;
        }
        // Posting defers the work until the anchor has been laid out, so its global rect and size
        // are real values; a null anchor is ignored.
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                showInternal(anchorView);
            }
        });
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void showInternal(@NotNull View anchorView) {
        boolean landscape = UIUtils.isLandscape();
        mScreenWidth = landscape ? UIUtils.getPortHeight() : UIUtils.getPortWidth();
        mAnchorViewRect = new Rect();
        anchorView.getGlobalVisibleRect(mAnchorViewRect);
        mAnchorViewWidth = anchorView.getWidth();
        mAnchorViewHeight = anchorView.getHeight();
        // Any previous popup is closed before the field is replaced, so it is not left showing
        // without a reference.
        dismiss();
        mPopupWindow = createPopupWindow(mContext);
        // Must follow createPopupWindow, which assigns vTriangleView, and the anchor fields above,
        // which the margin math reads.
        updateTriangleIndicatorView(anchorView);
        mPopupWindow.setAnimationStyle(R.style.CommonLivePopupWindowDefaultStyle);
        // With NO_GRAVITY, getX and getY are absolute offsets in the window; the anchor only
        // supplies the window to attach to.
        mPopupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, getX(), getY());
    }

    private PopupWindow createPopupWindow(Context context) {
        // 获取外部容器
        TriangleLinearLayout containerLayout = new TriangleLinearLayout(context);
        containerLayout.showUpTriangleView(isTriangleUp());
        LinearLayout linearLayout = containerLayout.getContainerLayout();
        vTriangleView = containerLayout.getTriangleView();
        vTriangleView.setTriangleViewColor(getTriangleViewColor());
        vTriangleView.setTriangleViewWidth(getTriangleViewWidth());
        vTriangleView.setTriangleViewHeight(getTriangleViewHeight());

        // 获取正文内容View
        View contentView = View.inflate(context, getLayoutRes(), null);
        bindView(contentView);

        // 将正文View添加到容器内部
        linearLayout.removeAllViews();
        linearLayout.addView(contentView);
        ViewGroup.LayoutParams textViewParams = linearLayout.getLayoutParams();
        if (textViewParams == null) {
            textViewParams = new ViewGroup.LayoutParams(getPopupWindowWidth(), getPopupWindowHeight());
        } else {
            textViewParams.width = getPopupWindowWidth();
            textViewParams.height = getPopupWindowHeight();
        }
        linearLayout.setLayoutParams(textViewParams);
        ViewGroup.LayoutParams bubbleParams = containerLayout.getLayoutParams();
        if (bubbleParams == null) {
            // The container also holds the triangle, so its height adds the triangle height; the
            // PopupWindow below uses the same total.
            bubbleParams = new ViewGroup.LayoutParams(getPopupWindowWidth(), getPopupWindowHeight() + getTriangleViewHeight());
        } else {
            bubbleParams.width = getPopupWindowWidth();
            bubbleParams.height = getPopupWindowHeight() + getTriangleViewHeight();
        }
        containerLayout.setLayoutParams(bubbleParams);

        // 外部容器View作为PopupWindow的主体内容
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(containerLayout);
        popupWindow.setWidth(getPopupWindowWidth());
        popupWindow.setHeight(getPopupWindowHeight() + getTriangleViewHeight());
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.update();
        return popupWindow;
    }

    private void updateTriangleIndicatorView(View anchorView) {
        if (vTriangleView == null) {
            return;
        }
        // Centers the triangle under the anchor when the popup's left edge matches the anchor's;
        // e.g. anchor 100 px wide, triangle 16 px gives 50 - 8 = 42.
        int triangleLeftOffset = mAnchorViewWidth / 2 - getTriangleViewWidth() / 2;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vTriangleView.getLayoutParams();
        if (isLeft()) {//气泡居锚点左边
            layoutParams.leftMargin = triangleLeftOffset;
        } else if (isRight()) {//气泡居锚点右边
            // Here the popup's right edge matches the anchor's, so the margin counts back from the
            // popup width; e.g. popup 300, anchor 100, triangle 16 gives 300 - 50 - 8 = 242.
            layoutParams.leftMargin = getPopupWindowWidth() - mAnchorViewWidth / 2 - getTriangleViewWidth() / 2;
        } else {
            // The popup is centered on screen, so the anchor's left edge is converted to popup
            // coordinates; e.g. screen 1080, popup 600 gives x 240, and anchor left 700 with
            // offset 42 gives 700 - 240 + 42 = 502.
            layoutParams.leftMargin = getAnchorViewRect().left - getX() + triangleLeftOffset;
        }
    }

    public abstract void bindView(View contentView);

    public abstract int getLayoutRes();

    public abstract int getPopupWindowWidth();

    public abstract int getPopupWindowHeight();

    /**
     * Recomputed on every call from the stored anchor rect. E.g. screen 1080 and popup 300: an
     * anchor at left 900, right 1000 fails 1200 < 1080 but passes 1000 - 300 > 0, so the result is
     * 1.
     */
    private int getGravity() {
        // 0：居锚点左边, 1 居锚点右边 其他: 锚点中间
        if (getAnchorViewRect().left + getPopupWindowWidth() < mScreenWidth) {
            return 0;
        } else if (getAnchorViewRect().right - getPopupWindowWidth() > 0) {
            return 1;
        }
        return 2;
    }

    private boolean isLeft() {
        return getGravity() == 0;
    }

    private boolean isRight() {
        return getGravity() == 1;
    }

    private int getX() {
        if (isLeft()) {
            return getAnchorViewRect().left;
        } else if (isRight()) {

            return getAnchorViewRect().right - getPopupWindowWidth();
        } else {
            return (mScreenWidth - getPopupWindowWidth()) / 2;
        }
    }

    /**
     * With example pixel values of anchor top 800, popup height 200, triangle height 24 and gap
     * 15, the popup above the anchor starts at 800 - 200 - 24 - 15 = 561.
     */
    private int getY() {
        if (isTriangleUp()) {
            return getAnchorViewRect().bottom + getGapMargin();
        }
        return getAnchorViewRect().top - getPopupWindowHeight() - getTriangleViewHeight() - getGapMargin();
    }

}
