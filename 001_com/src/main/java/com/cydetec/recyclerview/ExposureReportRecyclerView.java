/*
 * A RecyclerView subclass that checks which laid-out items count as exposed and reports a true or
 * false flag for each position. A check runs after every scroll callback, and also when
 * onResumeExposure is called. handleExposeItems takes the visible position range from the layout
 * manager and passes it to dispatchExpose. For each on-screen child, dispatchExpose calls onExpose
 * on the item's model when the adapter is an OrdinaryAdapter, and otherwise calls the
 * OnExposureReportListener. mRect and mViewRect are created lazily and reused as scratch
 * rectangles. mViewRect must be refilled by getGlobalVisibleRect before it is measured. Subclasses
 * can change the rule by overriding isSelfDefineExposureRule and the three-argument isDisplay.
 */
package com.cydetec.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cydetec.ljlog.protocol.KeLog;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

public class ExposureReportRecyclerView extends RecyclerView {

    /**
     * Receives this view's own global visible rect; only the boolean result of that call is used.
     */
    private Rect mRect;
    /**
     * Scratch rect shared by every child in a pass; each getGlobalVisibleRect call overwrites it,
     * so its contents hold only for the current child.
     */
    public Rect mViewRect;
    /**
     * When false, handleExposeItems returns at once; init sets it true.
     */
    private boolean enableExpose;
    private OnExposureReportListener mExposureReportListener;

    public ExposureReportRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ExposureReportRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExposureReportRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this, so every instance starts with exposure on and the scroll
     * listener registered.
     */
    private void init() {
        /**
         * RecyclerView 默认可以进行曝光打点
         */
        setEnableExpose(true);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only this view's own visibility is checked here; handleExposeItems also checks
                // isShown, which covers hidden ancestors.
                if (getVisibility() != VISIBLE) {
                    return;
                }
                // The three standard scroll states all trigger a check, so the default branch only
                // catches other values.
                switch (newState) {
                    case SCROLL_STATE_SETTLING:
                    case SCROLL_STATE_IDLE:
                    case SCROLL_STATE_DRAGGING: {
                        handleExposeItems();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (getVisibility() != VISIBLE) {
                    return;
                }
                // Runs on every scroll step, so the same position can be reported many times while
                // the list moves.
                handleExposeItems();
            }
        });
    }

    /**
     * 取消 RV 内的所有 item 曝光
     */
    public void onPauseExposure() {
        // Only OrdinaryAdapter models can be reset; a listener-driven adapter gets no false
        // reports from here.
        if (getAdapter() instanceof OrdinaryAdapter) {
            final OrdinaryAdapter ordinaryAdapter = (OrdinaryAdapter) getAdapter();
            for (OrdinaryAdapter.AbstractModel model : ordinaryAdapter.getModels()) {
                model.onExpose(false);
            }
        }
    }

    /**
     * 恢复 RV 内的所有 item 曝光
     */
    public void onResumeExposure() {
        // Posting queues the check behind the current main-thread work, so pending layout can
        // finish before child positions are read.
        post(new Runnable() {
            @Override
            public void run() {
                handleExposeItems();
            }
        });
    }

    /**
     * 检查曝光范围内的 item
     * 默认显示区域超过 50% 为达到上报曝光的标准
     */
    public final void handleExposeItems() {
        if (mRect == null) {
            mRect = new Rect();
        }
        // getGlobalVisibleRect returns false when the list has no area on screen, so nothing is
        // reported in that case.
        if (!isEnableExpose() || !isShown() || !getGlobalVisibleRect(mRect)) {
            return;
        }
        // If the layout manager is none of the three types, the range stays {0,0} and the
        // orientation stays -1; isDisplay then returns false for position 0.
        int[] range = new int[2];
        int orientation = -1;
        try {
            final LayoutManager layoutManager = getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so it must be tested first; both
            // branches read the same first and last visible positions.
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                range = findGridRange(gridLayoutManager);
                orientation = gridLayoutManager.getOrientation();
            } else if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                range = findLinearRange(linearLayoutManager);
                orientation = linearLayoutManager.getOrientation();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                range = findStaggerGridRange(staggeredGridLayoutManager);
                orientation = staggeredGridLayoutManager.getOrientation();
            }
            if (range.length < 2) {
                return;
            }
            dispatchExpose(range, orientation);
        } catch (Throwable e) {
            KeLog.release(e);
        }
    }

    /**
     * 根据范围来执行曝光上报
     */
    private void dispatchExpose(int[] range, int orientation) {
        if (range == null || range.length < 2 || getLayoutManager() == null) {
            return;
        }
        final LayoutManager layoutManager = getLayoutManager();
        // The range is inclusive; an empty list yields {-1,-1}, and findViewByPosition(-1) gives
        // null, so that case is skipped.
        for (int i = range[0]; i <= range[1]; i++) {
            final View child = layoutManager.findViewByPosition(i);
            if (mViewRect == null) {
                //避免for循环的性能消耗
                mViewRect = new Rect();
            }
            if (child == null || child.getVisibility() != VISIBLE || !child.isShown()) {
                continue;
            }
            // 当数据为 Ordinary Adapter 数据源时，可单独处理数据模块的曝光逻辑
            if (getAdapter() instanceof OrdinaryAdapter) {
                OrdinaryAdapter.AbstractModel model = ((OrdinaryAdapter) getAdapter()).getModel(i);
                // A model that handles its own rect gets onExpose and handleModelExpose even when
                // the child has no on-screen area; in that case isDisplay is false.
                if (model != null && model.isHandleModelVisibleRect()) {
                    //当 ItemModel 处理曝光打点策略时
                    if (isSelfDefineExposureRule()) {
                        model.onExpose(isDisplay(child, orientation, i));
                    } else {
                        //使用 View 的计算规则
                        model.onExpose(isDisplay(child, orientation));
                    }
                    model.handleModelExpose(child);
                    continue;
                }
            }
            // Children that are fully clipped get no report at all, not even false.
            if (!child.getGlobalVisibleRect(mViewRect)) {
                continue;
            }
            // Both branches route the same way; they differ only in which isDisplay overload
            // decides.
            if (isSelfDefineExposureRule()) {
                //自定义上报 item 曝光打点上报，一般的在多列的情况下需要重写该方法。
                final boolean isDisplay = isDisplay(child, orientation, i);
                if (getAdapter() instanceof OrdinaryAdapter) {
                    //使用 OrdinaryAdapter 新架构，去向 ItemModel 层分发
                    OrdinaryAdapter.AbstractModel model = ((OrdinaryAdapter) getAdapter()).getModel(i);
                    if (model != null) {
                        model.onExpose(isDisplay);
                    }
                } else {
                    if (mExposureReportListener != null) {
                        mExposureReportListener.onExposureReport(isDisplay, i);
                    }
                }
            } else {
                // Example for a vertical list: a child measured at 200px tall with 120px visible
                // passes, because 120 > 100. With exactly 100px visible it fails, because the
                // comparison is strict.
                final boolean isDisplay = isDisplay(child, orientation);
                if (getAdapter() instanceof OrdinaryAdapter) {
                    OrdinaryAdapter.AbstractModel model = ((OrdinaryAdapter) getAdapter()).getModel(i);
                    if (model != null) {
                        model.onExpose(isDisplay);
                    }
                } else {
                    if (mExposureReportListener != null) {
                        mExposureReportListener.onExposureReport(isDisplay, i);
                    }
                }
            }
        }
    }

    /**
     * 查询曝光范围，默认为可见的所有范围
     */
    private int[] findLinearRange(LinearLayoutManager layoutManager) {
        // Positions are inclusive, and each is -1 when no item is laid out.
        return new int[]{layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()};
    }

    /**
     * 查询曝光范围，默认为可见的所有范围
     */
    private int[] findGridRange(GridLayoutManager layoutManager) {
        return new int[]{layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()};
    }

    /**
     * 查询曝光范围，默认为可见的所有范围
     */
    private int[] findStaggerGridRange(StaggeredGridLayoutManager layoutManager) {
        // Each span reports its own first and last visible position. The minimum of the firsts and
        // the maximum of the lasts give one range that covers every column. For example, firsts
        // {4,3} and lasts {9,10} become {3,10}.
        final int spanCount = layoutManager.getSpanCount();
        int[] firstPositions = new int[spanCount];
        int[] lastPositions = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(firstPositions);
        layoutManager.findLastVisibleItemPositions(lastPositions);
        int min = firstPositions[0], max = lastPositions[0];
        for (int i = 1; i < spanCount; ++i) {
            if (min > firstPositions[i]) {
                min = firstPositions[i];
            }
        }
        for (int i = 1; i < lastPositions.length; ++i) {
            if (max < lastPositions[i]) {
                max = lastPositions[i];
            }
        }
        return new int[]{min, max};
    }

    /**
     * 获取是否可以曝光
     */
    public boolean isDisplay(View child, int orientation) {
        //是否在显示范围内
        final boolean visibility = child.getGlobalVisibleRect(mViewRect);
        //上下方向滚动，在显示范围内超过 50%显示
        boolean UpDown = orientation == VERTICAL && mViewRect.height() > child.getMeasuredHeight() * 0.5;
        //左右方向滚动，在显示范围内超过 50%显示
        boolean LeftRight = orientation == HORIZONTAL && mViewRect.width() > child.getMeasuredWidth() * 0.5;

        //默认返回范围内宽或高超过 50% && 在可显示范围内
        return visibility && (UpDown || LeftRight);
    }

    /**
     * 获取是否可以曝光，使用自定义曝光规则时调用，默认与 {@link ExposureReportRecyclerView#isDisplay(View child, int orientation)} 相同
     *
     * @param position 处理的 item 位置
     */
    public boolean isDisplay(View child, int orientation, int position) {
        // The default ignores position; subclasses override this to use a rule per position, such
        // as one for multiple columns. It is only called when isSelfDefineExposureRule returns
        // true.
        return isDisplay(child, orientation);
    }

    /**
     * Checked at the start of every handleExposeItems call, not once per scroll.
     */
    public boolean isEnableExpose() {
        return enableExpose;
    }

    /**
     * 是否可以使用曝光功能，默认开启
     */
    public void setEnableExpose(boolean enableExpose) {
        // Takes effect on the next check; turning it off sends no false reports for items already
        // reported.
        this.enableExpose = enableExpose;
    }

    /**
     * 是否使用自定义曝光规则
     *
     * @return 使用自定义曝光规则时，Rv 会调用 {@link ExposureReportRecyclerView#isDisplay(View child, int orientation, int position)}接口，默认不开启。
     */
    public boolean isSelfDefineExposureRule() {
        // Fixed to false here, so the two-argument isDisplay decides unless a subclass overrides
        // this.
        return false;
    }

    /**
     * 设置 item 曝光回调，需要开启 rv 的曝光开关
     */
    public void setExposureReportListener(OnExposureReportListener exposureReportListener) {
        // Only called when the adapter is not an OrdinaryAdapter; a null listener silently drops
        // reports.
        mExposureReportListener = exposureReportListener;
    }

    /**
     * Called once per on-screen child on every check, so repeated calls with the same position and
     * flag should be expected.
     */
    public interface OnExposureReportListener {

        /**
         * 当前的 item 是否在显示曝光区域
         *
         * @param isDisplay 是否符合曝光标准
         * @param position  处理的 item
         */
        void onExposureReport(boolean isDisplay, int position);

    }

}
