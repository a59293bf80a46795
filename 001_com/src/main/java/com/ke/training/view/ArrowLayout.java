/*
 * A bubble-shaped container with a triangular pointer on its top or bottom edge, sized entirely
 * from XML attributes. The constructor reads the attributes into fields, then adds two children in
 * order: a rounded container that fills the layout, and an inner Arrow view. The container leaves
 * a strip of arrowHeight pixels free on the arrow's side, and the arrow is placed in that strip.
 * Both onMeasure methods force exact sizes from the same fields, so the arrow's margins and its
 * path coordinates line up with the measured bounds.
 */
package com.ke.training.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ke.training.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @name ArrowLayout
 * @description 带箭头气泡的Layout
 */
public class ArrowLayout extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The XML attribute is read as an integer and used as an index into values(), so TOP must stay
     * at ordinal 0 and BOTTOM at 1, and the attribute must be 0 or 1.
     */
    public enum ArrowType {
        /**
         * 顶部
         */
        TOP,
        /**
         * 底部
         */
        BOTTOM;

    }

    private static final ArrowType DEFAULT_ARROW_TYPE = ArrowType.TOP;
    /**
     * The size fields are pixel values taken from attributes, and each is -1 when its attribute is
     * absent; Arrow reads arrowWidth and arrowHeight directly from the enclosing instance.
     */
    private int arrowWidth;
    private int arrowHeight;
    private int arrowCorner;
    private int layoutWidth;
    private int layoutHeight;
    /**
     * Horizontal distance of the arrow from the layout's left edge, applied as the arrow's
     * leftMargin.
     */
    private int arrOffsetX;
    private ArrowType arrowType;

    public ArrowLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // When PatchProxy reports the call as supported, the method returns early and none of the
        // setup below runs; the same guard opens every method that has one.
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 28133, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout's own background is transparent, so only the rounded container and the arrow
        // are visible.
        setBackgroundColor(context.getResources().getColor(R.color.train_transparent));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.train_ArrowLayout);
        layoutWidth = array.getDimensionPixelSize(R.styleable.train_ArrowLayout_train_LayoutWidth, -1);
        layoutHeight = array.getDimensionPixelSize(R.styleable.train_ArrowLayout_train_LayoutHeight, -1);
        arrowWidth = array.getDimensionPixelSize(R.styleable.train_ArrowLayout_train_ArrowWidth, -1);
        arrowHeight = array.getDimensionPixelSize(R.styleable.train_ArrowLayout_train_ArrowHeight, -1);
        arrowCorner = array.getDimensionPixelSize(R.styleable.train_ArrowLayout_train_ArrowCorner, -1);
        arrOffsetX = array.getDimensionPixelSize(R.styleable.train_ArrowLayout_train_ArrowOffsetX, -1);
        // With no attribute set, the default ordinal 0 gives TOP.
        arrowType = ArrowType.values()[array.getInt(R.styleable.train_ArrowLayout_train_ArrowType,
                DEFAULT_ARROW_TYPE.ordinal())];
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // read once it is recycled.
        array.recycle();
        // The container is added before the arrow, so the arrow comes later in child order.
        addContainer(context);
        addArrow(context);
    }

    private void addContainer(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 28134, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LinearLayout containerLayout = new LinearLayout(context);
        containerLayout.setBackground(context.getResources().getDrawable(R.drawable.train_bg_corer_5_white));
        // The margin reserves the arrow's strip. With layoutHeight 100 and arrowHeight 10, BOTTOM
        // leaves the container at 0..90 and TOP leaves it at 10..100.
        if (arrowType == ArrowType.BOTTOM) {
            containerParams.bottomMargin = arrowHeight;
        } else {
            containerParams.topMargin = arrowHeight;
        }
        this.addView(containerLayout, containerParams);
    }

    private void addArrow(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 28135, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        Arrow arrow = new Arrow(context);
        arrow.setArrowType(arrowType);
        if (arrowType == ArrowType.BOTTOM) {
            // Pushes the arrow into the bottom strip, so with layoutHeight 100 and arrowHeight 10
            // it starts at y=90. This relies on onMeasure making the layout exactly layoutHeight
            // tall. TOP needs no margin, because the arrow already sits at y=0.
            arrowParams.topMargin = layoutHeight - arrowHeight;
        }
        arrowParams.leftMargin = arrOffsetX;
        this.addView(arrow, arrowParams);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 28136, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The parent's specs are ignored, and the layout is always measured at exactly layoutWidth
        // by layoutHeight.
        super.onMeasure(MeasureSpec.makeMeasureSpec(layoutWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(layoutHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(changed ? (byte) 1 : (byte) 0), Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b)}, this, changeQuickRedirect, false, 28137, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * A non-static inner class, so it can read the outer layout's arrow dimensions when it builds
     * its path and measures itself.
     */
    public class Arrow extends View {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final Path arrowPath = new Path();

        private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Arrow(Context context) {
            super(context);
            // Fills the triangle in solid white with anti-aliasing, set when the Paint is created.
            arrowPaint.setColor(context.getResources().getColor(R.color.train_white));
        }

        void setArrowType(ArrowType type) {
            if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 28138, new Class[]{ArrowType.class}, Void.TYPE).isSupported) {
                return;
            }
            // Cleared first, so calling this again replaces the triangle instead of adding a
            // second one to the path.
            arrowPath.reset();
            if (type == ArrowType.TOP) {
                // TOP puts the apex at the top centre with the base along the bottom. With width
                // 20 and height 10 the points are (10,0), (20,10), (0,10); an odd width rounds the
                // apex down by integer division.
                arrowPath.moveTo(arrowWidth / 2, 0);
                arrowPath.lineTo(arrowWidth, arrowHeight);
                arrowPath.lineTo(0, arrowHeight);
            } else {
                // BOTTOM flips the triangle: the base runs along the top edge and the apex sits at
                // the bottom centre, for example (0,0), (10,10), (20,0).
                arrowPath.moveTo(0, 0);
                arrowPath.lineTo(arrowWidth / 2, arrowHeight);
                arrowPath.lineTo(arrowWidth, 0);
            }
            arrowPath.close();
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 28139, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The view is exactly as large as the triangle's bounding box, so the path built in
            // setArrowType fills it without clipping.
            super.onMeasure(MeasureSpec.makeMeasureSpec(ArrowLayout.this.arrowWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(ArrowLayout.this.arrowHeight, MeasureSpec.EXACTLY));
        }

        @Override
        public void onDraw(Canvas canvas) {
            if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 28140, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
                return;
            }
            // Draws the path built by setArrowType; if that was never called the path is empty and
            // nothing appears.
            canvas.drawPath(arrowPath, arrowPaint);
        }
    }

}
