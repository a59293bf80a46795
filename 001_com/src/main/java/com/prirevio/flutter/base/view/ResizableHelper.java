package com.prirevio.flutter.base.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a page's content above the soft keyboard: when the visible height of the window changes, the content
 * view is given that height (plus the status bar when the page draws under it, hasStatusBar false).
 */
public class ResizableHelper {
    private final View childOfContent;
    private final boolean hasStatusBar;
    private int usableHeightPrevious;

    private ResizableHelper(Activity activity, boolean hasStatusBar) {
        this.hasStatusBar = hasStatusBar;
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (childOfContent != null) {
            childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
        }
    }

    public static void assistActivity(Activity activity, boolean hasStatusBar) {
        new ResizableHelper(activity, hasStatusBar);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = hasStatusBar ? r.bottom - r.top : r.bottom;
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams lp = childOfContent.getLayoutParams();
            lp.height = usableHeightNow;
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
