/*
 * Shows a dialog listing housing demand entries for one room, loaded page by page through
 * CommonUserHousingDemandPresenterImpl, which answers through the ICommonUserHousingDemandView
 * callbacks. Every request carries an operation code: 0 for the first load or a retry, 1 for
 * pull-to-refresh, 2 for load more. That code comes back in onDataResponse or onNetError and
 * decides whether rows are replaced or appended and how an error is shown. The views found in
 * bindView are shared by all these callbacks, so requests start only from onViewCreated or from
 * user actions after it. The nested handler makes the dialog a bottom sheet in portrait and a side
 * panel in landscape.
 */
package com.ke.common.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bk.base.adapter.BaseQuickAdapter;
import com.bk.base.adapter.BaseViewHolder;
import com.bk.view.refresh.PullToRefreshBase;
import com.bk.view.refresh.PullToRefreshRecycleView;
import com.ke.common.live.R;
import com.ke.common.live.entity.UserHousingDemandEntity;
import com.ke.common.live.entity.UserHousingDemandListEntity;
import com.ke.common.live.presenter.impl.CommonUserHousingDemandPresenterImpl;
import com.ke.common.live.view.ICommonUserHousingDemandView;
import com.ke.live.basic.utils.UIUtils;
import com.ke.live.compose.dialog.BaseDialog;
import com.ke.live.compose.dialog.BaseDialogHandler;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UserHousingDemandDialog extends BaseDialog<UserHousingDemandDialog.UserHousingDemandHandler> implements ICommonUserHousingDemandView, BaseQuickAdapter.RequestLoadMoreListener, PullToRefreshBase.OnRefreshListener {
    /**
     * Passed to every PatchProxy.proxy call in this class. When a call reports isSupported, the
     * method returns at once, with the proxied result where it has one, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    TextView tv_title;
    ImageView img_close;
    /**
     * Shown and hidden by showLoading and closeLoading, which check for null because the view
     * exists only once bindView has run.
     */
    View ll_loading;
    /**
     * Takes the list's place in both the no-data state and the network-error state. tv_empty_text
     * is clickable, and so retries, only in the error state.
     */
    View ll_empty_layout;
    PullToRefreshRecycleView mPullToRefreshRecyclerView;
    UserHouseDemandListAdapter mAdapter;
    TextView tv_empty_text;
    CommonUserHousingDemandPresenterImpl userHousingDemandPresenter;
    /**
     * Sent with every request. setData(String) can replace it, and later requests then use the new
     * value.
     */
    String roomId;

    private static final String KEY_ROOM_ID = "room_id";

    public UserHousingDemandDialog() {
        this(null);
    }

    public UserHousingDemandDialog(String roomId) {
        this.roomId = roomId;
        // The presenter holds this dialog as its view and reports every result back through the
        // callbacks below.
        userHousingDemandPresenter = new CommonUserHousingDemandPresenterImpl(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.common_live_dialog_user_housing_demand_layout;
    }

    @Override
    public void bindView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9755, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        tv_title = findViewById(R.id.tv_title);
        img_close = findViewById(R.id.img_close);
        // Closing only dismisses; it does not cancel a request already in flight, which is why the
        // response callbacks check isAdded.
        img_close.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9768, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            dismiss();
        });
        ll_loading = findViewById(R.id.ll_loading);
        ll_empty_layout = findViewById(R.id.ll_empty_layout);
        tv_empty_text = findViewById(R.id.tv_empty_text);
        // Retry from the error state: hides the empty layout and repeats the first load with code
        // 0. After a no-data result the text is made non-clickable, so this listener does not fire
        // then.
        tv_empty_text.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9767, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            ll_empty_layout.setVisibility(View.GONE);
            userHousingDemandPresenter.getUserHousingDemandList(roomId, 0);
        });

        mAdapter = new UserHouseDemandListAdapter(getContext());
        mPullToRefreshRecyclerView = findViewById(R.id.lay_pull_to_refresh_recyclerview);
        RecyclerView recyclerView = mPullToRefreshRecyclerView.getRefreshableView();
        // Leaves getPixel(64f) of the dialog's height to the other views. For example, in portrait
        // with a port height of 2000 and getPixel(64f) returning 192, the list gets round(1500 -
        // 192) = 1308 px, inside the 1500 px dialog from UserHousingDemandHandler.getHeight.
        if (UIUtils.isLandscape()) {
            recyclerView.getLayoutParams().height = Math.round(UIUtils.getPortWidth() - UIUtils.getPixel(64f));
        } else {
            recyclerView.getLayoutParams().height =
                    (int) Math.round(UIUtils.getPortHeight() * 0.75 - UIUtils.getPixel(64f));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.openLoadAnimation();
        // Binding gives the adapter the RecyclerView, which the load-more setup below also needs.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();

        mPullToRefreshRecyclerView.setOnRefreshListener(this);
        // Only a pull from the top triggers onRefresh; paging at the bottom goes through the
        // adapter's load-more listener instead.
        mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshRecyclerView.setScrollingWhileRefreshingEnabled(true);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 9756, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ROOM_ID)) {
            roomId = savedInstanceState.getString(KEY_ROOM_ID);
        }
        // The first load uses code 0, which onDataResponse treats as a refresh, so the result
        // replaces any rows.
        userHousingDemandPresenter.getUserHousingDemandList(roomId, 0);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_ROOM_ID, roomId);
    }

    @Override
    public UserHousingDemandHandler createHandler() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9757, new Class[0], UserHousingDemandHandler.class);
        if (patchProxyResult.isSupported) {
            return (UserHousingDemandHandler) patchProxyResult.result;
        }
        return new UserHousingDemandHandler();
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onLogined() {

    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9758, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (ll_loading != null) {
            ll_loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isShowLoading() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9759, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        // True only when the view exists and is visible; before bindView this is false.
        return ll_loading != null && ll_loading.getVisibility() == View.VISIBLE;
    }

    @Override
    public void closeLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9760, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (ll_loading != null) {
            ll_loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataResponse(int optType, UserHousingDemandListEntity entity) {
        if (PatchProxy.proxy(new Object[]{optType, entity}, this, changeQuickRedirect, false, 9761, new Class[]{Integer.TYPE, UserHousingDemandListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A response can arrive after the dialog is detached; getString and the view updates in
        // setData need the fragment to be attached.
        if (!isAdded()) {
            return;
        }
        // Codes 0 and 1 replace the list; any other code, such as 2 from onLoadMoreRequested,
        // appends.
        boolean isRefresh = optType == 0 || optType == 1;
        setData(isRefresh, entity);
    }

    @Override
    public void onNetError(int optType) {
        if (PatchProxy.proxy(new Object[]{optType}, this, changeQuickRedirect, false, 9762, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // A failed page load only marks the load-more footer as failed and keeps the rows already
        // shown. A failed first load or refresh hides the list and shows a clickable error text
        // that retries with code 0.
        if (optType == 2) {
            mAdapter.loadMoreFail();
        } else {
            mPullToRefreshRecyclerView.setVisibility(View.GONE);
            ll_empty_layout.setVisibility(View.VISIBLE);
            tv_empty_text.setText(getString(R.string.page_empty_net_error));
            tv_empty_text.setClickable(true);
        }
    }

    @Override
    public void showLoading(String showContent) {
    }

    @Override
    public void updateLoadingContent(String newContent) {

    }

    @Override
    public void onLoadMoreRequested() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marks the adapter as busy before the request, so loadMoreComplete, loadMoreEnd or
        // loadMoreFail in the callbacks ends this state.
        mAdapter.setLoading(true);
        userHousingDemandPresenter.getUserHousingDemandList(roomId, 2);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 9764, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
            return;
        }
        // Keeps the pull indicator shown while code 1 is in flight; setData ends it with
        // onRefreshComplete.
        mPullToRefreshRecyclerView.setRefreshing();
        userHousingDemandPresenter.getUserHousingDemandList(roomId, 1);
    }

    private void setData(boolean isRefresh, UserHousingDemandListEntity entity) {
        if (PatchProxy.proxy(new Object[]{isRefresh, entity}, this, changeQuickRedirect, false, 9765, new Class[]{Boolean.TYPE, UserHousingDemandListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity, a null list and an empty list all count as empty. hasMore is false
        // whenever the entity is null, so the footer below then ends paging.
        boolean isListEmpty = entity == null || entity.getList() == null || entity.getList().isEmpty();
        boolean hasMore = entity != null && entity.getHasMore();

        if (isRefresh) {
            mPullToRefreshRecyclerView.onRefreshComplete();
            // An empty refresh shows the no-data text as non-clickable, so the user can't retry
            // from it; the list is hidden, so a pull can't start either.
            if (isListEmpty) {
                mPullToRefreshRecyclerView.setVisibility(View.GONE);
                ll_empty_layout.setVisibility(View.VISIBLE);
                tv_empty_text.setText(getString(R.string.page_empty_no_data));
                tv_empty_text.setClickable(false);
            } else {
                mPullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                ll_empty_layout.setVisibility(View.GONE);
                // setNewData drops all earlier rows. For example, after two pages of 10, a refresh
                // returning 10 leaves 10 rows.
                mAdapter.setNewData(entity.getList());
            }
        } else {
            // An empty page during load more adds nothing, and the hasMore check below still
            // settles the footer.
            if (!isListEmpty) {
                mAdapter.addData(entity.getList());
            }
        }

        // Runs after refreshes too. With hasMore true the next scroll to the bottom can fire
        // onLoadMoreRequested again; with false the footer shows its end state and stops further
        // requests. For example, a first load of 10 rows with hasMore false shows those 10 rows
        // and never asks for code 2.
        if (hasMore) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Only stores the room id and starts no request. Set it before the dialog is shown, or the
     * next refresh or load uses it.
     */
    public void setData(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        if (PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 9766, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        super.show(fragmentManager);
    }

    /**
     * Rows are drawn with the item layout given to the super constructor. Each
     * UserHousingDemandEntity is bound by the row's own ViewHolder.bindView.
     */
    public static class UserHouseDemandListAdapter extends BaseQuickAdapter<UserHousingDemandEntity, UserHouseDemandListAdapter.ViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        private Context mContext;

        public UserHouseDemandListAdapter(Context context) {
            super(R.layout.common_live_user_housing_demand_item_layout);
            mContext = context;
        }

        @Override
        public void convert(ViewHolder helper, UserHousingDemandEntity item) {
            if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 9769, new Class[]{ViewHolder.class, UserHousingDemandEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // All binding lives in the holder, so the holder's fields are the only views a row
            // touches.
            helper.bindView(item);
        }

        public static class ViewHolder extends BaseViewHolder {
            public static ChangeQuickRedirect changeQuickRedirect;

            public TextView tv_user_phone;
            public TextView tv_publish_time;
            public TextView tv_housing_budget;
            public TextView tv_intention_area;
            public TextView tv_room_count;

            public ViewHolder(@NonNull View view) {
                super(view);
                // Views are looked up once per holder, not on every bind, because holders are
                // reused across rows.
                tv_user_phone = view.findViewById(R.id.tv_user_phone);
                tv_publish_time = view.findViewById(R.id.tv_publish_time);
                tv_housing_budget = view.findViewById(R.id.tv_housing_budget);
                tv_intention_area = view.findViewById(R.id.tv_intention_area);
                tv_room_count = view.findViewById(R.id.tv_room_count);
            }

            /**
             * Each value is shown after its label. Phone and time are always set. Budget, district
             * and bedroom count are shown only when not empty, and visibility is set in both
             * branches because a reused holder may carry a view an earlier row made visible.
             */
            public void bindView(UserHousingDemandEntity item) {
                if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 9770, new Class[]{UserHousingDemandEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null item returns before any view is touched, so the holder keeps whatever an
                // earlier row set.
                if (item == null) {
                    return;
                }
                tv_user_phone.setText(label(R.string.common_live_housing_demand_user, item.getMobile()));
                tv_publish_time.setText(label(R.string.common_live_housing_demand_time, item.getTime()));
                if (TextUtils.isEmpty(item.getBudget())) {
                    tv_housing_budget.setVisibility(View.GONE);
                } else {
                    tv_housing_budget.setVisibility(View.VISIBLE);
                    tv_housing_budget.setText(label(R.string.common_live_housing_demand_budget, item.getBudget()));
                }
                if (TextUtils.isEmpty(item.getDistrict())) {
                    tv_intention_area.setVisibility(View.GONE);
                } else {
                    tv_intention_area.setVisibility(View.VISIBLE);
                    tv_intention_area.setText(label(R.string.common_live_housing_demand_area, item.getDistrict()));
                }
                if (TextUtils.isEmpty(item.getBedrooms())) {
                    tv_room_count.setVisibility(View.GONE);
                } else {
                    tv_room_count.setVisibility(View.VISIBLE);
                    tv_room_count.setText(label(R.string.common_live_housing_demand_rooms, item.getBedrooms()));
                }
            }

            /** A value with its label in front ("意向区域：..."); a missing value leaves the label alone. */
            private String label(int labelRes, String value) {
                return itemView.getContext().getString(labelRes, value == null ? "" : value);
            }
        }


    }

    /**
     * Chooses size and placement from the orientation at the moment each getter is called.
     */
    public static class UserHousingDemandHandler extends BaseDialogHandler {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public int getHeight() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9771, new Class[0], Integer.TYPE);
            if (patchProxyResult.isSupported) {
                return (Integer) patchProxyResult.result;
            }
            // In portrait the dialog takes three quarters of the port height; for example, a port
            // height of 2000 gives round(1500.0) = 1500. In landscape it fills the height.
            if (UIUtils.isLandscape()) {
                return FrameLayout.LayoutParams.MATCH_PARENT;
            } else {
                return (int) Math.round(UIUtils.getPortHeight() * 0.75);
            }
        }

        @Override
        public int getWidth() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9772, new Class[0], Integer.TYPE);
            if (patchProxyResult.isSupported) {
                return (Integer) patchProxyResult.result;
            }
            // Landscape uses a fixed getPixel(375f) wide panel; portrait spans the full width.
            if (UIUtils.isLandscape()) {
                return UIUtils.getPixel(375f);
            } else {
                return FrameLayout.LayoutParams.MATCH_PARENT;
            }
        }

        @Override
        public int getGravity() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9773, new Class[0], Integer.TYPE);
            if (patchProxyResult.isSupported) {
                return (Integer) patchProxyResult.result;
            }
            // Together with getWidth and getHeight, the panel sits at the end edge in landscape
            // and at the bottom in portrait.
            if (UIUtils.isLandscape()) {
                return Gravity.END;
            } else {
                return Gravity.BOTTOM;
            }
        }

        @Override
        public boolean isCancelable() {
            return true;
        }

        @Override
        public boolean isOutCancelable() {
            return true;
        }
    }
}
