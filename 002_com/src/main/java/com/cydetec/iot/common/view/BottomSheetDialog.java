/*
 * Shows a dialog pinned to the bottom of the window with a transparent background, the AnimBottom
 * window animation and no title. All three setContentView overloads go through wrapInBottomSheet,
 * which places the given view or inflated layout inside a container inflated from
 * bottom_sheet_layout. When the theme turns on close-on-touch-outside, that container listens for
 * touches and cancels the dialog on a press that lands outside the content's on-screen bounds.
 * After the base show runs, show forces full width and bottom gravity on the window.
 */
package com.cydetec.iot.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.MotionEventCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.cydetec.iot.common.R;

public class BottomSheetDialog extends SafeDialog {

    private Context context;

    public BottomSheetDialog(Context context) {
        super(context);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        getWindow().setWindowAnimations(R.style.AnimBottom);
        // requestFeature has to run before any content is set on the window, so it stays in the
        // constructor ahead of every setContentView call.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window fills the screen, so the wrapping container also receives touches in the area
        // around the sheet.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrapInBottomSheet(layoutResID, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    private View wrapInBottomSheet(int layoutResId, final View view, final ViewGroup.LayoutParams params) {
        final FrameLayout container = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.bottom_sheet_layout, null);
        // A nonzero layout id is inflated only when no view is passed. Inflating against container
        // gives the result layout params without attaching it. Otherwise the passed view is used
        // as is.
        final View finalView = layoutResId != 0 && view == null ? getLayoutInflater().inflate(layoutResId, container, false) : view;

        final FrameLayout bottomSheetContainer = container.findViewById(R.id.bottom_sheet_container);
        if (params == null) {
            bottomSheetContainer.addView(finalView);
        } else {
            bottomSheetContainer.addView(finalView, params);
        }

        // One Rect is shared by all touch events and refilled each time with the content's global
        // visible bounds.
        final Rect rect = new Rect();
        if (shouldWindowCloseOnTouchOutside()) {
            container.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean shouldClose = false;
                    boolean isShowing = isShowing();
                    float xPosition = event.getRawX();
                    float yPosition = event.getRawY();

                    finalView.getGlobalVisibleRect(rect);
                    // The edges count as inside. For example, a touch exactly at rect.left or
                    // rect.bottom does not mark the dialog for closing.
                    if (!((rect.left <= xPosition) && (rect.right >= xPosition) && (rect.top
                            <= yPosition) && (rect.bottom >= yPosition))) {
                        shouldClose = true;
                    }
                    // 手指按下状态且在弹出框外点击，取消弹出框
                    Integer actionType = MotionEventCompat.getActionMasked(event);
                    // Only an ACTION_DOWN outside the content cancels and consumes the event.
                    // Moves, ups and inside presses return false, so they pass on.
                    if (isShowing && (actionType.equals(MotionEvent.ACTION_DOWN) && shouldClose)) {
                        cancel();
                        return true;
                    }
                    return false;
                }
            });
        }

        return container;
    }

    private boolean shouldWindowCloseOnTouchOutside() {
        TypedValue value = new TypedValue();
        // This is true only when the theme attribute resolves and its data is nonzero, that is,
        // when the boolean is set to true.
        return getContext().getTheme().resolveAttribute(android.R.attr.windowCloseOnTouchOutside, value, true) && value.data != 0;
    }

    @Override
    public void show() {
        // The attributes are changed after super.show so that they apply to the attached window.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }
}
