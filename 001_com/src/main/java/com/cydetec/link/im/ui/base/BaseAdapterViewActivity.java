/*
 * Provides the base for screens that show a paged list with pull-to-refresh, a loading panel, a
 * footer that signals more pages, and a placeholder for empty or offline results. onCreate builds
 * the views in a fixed order, then calls getDatas, which subclasses implement to fetch a page.
 * Subclasses pass each page back through setDatas, which appends it to mItems, hands the whole
 * list to the adapter, and ends loading through dataLoadFinish and onLoad. Paging uses mPageIndex
 * (zero-based) and mTotalPages (set by subclasses through setTotalPages). Scrolling to the end
 * advances the page, while onRefresh resets it and marks the next setDatas call to discard the old
 * items.
 */
package com.cydetec.link.im.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cydetec.common.utils.base.NetworkUtil;
import com.cydetec.link.im.R;
import com.cydetec.link.im.ui.adapter.BaseListAdapter;
import com.cydetec.link.im.ui.view.swipeback.MySwipeRefreshLayout;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.base.ChatUiBaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapterViewActivity<D, L, T extends AbsListView> extends ChatUiBaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, MySwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {
    protected T mAdapterView;
    /**
     * List adapter.
     */
    protected BaseListAdapter<D> mAdapter;
    /**
     * Items of the list.
     */
    protected List<D> mItems;
    protected MySwipeRefreshLayout mRefreshView;
    protected LinearLayout ll_no_data;//获取不到网络数据时的显示父容器
    protected LinearLayout progressBar;
    protected View autoLoadingView;
    protected View defultNoDataView;

    /**
     * Controls whether swipe-to-refresh is enabled and whether onRefresh shows the swipe spinner
     * or the full loading panel.
     */
    protected boolean isNeedRefresh = true;
    protected View noNetView;

    /**
     * Zero by default; with zero or one page, onLastItemVisible and onLoad never start or show
     * more loading.
     */
    protected int mTotalPages = 0;
    protected int mPageIndex = 0;
    /**
     * Set by onRefresh and cleared by the next setDatas call, which empties mItems before
     * appending the fresh first page.
     */
    protected boolean isRefresh = false;
    private Handler mHandler;
    /**
     * Written on every onScroll callback and read only when scrolling becomes idle.
     */
    private boolean mLastItemVisible;
    /**
     * Read once in onCreate, so a subclass must set it in a field initializer or in initIntentData
     * to take effect.
     */
    protected boolean isNeedScrollListener = true;

    public abstract BaseListAdapter<D> getAdapter();

    public List<D> getItems() {
        return this.mAdapter.getDatas();
    }

    public T getListView() {
        return this.mAdapterView;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    // Number of pages with 4 items per page
    public int getTotalPages(int total) {
        // Ceiling division, for example total 9 gives 9 / 4 = 2 plus one page for the remainder,
        // so 3 pages.
        return total % 4 == 0 ? total / 4
                : total / 4 + 1;
    }

    public abstract void getDatas();

    public View initAutoLoadingView() {
        return LayoutInflater.from(this).inflate(R.layout.lib_view_footer, null);
    }

    public View initHeaderChildView() {
        return null;
    }

    public View initNoDataView() {
        return LayoutInflater.from(this).inflate(R.layout.progresslayout_no_data_copy, null);
    }

    public View initNoNetView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_no_net, null);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 事件回调
                if (AnalyticsEventsBridge.onViewClick(v, this) == 1)
                    return;

                noNetClick();
            }
        });
        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Subclasses always receive a non-null Bundle, possibly an empty one.
        initIntentData(bundle == null ? new Bundle() : bundle);
        mHandler = new Handler();
        // setContentView must run before any findViewById call below, including the one in
        // initRefreshView.
        setContentView();
        /**
         * 添加自定的下拉刷新控件
         */
        mRefreshView = initRefreshView();
        mRefreshView.setRefreshStyle(0);
        ll_no_data = this.findViewById(R.id.ll_no_data);
        progressBar = findViewById(R.id.ll_loading);
        noNetView = initNoNetView();
        // The footer is created before initAdapterView, because list subclasses attach it as a
        // footer view there.
        autoLoadingView = initAutoLoadingView();
        autoLoadingView.setVisibility(View.GONE);
        defultNoDataView = initNoDataView();
        if (defultNoDataView != null) {
            ll_no_data.removeAllViews();
            ll_no_data.addView(defultNoDataView);
        }
        initAdapterView();
        mRefreshView.setOnRefreshListener(this);
        if (isNeedScrollListener)
            mAdapterView.setOnScrollListener(this);
        // The adapter must exist before initLoading, which reads getItems from it.
        initAdapter();
        // mItems is created before initLoading because getDatas may call setDatas right away, and
        // setDatas appends to mItems.
        mItems = new ArrayList<>();
        initLoading();
        mRefreshView.setEnabled(isNeedRefresh);
    }

    public void initAdapter() {
        mAdapter = getAdapter();
        setAdapter();
    }

    public abstract void initAdapterView();

    public void initIntentData(Bundle bundle) {

    }

    public void initLoading() {
        // On first entry the adapter is normally empty, so the loading panel replaces the list
        // until data arrives.
        if (getItems() == null || getItems().isEmpty()) {
            setListShown(false);
        } else {
            setListShown(true);
        }
        getDatas();
    }

    public void initNoDataContainer() {
        ll_no_data.removeAllViews();
        // Connectivity is checked at the moment the empty state is shown, to choose between the
        // no-data view and the no-network view.
        if (NetworkUtil.isConnected(this)) {
            ll_no_data.addView(defultNoDataView);
        } else {
            ll_no_data.addView(noNetView);
        }
    }

    public abstract MySwipeRefreshLayout initRefreshView();

    public void noNetClick() {
        onRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (AnalyticsEventsBridge.onItemClick(parent, view, position,
                id) == 1)
            return;

        // Positions are shifted down by the header count; header rows never reach onRealItemClick.
        int headerCount = getHeaderCount(parent);
        if (position < headerCount)
            return;
        onRealItemClick(parent, view, position - headerCount, id);
    }

    private int getHeaderCount(AdapterView<?> parent) {
        // Other AbsListView types have no header views, so their positions are used unchanged.
        if (parent instanceof ListView)
            return ((ListView) parent).getHeaderViewsCount();
        return 0;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                   long id) {
        int headerCount = getHeaderCount(parent);
        if (position < headerCount)
            return false;
        onRealItemLongClick(parent, view, position - headerCount, id);
        // Returning true consumes the long press, so a plain click does not also fire for the same
        // touch.
        return true;
    }

    public void onLastItemVisible() {
        // Loads more only when more than one page exists and the current index is not the last.
        // For example, with 3 pages, index 2 stops loading.
        if (mPageIndex != mTotalPages - 1 && mTotalPages > 1) {
            onLoadMore();
        }
    }

    public void onLoad() {
        // Ends the swipe spinner, then shows the footer only while later pages remain, using the
        // same test as onLastItemVisible.
        mRefreshView.setRefreshing(false);
        if (mPageIndex != mTotalPages - 1 && mTotalPages > 1) {
            setLoadingMore(true);
        } else {
            setLoadingMore(false);
        }
    }

    public void onLoadMore() {
        mPageIndex++;
        // The index has already advanced, so this guard stops a request for a page past the last
        // one.
        if (mPageIndex >= mTotalPages) {
            return;
        }
        getDatas();
    }

    public void onRealItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
    }

    public void onRealItemLongClick(AdapterView<?> parent, View view,
                                    int position, long id) {
    }

    @Override
    public void onRefresh() {
        ll_no_data.setVisibility(View.GONE);
        mPageIndex = 0;
        isRefresh = true;
        // Scrolling back to the top keeps the list from sitting past the end of the shorter first
        // page that is about to load.
        mAdapterView.setSelection(0);
        if (isNeedRefresh)
            startRefreshView();
        else
            setListShown(false);
        getDatas();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // The last item counts as visible once the second-to-last one is shown,
        // so a footer view does not keep it from being marked.
        mLastItemVisible = totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Checking only when scrolling stops prevents a burst of load requests while a fling
        // passes the end.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (mLastItemVisible) {
                onLastItemVisible();
            }
        }
    }

    public abstract void setAdapter();

    public abstract void setContentView();

    public void setDatas(List<D> ts) {
        if (isRefresh) {
            mItems.clear();
            isRefresh = false;
        }
        // A null result ends the loading state but keeps the current items and the current
        // empty-state visibility.
        if (ts == null) {
            dataLoadFinish();
            return;
        }
        // The empty placeholder appears only when the new page is empty and the adapter holds
        // nothing, so an empty later page keeps existing rows visible.
        if (ts.size() == 0
                && mAdapter.getDatas().size() == 0) {
            initNoDataContainer();
            ll_no_data.setVisibility(View.VISIBLE);
        } else {
            ll_no_data.setVisibility(View.GONE);
        }
        for (D d : ts) {
            mItems.add(d);
        }
        // The whole accumulated list goes to the adapter, not just the new page.
        mAdapter.setDatas(mItems);
        dataLoadFinish();
    }

    public void dataLoadFinish(){
        setListShown(true);
        onLoad();
    }

    public void setListShown(boolean flag) {
        if (flag) {
            mAdapterView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            mAdapterView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void setLoadingMore(boolean flag) {
        if (flag) {
            mAdapterView.setPadding(0, 0, 0, 0);
            autoLoadingView.setVisibility(View.VISIBLE);
        } else {
            // Negative bottom padding equal to the footer height pulls the footer's space out of
            // view. Before layout, getHeight is 0, so no offset is applied.
            mAdapterView.setPadding(0, 0, 0, -autoLoadingView.getHeight());
            autoLoadingView.setVisibility(View.GONE);
        }

    }

    /**
     * Set the total pages.
     *
     * @param total
     */
    public void setTotalPages(int total) {
        mTotalPages = total;
    }

    public void startRefreshView() {
        // Posting defers setRefreshing to a later main-thread message, after the current callback,
        // such as onCreate, finishes.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mRefreshView.setRefreshing(true);
            }
        });
    }
}
