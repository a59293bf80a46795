/*
 * Draws a crop frame over an image area and lets the user move or resize it by touch. Nothing is
 * drawn and touches are refused until setFourPosition gives the image bounds, which become both
 * the movement limits and the starting frame. On touch down the view tests corners, then sides, to
 * choose resizing over moving. Each move event's finger offset is clamped in judgeOffsetXY before
 * a change method applies it. On release the frame, with padding removed, goes to the
 * OnImageCutSizeChanged listener; the touch-mode fields and paints are static, so every instance
 * shares them.
 */
package com.cydetec.imageselector.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cydetec.imageselector.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 图片裁剪框
 */
public class PictureCutView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The density is cast to int, so a density of 2.75 gives 2; every size below is a whole
     * multiple of it.
     */
    private final int SCALE = (int) getResources().getDisplayMetrics().density;
    /**
     * Zero until the first setFourPosition call sets it from the watermark width; checkLeft and
     * checkRight keep the frame at least this wide.
     */
    private int RECT_MIN_WIDTH;         //选择框最小宽度
    private int RECT_MIN_HEIGHT;        //选择框最小高度
    /**
     * Read in onLayout, so a setFourPosition call before the first layout offsets the frame by
     * zero.
     */
    private int mPadding;
    private final int RECT_BORDER_WIDTH = 3 * SCALE;        //边框宽度
    private final int RECT_CORNER_WIDTH = 3 * SCALE;        //角宽度
    /**
     * Each corner mark is this long, and it is also the touch radius for corners and the touch
     * distance for sides, e.g. 80 px when SCALE is 2.
     */
    private final int RECT_CORNER_HEIGHT = 40 * SCALE;      //角高度、判断用的范围
    private static Paint sPaint;       //角指示线
    private static Paint sShadowPaint; //阴影层
    /**
     * Corner index 0-3 (top-left, top-right, bottom-left, bottom-right) picked on touch down, or
     * -1; it takes precedence over sPointSide while resizing.
     */
    private static int sPointCorner = -1;
    /**
     * Side index 0-3 (left, top, right, bottom) picked on touch down, or -1.
     */
    private static int sPointSide = -1;
    /**
     * True means a drag moves the whole frame. ACTION_DOWN clears it when a corner or side is hit,
     * and ACTION_UP/CANCEL sets it back.
     */
    private static boolean sIsMove = true;
    /**
     * The frame limits, copied from the first frame in setFourPosition and never changed by touch.
     */
    private float[] mViewSide;        //底图左、上、右、下的位置
    private boolean isInit = false;   //是否初始化了坐标
    /**
     * Indexes 0-3 hold left, top, right, bottom in view pixels, padding included.
     */
    private float[] mFourPosition = new float[4];  //选择框左、上、右、下的位置
    private Drawable mWaterMark = null;  //水印
    private boolean mShowScanLine = false;
    private int mLastTouchX = 0, mLastTouchY = 0, mOffsetX = 0, mOffsetY = 0;   //手指的xy坐标，以及xy的偏移量

    public OnImageCutSizeChanged mImageCutSizeListener;   //选择框位置的回调

    /**
     * The watermark is loaded only so setFourPosition can derive the minimum frame size from its
     * minimum width.
     */
    public PictureCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        mWaterMark = context.getResources().getDrawable(R.drawable.gallery_pic_watermark);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // When PatchProxy reports the call as supported, its handling replaces the rest of the
        // method; every method with this check works the same way.
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 48943, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        mPadding = getResources().getDimensionPixelSize(R.dimen.padding_12);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 48945, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // mViewSide is null before setFourPosition, so drawing is skipped until then.
        if (!isInit) return;

        // Both paints are static and built lazily on the first draw, then shared by all instances.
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

        //四边阴影
        if (mFourPosition[0] - mViewSide[0] > 0) {
            // The four shadow strips form a pinwheel with no overlap: left runs from the image top
            // to the frame bottom, right from the frame top to the image bottom, top from the
            // frame left to the image right, and bottom from the image left to the frame right.
            // Each strip is drawn only when its gap is positive.
            canvas.drawRect(mViewSide[0], mViewSide[1], mFourPosition[0], mFourPosition[3], sShadowPaint);//左
        }
        if (mViewSide[2] - mFourPosition[2] > 0) {
            canvas.drawRect(mFourPosition[2], mFourPosition[1], mViewSide[2], mViewSide[3], sShadowPaint);//右
        }
        if (mFourPosition[1] - mViewSide[1] > 0) {
            canvas.drawRect(mFourPosition[0], mViewSide[1], mViewSide[2], mFourPosition[1], sShadowPaint);//上
        }
        if (mViewSide[3] - mFourPosition[3] > 0) {
            canvas.drawRect(mViewSide[0], mFourPosition[3], mFourPosition[2], mViewSide[3], sShadowPaint);//下
        }

        //绘制选择框
        sPaint.setStrokeWidth(RECT_BORDER_WIDTH);
        canvas.drawRect(mFourPosition[0], mFourPosition[1], mFourPosition[2], mFourPosition[3], sPaint);

        //绘制四个角
        sPaint.setStrokeWidth(RECT_CORNER_WIDTH);
        //左上
        canvas.drawLine(mFourPosition[0] - RECT_CORNER_WIDTH - SCALE, mFourPosition[1] - RECT_BORDER_WIDTH,
                mFourPosition[0] + RECT_CORNER_HEIGHT - RECT_CORNER_WIDTH - SCALE, mFourPosition[1] - RECT_BORDER_WIDTH, sPaint);
        // Each corner arm is RECT_CORNER_HEIGHT long and starts RECT_CORNER_WIDTH + SCALE outside
        // the frame. With SCALE 2 the top-left horizontal arm runs from left-8 to left+72 at
        // top-6, and the vertical arm sits at x = left-6.
        canvas.drawLine(mFourPosition[0] - RECT_BORDER_WIDTH, mFourPosition[1] - RECT_CORNER_WIDTH - SCALE,
                mFourPosition[0] - RECT_BORDER_WIDTH, mFourPosition[1] + RECT_CORNER_HEIGHT - RECT_CORNER_WIDTH - SCALE, sPaint);
        //左下
        canvas.drawLine(mFourPosition[0] - RECT_CORNER_WIDTH - SCALE, mFourPosition[3] + RECT_BORDER_WIDTH,
                mFourPosition[0] + RECT_CORNER_HEIGHT - RECT_CORNER_WIDTH - SCALE, mFourPosition[3] + RECT_BORDER_WIDTH, sPaint);
        canvas.drawLine(mFourPosition[0] - RECT_BORDER_WIDTH, mFourPosition[3] + RECT_CORNER_WIDTH + SCALE,
                mFourPosition[0] - RECT_BORDER_WIDTH, mFourPosition[3] - RECT_CORNER_HEIGHT + RECT_CORNER_WIDTH + SCALE, sPaint);
        //右上
        canvas.drawLine(mFourPosition[2] + RECT_CORNER_WIDTH + SCALE, mFourPosition[1] - RECT_BORDER_WIDTH,
                mFourPosition[2] - RECT_CORNER_HEIGHT + RECT_CORNER_WIDTH + SCALE, mFourPosition[1] - RECT_BORDER_WIDTH, sPaint);
        canvas.drawLine(mFourPosition[2] + RECT_BORDER_WIDTH, mFourPosition[1] - RECT_CORNER_WIDTH - SCALE,
                mFourPosition[2] + RECT_BORDER_WIDTH, mFourPosition[1] + RECT_CORNER_HEIGHT - RECT_CORNER_WIDTH - SCALE, sPaint);
        //右下
        canvas.drawLine(mFourPosition[2] + RECT_CORNER_WIDTH + SCALE, mFourPosition[3] + RECT_BORDER_WIDTH,
                mFourPosition[2] - RECT_CORNER_HEIGHT + RECT_CORNER_WIDTH + SCALE, mFourPosition[3] + RECT_BORDER_WIDTH, sPaint);
        canvas.drawLine(mFourPosition[2] + RECT_BORDER_WIDTH, mFourPosition[3] + RECT_CORNER_WIDTH + SCALE,
                mFourPosition[2] + RECT_BORDER_WIDTH, mFourPosition[3] - RECT_CORNER_HEIGHT + RECT_CORNER_WIDTH + SCALE, sPaint);

        // A rule-of-thirds grid is shown only while a finger is down; a 300 px wide frame gets
        // vertical lines at left+100 and right-100.
        if (mShowScanLine) {
            sPaint.setStrokeWidth(1);
            //XY轴的各2条线
            canvas.drawLine(mFourPosition[0] + (mFourPosition[2] - mFourPosition[0]) / 3, mFourPosition[1],
                    mFourPosition[0] + (mFourPosition[2] - mFourPosition[0]) / 3, mFourPosition[3], sPaint);
            canvas.drawLine(mFourPosition[2] - (mFourPosition[2] - mFourPosition[0]) / 3, mFourPosition[1],
                    mFourPosition[2] - (mFourPosition[2] - mFourPosition[0]) / 3, mFourPosition[3], sPaint);
            canvas.drawLine(mFourPosition[0], mFourPosition[1] + (mFourPosition[3] - mFourPosition[1]) / 3,
                    mFourPosition[2], mFourPosition[1] + (mFourPosition[3] - mFourPosition[1]) / 3, sPaint);
            canvas.drawLine(mFourPosition[0], mFourPosition[3] - (mFourPosition[3] - mFourPosition[1]) / 3,
                    mFourPosition[2], mFourPosition[3] - (mFourPosition[3] - mFourPosition[1]) / 3, sPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 48946, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Returning false on ACTION_DOWN means Android delivers no further events of that gesture
        // to this view.
        if (!isInit) {
            return false;
        }
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //只处理落在选择框外扩SCALE * 10范围内的触摸
                if (touchX < mFourPosition[0] - SCALE * 10 || touchX > mFourPosition[2] + SCALE * 10
                        || touchY < mFourPosition[1] - SCALE * 10 || touchY > mFourPosition[3] + SCALE * 10) {
                    return false;
                }

                mShowScanLine = true;
                // Corners are tested first. The side test still runs, but while resizing a corner
                // hit takes precedence over a side hit.
                sPointCorner = isInTheCornerCircle(event.getX(), event.getY());
                if (sPointCorner != -1) {
                    sIsMove = false;//缩放状态
                }

                sPointSide = isInSide(event.getX(), event.getY());
                if (sPointSide != -1) {
                    sIsMove = false;//缩放状态
                }

                // Stores the down point so the first ACTION_MOVE measures its offset from it.
                updateLastTouchPosition(touchX, touchY);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is the change since the last event, not since touch down, so each
                // move applies only a small step.
                mOffsetX = touchX - mLastTouchX;
                mOffsetY = touchY - mLastTouchY;
                // The offset must be clamped before it is applied; otherwise the frame could leave
                // the image or shrink below the minimum size.
                judgeOffsetXY();    //边界检测和修正
                if (sIsMove) {   //移动状态
                    changeMoveStatusPosition(mOffsetX, mOffsetY);
                } else {  //缩放状态
                    if (sPointCorner != -1) {
                        changeScaleStatusPosition(sPointCorner, mOffsetX, mOffsetY);
                    } else {
                        changeScaleStatusSide(sPointSide, mOffsetX, mOffsetY);
                    }
                }
                invalidate();
                // The last touch is recorded at the raw finger position even when the offset was
                // clamped, so a blocked drag builds up no lag and the frame follows as soon as the
                // finger turns back.
                updateLastTouchPosition(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mShowScanLine = false;
                // Resets to move mode so the next gesture moves the frame unless its down point
                // hits a corner or side.
                sIsMove = true;
                updateCallBack();
                invalidate();
                break;
        }
        return true;
    }

    /**
     * 移动状态
     *
     * @param offsetX
     * @param offsetY
     */
    private void changeMoveStatusPosition(int offsetX, int offsetY) {
        // All four edges shift by the same amount, so the frame keeps its size; the limits were
        // checked in judgeOffsetXY.
        mFourPosition[0] += offsetX;
        mFourPosition[1] += offsetY;
        mFourPosition[2] += offsetX;
        mFourPosition[3] += offsetY;
    }

    /**
     * 角的修改
     *
     * @param sPointCornerSide 0-3左上、右上、左下、右下
     * @param offsetX
     * @param offsetY
     */
    private void changeScaleStatusPosition(int sPointCornerSide, int offsetX, int offsetY) {
        if (PatchProxy.proxy(new Object[]{new Integer(sPointCornerSide), new Integer(offsetX), new Integer(offsetY)}, this, changeQuickRedirect, false, 48949, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each corner moves the one horizontal and one vertical edge it touches, matching the
        // corner order used by isInTheCornerCircle and judgeOffsetXY.
        switch (sPointCornerSide) {
            case 0:
                changeLeft(offsetX);
                changeTop(offsetY);
                break;
            case 1:
                changeRight(offsetX);
                changeTop(offsetY);
                break;
            case 2:
                changeLeft(offsetX);
                changeBottom(offsetY);
                break;
            case 3:
                changeRight(offsetX);
                changeBottom(offsetY);
                break;
        }
    }

    /**
     * 边的修改
     *
     * @param sPointCornerSide 0-3左、上、右、下
     * @param offsetX
     * @param offsetY
     */
    private void changeScaleStatusSide(int sPointCornerSide, int offsetX, int offsetY) {
        if (PatchProxy.proxy(new Object[]{new Integer(sPointCornerSide), new Integer(offsetX), new Integer(offsetY)}, this, changeQuickRedirect, false, 48950, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the matching axis offset is used, so dragging the left side ignores vertical finger
        // motion.
        switch (sPointCornerSide) {
            case 0:
                changeLeft(offsetX);
                break;
            case 1:
                changeTop(offsetY);
                break;
            case 2:
                changeRight(offsetX);
                break;
            case 3:
                changeBottom(offsetY);
                break;
        }
    }

    private void changeLeft(int offsetX) {
        mFourPosition[0] += offsetX;
    }

    private void changeRight(int offsetX) {
        mFourPosition[2] += offsetX;
    }

    private void changeTop(int offsetY) {
        mFourPosition[1] += offsetY;
    }

    private void changeBottom(int offsetY) {
        mFourPosition[3] += offsetY;
    }

    private void checkLeft() {
        // Example: image left 24, frame left 30, offset -10 gives 20, which is below 24, so the
        // offset becomes -6 and the frame stops on the edge. Otherwise the offset is cut so right
        // minus left stays at least RECT_MIN_WIDTH.
        int offsetLeft = (int) (mFourPosition[0] + mOffsetX);
        if (offsetLeft < mViewSide[0]) {
            mOffsetX = (int) (mViewSide[0] - mFourPosition[0]);
        } else if (offsetLeft + RECT_MIN_WIDTH > mFourPosition[2]) {
            mOffsetX = (int) (mFourPosition[2] - RECT_MIN_WIDTH - mFourPosition[0]);
        }
    }

    private void checkRight() {
        // Mirror of checkLeft: the right edge may not pass the image right or come closer than
        // RECT_MIN_WIDTH to the left edge.
        int offsetRight = (int) (mFourPosition[2] + mOffsetX);
        if (offsetRight > mViewSide[2]) {
            mOffsetX = (int) (mViewSide[2] - mFourPosition[2]);
        } else if (offsetRight < mFourPosition[0] + RECT_MIN_WIDTH) {
            mOffsetX = (int) (mFourPosition[0] + RECT_MIN_WIDTH - mFourPosition[2]);
        }
    }

    private void checkTop() {
        // Same clamp on the vertical axis against the image top and RECT_MIN_HEIGHT.
        int offsetTop = (int) (mFourPosition[1] + mOffsetY);
        if (offsetTop < mViewSide[1]) {
            mOffsetY = (int) (mViewSide[1] - mFourPosition[1]);
        } else if (offsetTop + RECT_MIN_HEIGHT > mFourPosition[3]) {
            mOffsetY = (int) (mFourPosition[3] - RECT_MIN_HEIGHT - mFourPosition[1]);
        }
    }

    private void checkBottom() {
        // The bottom edge may not pass the image bottom or come within RECT_MIN_HEIGHT of the top
        // edge.
        int offsetBottom = (int) (mFourPosition[3] + mOffsetY);
        if (offsetBottom > mViewSide[3]) {
            mOffsetY = (int) (mViewSide[3] - mFourPosition[3]);
        } else if (offsetBottom < mFourPosition[1] + RECT_MIN_HEIGHT) {
            mOffsetY = (int) (mFourPosition[1] + RECT_MIN_HEIGHT - mFourPosition[3]);
        }
    }

    private void judgeOffsetXY() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48948, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the edges the picked corner or side will move are checked, and the
        // mFourPosition-based corrections assume the offset is applied next.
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
            }
            return;
        }

        // In move mode an axis is frozen entirely, with no partial clamp, when either of its edges
        // would reach or pass a limit. With image left 24, frame left 30 and offset -6, the result
        // 24 is not above 24, so the horizontal offset is zeroed and the frame cannot slide flush
        // to the edge.
        if (mFourPosition[0] + mOffsetX <= mViewSide[0] || mFourPosition[2] + mOffsetX >= mViewSide[2]) {
            mOffsetX = 0;
        }
        if (mFourPosition[1] + mOffsetY <= mViewSide[1] || mFourPosition[3] + mOffsetY >= mViewSide[3]) {
            mOffsetY = 0;
        }
    }

    /**
     * 更新选择框的坐标和大小
     */
    private void updateCallBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48947, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: frame 112, 62, 412, 362 with padding 12 reports x 100, y 50, w 300, h 300.
        if (mImageCutSizeListener != null) {
            //加padding才是底图的位置，rect是截图片的位置
            mImageCutSizeListener.onImageCutSizeChanged(
                    (int) mFourPosition[0] - mPadding, (int) mFourPosition[1] - mPadding,
                    (int) (mFourPosition[2] - mFourPosition[0]), (int) (mFourPosition[3] - mFourPosition[1])
            );
        }
    }

    private void updateLastTouchPosition(int touchX, int touchY) {
        mLastTouchX = touchX;
        mLastTouchY = touchY;
    }

    /**
     * 初始化选择框的坐标位置
     *
     * @param left     底图left
     * @param top      底图top
     * @param right    底图right
     * @param bottom   底图bottom
     * @param breadth  水印宽度的缩放比例
     */
    public void setFourPosition(int left, int top, int right, int bottom, float breadth) {
        // The minimum size is set only on the first call while it is still zero, and it is square.
        // A watermark minimum width of 120 with breadth 0.5 gives 60 × 60.
        if (PatchProxy.proxy(new Object[]{new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Float(breadth)}, this, changeQuickRedirect, false, 48944, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        isInit = true;
        if (RECT_MIN_WIDTH <= 0) {
            RECT_MIN_WIDTH = (int) (mWaterMark.getMinimumWidth() * breadth);
            RECT_MIN_HEIGHT = RECT_MIN_WIDTH;
        }
        // The frame starts covering the whole image, and mViewSide is a separate copy, so later
        // edits to the frame leave the limits fixed.
        mFourPosition[0] = left + mPadding;
        mFourPosition[1] = top + mPadding;
        mFourPosition[2] = right + mPadding;
        mFourPosition[3] = bottom + mPadding;
        mViewSide = mFourPosition.clone();
        invalidate();
    }

    /**
     * 图上点在边上范围（0-3）左、上、右、下
     *
     * @param touchEventX
     * @param touchEventY
     * @return
     */
    private int isInSide(float touchEventX, float touchEventY) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(touchEventX), new Float(touchEventY)}, this, changeQuickRedirect, false, 48952, new Class[]{Float.TYPE, Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Index 0 and 2 compare the touch x with the left and right edges, and 1 and 3 compare y
        // with the top and bottom. The first edge within RECT_CORNER_HEIGHT on its own axis wins,
        // whatever the other coordinate is.
        for (int i = 0; i < 4; i++) {
            float fourvalue = 0f;
            float xORY = 0f;

            if (i == 0 || i == 2) {
                fourvalue = mFourPosition[i];
                xORY = touchEventX;
            } else {
                fourvalue = mFourPosition[i];
                xORY = touchEventY;
            }

            if (Math.abs(xORY - fourvalue) <= RECT_CORNER_HEIGHT) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 图上点在角的圆形范围（0-3）左上、右上、左下、右下
     *
     * @param touchEventX
     * @param touchEventY
     * @return
     */
    private int isInTheCornerCircle(float touchEventX, float touchEventY) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(touchEventX), new Float(touchEventY)}, this, changeQuickRedirect, false, 48951, new Class[]{Float.TYPE, Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }

        // i < 2 selects the top edge and even i selects the left edge, giving the order top-left,
        // top-right, bottom-left, bottom-right.
        for (int i = 0; i < 4; i++) {
            float x, y;   //角的坐标
            y = (i < 2) ? mFourPosition[1] : mFourPosition[3];
            x = (i == 0 || i == 2) ? mFourPosition[0] : mFourPosition[2];

            float xpower, ypower;
            double r;   //r是该点到角的距离
            xpower = (float) Math.pow((touchEventX - x), 2);
            ypower = (float) Math.pow((touchEventY - y), 2);
            r = Math.sqrt(xpower + ypower);

            // Returns the first corner whose distance is within RECT_CORNER_HEIGHT. With radius
            // 80, a touch 30 px right of and 40 px below the top-left corner gives r = 50, so the
            // result is 0.
            if (RECT_CORNER_HEIGHT >= r) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    public void setonImageDetailsSizeChangged(OnImageCutSizeChanged listener) {
        this.mImageCutSizeListener = listener;
    }

    public interface OnImageCutSizeChanged {
        /**
         * x and y are relative to the image (padding removed); w and h are the frame's size in
         * view pixels.
         */
        void onImageCutSizeChanged(int x, int y, int w, int h);
    }
}
