/*
 * Base for full-screen popups whose content a subclass supplies as a layout id and places at the
 * top, bottom or centre. Construction builds the whole window at once: a vertical container
 * aligned by gravityLocation, the inflated content, full-screen size, focus, outside touch and a
 * dimmed activity window. show places the popup using the same gravity. onDismiss, registered on
 * the popup itself, brings the activity back to full opacity.
 */
package com.cydetec.alliance.anfang.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {


    protected Activity activity;

    protected View mPopupView;

    private LinearLayout parentLayout;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * init runs inside the constructor, so layoutResId and gravityLocation are called before a
     * subclass's own fields are set; they must return values that do not depend on those fields.
     */
    public BasePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29975, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        parentLayout = new LinearLayout(activity);
        parentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        // The container's gravity, not the popup's, decides where the content sits inside the
        // full-screen window.
        parentLayout.setGravity(gravityLocation());

        LayoutInflater inflater = LayoutInflater.from(activity);
        // With a non-null root, inflate attaches the layout to parentLayout and returns
        // parentLayout itself, so mPopupView is taken as its child, the inner content.
        View root = inflater.inflate(layoutResId(), parentLayout);

        mPopupView = parentLayout.getChildAt(0);
        setContentView(root);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The activity is dimmed to 0.7 here, when the popup is built, not when it is shown;
        // onDismiss sets it back to 1.
        setPopupWindowAlpha(0.7f);
        setOnDismissListener(this);
    }


    public void setDismissOnTouchOutSide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The listener sits on the root view of the popup's content and dismisses the popup when a
        // touch lands outside mPopupView's bounds; returning true then consumes that touch.
        getContentView().getRootView().setOnTouchListener(new View
                .OnTouchListener() {

            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 29981, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                if (!isPointInsideView(x, y, mPopupView)) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Edges count as inside: for a view at left 0 with width 1080, x values from 0 to 1080
     * inclusive pass.
     */
    private boolean isPointInsideView(float x, float y, View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(x), new Float(y), view}, this, changeQuickRedirect, false, 29977, new Class[]{Float.TYPE, Float.TYPE, View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int width = view.getWidth();
        int height;
        height = view.getHeight();
        return (x >= left && x <= left + width && y >= top && y <= top + height);
    }


    @Override
    public void onDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29979, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resetting alpha to 1 undoes the dimming applied in init, whatever closes the popup.
        if (activity != null) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 1f;
            activity.getWindow().setAttributes(params);
        }
    }

    public void show() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (activity != null) {
            // Only TOP, BOTTOM and CENTER show anything; any other value from gravityLocation
            // leaves the popup hidden. Top and bottom placements are also centred horizontally.
            switch (gravityLocation()) {
                case Gravity.TOP :
                    showAtLocation(parentLayout, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
                case Gravity.BOTTOM :
                    showAtLocation(parentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
                case Gravity.CENTER :
                    showAtLocation(parentLayout, Gravity.CENTER, 0, 0);
                    break;
                default:
                    break;
            }
        }
    }


    public void setPopupWindowAlpha(float alpha) {

        if (PatchProxy.proxy(new Object[]{new Float(alpha)}, this, changeQuickRedirect, false, 29978, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (activity != null) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = alpha;
            activity.getWindow().setAttributes(params);
        }
    }


    /**
     * 添加内容根布局
     */
    public abstract int layoutResId();

    /**
     * 内容布局显示位置，Gravity.TOP | Gravity.BOTTOM | Gravity.CENTER
     */
    public abstract int gravityLocation();
}
