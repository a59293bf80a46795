/*
 * A bubble: a content area with a TriangleView pointer above it (pointing up) or below it
 * (pointing down).
 */
package com.ke.live.compose.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class TriangleLinearLayout extends LinearLayout {
    private final TriangleView triangleView;
    private final LinearLayout containerLayout;

    public TriangleLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        triangleView = new TriangleView(context);
        containerLayout = new LinearLayout(context);
        containerLayout.setOrientation(VERTICAL);
        showUpTriangleView(true);
    }

    /** Up: the pointer above the content, pointing up; otherwise below, pointing down. */
    public void showUpTriangleView(boolean up) {
        removeAllViews();
        triangleView.setPointUp(up);
        LayoutParams triangleParams = triangleView.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) triangleView.getLayoutParams() : new LayoutParams(0, 0);
        if (up) {
            addView(triangleView, triangleParams);
            addView(containerLayout);
        } else {
            addView(containerLayout);
            addView(triangleView, triangleParams);
        }
    }

    public TriangleView getTriangleView() {
        return triangleView;
    }

    public LinearLayout getContainerLayout() {
        return containerLayout;
    }
}
