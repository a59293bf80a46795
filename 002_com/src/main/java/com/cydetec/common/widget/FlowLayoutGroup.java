/*
 * Places item views from an adapter left to right in rows and starts a new row when the next child
 * with its margins would cross the right padding. It also tracks single or multiple selection
 * across those items. Setting an adapter registers a data-set observer, and each change notice
 * rebuilds every child through addItems. addItems gives each child margin params, binds its model
 * with the starting selected state and attaches a click listener that toggles selection and calls
 * the listener for the current mode. onMeasure adds up the rows to size the group when a dimension
 * is not exact, and onLayout places children with the same wrapping test.
 */
package com.cydetec.common.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.common.adapter.FlowGroupAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局，子view按行依次排列，超出宽度时换行，支持单选和多选.
 * <ol>
 *     <li>使用</li>
 *     <ol>
 *         <li>通过{@link #setAdapter(FlowGroupAdapter)}配置ItemView的样式</li>
 *         <li>通过OnSingleSelectListener或OnMultiSelectListener监听选择结果</li>
 *         <li>使用{@link #setCheckMode(int)}设置选择模式，默认是MODE_OPTION_CHECK_SINGLE，即单选模式。</li>
 *     </ol>
 * </ol>
 */

public class FlowLayoutGroup extends ViewGroup {

    /**
     * 单选模式
     */
    public static final int MODE_OPTION_CHECK_SINGLE = 0;

    /**
     * 多选模式
     */
    public static final int MODE_OPTION_CHECK_MULTI = 1;

    /**
     * Read during each rebuild and inside each click listener; setCheckMode triggers a rebuild so
     * the bound views match the new mode.
     */
    private int checkMode = MODE_OPTION_CHECK_SINGLE;

    /**
     * Only leftMargin takes this value in addItems; rightMargin stays 0, so it is the only
     * horizontal gap between items. Field initialisers run after the View constructor, so
     * getResources already works here.
     */
    private int childLeftRightMargin = getPixel(5);

    /**
     * Only topMargin takes this value; bottomMargin stays 0, so rows are separated by the top
     * margin of the next row's items.
     */
    private int childTopBottomMargin = getPixel(5);

    private FlowGroupAdapter adapter;

    private OnSingleSelectListener singleSelectListener;

    private OnMultiSelectListener multiSelectListener;

    /**
     * Each change notice throws away and recreates all child views instead of updating them in
     * place.
     */
    private DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            addItems();
        }
    };

    /**
     * 单选和多选状态下的监听器
     */
    public interface OnSingleSelectListener {
        void onSelect(FlowGroupAdapter.Model model);
    }

    public interface OnMultiSelectListener {
        void onSelect(List<Integer> positions);
    }

    public FlowLayoutGroup(Context context) {
        this(context, null);
    }

    public FlowLayoutGroup(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlowLayoutGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
        if (adapter != null)
            adapter.notifyDataSetChanged();// 切换视图样式，重新调用绑定方法
    }

    public void setChildLeftRightMargin(int childLeftRightMargin) {
        this.childLeftRightMargin = childLeftRightMargin;
        // Passing -1 restores the 5dp default; any other value, including 0, is taken as pixels.
        if (this.childLeftRightMargin == -1)
            this.childLeftRightMargin = getPixel(5);
        if (adapter != null)
            adapter.notifyDataSetChanged();// margin变化，重新调用itemview绑定方法
    }

    public void setChildTopBottomMargin(int childTopBottomMargin) {
        this.childTopBottomMargin = childTopBottomMargin;
        if (this.childTopBottomMargin == -1)
            this.childTopBottomMargin = getPixel(5);
        if (adapter != null)
            adapter.notifyDataSetChanged();// margin变化，重新调用itemview绑定方法
    }

    public void setAdapter(FlowGroupAdapter adapter) {
        // Setting the same adapter again does nothing. A new adapter is notified at once so its
        // items are added straight away. Passing null only unregisters the old adapter, and the
        // existing children stay in place.
        if (adapter == this.adapter)
            return;

        if (this.adapter != null)
            this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(observer);
            this.adapter.notifyDataSetChanged();
        }
    }

    public void setSingleSelectListener(OnSingleSelectListener singleSelectListener) {
        this.singleSelectListener = singleSelectListener;
    }

    public void setMultiSelectListener(OnMultiSelectListener multiSelectListener) {
        this.multiSelectListener = multiSelectListener;
    }

    /**
     * 通过适配器的绑定监听循环设置数据.
     * <p>
     *     根据每个model的标志确定选择状态
     * </p>
     */
    private void addItems() {
        removeAllViews();
        if (adapter != null) {
            int checkFlag = 0;// 单选时只保留第一个默认选中的View

            // 默认加装数据，并设置选中状态
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                // convertView is always null, so the adapter builds a fresh view for each position
                // on every rebuild.
                View itemView = adapter.getView(i, null, FlowLayoutGroup.this);
                // The params are MarginLayoutParams because onMeasure and onLayout cast every
                // child's params to that type.
                MarginLayoutParams lp = new MarginLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                lp.leftMargin = childLeftRightMargin;
                lp.topMargin = childTopBottomMargin;
                addView(itemView, lp);

                final FlowGroupAdapter.Model model = adapter.getModel(i);
                // Only the two mode constants are handled below; with any other checkMode value
                // the item is added but never bound, and its clicks do nothing.
                boolean isSelected = model.isSelected();

                // 根据选择模式设置视图样式和model数据
                if (checkMode == MODE_OPTION_CHECK_SINGLE) {
                    // Example: in single mode with models 1 and 3 marked selected, model 1 stays
                    // selected and model 3 is cleared in both its model and its view.
                    if (checkFlag == 0 && isSelected) {// 检验是否默认选中
                        checkFlag = 1;

                        model.setSelected(true);
                        model.onBind(itemView, true);
                    } else {// 默认不选中
                        model.setSelected(false);
                        model.onBind(itemView, false);
                    }
                } else if (checkMode == MODE_OPTION_CHECK_MULTI) {
                    model.setSelected(isSelected);
                    model.onBind(itemView, isSelected);
                }


                // 点击时按选择模式刷新选中状态并回调
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures the model from this pass of the loop. In single
                        // mode, clicking the selected item deselects it and leaves nothing
                        // selected. The listener is called once per model whose state changed, so
                        // switching from one item to another gives two calls.
                        if (checkMode == MODE_OPTION_CHECK_SINGLE) {// 单选模式，刷新所有数据
                            for (FlowGroupAdapter.Model tempModel : adapter.getModels()) {
                                if (tempModel == model) {// 选择项
                                    tempModel.setSelected(!tempModel.isSelected());
                                    // Rebinding goes through each model's own itemView field
                                    // rather than the clicked view v; addItems does not assign
                                    // that field.
                                    tempModel.onBind(tempModel.itemView, tempModel.isSelected());
                                    if (singleSelectListener != null)
                                        singleSelectListener.onSelect(tempModel);
                                } else if (tempModel.isSelected()) {// 上次选择，需要反选
                                    tempModel.setSelected(false);
                                    tempModel.onBind(tempModel.itemView, false);
                                    if (singleSelectListener != null)
                                        singleSelectListener.onSelect(tempModel);
                                }
                            }
                        } else if (checkMode == MODE_OPTION_CHECK_MULTI) {// 多选模式，刷新当前数据
                            // Positions are gathered in adapter order after the toggle. Example:
                            // with 0 and 2 selected, clicking 2 reports [0] and clicking 1 reports
                            // [0, 1, 2].
                            List<Integer> selectedPositions = new ArrayList<>();
                            final List<FlowGroupAdapter.Model> models = adapter.getModels();
                            for (int i = 0; i < models.size(); i++) {
                                final FlowGroupAdapter.Model model1 = models.get(i);
                                if (model1 == model) {// 选择项
                                    model1.setSelected(!model1.isSelected());
                                    model1.onBind(model1.itemView, model1.isSelected());
                                    if (model1.isSelected())// 记录选中状态
                                        selectedPositions.add(i);
                                } else if (model1.isSelected()) {// 上次选择
                                    selectedPositions.add(i);
                                }
                            }
                            if (multiSelectListener != null)
                                multiSelectListener.onSelect(selectedPositions);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeW = MeasureSpec.getMode(widthMeasureSpec);
        int modeH = MeasureSpec.getMode(heightMeasureSpec);

        // Every child is counted here, including GONE ones, which onLayout skips.
        int count = getChildCount();
        if (count > 0) {
            // 构造数据
            int totalWidth = 0;
            int totalHeight = 0;
            int lineWidth = 0;
            int lineHeight = 0;

            // 逐个遍历布局，同时记录最大宽度
            for (int i = 0; i < count; i++) {
                View view = getChildAt(i);

                // 测量子view和相关数据
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
                // These measured sizes include padding limits from measureChild but not the
                // child's margins, so the margins are added just below.
                int sw = view.getMeasuredWidth();
                int sh = view.getMeasuredHeight();
                MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
                int fullWidth = sw + lp.leftMargin + lp.rightMargin;
                int fullHeight = sh + lp.topMargin + lp.bottomMargin;

                // 计算行数据
                if (fullWidth + lineWidth > selfWidth - getPaddingLeft() - getPaddingRight()) {// 根据总宽度确定准备布局到下一行
                    // Example with 300px of room and three children each 120px wide with margins:
                    // the first two fill 240, the third wraps, totalWidth becomes 240 and the row
                    // height is added to totalHeight. If the spec size is 0 every child starts its
                    // own row, and the first one adds an empty row height of 0.
                    totalWidth = Math.max(totalWidth, lineWidth);// 将上一行和下一行的宽度做比较
                    totalHeight += lineHeight;
                    lineWidth = fullWidth;
                    lineHeight = fullHeight;
                } else {// 不换行
                    lineWidth += fullWidth;
                    lineHeight = Math.max(lineHeight, fullHeight);
                }

                // 最后一行补充一次数据
                if (i == count - 1) {
                    // The last row is never closed by a wrap, so its width and height are added
                    // here; without this the final row would be left out of the size.
                    totalWidth = Math.max(lineWidth, totalWidth);
                    totalHeight += lineHeight;
                }
            }

            // 设置父view数据
            setMeasuredDimension((modeW == MeasureSpec.EXACTLY) ? selfWidth : totalWidth + getPaddingLeft() + getPaddingRight(),
                    (modeH == MeasureSpec.EXACTLY) ? selfHeight : totalHeight + getPaddingTop() + getPaddingBottom());
        } else {
            // 默认设置宽和最小高度
            setMeasuredDimension((modeW == MeasureSpec.EXACTLY) ? selfWidth : 0,
                    getMinimumHeight());
        }
    }

    /**
     * 遍历循环逐个布局
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows break against the final laid-out width, not the measure spec, so the break points
        // follow the width this view was actually given.
        int width = getWidth();

        // 已布局子view的最大底边，换行时作为下一行的起点
        int maxBottom = 0;

        int left = getPaddingLeft();
        int right = 0;
        int top = getPaddingTop();
        int bottom = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);

            if (view.getVisibility() == GONE)
                continue;

            int sw = view.getMeasuredWidth();
            int sh = view.getMeasuredHeight();

            MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();

            // When wrapping, the next row starts at the lowest bottom so far. That bottom includes
            // the previous children's top margins but not their bottom margins.
            if (left + lp.leftMargin + sw + lp.rightMargin > width - getPaddingRight()) {
                left = getPaddingLeft();
                top = maxBottom;
            }

            // right leaves out rightMargin; that margin only pushes the next child along through
            // the advance of left below.
            right = left + lp.leftMargin + sw;
            bottom = top + lp.topMargin + sh;

            maxBottom = Math.max(bottom, maxBottom);

            view.layout(left + lp.leftMargin, top + lp.topMargin, right, bottom);

            left += lp.leftMargin + sw + lp.rightMargin;
        }

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML into this group get margin params built from their
        // attributes, which matches the casts in onMeasure and onLayout.
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Rounds dp to the nearest pixel; for example, the 5dp default at density 3 gives 15px.
     */
    int getPixel(float size) {
        return (int) (size * getResources().getDisplayMetrics().density + 0.5f);
    }
}
