/*
 * Home page of the plugin, built on the shared card-list base: it registers the cards, sets up a
 * title bar, a swipe-to-refresh RecyclerView and a root progress layout, and maps each load-state
 * change from the base class onto those views. On the first resume it schedules a one-off task
 * that calls updatePersonDetail on the presenter from a pool thread, using a main-looper idle
 * handler on API 23+ or a main-thread post otherwise, and onDestroyView cancels it. Scrolling the
 * list fades the title-bar background in, and a "HomePage" page-ID event is posted each time the
 * page becomes visible.
 */
package com.cydetec.link.platform.main.tab_fragments;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.cardpage.CardListFragment;
import com.cydetec.alliance.common.cardpage.CardListLoadState;
import com.cydetec.alliance.common.cardpage.ViewLoadState;
import com.cydetec.alliance.common.dig.PageIdUtil;
import com.cydetec.alliance.common.handler.MainThreadHandler;
import com.cydetec.alliance.common.model.ConfigItemVo;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.common.swipeback.MySwipeRefreshLayout;
import com.cydetec.alliance.common.util.CustomerErrorUtil;
import com.cydetec.alliance.common.util.ImageUtil;
import com.cydetec.alliance.common.util.PluginEventBusUtil;
import com.cydetec.alliance.common.util.SchemeAction;
import com.cydetec.alliance.common.util.UIUtils;
import com.cydetec.alliance.common.view.ProgressLayout;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.bus.PlatformBusUtil;
import com.cydetec.link.platform.bus.PlatformMethodRouterUtil;
import com.cydetec.link.platform.dig.PlatformDigStatisticsManager;
import com.cydetec.link.platform.main.card.MainPageCardHelper;
import com.cydetec.link.platform.main.view.MainPageSwipeRefreshLayout;
import com.cydetec.plugin.alliance.event.PageIdChangeEvent;

public class MainCardPageFragment extends CardListFragment<MainCardPagePresenter> {
    /**
     * Color drawable behind the title bar. initTitleBar creates it with alpha 0 and the scroll
     * listener changes the alpha, so initTitleBar must run before any scroll callback.
     */
    private Drawable titleBg;

    /**
     * Set only by onHiddenChanged. It defaults to false, so a fragment that was never hidden
     * counts as visible.
     */
    private boolean mIsHidden;
    /**
     * Makes the idle init task be scheduled once per fragment instance rather than on every
     * resume.
     */
    private boolean isInitialized;
    private RecyclerView mRecyclerView;
    private MainPageSwipeRefreshLayout mSwipeRefreshLayout;
    private MainPageInitRunnable mMainPageInitRunnable;
    private ProgressLayout mRootProgressLayout;
    /**
     * The load-success statistic goes out only on the first resume that happens while the page is
     * visible.
     */
    private boolean mIsFirstTimeLoaded = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Card registration runs before the base class's onCreate; keep this order.
        MainPageCardHelper.registerCard();//注册卡片
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Looper.getQueue() exists only from API 23 (M), so older devices post the same object as
        // a plain Runnable. In both cases the work starts only after the current main-thread work
        // has finished.
        if (!isInitialized) {
            isInitialized = true;
            mMainPageInitRunnable = new MainPageInitRunnable();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Looper.getMainLooper().getQueue().addIdleHandler(mMainPageInitRunnable);
            } else {
                MainThreadHandler.post(mMainPageInitRunnable);
            }
        }

        // If the first resume happens while hidden, the statistic is held back until a later
        // visible resume. The post itself runs on a pool thread, keeping it off the main thread.
        if (!mIsHidden) {//当前页面是可见的时候才去比较页面信息
            //埋点获取页面ID
			PluginEventBusUtil.post(new PageIdChangeEvent("HomePage"));

            //首次加载成功时，提交埋点数据
            if (mIsFirstTimeLoaded) {
                mIsFirstTimeLoaded = false;
                LJThreadPool.post(new Runnable() {
                    @Override
                    public void run() {
                        PlatformDigStatisticsManager.postMainPageLoadSuccess();
                    }
                });
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide switches do not go through onResume, so the page-ID event must also be
        // posted here when the page becomes visible again.
        mIsHidden = hidden;
        if (!mIsHidden) {//当前页面是可见的时候才去比较页面信息
            //埋点
			PluginEventBusUtil.post(new PageIdChangeEvent("HomePage"));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.m_p_fragment_new_main_cardpage;
    }

    /**
     * 初始化
     */
    @Override
    public void initView(View view) {
        // Both the retry button and pull-to-refresh call reload(). Their results come back through
        // onLoadStateChange.
        mRootProgressLayout = (ProgressLayout) view.findViewById(R.id.root_progresslayout);
        mRootProgressLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reload();
            }
        });
        // Must run before setupRvScrollListener, because the listener writes to the titleBg field
        // that this call creates.
        initTitleBar(view);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This background fills only below a computed top offset. The area above it stays
        // transparent, so the page background image shows behind the first item.
        mRecyclerView.setBackground(new BgDrawable(getContext(), getResources().getColor(R.color.main_background)));
        setupRvScrollListener(mRecyclerView);

        mSwipeRefreshLayout = (MainPageSwipeRefreshLayout) findViewById(R.id.refresh);
        mSwipeRefreshLayout.setScrollView(mRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new MySwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    private void initTitleBar(View view) {
        TextView searchTV = (TextView) view.findViewById(R.id.search);
        TextView nameTV = (TextView) view.findViewById(R.id.tv_name);
        ImageView customerServiceIV = (ImageView) view.findViewById(R.id.iv_customer_service);
        //扫一扫
        ImageView qrIV = (ImageView) view.findViewById(R.id.qr_icon);
        // This local View shadows the titleBg field. this.titleBg is the drawable, and this view
        // is what hosts it.
        View titleBg = view.findViewById(R.id.title_bg);
        ImageUtil.loadCenterCrop(getContext(), R.drawable.m_p_bg_main_page, R.color.color_33ffffff, R.color.color_33ffffff, (ImageView) findViewById(R.id.iv_page_bg));
        //背景图
        this.titleBg = new ColorDrawable(LibConfig.getResources().getColor(R.color.color_2e313c));
        // Alpha starts at 0, so the bar is fully transparent while the list is at its top.
        this.titleBg.setAlpha(0);
        titleBg.setBackgroundDrawable(this.titleBg);

        // Without a house tab, search is hidden and the agent name is shown instead. A name longer
        // than 4 characters keeps its first 4 and gets "..." added; for example, a 6-character
        // name becomes its first 4 characters plus "...". With no stored agent info, the text is
        // left unset.
        if (!PlatformMethodRouterUtil.hasHouseTab()) {
            searchTV.setVisibility(View.GONE);
            nameTV.setVisibility(View.VISIBLE);
            AgentInfoVo agentInfoVo = ConfigSpUtils.getAgentInfo();
            if (agentInfoVo != null) {
                String userName = agentInfoVo.name;
                if (userName.length() > 4) {
                    String userName1 = userName.substring(0, 4);
                    userName = userName1 + "...";
                }
                String name = String.format(LibConfig.getResources().getString(R.string.m_p_pl_title_name), userName);
                nameTV.setText(name);
            }
        } else {
            searchTV.setVisibility(View.VISIBLE);
            nameTV.setVisibility(View.GONE);
            searchTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlatformDigStatisticsManager.postSearchClicked();
                    PlatformBusUtil.startHouseSearchActivity(getPluginContext());
                }
            });
        }

        // The icon is hidden when no customer-service item is configured. On click, an empty
        // actionUrl only records the statistic. Otherwise source_page is set to the top page ID;
        // if building that URI throws, the error is uploaded and the unmodified URL is opened.
        final ConfigItemVo customerServiceVo = PlatformBusUtil.getCustomerServiceItem();
        if (customerServiceVo == null) {
            customerServiceIV.setVisibility(View.GONE);
        } else {
            customerServiceIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PlatformDigStatisticsManager.postCustomerServiceClick();

                    String url = customerServiceVo.actionUrl;
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    try {
                        Uri.Builder builder = Uri.parse(url).buildUpon();
                        builder.appendQueryParameter("source_page", PageIdUtil.getTopPageId());
                        url = builder.build().toString();
                    } catch (Exception e) {
                        CustomerErrorUtil.simpleUpload("initTitleBar", "AlliancePlugin/m_common/NewMainPageFragment", "", e);
                    }
                    SchemeAction.doUriAction(LibConfig.getContext(), url);
                }
            });
        }

        qrIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlatformDigStatisticsManager.postCaptureClicked();
                PlatformBusUtil.startCaptureActivity(getPluginContext(), false);
            }
        });
    }

    private void setupRvScrollListener(RecyclerView mRecyclerView) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // mMaxOffset is 50dp in pixels, and totalScrollY adds up every dy. The alpha rises
            // linearly between 0 and 255 and is clamped at both ends. For example, with mMaxOffset
            // = 150 and totalScrollY = 60, the alpha is 60*255/150 = 102, since integer division
            // truncates.
            private int mMaxOffset = UIUtils.dip2px(getPluginContext(), 50);
            private int totalScrollY;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalScrollY += dy;
                int currentAlpha;
                if (totalScrollY < 0) {
                    currentAlpha = 0;
                } else if (totalScrollY > mMaxOffset) {
                    currentAlpha = 255;
                } else {
                    currentAlpha = totalScrollY * 255 / mMaxOffset;
                }
                titleBg.setAlpha(currentAlpha);
            }
        });
    }

    @Override
    public MainCardPagePresenter createPresenter() {
        return new MainCardPagePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending init task so it cannot run after the view is gone. After the idle
        // handler has run, it has already been dropped from the queue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Looper.getMainLooper().getQueue().removeIdleHandler(mMainPageInitRunnable);
        } else {
            if (mMainPageInitRunnable != null) {
                MainThreadHandler.cancelRunnable(mMainPageInitRunnable);
            }
        }
    }

    @Override
    public void onLoadStateChange(CardListLoadState old, CardListLoadState newLoadState) {
        // Loading: an initial load shows the full-screen loader. A reload shows only the swipe
        // spinner if content is already on screen, and the full loader otherwise.
        if (newLoadState.getCurrentState() == ViewLoadState.State.LOADING_STATE) {
            if (newLoadState.getAction() == ViewLoadState.Action.INITLOAD) {
                mRootProgressLayout.showLoading();
            } else if (newLoadState.getAction() == ViewLoadState.Action.RELOAD) {
                if (mRootProgressLayout.isContent()) {
                    mSwipeRefreshLayout.setRefreshing(true);
                } else {
                    mRootProgressLayout.showLoading();
                }
            }
        } else if (newLoadState.getCurrentState() == ViewLoadState.State.LOADING_SUCCESS_STATE) {
            // Success: the spinner is left running when initial-load data came from cache, and
            // stopped in every other case. Content is then shown for all successes.
            if (newLoadState.getAction() == ViewLoadState.Action.INITLOAD) {
                if (!newLoadState.isLoadDataFromCache) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            } else if (newLoadState.getAction() == ViewLoadState.Action.RELOAD) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            mRootProgressLayout.showContent();
        } else if (newLoadState.getCurrentState() == ViewLoadState.State.LOADING_FAILED_STATE) {
            // Failure: cached initial-load failures change nothing. Otherwise, existing content
            // stays and only the spinner stops; with no content, the failed view with its retry
            // button appears.
            if (newLoadState.getAction() == ViewLoadState.Action.INITLOAD) {
                if (newLoadState.isLoadDataFromCache) {
                } else {
                    if (mRootProgressLayout.isContent()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        mRootProgressLayout.showFailed();
                    }
                }
            } else if (newLoadState.getAction() == ViewLoadState.Action.RELOAD) {
                if (mRootProgressLayout.isContent()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    mRootProgressLayout.showFailed();
                }
            }
        }
    }

    @Override
    public boolean rebuildViewWhenReload() {
        return true;
    }

    /**
     * Implements both IdleHandler and Runnable, so one object serves either scheduling path in
     * onResume. queueIdle returns false, which makes the MessageQueue drop it after one call.
     * mCardListPresenter comes from the base class.
     */
    private class MainPageInitRunnable implements MessageQueue.IdleHandler, Runnable {
        @Override
        public boolean queueIdle() {
            run();
            return false;
        }

        @Override
        public void run() {
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    mCardListPresenter.updatePersonDetail();
                }
            });
        }
    }

    /**
     * Paints the fill color from a top offset down to the bottom of its bounds. The offset is the
     * first item's height plus barH; for example, a 300px item with barH 48px gives top = 348.
     * Once top is positive it is never recomputed.
     */
    private class BgDrawable extends Drawable {
        private Context context;
        private int barH;
        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Zero means the offset has not been measured yet. While it is zero, draw fills the whole
         * bounds.
         */
        private int top;

        public BgDrawable(Context context, int color) {
            paint.setColor(color);
            this.context = context;
            barH = this.context.getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
        }

        @Override
        public void draw(Canvas canvas) {
            // getCallback() is the view this drawable is attached to. Measuring is done only when
            // that view is a RecyclerView.
            if (top <= 0 && getCallback() instanceof RecyclerView) {
                final RecyclerView recyclerView = (RecyclerView) getCallback();
                top = getTransparentHeight(recyclerView);
                if (top <= 0) {
                    // The first item is not laid out yet, so the listener retries once before the
                    // next draw and removes itself first. If there is still no item, it falls back
                    // to 61dp + barH. Returning false cancels that draw pass, so the frame is
                    // redrawn with the new top.
                    recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                            top = getTransparentHeight(recyclerView);
                            if (top <= 0) {
                                top = UIUtils.dip2px(getOuterFragment().getContext(), 61) + barH;
                            }
                            return false;
                        }
                    });
                }
            }
            canvas.drawRect(getBounds().left, top, getBounds().right, getBounds().bottom, paint);
        }

        private int getTransparentHeight(RecyclerView rv) {
            // The holder is null until adapter position 0 is bound and attached, and the method
            // then returns 0.
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(0);
            int t = 0;
            if (holder != null) {
                t = holder.itemView.getHeight() + barH;
            }
            return t;
        }

        /**
         * Alpha and color filters are ignored, and getOpacity always reports OPAQUE.
         */
        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }

        /**
         * Gives the pre-draw listener the outer fragment's context for the dp-to-pixel fallback.
         */
        final MainCardPageFragment getOuterFragment() {
            return MainCardPageFragment.this;
        }
    }
}
