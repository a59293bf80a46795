/*
 * Draws a draggable, resizable crop frame over an image area and reports the final frame to a
 * listener. setFourPosition must run first: it stores the frame and copies it as the fixed bounds
 * the frame may never leave. Touch handling then works on one shared left/top/right/bottom array.
 * A press picks whole-frame moving, a corner or a side. Each move clamps the delta with
 * judgeOffsetXY and the check* methods before the change* methods apply it. The gesture's end
 * hands the frame, shifted back by the padding, to the listener.
 */
package com.cydetec.photocollection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Corner indices are 0 top-left, 1 top-right, 2 bottom-left and 3 bottom-right. Side indices
 * follow the mFourPosition order: 0 left, 1 top, 2 right and 3 bottom.
 */
public class PictureCutView extends View {

    /**
     * Robust patch hook: each PatchProxy.proxy call below passes this field and lets a registered
     * redirect replace the method body, which then returns early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标尺预留的最小范围
     */
    private int RECT_MIN_WIDTH;
    /**
     * Stays 0 until the first setFourPosition call, which sets it equal to RECT_MIN_WIDTH, so the
     * minimum frame is square.
     */
    private int RECT_MIN_HEIGHT;
    /**
     * 像素密度
     */
    private final int SCALE = (int) getResources().getDisplayMetrics().density;
    /**
     * 标尺边宽
     */
    private final int RECT_BORDER_WIDTH = 3 * SCALE;
    /**
     * 标尺角宽
     */
    private final int RECT_CORNER_WIDTH = 3 * SCALE;
    /**
     * 标尺角高
     */
    private final int RECT_CORNER_HEIGHT = 40 * SCALE;
    /**
     * 是否初始化
     */
    private boolean isInit = false;
    /**
     * 裁剪框的左、上、右、下
     */
    private float[] mFourPosition = new float[4];
    /**
     * 阴影画笔
     */
    private static Paint sShadowPaint;
    /**
     * 初始化标尺画笔
     */
    private static Paint sPaint;
    /**
     * 是否是移动
     */
    private static boolean sIsMove = true;
    /**
     * 顶点，无为-1
     */
    private static int sPointCorner = -1;
    /**
     * 边，无为-1
     */
    private static int sPointSide = -1;
    /**
     * 标尺移动的范围
     */
    private float[] mViewSide;
    /**
     * 水印 Drawable
     */
    private Drawable mWaterMark = null;
    /**
     * 是否显示中间的扫描线
     */
    private boolean mShowScanLine = false;
    /**
     * 上次触摸的x轴位置
     */
    private int mLastTouchX = 0;
    /**
     * 上次触摸的y轴位置
     */
    private int mLastTouchY = 0;
    /**
     * x轴偏移量
     */
    private int mOffsetX = 0;
    /**
     * y轴偏移量
     */
    private int mOffsetY = 0;

    /**
     * Gets the frame in image coordinates: left and top minus mPadding, plus the width and height
     * in pixels.
     */
    public interface OnImageCutSizeChanged {
        /**
         * Image cut size changed.
         *
         * @param left   the left
         * @param top    the top
         * @param width  the width
         * @param height the height
         */
        void onImageCutSizeChanged(int left, int top, int width, int height);
    }

    /**
     * 水印截取区域大小改变回调
     */
    public OnImageCutSizeChanged mImageCutSizeListener;

    /**
     * Instantiates a new Picture cut view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public PictureCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Needs focus in touch mode so the view keeps getting touch events.
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Only its minimum width is used, as the base of the minimum frame size in
        // setFourPosition.
        mWaterMark = context.getResources().getDrawable(R.drawable.lib_photo_pic_watermark);
    }

    /**
     * Change bottom.
     *
     * @param addY the addY
     */
    private void changeBottom(int addY) {
        // Adds the already clamped delta directly; any limiting happens beforehand in
        // judgeOffsetXY.
        mFourPosition[3] += addY;
    }

    /**
     * Change left.
     *
     * @param addX the addX
     */
    private void changeLeft(int addX) {
        mFourPosition[0] += addX;
    }

    /**
     * Change move status position.
     *
     * @param addX the add x
     * @param addY the add y
     */
    private void changeMoveStatusPosition(int addX, int addY) {
        // Shifts all four edges by the same delta, so width and height stay unchanged while the
        // frame moves.
        mFourPosition[0] += addX;
        mFourPosition[1] += addY;
        mFourPosition[2] += addX;
        mFourPosition[3] += addY;
    }

    /**
     * Change right.
     *
     * @param addX the addX
     */
    private void changeRight(int addX) {
        mFourPosition[2] += addX;
    }

    /**
     * Change scale status position.
     *
     * @param pos  the pos
     * @param addX the addX
     * @param addY the addY
     */
    private void changeScaleStatusPosition(int pos, int addX,
                                           int addY) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos), new Integer(addX), new Integer(addY)}, this, changeQuickRedirect, false, 55377, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each corner moves its two adjacent edges. For example, corner 1 (top-right) changes
        // right by addX and top by addY, and the opposite edges stay fixed.
        switch (pos) {
            case 0:
                changeLeft(addX);
                changeTop(addY);
                break;
            case 1:
                changeRight(addX);
                changeTop(addY);
                break;
            case 2:
                changeLeft(addX);
                changeBottom(addY);
                break;
            case 3:
                changeRight(addX);
                changeBottom(addY);
                break;
            default:
                break;
        }
    }

    /**
     * Change scale status side.
     *
     * @param pos  the pos
     * @param addX the addX
     * @param addY the addY
     */
    private void changeScaleStatusSide(int pos, int addX, int addY) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos), new Integer(addX), new Integer(addY)}, this, changeQuickRedirect, false, 55378, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A side drag changes only one edge. Left and right use only addX, and top and bottom use
        // only addY, so the other axis of the finger motion is ignored.
        switch (pos) {
            case 0:
                changeLeft(addX);
                break;
            case 1:
                changeTop(addY);
                break;
            case 2:
                changeRight(addX);
                break;
            case 3:
                changeBottom(addY);
                break;
            default:
                break;
        }
    }

    /**
     * Change top.
     *
     * @param addY the addY
     */
    private void changeTop(int addY) {
        mFourPosition[1] += addY;
    }

    /**
     * Check bottom.
     */
    private void checkBottom() {
        // Clamps mOffsetY so the bottom edge stays within the bounds and at least RECT_MIN_HEIGHT
        // below the top. Example: top 100, bottom 300, bounds bottom 400, min 90, offset +150
        // gives 450 > 400, so the offset becomes 100. An offset of -150 gives 150 < 190, so it
        // becomes -110.
        float temp = mFourPosition[3];
        temp = (int) (temp + mOffsetY);
        if (temp > mViewSide[3]) {
            mOffsetY = (int) (mViewSide[3] - mFourPosition[3]);
        } else if (temp < mFourPosition[1] + RECT_MIN_HEIGHT) {
            mOffsetY = (int) (mFourPosition[1] + RECT_MIN_HEIGHT - mFourPosition[3]);
        }
    }

    /**
     * Check left.
     */
    private void checkLeft() {
        // Mirror of checkRight. Example: left 100, right 400, bounds left 50, min 90. An offset of
        // -80 gives 20 < 50, so it becomes -50. An offset of +250 gives 350 + 90 > 400, so it
        // becomes 400 - 90 - 100 = 210.
        float temp = mFourPosition[0];
        temp = (int) (temp + mOffsetX);
        if (temp < mViewSide[0]) {
            mOffsetX = (int) (mViewSide[0] - mFourPosition[0]);
        } else if (temp + RECT_MIN_WIDTH > mFourPosition[2]) {
            mOffsetX = (int) (mFourPosition[2] - RECT_MIN_WIDTH - mFourPosition[0]);
        }
    }

    /**
     * Check right.
     */
    private void checkRight() {
        // Keeps the right edge inside the bounds' right side and at least RECT_MIN_WIDTH right of
        // the left edge, by rewriting mOffsetX to the largest allowed step.
        float temp = mFourPosition[2];
        temp = (int) (temp + mOffsetX);
        if (temp > mViewSide[2]) {
            mOffsetX = (int) (mViewSide[2] - mFourPosition[2]);
        } else if (temp < mFourPosition[0] + RECT_MIN_WIDTH) {
            mOffsetX = (int) (mFourPosition[0] + RECT_MIN_WIDTH - mFourPosition[2]);
        }
    }

    /**
     * Check top.
     */
    private void checkTop() {
        // Same clamp as checkBottom, applied to the top edge, which must stay at least
        // RECT_MIN_HEIGHT above the bottom.
        float temp = mFourPosition[1];
        temp = (int) (temp + mOffsetY);
        if (temp < mViewSide[1]) {
            mOffsetY = (int) (mViewSide[1] - mFourPosition[1]);
        } else if (temp + RECT_MIN_HEIGHT > mFourPosition[3]) {
            mOffsetY = (int) (mFourPosition[3] - RECT_MIN_HEIGHT - mFourPosition[1]);
        }
    }

    /**
     * Is in side int.
     *
     * @param x the x
     * @param y the y
     * @return the int
     */
    private int isInSide(float x, float y) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(x), new Float(y)}, this, changeQuickRedirect, false, 55380, new Class[]{Float.TYPE, Float.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Tests the left, top, right and bottom edges in that order and returns the first edge
        // line within RECT_CORNER_HEIGHT of the touch. Only one coordinate is compared, so a press
        // far along the line, beyond the frame's span, still counts within the slop that
        // onTouchEvent allows.
        float temp;
        for (int i = 0; i < 4; i++) {
            if (i == 0 || i == 2) {
                temp = Math.abs(x - mFourPosition[i]);
            } else {
                temp = Math.abs(y - mFourPosition[i]);
            }
            // With density 3, RECT_CORNER_HEIGHT is 120 px. A press at x = 150 next to a left edge
            // at 100 is 50 px away, so side 0 is returned.
            if (temp <= RECT_CORNER_HEIGHT) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Is in the corner circle int.
     *
     * @param x the x
     * @param y the y
     * @return the int
     */
    private int isInTheCornerCircle(float x, float y) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(x), new Float(y)}, this, changeQuickRedirect, false, 55379, new Class[]{Float.TYPE, Float.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        float yTemp = 0f;
        float xTemp = 0f;
        double temp = 0f;
        // Builds each corner from the edge pairs: i < 2 takes the top edge, otherwise the bottom;
        // even i takes the left edge, odd i the right. It returns the first corner whose Euclidean
        // distance to the touch is at most RECT_CORNER_HEIGHT.
        for (int i = 0; i < 4; i++) {
            if (i < 2) {
                yTemp = mFourPosition[1];
            } else {
                yTemp = mFourPosition[3];
            }
            if (i == 0 || i == 2) {
                xTemp = mFourPosition[0];
            } else {
                xTemp = mFourPosition[2];
            }
            // Example: a touch at (130, 140) with top-left corner (100, 100) gives sqrt(900 +
            // 1600) = 50. That is within 120 at density 3, so corner 0 is returned.
            temp = Math.sqrt((float) Math.pow(x - xTemp, 2) + (float) Math.pow(y - yTemp, 2));
            if (RECT_CORNER_HEIGHT >= temp) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Judge offset xy.
     */
    private void judgeOffsetXY() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55376, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A corner takes priority over a side, matching onTouchEvent, which scales by corner
        // whenever sPointCorner is not -1. Only the edges that will actually move are clamped.
        if (!sIsMove && sPointCorner >= 0) {
            switch (sPointCorner) {
                case 0:
                    checkLeft();
                    checkTop();
                    break;
                case 1:
                    checkRight();
                    checkTop();
                    break;
                case 2:
                    checkLeft();
                    checkBottom();
                    break;
                case 3:
                    checkRight();
                    checkBottom();
                    break;
                default:
                    break;
            }
            return;
        }
        if (!sIsMove && sPointSide >= 0) {
            switch (sPointSide) {
                case 0:
                    checkLeft();
                    break;
                case 1:
                    checkTop();
                    break;
                case 2:
                    checkRight();
                    break;
                case 3:
                    checkBottom();
                    break;
                default:
                    break;
            }
            return;
        }
        // In a whole-frame move, an axis whose step would reach or pass the bounds is zeroed
        // rather than shortened. The frame stops dead on that axis, while the other axis can still
        // slide.
        if (mFourPosition[0] + mOffsetX <= mViewSide[0] || mFourPosition[2] + mOffsetX >= mViewSide[2]) {
            mOffsetX = 0;
        }
        if (mFourPosition[1] + mOffsetY <= mViewSide[1] || mFourPosition[3] + mOffsetY >= mViewSide[3]) {
            mOffsetY = 0;
        }
    }

    /**
     * 回调截取区域相对图片的位置和大小（减去padding）
     */
    private void updateCallBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55375, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing is reported when no listener was set through setonImageDetailsSizeChangged.
        if (mImageCutSizeListener != null) {
            // Subtracting mPadding undoes the offset that setFourPosition added. Example: mPadding
            // 36 and a frame left of 136 report 100. Width and height need no correction.
            mImageCutSizeListener.onImageCutSizeChanged((int) mFourPosition[0] - mPadding,
                    (int) mFourPosition[1] - mPadding,
                    (int) (mFourPosition[2] - mFourPosition[0]),
                    (int) (mFourPosition[3] - mFourPosition[1]));
        }
    }

    /**
     * Update last touch position.
     *
     * @param lastTouchX the last touch x
     * @param lastTouchY the last touch y
     */
    private void updateLastTouchPosition(int lastTouchX, int lastTouchY) {
        // Called after every applied move, so the next ACTION_MOVE delta is measured from this
        // event rather than from the press.
        mLastTouchX = lastTouchX;
        mLastTouchY = lastTouchY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 55373, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Draws nothing until setFourPosition has provided both the frame and the bounds.
        if (!isInit) {
            return;
        }
        // The paints are static and built lazily on the first draw, so all instances share them
        // and their stroke width, which is reset before each use.
        if (sPaint == null) {
            sPaint = new Paint();
            sPaint.setColor(Color.WHITE);
            sPaint.setAntiAlias(true);
            sPaint.setStyle(Paint.Style.STROKE);
        }
        if (sShadowPaint == null) {
            sShadowPaint = new Paint();
            sShadowPaint.setColor(getResources().getColor(R.color.color_black_90));
            sShadowPaint.setAntiAlias(true);
        }
        // The four shade rectangles form a pinwheel around the frame. Each strip runs to a
        // different corner of the bounds, so together they cover everything outside the frame
        // without overlap. A strip is skipped when its edge touches the bounds.
        if (mFourPosition[0] - mViewSide[0] > 0) {
            canvas.drawRect(mViewSide[0], mViewSide[1], mFourPosition[0], mFourPosition[3],
                    sShadowPaint);
        }
        if (mViewSide[2] - mFourPosition[2] > 0) {
            canvas.drawRect(mFourPosition[2], mFourPosition[1], mViewSide[2], mViewSide[3],
                    sShadowPaint);
        }
        if (mFourPosition[1] - mViewSide[1] > 0) {
            canvas.drawRect(mFourPosition[0], mViewSide[1], mViewSide[2], mFourPosition[1],
                    sShadowPaint);
        }
        if (mViewSide[3] - mFourPosition[3] > 0) {
            canvas.drawRect(mViewSide[0], mFourPosition[3], mFourPosition[2], mViewSide[3],
                    sShadowPaint);
        }

        // The white outline is drawn after the shade so it stays on top.
        sPaint.setStrokeWidth(RECT_BORDER_WIDTH);
        canvas.drawRect(mFourPosition[0], mFourPosition[1], mFourPosition[2], mFourPosition[3],
                sPaint);

        // Each corner gets a horizontal and a vertical bar of length RECT_CORNER_HEIGHT. They are
        // pushed outward by RECT_BORDER_WIDTH and by RECT_CORNER_WIDTH + SCALE so they sit just
        // outside the outline.
        sPaint.setStrokeWidth(RECT_CORNER_WIDTH);

        // 左上
        canvas.drawLine(mFourPosition[0] - RECT_CORNER_WIDTH - SCALE,
                mFourPosition[1] - RECT_BORDER_WIDTH,
                mFourPosition[0] + RECT_CORNER_HEIGHT - RECT_CORNER_WIDTH - SCALE,
                mFourPosition[1] - RECT_BORDER_WIDTH,
                sPaint);
        // Vertical bar of the top-left bracket. It starts above the top edge and runs down along
        // the left edge.
        canvas.drawLine(mFourPosition[0] - RECT_BORDER_WIDTH,
                mFourPosition[1] - RECT_CORNER_WIDTH - SCALE,
                mFourPosition[0] - RECT_BORDER_WIDTH,
                mFourPosition[1] + RECT_CORNER_HEIGHT - RECT_CORNER_WIDTH - SCALE,
                sPaint);

        // 左下
        canvas.drawLine(mFourPosition[0] - RECT_CORNER_WIDTH - SCALE,
                mFourPosition[3] + RECT_BORDER_WIDTH,
                mFourPosition[0] + RECT_CORNER_HEIGHT - RECT_CORNER_WIDTH - SCALE,
                mFourPosition[3] + RECT_BORDER_WIDTH,
                sPaint);
        // Vertical bar of the bottom-left bracket. It runs upward from below the bottom edge, so
        // the signs are flipped compared with the top brackets.
        canvas.drawLine(mFourPosition[0] - RECT_BORDER_WIDTH,
                mFourPosition[3] + RECT_CORNER_WIDTH + SCALE,
                mFourPosition[0] - RECT_BORDER_WIDTH,
                mFourPosition[3] - RECT_CORNER_HEIGHT + RECT_CORNER_WIDTH + SCALE,
                sPaint);

        // 右上
        canvas.drawLine(mFourPosition[2] + RECT_CORNER_WIDTH + SCALE,
                mFourPosition[1] - RECT_BORDER_WIDTH,
                mFourPosition[2] - RECT_CORNER_HEIGHT + RECT_CORNER_WIDTH + SCALE,
                mFourPosition[1] - RECT_BORDER_WIDTH,
                sPaint);
        // Vertical bar of the top-right bracket, placed RECT_BORDER_WIDTH outside the right edge.
        canvas.drawLine(mFourPosition[2] + RECT_BORDER_WIDTH,
                mFourPosition[1] - RECT_CORNER_WIDTH - SCALE,
                mFourPosition[2] + RECT_BORDER_WIDTH,
                mFourPosition[1] + RECT_CORNER_HEIGHT - RECT_CORNER_WIDTH - SCALE,
                sPaint);

        // 右下
        canvas.drawLine(mFourPosition[2] + RECT_CORNER_WIDTH + SCALE,
                mFourPosition[3] + RECT_BORDER_WIDTH,
                mFourPosition[2] - RECT_CORNER_HEIGHT + RECT_CORNER_WIDTH + SCALE,
                mFourPosition[3] + RECT_BORDER_WIDTH,
                sPaint);
        // Vertical bar of the bottom-right bracket. The signs are flipped on both axes compared
        // with the top-left one.
        canvas.drawLine(mFourPosition[2] + RECT_BORDER_WIDTH,
                mFourPosition[3] + RECT_CORNER_WIDTH + SCALE,
                mFourPosition[2] + RECT_BORDER_WIDTH,
                mFourPosition[3] - RECT_CORNER_HEIGHT + RECT_CORNER_WIDTH + SCALE,
                sPaint);

        // Only visible during a touch. It divides the frame into a 3×3 grid, with two vertical
        // lines at one third and two thirds of the width and two horizontal lines at the same
        // fractions of the height.
        if (mShowScanLine) {
            sPaint.setStrokeWidth(1);
            canvas.drawLine(mFourPosition[0] + (mFourPosition[2] - mFourPosition[0]) / 3,
                    mFourPosition[1], mFourPosition[0] + (mFourPosition[2] - mFourPosition[0]) / 3,
                    mFourPosition[3], sPaint);
            canvas.drawLine(mFourPosition[2] - (mFourPosition[2] - mFourPosition[0]) / 3,
                    mFourPosition[1], mFourPosition[2] - (mFourPosition[2] - mFourPosition[0]) / 3,
                    mFourPosition[3], sPaint);
            canvas.drawLine(mFourPosition[0], mFourPosition[1] + (mFourPosition[3] - mFourPosition[1]) / 3,
                    mFourPosition[2],
                    mFourPosition[1] + (mFourPosition[3] - mFourPosition[1]) / 3, sPaint);
            canvas.drawLine(mFourPosition[0], mFourPosition[3] - (mFourPosition[3] - mFourPosition[1]) / 3,
                    mFourPosition[2],
                    mFourPosition[3] - (mFourPosition[3] - mFourPosition[1]) / 3, sPaint);
        }

    }

    /**
     * 默认padding为12 - 需要考虑屏幕上绘制范围（原有范围）
     */
    private int mPadding;

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 55371, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Read on every layout pass. setFourPosition adds it to all four edges, and updateCallBack
        // subtracts it again.
        mPadding = getResources().getDimensionPixelSize(R.dimen.padding_12);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 55374, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Returning false before setup, or while the PhotoMainActivity.isNeedWaterMark flag is
        // set, declines the whole gesture, so the frame cannot be edited.
        if (!isInit) {
            return false;
        }
        if (PhotoMainActivity.isNeedWaterMark) {
            return false;
        }
        // Coordinates are truncated to int for the deltas, while the hit tests below use the float
        // values.
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press more than 10 × SCALE pixels outside the frame (30 px at density 3)
                // returns false, so the view gets no further events from that gesture.
                if (x < mFourPosition[0] - SCALE * 10 || x > mFourPosition[2] + SCALE * 10) {
                    return false;
                }
                if (y < mFourPosition[1] - SCALE * 10 || y > mFourPosition[3] + SCALE * 10) {
                    return false;
                }
                mShowScanLine = true;
                // The mode is chosen on each press. sIsMove is true from the last ACTION_UP, and a
                // corner or side hit switches it to scaling. The corner and side indexes are both
                // overwritten on each press.
                sPointCorner = isInTheCornerCircle(event.getX(), event.getY());
                if (sPointCorner != -1) {
                    sIsMove = false;
                }
                sPointSide = isInSide(event.getX(), event.getY());
                if (sPointSide != -1) {
                    sIsMove = false;
                }
                updateLastTouchPosition(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The delta since the last event is clamped in place by judgeOffsetXY before any
                // edge moves. That keeps the frame inside the bounds and no smaller than the
                // minimum.
                mOffsetX = x - mLastTouchX;
                mOffsetY = y - mLastTouchY;
                judgeOffsetXY();
                if (sIsMove) {
                    changeMoveStatusPosition(mOffsetX, mOffsetY);
                } else {
                    // When both a corner and a side matched at the press, the corner wins.
                    if (sPointCorner != -1) {
                        changeScaleStatusPosition(sPointCorner, mOffsetX, mOffsetY);
                    } else {
                        changeScaleStatusSide(sPointSide, mOffsetX, mOffsetY);
                    }
                }
                invalidate();
                // Updated even when the clamp shrank the step, so a finger pushed past a limit
                // doesn't build up a hidden offset.
                updateLastTouchPosition(x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Returns the next press to whole-frame moving unless it hits a corner or side
                // again.
                mShowScanLine = false;
                sIsMove = true;
                // The listener hears the new frame only once the gesture ends, not during the
                // drag.
                updateCallBack();
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 设置裁剪框位置，并以水印宽度乘以 density 作为最小范围
     *
     * @param left    the left
     * @param top     the top
     * @param right   the right
     * @param bottom  the bottom
     * @param density the density
     */
    public void setFourPosition(int left, int top, int right, int bottom, float density) {
        if (PatchProxy.proxy(new Object[]{new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Float(density)}, this, changeQuickRedirect, false, 55372, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        isInit = true;
        // The minimum size is computed only while it is still unset, so later calls keep the value
        // from the first call's density.
        if (RECT_MIN_WIDTH <= 0) {
            RECT_MIN_WIDTH = (int) (mWaterMark.getMinimumWidth() * density);
            RECT_MIN_HEIGHT = RECT_MIN_WIDTH;
        }
        // Every edge gets mPadding added, including right and bottom, so the whole rectangle
        // shifts by the padding and keeps its size.
        mFourPosition[0] = left + mPadding;
        mFourPosition[1] = top + mPadding;
        mFourPosition[2] = right + mPadding;
        mFourPosition[3] = bottom + mPadding;
        // The bounds are a copy of the initial frame. The frame can therefore only shrink or move
        // within its starting rectangle, and each call resets both the frame and the bounds.
        mViewSide = mFourPosition.clone();
        invalidate();
    }

    /**
     * Setonimage details sizechangged.
     *
     * @param setonImageCutSizeChangged the setonImage cut sizeChangged
     */
    public void setonImageDetailsSizeChangged(OnImageCutSizeChanged setonImageCutSizeChangged) {
        // Replaces any earlier listener, and passing null stops the callbacks.
        mImageCutSizeListener = setonImageCutSizeChangged;
    }

}
