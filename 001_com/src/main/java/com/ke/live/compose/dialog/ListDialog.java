/*
 * Shows a titled list dialog whose rows come from a DefaultAdapter inside a LoadMoreRecyclerView,
 * with an optional extra view below the list and a failure tip shown when the list is empty. The
 * Builder copies its settings straight into the dialog's fields, and bindView later reads them to
 * fill the header, attach the extra view and build the adapter through initAdapter. After binding,
 * callers change the list with addModels, removeModel, notifyModel and notifyModels. Each of these
 * ends in updateRecyclerViewVisibility, so the list and the failure tip stay in step. Row clicks
 * and load-more requests go to the listeners, and the ListHandler decides the size and click
 * behaviour.
 */
package com.ke.live.compose.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ke.live.compose.R;
import com.ke.live.compose.model.LoadMoreItemModel;
import com.ke.live.compose.utils.CommonDialogUtil;
import com.ke.live.compose.utils.TextViewUtils;
import com.cydetec.recyclerview.LoadMoreRecyclerView;
import com.cydetec.recyclerview.adapter.DefaultAdapter;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.cydetec.recyclerview.hook.ClickHookView;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

import java.util.List;

public class ListDialog extends BaseDialog<ListDialog.ListHandler> {

    private String title;
    private String subTitle;
    private String mFailedTip;
    private boolean loadMore;
    private boolean hasMore;
    /**
     * Created once in initAdapter and reused on later binds, so the same footer instance marks the
     * end of the list that new models are inserted before.
     */
    private LoadMoreItemModel mLoadMoreItemModel;
    private boolean needClose;
    private View vExtendView;
    private FrameLayout vExtendContainer;
    private RecyclerView.LayoutManager mLayoutManager;


    /**
     * Initial rows from the Builder; they are added to the adapter only once, in initAdapter, and
     * after that the adapter owns the list.
     */
    private List<OrdinaryAdapter.AbstractModel<?>> mModels;

    private TextView vFailedTip;
    private LoadMoreRecyclerView vRecyclerView;
    private LinearLayout vFailedTipParent;
    private DefaultAdapter mAdapter;

    private OnClickListener onClickListener;
    private OnLoadMoreListener onLoadMoreListener;

    @Override
    public int getLayoutRes() {
        return R.layout.compose_dialog_list_layout;
    }

    @Override
    public void bindView(View rootView) {
        TextViewUtils.setText(findViewById(R.id.tv_title), title);
        TextViewUtils.setText(findViewById(R.id.tv_sub_title), subTitle);
        View closeContainer = findViewById(R.id.fl_close_container);
        closeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the analytics bridge returns 1, the click is consumed and the dialog stays
                // open.
                if (1 == AnalyticsEventsBridge.onViewClick(v,this)) {
                    return;
                }
                dismiss();
            }
        });
        closeContainer.setVisibility(needClose ? View.VISIBLE : View.GONE);
        // The header row shows when there is a close button or a non-empty subtitle; a title alone
        // does not keep it visible.
        findViewById(R.id.ll_title_container).setVisibility(needClose || !TextUtils.isEmpty(subTitle) ? View.VISIBLE : View.GONE);
        vRecyclerView = findViewById(R.id.recycler_view);
        vExtendContainer = findViewById(R.id.fl_bottom_container);
        // A View can have only one parent, so the extra view is first removed from this container
        // (in case of a rebind) and from any other parent before addView, which would otherwise
        // throw.
        if (vExtendView != null) {
            vExtendContainer.setVisibility(View.VISIBLE);
            vExtendContainer.removeView(vExtendView);
            ViewParent tempParent = vExtendView.getParent();
            if (tempParent instanceof ViewGroup) {
                ((ViewGroup) tempParent).removeView(vExtendView);
            }
            vExtendContainer.addView(vExtendView);
        } else {
            vExtendContainer.setVisibility(View.GONE);
        }
        vFailedTipParent = findViewById(R.id.tv_failed_rank_parent);
        vFailedTip = findViewById(R.id.tv_failed_rank);
        vFailedTip.setText(mFailedTip);
        // Hidden for now; updateRecyclerViewVisibility at the end of initAdapter decides the real
        // state from the item count.
        vFailedTipParent.setVisibility(View.GONE);
        initAdapter();
    }

    @Override
    public ListHandler createHandler() {
        return new ListHandler();
    }

    /**
     * Must run after the views are found in bindView, because it uses vRecyclerView. It creates a
     * new adapter on every bind, so models added through the public methods before binding are not
     * kept; only mModels is loaded here.
     */
    private void initAdapter() {
        mAdapter =  new DefaultAdapter();
        mAdapter.setHasMore(hasMore);

        if (loadMore) {
            if (null == mLoadMoreItemModel) {
                mLoadMoreItemModel = new LoadMoreItemModel();
            }
            if(!mAdapter.contains(mLoadMoreItemModel)) {
                mAdapter.setLoadMoreModel(mLoadMoreItemModel);
            }
            // The load-more callback is only installed when loadMore was set, so
            // onLoadMoreListener is never called otherwise.
            vRecyclerView.setNeedLoadMore(loadMore);
            vRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.loadMore();
                    }
                }
            });
        }

        // Uses the Builder's layout manager if one was given, otherwise a vertical
        // LinearLayoutManager on the list's context.
        if (mLayoutManager == null) {
            mLayoutManager = new LinearLayoutManager(vRecyclerView.getContext());
        }
        vRecyclerView.setLayoutManager(mLayoutManager);
        vRecyclerView.setAdapter(mAdapter);
        mAdapter.addHook(new ClickHookView<OrdinaryAdapter.ViewHolderWrapper>(OrdinaryAdapter.ViewHolderWrapper.class) {
            @Override
            public View onBind(OrdinaryAdapter.ViewHolderWrapper viewHolderWrapper) {
                return getHandler().onBind(viewHolderWrapper);
            }

            @Override
            public List<? extends View> onBindArrays(OrdinaryAdapter.ViewHolderWrapper holder) {
                return getHandler().onBindArrays(holder);
            }

            @Override
            public void onClick(View view, OrdinaryAdapter.ViewHolderWrapper viewHolderWrapper, int position, OrdinaryAdapter.AbstractModel model) {
                // The handler's dismiss check runs before the listener, so with the default
                // ListHandler the dialog is already dismissing when onClickListener sees the
                // click.
                if (getHandler().isClickedDismiss()) {
                    dismiss();
                }
                if (onClickListener != null) {
                    onClickListener.onClick(view, viewHolderWrapper, position, model);
                }
            }
        });

        // When the load-more footer is in the adapter, rows go before it so the footer stays last;
        // otherwise they are appended.
        if (null != mLoadMoreItemModel && mAdapter.contains(mLoadMoreItemModel)) {
            mAdapter.insertBefore(mModels, mLoadMoreItemModel);
        } else {
            mAdapter.addModels(mModels);
        }
        updateRecyclerViewVisibility();
    }

    /**
     * The tip is stored even before binding so bindView can apply it; before binding vFailedTip is
     * null and the method returns after storing.
     */
    public void updateTip(String failedTip) {
        mFailedTip = failedTip;
        if (null == vFailedTip) {
            return;
        }
        vFailedTip.setText(failedTip);
        updateRecyclerViewVisibility();
    }

    //更新RecyclerView的显示或隐藏，当列表中有数据时RecyclerView显示，否则显示失败提示
    public void updateRecyclerViewVisibility() {
        // For example, with 0 items the list and the bottom container are hidden and the failure
        // tip shows; with 3 items the opposite holds, though the bottom container shows only when
        // there is an extra view.
        boolean isRecyclerViewVisible = null != mAdapter && mAdapter.getItemCount() > 0;
        // vExtendContainer and vFailedTipParent are found in the same bindView as vRecyclerView,
        // so one null check covers all three.
        if (null != vRecyclerView) {
            vRecyclerView.setVisibility(isRecyclerViewVisible ? View.VISIBLE : View.GONE);
            vExtendContainer.setVisibility(isRecyclerViewVisible && null != vExtendView ? View.VISIBLE : View.GONE);
            vFailedTipParent.setVisibility(isRecyclerViewVisible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Each of the three load-more state calls does nothing before bindView has found the list.
     */
    public void loadMoreCompleted() {
        if (null != vRecyclerView) {
            vRecyclerView.loadMoreComplete();
        }
    }

    public void loadMoreFinish() {
        if (null != vRecyclerView) {
            vRecyclerView.loadMoreFinish();
        }
    }

    public void loadMoreFailed() {
        if (null != vRecyclerView) {
            vRecyclerView.loadMoreFailed();
        }
    }

    /**
     * Stored so initAdapter can apply it if the dialog is not yet bound; once bound, it is passed
     * straight to the adapter.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (null != mAdapter) {
            mAdapter.setHasMore(hasMore);
        }
    }

    public void removeModel(OrdinaryAdapter.AbstractModel<?> model) {
        if (null != mAdapter && model != null) {
            mAdapter.remove(model);
        }
        updateRecyclerViewVisibility();
    }

    public void notifyModel(OrdinaryAdapter.AbstractModel<?> model) {
        if (null != mAdapter && model != null) {
            mAdapter.notifyModelChanged(model);
        }
        updateRecyclerViewVisibility();
    }

    /**
     * Uses the same footer rule as initAdapter: new rows go before the load-more item when it is
     * present. A null list or an unbound dialog only refreshes visibility.
     */
    public void addModels(List<OrdinaryAdapter.AbstractModel<?>> models) {
        if (null != models && null != mAdapter) {
            if (null != mLoadMoreItemModel && mAdapter.contains(mLoadMoreItemModel)) {
                mAdapter.insertBefore(models, mLoadMoreItemModel);
            } else {
                mAdapter.addModels(models);
            }
        }
        updateRecyclerViewVisibility();
    }

    /**
     * Replaces every row in the adapter with the given list, unlike addModels, which appends.
     */
    public void notifyModels(List<OrdinaryAdapter.AbstractModel<?>> models) {
        if (null != models && null != mAdapter) {
            mAdapter.replace(models);
        }
        updateRecyclerViewVisibility();
    }

    /**
     * Returns null until bindView has built the adapter, even when the Builder was given models.
     */
    public List<OrdinaryAdapter.AbstractModel<?>> getModels() {
        if (mAdapter == null) {
          return null;
        }
        return mAdapter.getModels();
    }

    public static class Builder {
        private String title;
        private String subTitle;
        private String failedTip;
        private boolean needClose;
        private boolean loadMore;
        private boolean hasMore;
        private View extendView;
        private RecyclerView.LayoutManager layoutManager;
        private List<OrdinaryAdapter.AbstractModel<?>> models;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder failedTip(String failedTip) {
            this.failedTip = failedTip;
            return this;
        }

        public Builder needClose(boolean needClose) {
            this.needClose = needClose;
            return this;
        }

        public Builder extendView(View extendView) {
            this.extendView = extendView;
            return this;
        }

        public Builder layoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder models(List<OrdinaryAdapter.AbstractModel<?>> models) {
            this.models = models;
            return this;
        }

        public Builder loadMore(boolean loadMore) {
            this.loadMore = loadMore;
            return this;
        }

        public Builder hasMore(boolean hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        public ListDialog build() {
            return build(null);
        }

        /**
         * A null handler falls back to a default ListHandler. The click and load-more listeners
         * are not part of the Builder and must be set on the returned dialog.
         */
        public ListDialog build(ListHandler handler) {
            if (handler == null) {
                handler = new ListHandler();
            }
            ListDialog dialog = new ListDialog();
            dialog.handler = handler;
            dialog.title = title;
            dialog.subTitle = subTitle;
            dialog.mFailedTip = failedTip;
            dialog.needClose = needClose;
            dialog.vExtendView = extendView;
            dialog.mLayoutManager = layoutManager;
            dialog.mModels = models;
            dialog.loadMore = loadMore;
            dialog.hasMore = hasMore;
            return dialog;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnClickListener {
        /**
         * 点击事件
         */
        void onClick(View view, OrdinaryAdapter.ViewHolderWrapper holder, int position, OrdinaryAdapter.AbstractModel model);
    }

    public interface OnLoadMoreListener {
        void loadMore();
    }

    public static class ListHandler extends BaseDialogHandler {
        @Override
        public int getWidth() {
            // In landscape the width comes from CommonDialogUtil and the height fills the parent.
            // In portrait it is full width and only as tall as its content.
            return isLandscape() ? CommonDialogUtil.getLandscapeWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        }

        @Override
        public int getHeight() {
            return isLandscape() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        /**
         * Returns the view that the click hook listens on; by default this is the whole row.
         */
        public View onBind(OrdinaryAdapter.ViewHolderWrapper viewHolderWrapper) {
            return viewHolderWrapper.itemView;
        }

        /**
         * Returning true dismisses the dialog on every row click before the click listener runs;
         * subclasses can override it to keep the dialog open.
         */
        public boolean isClickedDismiss() {
            return true;
        }

        public List<? extends View> onBindArrays(OrdinaryAdapter.ViewHolderWrapper holder) {
            return null;
        }

    }
}
