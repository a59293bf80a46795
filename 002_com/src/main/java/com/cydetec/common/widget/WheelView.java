/*
 * A vertical picker built on a ScrollView: item views from each Model are stacked in one
 * LinearLayout, and padding rows above and below let any item scroll into the middle row. The
 * background drawable draws two divider lines around that row. After a touch is released, the
 * scroll position is polled every DURATION ms until it stops, then snapped to the nearest row. The
 * model on that row is marked selected through onSelect/onUnselect and reported to the
 * OnSelectListener. Until addModels measures a non-zero itemHeight, the scroll handlers return
 * early.
 */
package com.cydetec.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cydetec.common.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WheelView extends ScrollView {

    private static final int DURATION = 50; // delay in ms before checking the scroll position
    private static final int OFF_SET_DEFAULT = 1; // the selected row, excluded from the padding rows

    private Paint paint;
    private Drawable drawable;
    private LinearLayout container;
    private OnSelectListener onSelectListener;
    /**
     * Read only when the background drawable first creates its paint.
     */
    private int deviderColor;
    private int width;
    /**
     * Snapshot of the scroll position taken by startScroll; scrollTask compares it with the
     * current position to tell whether scrolling has stopped.
     */
    private int scrollY;
    /**
     * Tallest measured item view; 0 until addModels runs with at least one model, which the scroll
     * handlers use as a guard.
     */
    private int itemHeight;// layout item height
    /**
     * Effective row count, recomputed by addModels from maxDisplayCount, the model count and a
     * floor of 3 rows.
     */
    private int displayCount = 3;// layout item count, default is 3
    private int maxDisplayCount = 3;
    private List<Model> models = new ArrayList<>();
    /**
     * Target row for toSelectIndex, read when the posted task runs, not when it is posted.
     */
    private int selectedIndex;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        try {
            if (ta != null) {
                deviderColor = ta.getColor(R.styleable.WheelView_dividerColor, Color.parseColor("#E5E5E5"));
                // The default is OFF_SET_DEFAULT + 2, i.e. 3 rows.
                displayCount = ta.getInt(R.styleable.WheelView_defaultDisplayItem, OFF_SET_DEFAULT + 2);
                maxDisplayCount = displayCount;
            }
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        init();
    }

    public List<Model> getModels() {
        return models;
    }

    /**
     * Returns the first model flagged selected, or null for an empty list or when none is flagged.
     */
    public Model getSelectedModel() {
        for (int i = 0, count = models.size(); i < count; i++) {
            Model m = models.get(i);
            if (m.isSelected) {
                return m;
            }
        }
        return null;
    }

    /**
     * Matches by reference, not equals, so an equal but distinct model gives -1.
     */
    public int findPositonByModel(Model model) {
        if (model == null) {
            return -1;
        }
        for (int i = 0, count = models.size(); i < count; i++) {
            Model m = models.get(i);
            if (m == model) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs on every scroll step, so the highlight follows the finger and the listener can fire
        // many times in one gesture.
        fixedItemViews(t);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        // Width is stored first because the divider drawable draws its lines across it.
        setBackground(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // A fling keeps moving after the finger lifts, so the polling started here repeats
                // until the position stays the same.
                startScroll();
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Only maxDisplayCount persists; displayCount is recomputed on the next addModels call, but
     * the divider drawable uses the new value at once.
     */
    public void setDisplayCount(int count) {
        this.displayCount = count;
        this.maxDisplayCount = count;
    }

    public void setDeviderColor(int deviderColor) {
        this.deviderColor = deviderColor;
    }

    public void addModels(Collection<Model> models) {
        // A row taken from the list shown before does not carry over: a new list without a
        // selected model starts at row 0. An index set before the first list still applies.
        if (getSelectedModel() != null) {
            selectedIndex = 0;
        }
        this.models.clear();
        if (models != null && !models.isEmpty()) {
            this.models.addAll(models);
        }
        // Models keep their itemView, so a model added again reuses its view and onBind is not
        // called a second time.
        container.removeAllViews();
        itemHeight = 0;
        int position = 0;
        for (Model d : this.models) {
            d.setPosition(position++);
            if (d.isSelected) {
                // If several models are flagged, each call overwrites selectedIndex, so every
                // posted scroll goes to the last flagged one.
                setSelectedIndex(d.position);
            }
            if (d.itemView == null) {
                d.itemView = d.createItemView(getContext());
                d.onBind(d.itemView, d.content);
            }
            // Rows are spaced by the tallest item, measured before the view is attached.
            itemHeight = Math.max(getViewMeasuredHeight(d.itemView), itemHeight);
            container.addView(d.itemView);
        }
        // Example: maxDisplayCount 5 with 2 models gives min(5, 2) = 2, then max(3, 2) = 3 rows.
        displayCount = maxDisplayCount;
        if (models != null) {
            displayCount = Math.min(displayCount, models.size());
        }
        displayCount = Math.max(OFF_SET_DEFAULT + 2, displayCount); // display a min count

        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, itemHeight * displayCount);
        container.setLayoutParams(containerParams);

        // Resizes the wheel itself to displayCount rows after the next layout, when its layout
        // params exist. The listener removes itself so it runs once per addModels call.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams wheelParams = getLayoutParams();
                wheelParams.height = itemHeight * displayCount;
                setLayoutParams(wheelParams);
            }
        });
        // Rows of padding above the first and below the last item, so that either end can reach
        // the middle row. A displayCount of 5 gives 2 rows; an even count of 4 gives 1 above and
        // 2 below, leaving the middle row off-centre.
        int offset = (displayCount - OFF_SET_DEFAULT) / 2;
        container.setPadding(0, offset * itemHeight, 0, (displayCount - OFF_SET_DEFAULT - offset) * itemHeight);
        // Index 0 needs no delayed scroll: scrolling to the top and running fixedItemViews(0)
        // selects the first model at once.
        if (selectedIndex > 0) {
            toSelectIndex();
        } else {
            scrollTo(0, 0);
            fixedItemViews(0);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Polled DURATION ms after startScroll. If the position has not changed, it rounds to the
     * nearest row and selects it; otherwise it polls again. Example with itemHeight 40: scrollY
     * 130 gives remainder 10 ≤ 20, so it scrolls up to 120 and selects row 3. With scrollY 150,
     * remainder 30 > 20, so it scrolls down to 160 and selects row 4.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (itemHeight == 0) { // no items laid out
                return;
            }
            final int newY = getScrollY();
            if (scrollY - newY == 0) { // stopped
                final int remainder = scrollY % itemHeight;
                final int divided = scrollY / itemHeight;
                if (remainder == 0) {
                    fixedModel(divided);
                } else {
                    if (remainder > itemHeight / 2) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                smoothScrollTo(0, scrollY - remainder + itemHeight);// remainder > half, scroll down
                                // Selection is set before the smooth scroll ends; onScrollChanged
                                // steps along the way may still update the highlight.
                                fixedModel(divided + 1);
                            }
                        });
                    } else {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                smoothScrollTo(0, scrollY - remainder); // remainder <= half, scroll up
                                fixedModel(divided);
                            }
                        });
                    }
                }
            } else { // scrolling
                // Takes a new snapshot and schedules another check.
                startScroll();
            }

        }
    };

    private void init() {
        // Draws two lines bracketing the middle row, using the same offset formula as the
        // container padding. Example: displayCount 3 and itemHeight 40 give offset 1 and lines at
        // y = 40 and y = 80.
        drawable = new Drawable() {
            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.UNKNOWN;
            }

            @Override
            public void draw(Canvas canvas) {
                if (paint == null) {
                    // The paint is created once, so its colour and stroke are fixed from the first
                    // draw onward.
                    paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
                    paint.setColor(deviderColor);
                    // A 0.5 dp stroke converted to whole pixels.
                    paint.setStrokeWidth(getPixel(0.5f));
                }
                int offset = (displayCount - OFF_SET_DEFAULT) / 2;
                float y = offset * itemHeight;
                canvas.drawLine(0, y, width, y, paint);
                canvas.drawLine(0, (offset + 1) * itemHeight, width, (offset + 1) * itemHeight, paint);
            }
        };
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        // The container is the ScrollView's single direct child and holds every item view.
        addView(container);
    }

    private void startScroll() {
        scrollY = getScrollY();// get position
        postDelayed(scrollTask, DURATION);// post
    }

    /**
     * Rounds a scroll offset to the nearest row and updates every model. Example with itemHeight
     * 40: change 61 gives divided 1 and remainder 21 > 20, so row 2 is selected. An offset past
     * the last row selects no model.
     */
    private void fixedItemViews(int change) {
        if (itemHeight == 0) { // no items laid out
            return;
        }
        final int remainder = change % itemHeight;
        int divided = change / itemHeight;
        if (remainder != 0 && remainder > itemHeight / 2) {
            divided++;
        }
        for (int i = 0, count = models.size(); i < count; i++) {
            Model m = models.get(i);
            if (m.itemView == null) {
                continue;
            }
            if (divided == i) {
                m.setSelected(true);
                m.onSelect(m.itemView, m.content);
                if (onSelectListener != null) {
                    onSelectListener.onSelect(m, i);
                }
            } else {
                m.setSelected(false);
                m.onUnselect(m.itemView, m.content);
            }
        }
    }

    /**
     * Like fixedItemViews but takes an exact row index, with no rounding and no itemView check.
     */
    private void fixedModel(int index) {
        for (int i = 0, count = models.size(); i < count; i++) {
            Model m = models.get(i);
            if (index == i) {
                m.setSelected(true);
                m.onSelect(m.itemView, m.content);
                if (onSelectListener != null) {
                    onSelectListener.onSelect(m, i);
                }
            } else {
                m.setSelected(false);
                m.onUnselect(m.itemView, m.content);
            }
        }
    }

    /**
     * get item measured height
     *
     * @param view target View
     * @return measured height of the view
     */
    private int getViewMeasuredHeight(View view) {
        int widthMode = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // AT_MOST with Integer.MAX_VALUE >> 2 lets the view take its natural height while keeping
        // the size inside the 30 bits MeasureSpec reserves for it.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        view.measure(widthMode, expandSpec);
        return view.getMeasuredHeight();
    }

    private int getPixel(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 0.5 dp at density 3 gives 1.5 + 0.5, which is 2.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * No bounds check: an index past the list scrolls as far as the content allows, and fixedModel
     * then selects no model.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        toSelectIndex();
    }

    private void toSelectIndex() {
        // The delayed task reads selectedIndex and itemHeight at run time, so a later call or
        // addModels before it runs changes where it scrolls.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selectedIndex * itemHeight);
                fixedModel(selectedIndex);
            }
        }, DURATION);
    }

    /**
     * V is the row's view type and K the payload type of its Value. itemView is created once by
     * WheelView.addModels and kept across later calls.
     */
    public static abstract class Model<V extends View, K> {

        V itemView;
        protected Value<? extends K> content;
        private boolean isSelected;
        private int position;

        public Model(Value<? extends K> content) {
            this.content = content;
        }

        public Value<? extends K> getContent() {
            return content;
        }

        private void setContent(Value<? extends K> content) {
            this.content = content;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Only updates the flag; WheelView calls onSelect or onUnselect separately.
         */
        public void setSelected(boolean selected) {
            if (isSelected != selected) {
                isSelected = selected;
            }
        }

        public int getPosition() {
            return position;
        }

        private void setPosition(int position) {
            this.position = position;
        }

        protected void onBind(V itemView, Value<? extends K> content) {
        }

        protected void onSelect(V itemView, Value<? extends K> content) {
        }

        protected void onUnselect(V itemView, Value<? extends K> content) {
        }

        /**
         * Called by addModels only while itemView is null, so at most once per model.
         */
        protected abstract V createItemView(Context context);
    }

    /**
     * Text rows centred horizontally that show the Value title and switch between two fixed text
     * colours on select and unselect.
     */
    public static class ModelWrapper<K> extends Model<TextView, K> {

        public ModelWrapper(Value<? extends K> content) {
            super(content);
        }

        @Override
        protected TextView createItemView(Context context) {
            TextView stv = new TextView(context);
            LinearLayout.LayoutParams lpText = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lpText.gravity = Gravity.CENTER_HORIZONTAL;

            stv.setLayoutParams(lpText);
            stv.setSingleLine(true);
            stv.setTextSize(14);
            stv.setGravity(Gravity.CENTER);
            // 15 dp on every side, so a row is the text height plus 30 dp.
            int padding = getPixel(context, 15);
            stv.setPadding(padding, padding, padding, padding);

            return stv;
        }

        @Override
        protected void onBind(TextView itemView, Value<? extends K> content) {
            // A null Value leaves the row without text.
            if (content != null) {
                itemView.setText(content.title);
            }
        }

        @Override
        protected void onSelect(TextView itemView, Value<? extends K> content) {
            itemView.setTextColor(Color.parseColor("#0984F9"));
        }

        @Override
        protected void onUnselect(TextView itemView, Value<? extends K> content) {
            itemView.setTextColor(Color.parseColor("#253238"));
        }

        private int getPixel(Context context, float dp) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dp * scale + 0.5f);
        }
    }

    /**
     * A shown title paired with an optional payload of type K, which is null when the one-argument
     * constructor is used.
     */
    public static class Value<K> {
        private CharSequence title;
        private K content;

        public Value(CharSequence title) {
            this(title, null);
        }

        public Value(CharSequence title, K content) {
            this.title = title;
            this.content = content;
        }

        public CharSequence getTitle() {
            return title;
        }

        public void setTitle(CharSequence title) {
            this.title = title;
        }

        public K getContent() {
            return content;
        }

        public void setContent(K content) {
            this.content = content;
        }
    }

    /**
     * Called from fixedItemViews on every scroll step and from fixedModel when snapping, so the
     * same position can be reported repeatedly.
     */
    public interface OnSelectListener {
        void onSelect(Model data, int position);
    }

}
