/*
 * Renders a feed card holding up to two short demand lists and a rotating strip of clickable
 * prompts. When the card is bound, initContainerViewWithData finds the views, builds the list
 * adapter, then decides through initTab whether tabs are needed. mDemandType records which list is
 * on screen. The "see all" button, the item clicks and the statistics calls all read mDemandType.
 * While the view is attached it listens for TenantCardUpdateEvent. Each event re-fetches the card
 * from the server, but the response only refreshes the prompt strip, not the lists.
 */
package com.cydetec.link.platform.main.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ke.eventbus.PluginEventBusIPC;
import com.cydetec.alliance.common.base.activity.BaseActivity;
import com.cydetec.alliance.common.base.recyclerview.MyDividerItemDecoration;
import com.cydetec.alliance.common.event.TenantCardUpdateEvent;
import com.cydetec.alliance.common.util.PluginEventBusUtil;
import com.cydetec.alliance.common.util.SchemeAction;
import com.cydetec.alliance.common.util.UIUtils;
import com.cydetec.alliance.common.view.tab.KeTabLayout;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.bus.PlatformBusUtil;
import com.cydetec.link.platform.dig.PlatformDigStatisticsManager;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.model.TenantDemandCardBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

/**
 * Feed 找客新发现卡片视图
 */
public class TenantCardView extends BaseFeedCardView<TenantDemandCardBean> {

    private final String TAG = TenantCardView.class.getSimpleName();

    private static final String TENANT_DIG_TYPE_BROKER_TAG = "jingjiren_tag";
    private static final String TENANT_DIG_TYPE_BROKER_DEMAND = "fangketongxuqiu";
    private static final int TENANT_AGENT_DEMAND = 0;
    private static final String TENANT_DIG_TYPE_CUSTOMER_TAG = "customer_tag";
    private static final String TENANT_DIG_TYPE_CUSTOMER_DEMAND = "customer_xuqiu";
    private static final int TENANT_CUSTOMER_DEMAND = 1;
    private static final String TENANT_DIG_TYPE_HINT_LIST = "hintlist";
    private static final String TENANT_DIG_TYPE_CUSTOMER_DEMAND_MORE = "customer_quanbu";
    private static final String TENANT_DIG_TYPE_MORE = "fangketonggengduo";

    /**
     * Card data from the last bind. initTab and updateItems read its lists and counts after
     * binding.
     */
    private TenantDemandCardBean mCardBean;

    private ViewFlipper mViewFlipper;
    private KeTabLayout mTabLayout;
    private ItemAdapter mAdapter;
    private TextView mSeeAllBtn;
    private RecyclerView mDemandRv;
    private ImageView mIvArrowRight;
    /**
     * Which list is shown: TENANT_AGENT_DEMAND (0) or TENANT_CUSTOMER_DEMAND (1). It starts at 0
     * and is set by initTab or by a tab callback.
     */
    private int mDemandType;

    /**
     * The refresh request in flight, if any. It is kept so that a newer update event can cancel it
     * before sending another.
     */
    private HttpCall<Result<TenantDemandCardBean>> mTenantCall;

    private final String eventBusName = PluginEventBusIPC.class.getName();

    public TenantCardView(Context context) {
        super(context);
    }

    public TenantCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TenantCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getContainerViewLayoutId() {
        return R.layout.m_p_main_card_tenant_container;
    }

    @Override
    public void initContainerViewWithData(View containerView, final TenantDemandCardBean data) {
        // Binding stops early on null data or a non-ViewGroup container. In that case no views are
        // looked up and the card stays unbound.
        if (data == null || !(containerView instanceof ViewGroup)) {
            return;
        }
        mCardBean = data;

        mTabLayout = containerView.findViewById(R.id.tenant_card_tab_layout);
        mDemandRv = containerView.findViewById(R.id.tenant_demand_rv);
        mSeeAllBtn = containerView.findViewById(R.id.tenant_demand_card_see_more);
        mViewFlipper = containerView.findViewById(R.id.tenant_demand_card_flipper);
        mIvArrowRight = containerView.findViewById(R.id.tenant_card_arrow_right);

        // The click is recorded as a statistics event with a different type string per list. It
        // then opens the full list for the list currently shown, because mDemandType is passed
        // through.
        mSeeAllBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDemandType == TENANT_AGENT_DEMAND) {
                    PlatformDigStatisticsManager.postTenantCardClicked(
                            11,
                            UIUtils.getString(R.string.m_p_pl_tenant_demand_square_card_title), TENANT_DIG_TYPE_MORE, null);
                } else if (mDemandType == TENANT_CUSTOMER_DEMAND) {
                    PlatformDigStatisticsManager.postTenantCardClicked(
                            11,
                            UIUtils.getString(R.string.m_p_pl_tenant_demand_square_card_title), TENANT_DIG_TYPE_CUSTOMER_DEMAND_MORE, null);
                }
                PlatformBusUtil.startTenantHomeActivity(getContext(), mDemandType);
            }
        });

        // This order matters: initTab calls mAdapter.updateItems, so the adapter must exist before
        // the tabs are set up.
        initRecyclerView();
        initTab();
        fillViewFlipper(mCardBean.operatePrompt);
    }

    @Override
    public int getEmptyViewLayoutId() {
        return R.layout.m_p_main_card_tenant_card_empty;
    }

    @Override
    public void initMoreViewWithData(TextView tvShowMoreView, TenantDemandCardBean data) {
    }

    @Override
    public boolean isCardEmpty(TenantDemandCardBean data) {
        // The card counts as empty only when both lists are empty. A card with just one non-empty
        // list is still shown, and initTab then hides the tabs.
        return super.isCardEmpty(data) || data == null
                || (CollectionUtil.isEmpty(data.list) && CollectionUtil.isEmpty(data.userDemandList));
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDemandRv.setLayoutManager(linearLayoutManager);

        MyDividerItemDecoration dividerItemDecoration = new MyDividerItemDecoration(getContext());
        // Items are separated by a divider drawable taken from resources.
        dividerItemDecoration.setDrawable(UIUtils.getDrawable(R.drawable.m_p_bg_divider_e1e1e1));
        mDemandRv.addItemDecoration(dividerItemDecoration);

        mAdapter = new ItemAdapter(getContext());
        mDemandRv.setAdapter(mAdapter);
    }

    private void initTab() {
        // Tabs appear only when both lists have entries. Tab objects carry their list type as an
        // Integer tag, which updateItems unboxes.
        if (!CollectionUtil.isEmpty(mCardBean.list) && !CollectionUtil.isEmpty(mCardBean.userDemandList)) {

            KeTabLayout.Tab tab2 = mTabLayout.newTab().setText(
                    UIUtils.getString(R.string.m_p_pl_tenant_demand_square_card_customer_find_house));
            tab2.setTag(TENANT_CUSTOMER_DEMAND);
            KeTabLayout.Tab tab1 = mTabLayout.newTab().setText(
                    UIUtils.getString(R.string.m_p_pl_tenant_demand_square_card_agent_demand));
            tab1.setTag(TENANT_AGENT_DEMAND);
            // The agent tab is added first, so it sits left of the customer tab even though tab2
            // was created earlier.
            mTabLayout.addTab(tab1);
            mTabLayout.addTab(tab2);
            mTabLayout.addOnTabSelectedListener(new KeTabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(KeTabLayout.Tab tab) {
                    updateItems(tab.getTag());
                }

                @Override
                public void onTabUnselected(KeTabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(KeTabLayout.Tab tab) {
                    // Tapping the active tab again reloads the same list and sends the tab
                    // statistics event again.
                    updateItems(tab.getTag());
                }
            });
            // Both the selected and the reselected callbacks go to updateItems. So selecting the
            // agent tab fills the list and the button text whichever callback fires.
            tab1.select();
        } else {
            // With at most one list present, the tabs are hidden and the non-empty list is shown
            // directly. The agent list wins if both checks could pass, but the outer condition has
            // already ruled that out.
            mTabLayout.setVisibility(GONE);
            if (CollectionUtil.isNotEmpty(mCardBean.list)) {
                mDemandType = TENANT_AGENT_DEMAND;
                mAdapter.updateItems(mCardBean.list);
                // The button label is built from a format string with the server-provided total.
                // For example, brokerNum 25 yields the label formatted with "25", not the number
                // of rows shown.
                mSeeAllBtn.setText(UIUtils.getString(R.string.m_p_pl_tenant_demand_square_card_see_more, String.valueOf(mCardBean.brokerNum)));
            } else if (CollectionUtil.isNotEmpty(mCardBean.userDemandList)) {
                mDemandType = TENANT_CUSTOMER_DEMAND;
                mAdapter.updateItems(mCardBean.userDemandList);
                mSeeAllBtn.setText(UIUtils.getString(R.string.m_p_pl_tenant_demand_square_card_see_more, String.valueOf(mCardBean.userDemandNum)));
            }
        }
    }

    private void updateItems(Object tag) {
        // The tag is unboxed to an int. Any value other than 0 takes the customer branch below.
        mDemandType = (int) tag;
        List<TenantDemandCardBean.CardItem> cardItems;
        String demandText;
        if (mDemandType == TENANT_AGENT_DEMAND) {
            PlatformDigStatisticsManager.postTenantCardClicked(
                    11,
                    UIUtils.getString(R.string.m_p_pl_tenant_demand_square_card_title), TENANT_DIG_TYPE_BROKER_TAG, null);
            cardItems = mCardBean.list;
            demandText = String.valueOf(mCardBean.brokerNum);
        } else {
            PlatformDigStatisticsManager.postTenantCardClicked(
                    11,
                    UIUtils.getString(R.string.m_p_pl_tenant_demand_square_card_title), TENANT_DIG_TYPE_CUSTOMER_TAG, null);
            cardItems = mCardBean.userDemandList;
            demandText = String.valueOf(mCardBean.userDemandNum);
        }
        // The whole list is handed over, but the adapter still shows at most its first three rows.
        mAdapter.updateItems(cardItems);
        mSeeAllBtn.setText(UIUtils.getString(R.string.m_p_pl_tenant_demand_square_card_see_more,
                demandText));
    }

    private void fillViewFlipper(List<TenantDemandCardBean.BroadcastItem> prompt) {
        // If the card was never bound, the flipper is still null. A refresh event arriving then is
        // ignored here.
        if (mViewFlipper == null) {
            return;
        }
        // With no prompts, both the strip and its arrow are hidden.
        if (CollectionUtil.isEmpty(prompt)) {
            mViewFlipper.setVisibility(GONE);
            mIvArrowRight.setVisibility(GONE);
            return;
        }

        mViewFlipper.setVisibility(VISIBLE);
        mIvArrowRight.setVisibility(VISIBLE);
        // Old children are cleared so that a refresh replaces the prompts instead of appending to
        // them.
        mViewFlipper.removeAllViews();

        // Each prompt becomes a 12dp right-aligned TextView. Tapping it opens the prompt's schema
        // URI and records a click tagged with the prompt's type.
        for (final TenantDemandCardBean.BroadcastItem broadcast : prompt) {
            TextView item = new TextView(getContext());
            item.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            item.setTextColor(UIUtils.getColor(R.color.color_666666));
            item.setText(broadcast.content);
            item.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeAction.doUriAction(getContext(), broadcast.schema);
                    PlatformDigStatisticsManager.postTenantCardClicked(
                            11,
                            UIUtils.getString(R.string.m_p_pl_tenant_demand_square_card_title), TENANT_DIG_TYPE_HINT_LIST, String.valueOf(broadcast.type));
                }
            });
            mViewFlipper.addView(item);
        }

        // Rotation starts only when there is more than one prompt. A single prompt stays static.
        if (CollectionUtil.size(prompt) > 1) {
            mViewFlipper.startFlipping();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view listens for update events only while attached. onDetachedFromWindow unregisters
        // it, so a detached card does not trigger network calls.
        PluginEventBusUtil.register(this);
        // Flipping is stopped on detach, so it is resumed here. The same "more than one child"
        // rule as in fillViewFlipper applies.
        if (null != mViewFlipper && mViewFlipper.getChildCount() > 1) {
            mViewFlipper.startFlipping();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mViewFlipper) {
            mViewFlipper.stopFlipping();
        }
        PluginEventBusUtil.unregister(this);
    }

    @Subscribe
    public void onResumeToUpdate(final TenantCardUpdateEvent event) {
        // A previous request still pending is cancelled, so only the latest response updates the
        // strip.
        if (null != mTenantCall) {
            mTenantCall.cancel();
        }
        mTenantCall = ServiceGenerator.createService(MainApi.class).updateTenantCard();
        // When hosted by a BaseActivity, the call is handed to that activity's lifeCycle.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).lifeCycle(mTenantCall);
        }
        mTenantCall.enqueue(new LinkCallbackAdapter<Result<TenantDemandCardBean>>(getContext()) {
            @Override
            public void onResponse(Result<TenantDemandCardBean> result, Response<?> rawResponse, Throwable t) {
                super.onResponse(result, rawResponse, t);
                // dataCorrect is checked after super.onResponse has run. Only the prompt list from
                // the response is applied. The bound lists and counts in mCardBean are left
                // unchanged.
                if (dataCorrect && result.data != null) {
                    fillViewFlipper(result.data.operatePrompt);
                }
            }
        });
    }

    /**
     * Adapter for the demand rows. It reads the outer view's mDemandType at click time, so a click
     * reports and opens the list type currently shown.
     */
    class ItemAdapter extends RecyclerView.Adapter {

        private Context context;
        /**
         * Cap on visible rows. For example, a list of 5 items shows only the first 3.
         */
        private final int MAX_SHOW_COUNT = 3;

        ItemAdapter(Context context) {
            this.context = context;
        }

        /**
         * Replaced wholesale by updateItems; the adapter never copies or edits it.
         */
        private List<TenantDemandCardBean.CardItem> items;

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView titleTv;

            ViewHolder(View itemView) {
                super(itemView);
                titleTv = itemView.findViewById(R.id.tenant_demand_card_title);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(
                ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(
                    R.layout.m_p_main_card_tenant_demand_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ViewHolder holder = (ViewHolder) viewHolder;
            final TenantDemandCardBean.CardItem item = items.get(position);
            holder.titleTv.setText(item.title);

            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDemandType == TENANT_AGENT_DEMAND) {
                        PlatformDigStatisticsManager.postTenantCardClicked(
                                11,
                                item.title, TENANT_DIG_TYPE_BROKER_DEMAND, null);
                    } else if (mDemandType == TENANT_CUSTOMER_DEMAND) {
                        PlatformDigStatisticsManager.postTenantCardClicked(
                                11,
                                item.title, TENANT_DIG_TYPE_CUSTOMER_DEMAND, null);
                    }
                    // Detail opening is skipped when the item has no demandId, but the click
                    // statistics above are still sent.
                    if (!TextUtils.isEmpty(item.demandId)) {
                        // The detail screen gets the list type shifted by one: agent 0 is passed
                        // as 1, customer 1 as 2.
                        PlatformBusUtil.startTenantCustomerDemandDetailActivity(context, item.demandId, mDemandType + 1);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return Math.min(CollectionUtil.size(items), MAX_SHOW_COUNT);
        }

        void updateItems(List<TenantDemandCardBean.CardItem> items) {
            this.items = items;
            // A full refresh is used because the whole list reference changes between tabs.
            notifyDataSetChanged();
        }

    }

}
