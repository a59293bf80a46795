/*
 * A dialog drawn as a bubble (BubbleLayout) around a content view. The bubble stands on one side of the screen
 * (position: TOP puts it at the top with its triangle pointing down, and so on), moved by the offsets. It may let
 * touches outside go through to the page below (throughEvent), may sit in an application-panel window (windowType 1)
 * and keeps clear of the status bar unless told its height is 0.
 */
package com.ke.live.compose.bubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {

    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private BubbleLayout mBubbleLayout;
    private View mContentView;
    private Position mPosition = Position.TOP;
    private int mRelativeOffset;
    private int mOffsetX;
    private int mStatusBarHeight = -1;
    private boolean mThroughEvent;
    private int mWindowType;
    private boolean mTransparentBackground;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        mBubbleLayout = bubbleLayout;
        if (mBubbleLayout != null) {
            mBubbleLayout.setLook(lookFor(mPosition));
        }
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        mPosition = position;
        if (mBubbleLayout != null) {
            mBubbleLayout.setLook(lookFor(position));
        }
        return this;
    }

    public BubbleDialog statusBarHeight(int statusBarHeight) {
        mStatusBarHeight = statusBarHeight;
        return this;
    }

    public BubbleDialog setTransParentBackground() {
        mTransparentBackground = true;
        return this;
    }

    /** Distance between the bubble and the screen edge it stands on. */
    public BubbleDialog setRelativeOffset(int relativeOffset) {
        mRelativeOffset = relativeOffset;
        return this;
    }

    public BubbleDialog setOffsetX(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    /** When true, touches outside the bubble reach the window below. */
    public BubbleDialog throughEvent(boolean throughEvent) {
        mThroughEvent = throughEvent;
        return this;
    }

    /** 1: the bubble's window is an application panel over its activity; otherwise an ordinary dialog window. */
    public BubbleDialog windowType(int windowType) {
        mWindowType = windowType;
        return this;
    }

    public BubbleDialog contentView(View contentView) {
        mContentView = contentView;
        return this;
    }

    @Override
    public void show() {
        if (mBubbleLayout == null) {
            mBubbleLayout = new BubbleLayout(getContext());
            mBubbleLayout.setLook(lookFor(mPosition));
        }
        if (mContentView != null && mContentView.getParent() == null) {
            mBubbleLayout.addView(mContentView);
        }
        if (mBubbleLayout.getParent() == null) {
            setContentView(mBubbleLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Window window = getWindow();
        if (window != null) {
            if (mTransparentBackground) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (mThroughEvent) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            if (mWindowType == 1) {
                lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            }
            lp.gravity = gravityFor(mPosition);
            lp.x = mOffsetX + (mPosition == Position.LEFT || mPosition == Position.RIGHT ? mRelativeOffset : 0);
            lp.y = (mPosition == Position.TOP ? Math.max(mStatusBarHeight, 0) : 0)
                    + (mPosition == Position.TOP || mPosition == Position.BOTTOM ? mRelativeOffset : 0);
            window.setAttributes(lp);
        }
        super.show();
    }

    private static BubbleLayout.Look lookFor(Position position) {
        switch (position) {
            case LEFT:
                return BubbleLayout.Look.RIGHT;
            case RIGHT:
                return BubbleLayout.Look.LEFT;
            case BOTTOM:
                return BubbleLayout.Look.TOP;
            default:
                return BubbleLayout.Look.BOTTOM;
        }
    }

    private static int gravityFor(Position position) {
        switch (position) {
            case LEFT:
                return Gravity.START | Gravity.CENTER_VERTICAL;
            case RIGHT:
                return Gravity.END | Gravity.CENTER_VERTICAL;
            case BOTTOM:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            default:
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        }
    }
}
