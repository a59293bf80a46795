/*
 * Builds the home workbench tab. It has a title bar that fades in as the page scrolls, two
 * five-column grids of shortcut items, and a vertical feed of cards that load ten at a time.
 * initView finds the views and calls preLoadCard, which resets the card state and adds a loading
 * footer. On first resume a deferred runnable calls doLoadCard, and requestPage sends one request
 * per card in the page. Each response in requestData inserts its card into mCardContainer at the
 * slot that keeps feed order, tracked in mIndexList, while mBeta lets responses from an older
 * batch be dropped. Pull-to-refresh fetches the main-page config again and then repeats
 * preLoadCard and doLoadCard. Event bus subscribers keep the shortcut grids in step with changes
 * made elsewhere.
 */
package com.cydetec.link.platform.main.tab_fragments;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.eventbus.PluginEventBusIPC;
import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.base.HttpLifecycleManager;
import com.cydetec.alliance.common.base.fragment.BaseFragment;
import com.cydetec.alliance.common.dig.PageIdUtil;
import com.cydetec.alliance.common.event.ConfigUpdateEvent;
import com.cydetec.alliance.common.handler.MainThreadHandler;
import com.cydetec.alliance.common.model.ConfigItemVo;
import com.cydetec.alliance.common.model.FeedCardsVo;
import com.cydetec.alliance.common.model.MainpageConfigVo;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.common.storage.MainPageConfigSPUtil;
import com.cydetec.alliance.common.swipeback.MySwipeRefreshLayout;
import com.cydetec.alliance.common.util.CustomerErrorUtil;
import com.cydetec.alliance.common.util.ImageUtil;
import com.cydetec.alliance.common.util.PluginEventBusUtil;
import com.cydetec.alliance.common.util.SchemeAction;
import com.cydetec.alliance.common.util.UIUtils;
import com.cydetec.alliance.common.util.ViewShowHelper;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.rxcompat.SimpleSubscriber;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.bus.PlatformBusUtil;
import com.cydetec.link.platform.bus.PlatformMethodRouterUtil;
import com.cydetec.link.platform.dig.PlatformDigStatisticsManager;
import com.cydetec.link.platform.main.CacheViewManager;
import com.cydetec.link.platform.main.CardFactory;
import com.cydetec.link.platform.main.MainActivity;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.adapter.MainPageFunctionAdapter;
import com.cydetec.link.platform.main.event.NewClickEvent;
import com.cydetec.link.platform.main.event.TreasureChangePositionEvent;
import com.cydetec.link.platform.main.model.DailyTaskCardUpdateEvent;
import com.cydetec.link.platform.main.view.DataBoardCardView;
import com.cydetec.link.platform.main.view.MainPageSwipeRefreshLayout;
import com.cydetec.link.platform.main.view.RankListCardView;
import com.cydetec.link.platform.main.view.SpaceItemDecoration;
import com.cydetec.link.platform.utils.PlatformSpInfoUtils;
import com.cydetec.link.platform.view.OffsetScrollView;
import com.cydetec.plugin.alliance.event.PageIdChangeEvent;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.schedulers.Schedulers;

import shell.com.performanceprofiler.core.ActivityInfoManager;

/**
 * The fragment is its own refresh listener (set in initView), so a pull-down runs onRefresh. All
 * card bookkeeping below is reset together in preLoadCard and advanced by requestPage and the
 * requestData callbacks.
 */
public class NewMainPageFragment extends BaseFragment implements MySwipeRefreshLayout.OnRefreshListener {
    /**
     * 每页展示的卡片数量
     */
    public static final int PAGE_SIZE = 10;
    /**
     * 24 h in milliseconds (86,400,000). updatePersonDetail uses it as the lifetime of the stored
     * agent info.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;
    private static final String PLUGIN_EVENTBUS_CLASSNAME = PluginEventBusIPC
            .class
            .getSimpleName();
    /**
     * getConfigAll compares shortcut titles with this text to find the "All" entry that must stay
     * at the end of the saved shortcut list.
     */
    private static final String TITLE_ALL = "全部";
    /**
     * Each method and callback first passes its arguments and this handle to PatchProxy.proxy.
     * When the result reports isSupported, the method returns that result and skips its own body;
     * otherwise the body below runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // 标志是否已经初始化
    private boolean isInitialized;
    /**
     * 加载瀑布流卡片的地方容器
     */
    private LinearLayout mCardContainer;
    private MainPageSwipeRefreshLayout mRefreshLayout;
    private TextView mSearch;
    private TextView mTvName;
    private ImageView mIvCustomerService;
    private ImageView mQrIcon;
    private OffsetScrollView mScrollView;
    private LinearLayout mScrollContainer;
    private ConstraintLayout mTitleBg;
    /**
     * Created in onCreate, which runs before any view or resume callback, so requestPage, pressNew
     * and updatePersonDetail always find it set. loadResource builds its own instance instead.
     */
    private MainApi mMainApi;
    /**
     * Created on the first onResume only. onDestroyView uses this reference to take it off the
     * message queue or main handler if it is still pending.
     */
    private MainPageInitRunnable mMainPageInitRunnable;
    /**
     * Collects every card request passed through lifeCycle. onDestroyView releases them all at
     * once.
     */
    private HttpLifecycleManager lifecycleManager = new HttpLifecycleManager();
    private RecyclerView mRvTopFiveFunction;
    private RecyclerView mRvSelectedFunction;
    private MainPageFunctionAdapter mTopFiveFunctionAdapter;
    /**
     * Replaced wholesale by fillTreasureBox. onNewClick edits these same objects in place and
     * hands the list back to the adapter.
     */
    private List<ConfigItemVo> mTopFiveItems = new ArrayList<>();
    /**
     * Besides feeding the second grid, getConfigAll reads this list to find the "All" entry before
     * a reorder is saved.
     */
    private List<ConfigItemVo> mSelectedItems = new ArrayList<>();
    private MainPageFunctionAdapter mSelectedFunctionAdapter;
    private ImageView mIvPlaceholder;
    /**
     * 数据看板卡片
     */
    private DataBoardCardView mDataBoardCardView;
    /**
     * 卡片加载批次标记，每次重新加载卡片时递增，用于丢弃旧批次的回调
     */
    private int mBeta = 0;
    /**
     * 当前已经加载了到第几个卡片,分页的页数
     */
    private int mPageIndex = 0;
    /**
     * Card descriptors taken from PlatformBusUtil.getFeedCard in preLoadCard. A card's position in
     * this list is its cardItemIndex, so preLoadCard must run before doLoadCard or requestPage
     * read it.
     */
    private List<FeedCardsVo> mCardItemList;
    /**
     * 保存添加到 mCardContainer 指定索引值 （自定义 index 递增，并非 flat index）
     */
    private List<Integer> mIndexList = new ArrayList<>();
    /**
     * 底部展示 loading 的 View，添加在 mCardContainer 的末尾
     */
    private View mLoadMoreView;
    /**
     * Becomes true once the first render has been reported, so appendRerenderComplete is called at
     * most once for this fragment instance.
     */
    private boolean isReordRerenderComplete;
    /**
     * Counts cards that ended with no view: an unknown type, a null or 41003 result, or a null
     * view from CardFactory. mIndexList.size() plus this count gives the number of cards that have
     * resolved.
     */
    private int mFailedCount = 0;
    /**
     * Makes the load-success statistic post only on the first resume that happens while the tab is
     * visible.
     */
    private boolean mIsFirstTimeLoaded = true;

    /**
     * Last value passed to onHiddenChanged. onResume posts the page id only when this is false.
     */
    private boolean mIsHidden;

    @Override
    public int getLayoutResId() {
        return R.layout.m_p_fragment_new_main_page;
    }

    /**
     * Reuses a view held by CacheViewManager under the key "MainPageFragment" if one exists.
     * Otherwise it inflates getLayoutResId with the plugin's inflater, without attaching to the
     * container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 11823, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View cacheView = CacheViewManager.getCachedView("MainPageFragment");
        Log.d("MainPage", "is " + cacheView);
        return cacheView == null ? getPluginLayoutInflater().inflate(getLayoutResId(), container, false) : cacheView;
    }

    @Override
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11824, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        bindView(view);
        // Everything after bindView reads the view fields it fills. preLoadCard here only clears
        // the container, bumps mBeta and adds the footer; no card request is sent until doLoadCard
        // runs from the deferred runnable.
        initTitleBar();
        //预加载卡片
        preLoadCard();
        // A pull-down calls onRefresh, which reloads the config and only then rebuilds the cards.
        // initTreasureBox must come before fillTreasureBox because the latter calls setData on the
        // adapters the former creates.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshStyle(0);
        mRefreshLayout.setScrollView(mScrollView);
        //去掉ScrollView滑动到顶部或者底部的水波纹效果
        mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 初始化百宝箱UI
        initTreasureBox();
        // 百宝箱数据
        fillTreasureBox();
        // 接收百宝箱更改事件 ：更改位置、新按钮消失等
        PluginEventBusUtil.register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11825, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Fragment onCreate precedes onCreateView and initView, so the API service exists before
        // any view callback can use it.
        mMainApi = ServiceGenerator.createService(MainApi.class);
    }

    /**
     * Sets up the header. This covers the background image, a title bar whose alpha follows the
     * scroll offset, scroll-driven paging of cards, a name label or a search box, and the customer
     * service and scan buttons.
     */
    private void initTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11826, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ImageView iv = findViewById(R.id.iv_page_bg);
        ImageUtil.loadCenterCrop(getContext(), R.drawable.m_p_bg_main_page, R.color.color_33ffffff, R.color.color_33ffffff, iv);

        Drawable titleBg = new ColorDrawable(LibConfig.getResources().getColor(R.color.color_2e313c));
        //初始设置为透明图
        titleBg.setAlpha(0);
        // The title background starts fully transparent and only its alpha changes afterwards, so
        // the scroll listener can fade it without replacing the drawable.
        mTitleBg.setBackgroundDrawable(titleBg);
        // Scroll distance in pixels over which the title bar goes from clear to opaque. For
        // example, 50 dp is 150 px on a density-3 screen.
        final int mMaxOffset = UIUtils.dip2px(getPluginContext(), 50);
        mScrollView.setOnScrollChangedListener(new OffsetScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (PatchProxy.proxy(new Object[]{l, t, oldl, oldt}, this, changeQuickRedirect, false, 11849, new Class[]{int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Linear fade with integer division. With mMaxOffset 150: t 60 gives 60*255/150 =
                // 102, t 150 gives 255, and any t above 150 is clamped to 255. A negative t, as in
                // overscroll, gives 0.
                int alpha;
                if (t < 0) {
                    alpha = 0;
                } else {
                    if (t > mMaxOffset) {
                        alpha = 255;
                    } else {
                        alpha = t * 255 / mMaxOffset;
                    }
                }
                titleBg.setAlpha(alpha);
                //如果展示了加载更多 并且 当前滑动到底部，则在滑动到距离底部50px的时候执行加载
                if (mLoadMoreView != null && mPageIndex * PAGE_SIZE == mIndexList.size() + mFailedCount) {
                    // The trigger fires within 50 px of the bottom. With scroll_container 3000 px
                    // tall and the scroll view 1800 px, the maximum scroll is 1200, so loading
                    // starts once t reaches 1150.
                    if (t + 50 >= mScrollContainer.getHeight() - mScrollView.getHeight()) {
                        // Requests the current page and then advances the index. With mPageIndex
                        // 1, cards 10 to 19 are requested and mPageIndex becomes 2, which makes
                        // the paging condition false until those ten cards resolve.
                        requestPage(mPageIndex++);
                    }
                }
                // Runs on every scroll change, whatever the paging outcome.
                rankListExposure();
            }
        });

        // Without a house tab the header shows the agent's name in place of the search box.
        if (!PlatformMethodRouterUtil.hasHouseTab()) {
            // 不展示搜索框 展示name
            mSearch.setVisibility(View.GONE);
            mTvName.setVisibility(View.VISIBLE);
            // 当前展示name规则 4个字，则末尾不加...，不展示...
            // 大于4个，进行截取并加“...”展示
            AgentInfoVo agentInfoVo = ConfigSpUtils.getAgentInfo();
            if (agentInfoVo != null) {
                String name = agentInfoVo.name;
                if (name.length() > 4) {
                    name = name.substring(0, 4) + "...";
                }
                // The possibly shortened name is inserted into the m_p_pl_title_name string
                // resource.
                mTvName.setText(String.format(LibConfig.getResources().getString(R.string.m_p_pl_title_name), name));
            }
        } else {
            // 展示搜索框 不展示name
            mSearch.setVisibility(View.VISIBLE);
            mTvName.setVisibility(View.GONE);
            mSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When AnalyticsEventsBridge.onViewClick returns 1, the click ends here,
                    // before the patch check and before any tracking or navigation.
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                        return;
                    }
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11852, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    PlatformDigStatisticsManager.postSearchClicked();
                    PlatformBusUtil.startHouseSearchActivity(getPluginContext());
                }
            });
        }
        // 初始化title上面的功能按钮：搜索，客服、扫码等
        final ConfigItemVo customerServiceItem = PlatformBusUtil.getCustomerServiceItem();
        if (customerServiceItem == null) {
            mIvCustomerService.setVisibility(View.GONE);
        } else {
            mIvCustomerService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                        return;
                    }
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11853, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    PlatformDigStatisticsManager.postCustomerServiceClick();
                    String actionUrl = customerServiceItem.actionUrl;
                    // With no action URL the click is still tracked, but nothing opens.
                    if (TextUtils.isEmpty(actionUrl)) {
                        return;
                    }
                    // Appends source_page with the id of the top page. If parsing or building
                    // throws, the error is uploaded and actionUrl keeps its unmodified value, so
                    // the URI action still runs with the plain URL.
                    try {
                        Uri uri = Uri.parse(actionUrl);
                        Uri.Builder urlBuilder = uri.buildUpon();
                        urlBuilder.appendQueryParameter("source_page", PageIdUtil.getTopPageId());
                        actionUrl = urlBuilder.build().toString();
                    } catch (Exception e) {
                        CustomerErrorUtil.simpleUpload("initTitleBar",
                                "AlliancePlugin/m_common/NewMainPageFragment", "", e);
                    }
                    SchemeAction.doUriAction(LibConfig.getContext(), actionUrl);
                }
            });
        }
        // Unlike the customer service icon, the scan icon is always wired up. It opens the capture
        // screen with false as the second argument.
        mQrIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11854, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                PlatformDigStatisticsManager.postCaptureClicked();
                PlatformBusUtil.startCaptureActivity(getPluginContext(), false);
            }
        });
    }

    /**
     * 排行榜卡片曝光上报
     */
    private void rankListExposure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11827, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mCardContainer != null) {
            int count = mCardContainer.getChildCount();
            // Walks the cards in display order and reports only the first RankListCardView that
            // ViewShowHelper finds visible, then stops. Because it is called from the scroll
            // listener, it runs once per scroll change.
            for (int i = 0; i < count; i++) {
                View childView = mCardContainer.getChildAt(i);
                if (childView instanceof RankListCardView) {
                    if (ViewShowHelper.isVisibleToUser(childView)) {
                        ((RankListCardView) childView).doExpusoreReport();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 后台变更个人信息 ： 当前置有效期到时候的时候，进行信息更新
     */
    private void updatePersonDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11828, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 保存或者更新当前经纪人信息
        AgentInfoVo agentInfoVo = ConfigSpUtils.getAgentInfo();
        // With no stored agent or an empty id, nothing is fetched, whatever the age of the cached
        // info.
        String id = agentInfoVo == null ? null : agentInfoVo.id;
        //当前置有效期到时候的时候，进行信息更新,缓存时间一天
        if (System.currentTimeMillis() - PlatformSpInfoUtils.getUpdateAgentInfoTime() > ONE_DAY) {
            // The update time is stored only after a successful fetch. If the last update was 25 h
            // ago the difference exceeds ONE_DAY and the detail is refetched; at 23 h nothing
            // happens. A failed fetch leaves the old time, so it is retried on a later call.
            if (!TextUtils.isEmpty(id)) {
                // Both subscription and delivery are on the io scheduler, so onNext runs off the
                // main thread and only writes to storage.
                mMainApi.getDetail(id).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new SimpleSubscriber<Result<AgentInfoVo>>() {
                            @Override
                            public void onNext(Result<AgentInfoVo> resultResult) {
                                if (PatchProxy.proxy(new Object[]{resultResult}, this, changeQuickRedirect, false, 11855, new Class[]{Result.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // A null result or null data leaves both the stored agent info and
                                // the update time unchanged.
                                if (resultResult != null && resultResult.data != null) {
                                    ConfigSpUtils.saveAgentInfoVo(resultResult.data);
                                    PlatformSpInfoUtils.setUpdateAgentInfoTime(System.currentTimeMillis());
                                }
                            }
                        });
            }
        }
    }

    /**
     * Looks up every view field from the fragment's root view. initView calls it first because all
     * later setup reads these fields.
     */
    private void bindView(View fm) {
        if (PatchProxy.proxy(new Object[]{fm}, this, changeQuickRedirect, false, 11829, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mCardContainer = fm.findViewById(R.id.card_container);
        mRefreshLayout = fm.findViewById(R.id.m_c_refresh);
        mSearch = fm.findViewById(R.id.search);
        mTvName = fm.findViewById(R.id.tv_name);
        mIvCustomerService = fm.findViewById(R.id.iv_customer_service);
        mQrIcon = fm.findViewById(R.id.qr_icon);
        mScrollView = fm.findViewById(R.id.scrollView);
        mTitleBg = fm.findViewById(R.id.title_bg);
        mScrollContainer = fm.findViewById(R.id.scroll_container);
        mRvTopFiveFunction = fm.findViewById(R.id.rv_top_five_function);
        mRvSelectedFunction = fm.findViewById(R.id.rv_selected_function);
        mIvPlaceholder = fm.findViewById(R.id.iv_placeholder);
    }

    /**
     * 触发下拉刷新
     */
    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11830, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The refresh spinner stays on until the resource config request answers.
        loadResource();
    }

    /**
     * 加载资源 当前主要是加载百宝箱的资源，本次加载元数据
     */
    private void loadResource() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11831, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ServiceGenerator.createService(MainApi.class)
                .getMainPageResourceConfig()
                .enqueue(new LinkCallbackAdapter<Result<MainpageConfigVo>>(getPluginContext()) {
                    @Override
                    public void onResponse(Result<MainpageConfigVo> result, retrofit2.Response<?> response, Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{result, response, throwable}, this, changeQuickRedirect, false, 11856, new Class[]{Result.class, retrofit2.Response.class, Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // dataCorrect, read below, is a field of LinkCallbackAdapter that is read
                        // only after the base class has handled the response.
                        super.onResponse(result, response, throwable);
                        // The spinner stops on every response, success or failure.
                        mRefreshLayout.setRefreshing(false);
                        // Only a correct response with data rebuilds the page. The config is
                        // saved, the shortcut grids are refilled, and preLoadCard clears the old
                        // cards and bumps mBeta so responses still in flight for them are ignored;
                        // doLoadCard then requests page 0. On failure the existing cards and
                        // shortcuts stay as they were.
                        if (dataCorrect && result.data != null) {
                            MainPageConfigSPUtil.getInstance().saveMainPageConfig(result.data);
                            fillTreasureBox();
                            //加载资源完成后重新更新页面，重新加载卡片,刷新卡片
                            preLoadCard();
                            //加载卡片
                            doLoadCard();
                        }
                    }
                });
    }

    /**
     * 初始化百宝箱 ： 一些基础参数
     */
    private void initTreasureBox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11832, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The two grids share one adapter class. They differ only in text color: white for the top
        // grid and the dark color for the selected grid. Both start with no data until
        // fillTreasureBox runs.
        mTopFiveFunctionAdapter = new MainPageFunctionAdapter(LibConfig.getContext(), null, mRvTopFiveFunction,
                LibConfig.getResources().getColor(R.color.white));
        mTopFiveFunctionAdapter.setOnItemNewClickListener(new MainPageFunctionAdapter.OnItemNewClickListener() {
            @Override
            public void onNewClick(final ConfigItemVo item) {
                if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 11857, new Class[]{ConfigItemVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Tells the server the item's "new" badge was pressed. The badge is cleared on
                // that same item object and the grid redrawn only when the response is correct;
                // otherwise the badge stays.
                mMainApi.pressNew(item.code)
                        .enqueue(new LinkCallbackAdapter<Result>(LibConfig.getContext()) {
                            @Override
                            public void onResponse(Result result, retrofit2.Response<?> response, Throwable throwable) {
                                if (PatchProxy.proxy(new Object[]{result, response, throwable}, this, changeQuickRedirect, false, 11858, new Class[]{Result.class, retrofit2.Response.class, Throwable.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                super.onResponse(result, response, throwable);
                                if (dataCorrect) {
                                    item.isNew = 0;
                                    mTopFiveFunctionAdapter.notifyDataSetChanged();
                                }
                            }
                        });
            }
        });
        mRvTopFiveFunction.setAdapter(mTopFiveFunctionAdapter);
        // Five columns, matching the top-five list.
        GridLayoutManager layoutManager = new GridLayoutManager(LibConfig.getContext(), 5);
        mRvTopFiveFunction.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new SpaceItemDecoration(LibConfig.getContext(), 0, 3, 0, 16);
        mRvTopFiveFunction.addItemDecoration(itemDecoration);
        // Same wiring as the top grid, but redraws mSelectedFunctionAdapter after a badge press.
        mSelectedFunctionAdapter = new MainPageFunctionAdapter(LibConfig.getContext(), null, mRvSelectedFunction,
                LibConfig.getResources().getColor(R.color.color_222222));
        mSelectedFunctionAdapter.setOnItemNewClickListener(new MainPageFunctionAdapter.OnItemNewClickListener() {
            @Override
            public void onNewClick(final ConfigItemVo item) {
                if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 11859, new Class[]{ConfigItemVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                mMainApi.pressNew(item.code)
                        .enqueue(new LinkCallbackAdapter<Result>(LibConfig.getContext()) {
                            @Override
                            public void onResponse(Result result, retrofit2.Response<?> response,
                                                   Throwable throwable) {
                                if (PatchProxy.proxy(new Object[]{result, response, throwable}, this, changeQuickRedirect, false, 11860, new Class[]{Result.class, retrofit2.Response.class, Throwable.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                super.onResponse(result, response, throwable);
                                if (dataCorrect) {
                                    item.isNew = 0;
                                    mSelectedFunctionAdapter.notifyDataSetChanged();
                                }
                            }
                        });
            }
        });
        mRvSelectedFunction.setAdapter(mSelectedFunctionAdapter);
        GridLayoutManager layoutManagerSelected = new GridLayoutManager(LibConfig.getContext(), 5);
        mRvSelectedFunction.setLayoutManager(layoutManagerSelected);
        RecyclerView.ItemDecoration selectedItemDecoration = new SpaceItemDecoration(LibConfig.getContext(), 0, 0,
                0, 12);
        mRvSelectedFunction.addItemDecoration(selectedItemDecoration);
    }

    /**
     * 填充百宝箱数据 ： 快捷功能数据填充
     */
    private void fillTreasureBox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11833, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both lists are fetched again from PlatformBusUtil on each call, so this method serves
        // initial setup, config updates and reorders alike.
        mTopFiveItems = PlatformBusUtil.getTopFiveItems();
        if (mTopFiveItems != null) {
            mTopFiveFunctionAdapter.setData(mTopFiveItems);
        }
        // An empty list hides its grid entirely so no blank row is left in the header.
        if (mTopFiveItems.size() == 0) {
            mRvTopFiveFunction.setVisibility(View.GONE);
        } else {
            mRvTopFiveFunction.setVisibility(View.VISIBLE);
        }

        mSelectedItems = PlatformBusUtil.getSelectedItems();
        if (mSelectedItems != null) {
            mSelectedFunctionAdapter.setData(mSelectedItems);
        }
        if (mSelectedItems.size() == 0) {
            mRvSelectedFunction.setVisibility(View.GONE);
        } else {
            mRvSelectedFunction.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Starts card loading with the page at mPageIndex, which is 0 right after preLoadCard, and
     * advances it. Nothing is requested for an empty feed list, so the placeholder shown by
     * preLoadCard stays visible. It reads mCardItemList, so preLoadCard must have run first.
     */
    private void doLoadCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11834, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mCardItemList.size() > 0) {
            requestPage(mPageIndex++);
        }
    }

    /**
     * 预加载需要加载的卡片
     */
    private void preLoadCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11835, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 每次加载卡片前，都需要清空之前已经添加的卡片
        mCardContainer.removeAllViews();
        // removeAllViews has already detached the old footer. Clearing the reference also stops
        // the scroll listener from paging until a new footer is added.
        mLoadMoreView = null;
        // 重置标志
        mBeta++;
        // After mBeta++, responses from the previous batch carry an older beta and are dropped in
        // requestData. The counters, the index list and mPageIndex are reset together so their
        // sums are compared against the new mCardItemList.
        mFailedCount = 0;
        mCardItemList = PlatformBusUtil.getFeedCard();
        mIndexList.clear();
        mPageIndex = 0;
        // The footer is the container's only child at this point. Cards are later inserted at an
        // index no larger than mIndexList.size(), so the footer always stays last.
        if (mCardItemList.size() > 0) {
            //初始化为底部展示 loading
            mLoadMoreView = LayoutInflater.from(getPluginContext()).
                    inflate(R.layout.m_p_pl_loadingview_footer, mCardContainer, false);
            mCardContainer.addView(mLoadMoreView);
        } else {
            // With no cards the placeholder is shown here; requestData hides it once the first
            // card is added.
            mIvPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求指定页面的数据，单个卡片数据请求
     */
    private void requestPage(int pageIndex) {
        if (PatchProxy.proxy(new Object[]{pageIndex}, this, changeQuickRedirect, false, 11836, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reused for each card in the page and reset to null before each switch, so an unknown
        // type never reuses the previous card's call.
        HttpCall call;
        // 加载基础信息
        AgentInfoVo mAgentInfo = ConfigSpUtils.getAgentInfo();
        if (mAgentInfo == null) {
            return;
        } else {
            // For pageIndex 1 with 23 cards, the first index is 10 and the last is min(19, 22) =
            // 19, giving cards 10 to 19. For pageIndex 2 the range is 20 to min(29, 22) = 22, so
            // only three cards are requested.
            int firstCardItemIndex = pageIndex * PAGE_SIZE;//根据pageIndex计算卡片索引的起始位置
            int lastSize = Math.min(firstCardItemIndex + PAGE_SIZE - 1, mCardItemList.size() - 1);
            for (int cardItemIndex = firstCardItemIndex; cardItemIndex <= lastSize; cardItemIndex++) {//同一批次加载的卡片index
                //通过类型判断需要加载哪一种卡片
                FeedCardsVo feedCardsVo = mCardItemList.get(cardItemIndex);
                call = null;
                //分类请求数据，
                switch (feedCardsVo.type) {
                    case 1:
                        //工作台每周数据
                        call = mMainApi.getWeekData(feedCardsVo.url);
                        break;
                    case 8:
                        //服务办卡片
                        call = mMainApi.getNewResblockFocus(feedCardsVo.url);
                        break;
                    case 9:
                        //成交播报
                        call = mMainApi.getDealNews(feedCardsVo.url);
                        break;
                    case 3:
                        //关注房源卡片
                        call = mMainApi.getFocusHouse(feedCardsVo.url);
                        break;
                    case 7:
                        //客源推荐房源
                        call = mMainApi.getRecommend(feedCardsVo.url);
                        break;
                    case 2:
                        //预约看房
                        call = mMainApi.getBookshowCard(feedCardsVo.url);
                        break;
                    case 11:
                        //租客诉求
                        call = mMainApi.getTenantDemands(feedCardsVo.url);
                        break;
                    case 4:
                        //最近来电
                        call = mMainApi.getRecentCall(feedCardsVo.url);
                        break;
                    case 15:
                        //新鲜事
                        call = mMainApi.getNewContentList(feedCardsVo.url, mAgentInfo.cityCode, 1, 0, 0);
                        break;
                    case 10:
                        //待办事项
                        call = mMainApi.getTodoList(feedCardsVo.url);
                        break;
                    case 6:
                        //成交战报
                        call = mMainApi.getBattleReport(feedCardsVo.url);
                        break;
                    case 14:
                        //当周明星
                        call = mMainApi.getTuringWeekly(feedCardsVo.url);
                        break;
                    case 16:
                        //公告
                        call = mMainApi.getNotice(feedCardsVo.url, 4);
                        break;
                    case 20:
                        call = mMainApi.getBanner(feedCardsVo.url);
                        break;
                    case 18:
                        call = mMainApi.getRankList(feedCardsVo.url, 4);
                        break;
                    case 21:
                        call = mMainApi.getReadingCardList(feedCardsVo.url);
                        break;
                    case 22:
                        call = mMainApi.getNewNotice(feedCardsVo.url);
                        break;
                    case 19:
                        call = mMainApi.getDataBoardCardList(feedCardsVo.url);
                        break;
                    case 23:
                        call = mMainApi.getDailyTask(feedCardsVo.url);
                        break;
                    default:
                        break;
                }
                // Each card gets its own request, tagged with the current mBeta so its response
                // can be checked against the batch still on screen.
                if (call != null) {
                    requestData(feedCardsVo, call, cardItemIndex, mBeta);
                } else {
                    // An unsupported type counts as failed at once, so the resolved count can
                    // still reach the list size and the footer can be removed.
                    mFailedCount++;
                    logRerenderEnd();
                    tryHiddenLoadingView();
                }
            }

        }
    }

    /**
     * Sends one card request through lifeCycle and, on response, turns the data into a view with
     * CardFactory. It then inserts the view so cards appear in feed order regardless of which
     * response arrives first.
     */
    @SuppressWarnings("unchecked")
    private <T> void requestData(FeedCardsVo cardItem, HttpCall<Result<T>> call, final int cardItemIndex, final int beta) {
        if (PatchProxy.proxy(new Object[]{cardItem, call, cardItemIndex, beta}, this, changeQuickRedirect, false, 11837, new Class[]{FeedCardsVo.class, HttpCall.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        lifeCycle(call).enqueue(new LinkCallbackAdapter<Result<T>>(this.getContext()) {
            @Override
            public void onResponse(Result<T> tResult, retrofit2.Response<?> response, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{tResult, response, throwable}, this, changeQuickRedirect, false, 11861, new Class[]{Result.class, retrofit2.Response.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                //如果返回的beta和现在的beta不一致,就无视这次请求，因为下拉了刷新了,或者Fragment销毁则不处理
                if (beta != mBeta || isDestroyed()) {
                    return;
                }
                // Base handling runs only after the stale check, so a response from an earlier
                // batch, or one arriving after destruction, gets no handling at all.
                super.onResponse(tResult, response, throwable);
                //请求无结果或错误码为41003时隐藏当前卡片
                if (tResult == null || tResult.errno == 41003) {
                    mFailedCount++;
                } else {
                    //找到当前卡片的真实的位置
                    int realPosition = 0;
                    // mIndexList holds the cardItemIndex of each shown card in ascending order,
                    // matching the child order in mCardContainer. The loop stops at the first
                    // entry larger than this card. With [0, 2, 5] and card 3 arriving, it stops at
                    // position 2, the list becomes [0, 2, 3, 5] and the view goes in as child 2.
                    while (realPosition < mIndexList.size()) {
                        if (cardItemIndex < mIndexList.get(realPosition)) {
                            break;
                        }
                        realPosition++;
                    }
                    //网络请求成功,加载网络数据
                    View card = CardFactory.getCard(getActivity(), mCardContainer, cardItem,
                            tResult == null ? null : tResult.data);

                    if (card != null) {
                        // The data board card is kept so onResume can call resume on it. The cast
                        // relies on CardFactory returning a DataBoardCardView for type 19.
                        if (cardItem.type == 19) {
                            mDataBoardCardView = (DataBoardCardView) card;
                        }
                        // The index list and the container are updated together at the same
                        // position, so they stay aligned.
                        mIndexList.add(realPosition, cardItemIndex);
                        mCardContainer.addView(card, realPosition);
                        if (mIndexList.size() > 0) {
                            mIvPlaceholder.setVisibility(View.GONE);
                        }
                    } else {
                        // A null view from CardFactory is counted like a failed request, so the
                        // card silently takes no slot.
                        mFailedCount++;
                    }
                }
                // Both checks run after every accepted response, whether it produced a card or a
                // failure.
                logRerenderEnd();
                //尝试隐藏底部加载栏
                tryHiddenLoadingView();
            }


            @Override
            public boolean onOtherCustomError(Result result) {
                return true;
            }

        });
    }

    /**
     * 重新渲染结束记录结束
     */
    private void logRerenderEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11838, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 只有第一次 MainPage reRender 有效；前台重新唤起 MainPage reRender 重新渲染（或渲染一次），不计入时间消耗
        FragmentActivity activity = getActivity();
        // Only the first render while MainActivity reports a first show is recorded. The cast
        // requires the host activity to be MainActivity.
        if (!isReordRerenderComplete && activity != null && ((MainActivity) activity).isMainPageFirstShow()) {
            // Render counts as complete when every card has resolved or exactly four cards are
            // shown. With 12 cards, adding the fourth card records it while eight are still
            // pending. With 3 cards, 2 shown plus 1 failed gives 3 == 3.
            if (mIndexList.size() + mFailedCount == mCardItemList.size() || mIndexList.size() == 4) {
                isReordRerenderComplete = true;
                ActivityInfoManager.getInstance().appendRerenderComplete(getActivity());
            }
        }
    }

    /**
     * 如果加载完成所有数据了那么隐藏loading加载框
     */
    private void tryHiddenLoadingView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With 15 cards, after page 0 the sum is 10, so the footer stays. After page 1 it reaches
        // 15, and the footer is removed and nulled, which also ends scroll paging.
        if (mIndexList != null && mIndexList.size() + mFailedCount == mCardItemList.size()) {
            if (mLoadMoreView != null) {
                mCardContainer.removeView(mLoadMoreView);
                mLoadMoreView = null;
            }
        }
    }

    /**
     * 接收配置更新事件 ： 刷新百宝箱位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateConfig(ConfigUpdateEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11840, new Class[]{ConfigUpdateEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any config update refills both shortcut grids from PlatformBusUtil; the cards are not
        // reloaded.
        fillTreasureBox();
    }

    /**
     * 新按钮点击之后，按钮消失
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewClick(NewClickEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11841, new Class[]{NewClickEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The top-five list is searched first and a match there returns at once. If a code appears
        // in both lists, only the top-five copy is cleared.
        for (ConfigItemVo itemVo : mTopFiveItems) {
            if (event.item.code.equals(itemVo.code)) {
                itemVo.isNew = 0;
                mTopFiveFunctionAdapter.setData(mTopFiveItems);
                return;
            }
        }
        for (ConfigItemVo itemVo : mSelectedItems) {
            if (event.item.code.equals(itemVo.code)) {
                itemVo.isNew = 0;
                mSelectedFunctionAdapter.setData(mSelectedItems);
                break;
            }
        }

    }

    /**
     * 改变百宝箱位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTreasurePositionChanged(TreasureChangePositionEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11842, new Class[]{TreasureChangePositionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The saved list is the top items, then the selected items, then the "All" entry if found,
        // so "All" always ends up last.
        List<ConfigItemVo> configItemVoList = new ArrayList<>();
        configItemVoList.addAll(event.topFiveItems);
        configItemVoList.addAll(event.selectedItems);

        // getConfigAll reads mSelectedItems before fillTreasureBox replaces it, so the "All" entry
        // comes from the lists in place before the reorder.
        ConfigItemVo configItemVo = getConfigAll();
        if (configItemVo != null) {
            configItemVoList.add(configItemVo);
        }
        // 保存新排序后的功能按钮数据
        PlatformBusUtil.setTreasureBox(configItemVoList);
        // 保存到后重新填充功能按钮数据
        fillTreasureBox();
    }

    /**
     * 获取“全部”按钮的ConfigItemVo: 用于隐藏topFiveItems的一个数据（替换）
     */
    private ConfigItemVo getConfigAll() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11843, new Class[0], ConfigItemVo.class);
        if (proxyResult.isSupported) {
            return (ConfigItemVo) proxyResult.result;
        }
        ConfigItemVo configItemVo = null;
        // No selected items means no "All" entry, and null is returned.
        if (mSelectedItems == null || mSelectedItems.size() == 0) {
            return configItemVo;
        }
        // Scans from the end and returns the last item titled TITLE_ALL, or null when none
        // matches.
        for (int i = mSelectedItems.size() - 1; i >= 0; i--) {
            ConfigItemVo mSelectedItem = mSelectedItems.get(i);
            if (mSelectedItem.title.equals(TITLE_ALL)) {
                return mSelectedItems.get(i);
            }
        }
        return configItemVo;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11844, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        // The stored flag lets onResume skip page-id reporting while the tab is hidden. Becoming
        // visible posts the "HomePage" page id straight away.
        this.mIsHidden = hidden;
        if (!mIsHidden) {
            // 工作台上报pageid
            PluginEventBusUtil.post(new PageIdChangeEvent("HomePage"));
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // The first card load runs only once per fragment instance and is deferred. On API 23 and
        // later it waits for the main queue to go idle; Looper.getQueue exists only from API 23.
        // Earlier versions post it to the main handler.
        if (!isInitialized) {
            isInitialized = true;
            //onResume使用InitRunnable避免第一次进入卡顿
            mMainPageInitRunnable = new MainPageInitRunnable();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Looper.getMainLooper().getQueue().addIdleHandler(mMainPageInitRunnable);
            } else {
                MainThreadHandler.post(mMainPageInitRunnable);
            }
        }

        // Each visible resume reports the page id; only the first one also posts the load-success
        // statistic, from a pool thread.
        if (!mIsHidden) {
            // 工作台上报pageid
            PluginEventBusUtil.post(new PageIdChangeEvent("HomePage"));

            // 工作台首次加载主线程完成埋点
            if (mIsFirstTimeLoaded) {
                mIsFirstTimeLoaded = false;
                LJThreadPool.post(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11850, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        PlatformDigStatisticsManager.postMainPageLoadSuccess();
                    }
                });
            }
        }

        // 数据看板刷新数据
        if (mDataBoardCardView != null) {
            mDataBoardCardView.resume();
        }
        //每日任务卡片需要刷新
        sendRefreshEvent();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Releases the tracked card requests. It also takes off the initial-load runnable if it is
        // still queued and stops event bus delivery to this fragment.
        lifecycleManager.release();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Looper.getMainLooper().getQueue().removeIdleHandler(mMainPageInitRunnable);
        } else {
            if (mMainPageInitRunnable != null) {
                MainThreadHandler.cancelRunnable(mMainPageInitRunnable);
            }
        }
        PluginEventBusUtil.unregister(this);
    }

    /**
     * Adds the call to lifecycleManager and returns it unchanged, so it can be chained straight
     * into enqueue; requestData wraps each card request this way.
     */
    public <E> HttpCall<E> lifeCycle(HttpCall<E> httpCall) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{httpCall}, this, changeQuickRedirect, false, 11847, new Class[]{HttpCall.class}, HttpCall.class);
        if (proxyResult.isSupported) {
            return (HttpCall) proxyResult.result;
        }
        lifecycleManager.addHttpCall(httpCall);
        return httpCall;
    }


    /**
     * Posts a DailyTaskCardUpdateEvent on the plugin event bus from a pool thread. onResume calls
     * it on every resume.
     */
    void sendRefreshEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11851, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                PluginEventBusUtil.post(new DailyTaskCardUpdateEvent());
            }
        });
    }

    /**
     * Runs the deferred first load either as an idle handler or as a plain Runnable for older API
     * levels. run moves to the thread pool, posts doLoadCard back to the main thread because it
     * touches views, and calls updatePersonDetail on the pool thread.
     */
    private class MainPageInitRunnable implements MessageQueue.IdleHandler, Runnable {
        @Override
        public boolean queueIdle() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11862, new Class[0], Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            run();
            // Returning false makes the MessageQueue drop this idle handler after one call, so the
            // first load is not repeated on later idle periods.
            return false;
        }

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11863, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11864, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    //加载卡片
                    MainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread because doLoadCard leads to view changes in
                            // requestData's callbacks.
                            doLoadCard();
                        }
                    });
                    // Runs on the pool thread; it only reads storage and starts an io-scheduled
                    // request.
                    updatePersonDetail();
                }
            });
        }
    }
}
