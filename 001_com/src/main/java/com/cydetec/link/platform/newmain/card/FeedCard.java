/*
 * Shows a tabbed feed card: a tab indicator bound to a ViewPager whose pages are vertical
 * ChildRecyclerViews, one per tag type. setupItemView builds the tabs and page lists once, guarded
 * by isAdaptered. After that, setupCard fills the page at cardInfo.position with models built from
 * the feed items, either replacing or appending them according to isFirstLoad. Scrolling a page to
 * its end posts a FeedCardLoadMoreEvent carrying the current tab index. mCurrentPosition, updated
 * on page selection, picks the page that exposure and lifecycle calls act on. setupItemView must
 * run before setupCard, because setupCard returns early while mChildRecyclerViews is null.
 */
package com.cydetec.link.platform.newmain.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydetec.alliance.common.util.PluginEventBusUtil;
import com.cydetec.alliance.common.util.UIUtils;
import com.cydetec.alliance.common.view.ScrollViewPager;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.main.model.GuestsContent;
import com.cydetec.link.platform.newmain.adapter.TabFeedAdapter;
import com.cydetec.link.platform.newmain.card.cardinfo.FeedCardInfo;
import com.cydetec.link.platform.newmain.decoration.LineItemDecoration;
import com.cydetec.link.platform.newmain.entity.FeedItem;
import com.cydetec.link.platform.newmain.event.FeedCardLoadMoreEvent;
import com.cydetec.link.platform.newmain.manager.VodPlayerManager;
import com.cydetec.link.platform.newmain.model.BannerFeedModel;
import com.cydetec.link.platform.newmain.model.CommonFeedModel;
import com.cydetec.link.platform.newmain.model.CustomerOnCodeModel;
import com.cydetec.link.platform.newmain.model.EarlyFlightModel;
import com.cydetec.link.platform.newmain.model.FeedModel;
import com.cydetec.link.platform.newmain.model.VideoFeedModel;
import com.cydetec.link.platform.newmain.widget.TabTextView;
import com.cydetec.recyclerview.ChildRecyclerView;
import com.cydetec.recyclerview.NewLoadMoreRecyclerView;
import com.cydetec.recyclerview.adapter.CommonAdapter;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.cydetec.recyclerview.hook.ClickHookView;
import com.cydetec.recyclerview.model.CommonLoadMoreModel;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zeus.ui.indicator.IZeusTab;
import com.zeus.ui.indicator.IZeusTabIndicator;
import com.zeus.ui.indicator.ZeusCommonNavigator;
import com.zeus.ui.indicator.ZeusIndicator;
import com.zeus.ui.indicator.ZeusIndicatorHeleper;
import com.zeus.ui.indicator.adapter.ZeusIndicatorAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedCard extends SimpleVHCard<FeedCardInfo> {
    /**
     * Read by every PatchProxy.proxy call in this class; when the installed redirect reports a
     * call as supported, the method returns the redirect's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Told the tab index and its page list once for page 0 during setup, and again on each later
     * page selection.
     */
    private OnPageSelectListener mOnPageSelectListener;
    /**
     * Set once the tabs and pages exist, so later setupItemView calls on this card skip rebuilding
     * and only delegate to the superclass.
     */
    private boolean isAdaptered = false;
    /**
     * One list per tag type, in tab order; null until setupItemView builds it, which turns most
     * methods here into no-ops.
     */
    private List<ChildRecyclerView> mChildRecyclerViews;
    /**
     * Index of the selected tab; it starts at 0, so page 0 counts as current before any selection
     * event arrives.
     */
    private int mCurrentPosition;

    @Override
    public void dispatchExpose(boolean expose, FeedCardInfo cardInfo) {
        if (PatchProxy.proxy(new Object[]{new Byte(expose ? (byte) 1 : (byte) 0), cardInfo}, this, changeQuickRedirect, false, 51711, new Class[]{Boolean.TYPE, FeedCardInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        ChildRecyclerView childRecyclerViewByPosition = getChildRecyclerViewByPosition(this.mCurrentPosition);
        if (childRecyclerViewByPosition == null) {
            return;
        }
        RecyclerView.Adapter adapter = childRecyclerViewByPosition.getAdapter();
        if (!(adapter instanceof CommonAdapter)) {
            return;
        }
        for (OrdinaryAdapter.AbstractModel<?> next : ((CommonAdapter) adapter).getModels()) {
            if (next instanceof CustomerOnCodeModel) {
                ((CustomerOnCodeModel) next).expoItems(expose);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.model_feed_card_layout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 51713, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        ChildRecyclerView childRecyclerViewByPosition = getChildRecyclerViewByPosition(this.mCurrentPosition);
        if (childRecyclerViewByPosition == null) {
            return;
        }
        RecyclerView.Adapter adapter = childRecyclerViewByPosition.getAdapter();
        if (!(adapter instanceof CommonAdapter)) {
            return;
        }
        CommonAdapter commonAdapter = (CommonAdapter) adapter;
        for (OrdinaryAdapter.AbstractModel<?> abstractModel : commonAdapter.getModels()) {
            if (abstractModel instanceof CustomerOnCodeModel) {
                ((CustomerOnCodeModel) abstractModel).onPageLifecycleChange(hidden);
            }
            if (abstractModel instanceof FeedModel) {
                // The holder stays null when the model has no adapter index or its row is not laid
                // out at the moment, so FeedModel.onResume and onPause receive a null holder in
                // that case.
                OrdinaryAdapter.ViewHolderWrapper viewHolderWrapper = null;
                int indexOfModel = commonAdapter.indexOfModel(abstractModel);
                if (indexOfModel > -1) {
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition = childRecyclerViewByPosition.findViewHolderForAdapterPosition(indexOfModel);
                    if (findViewHolderForAdapterPosition instanceof OrdinaryAdapter.ViewHolderWrapper) {
                        viewHolderWrapper = (OrdinaryAdapter.ViewHolderWrapper) findViewHolderForAdapterPosition;
                    }
                }
                if (!hidden) {
                    ((FeedModel) abstractModel).onResume(viewHolderWrapper);
                } else {
                    ((FeedModel) abstractModel).onPause(viewHolderWrapper);
                }
            }
        }
    }

    @Override
    public void onPageLifecycleChange(LifecycleOwner owner, Lifecycle.Event event) {
        if (PatchProxy.proxy(new Object[]{owner, event}, this, changeQuickRedirect, false, 51712, new Class[]{LifecycleOwner.class, Lifecycle.Event.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            onHiddenChanged(true);
        } else if (event == Lifecycle.Event.ON_RESUME) {
            onHiddenChanged(false);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            VodPlayerManager.clear();
        }
    }

    /**
     * Pauses exposure on every page, not only the current one, then hides the current page's
     * models.
     */
    public void onPauseExposure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51707, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mChildRecyclerViews != null) {
            for (int i = 0; i < this.mChildRecyclerViews.size(); i++) {
                this.mChildRecyclerViews.get(i).onPauseExposure();
            }
        }
        onHiddenChanged(true);
    }

    /**
     * Unlike the pause path, resumes exposure only on the current page, and only when
     * mCurrentPosition is inside the list, before showing its models.
     */
    public void onResumeExposure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51708, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mChildRecyclerViews != null && this.mCurrentPosition >= 0 && this.mChildRecyclerViews.size() > this.mCurrentPosition) {
            this.mChildRecyclerViews.get(this.mCurrentPosition).onResumeExposure();
        }
        onHiddenChanged(false);
    }

    public void setOnPageSelectListener(OnPageSelectListener onPageSelectListener) {
        this.mOnPageSelectListener = onPageSelectListener;
    }

    @Override
    public void setupCard(CardViewHolder cardViewHolder, FeedCardInfo feedCardInfo) {
        if (PatchProxy.proxy(new Object[]{cardViewHolder, feedCardInfo}, this, changeQuickRedirect, false, 51710, new Class[]{CardViewHolder.class, FeedCardInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing happens without feed data, before setupItemView has built the pages, or when
        // position is at or past the page count.
        if (feedCardInfo == null || feedCardInfo.feedData == null || this.mChildRecyclerViews == null || this.mChildRecyclerViews.size() <= feedCardInfo.position) {
            return;
        }
        // All videos are paused and the player registry is cleared before any models are replaced
        // or appended.
        VodPlayerManager.pauseAll();
        VodPlayerManager.clear();
        ChildRecyclerView childRecyclerView = this.mChildRecyclerViews.get(feedCardInfo.position);
        // A failed load only switches the footer to its failed state; the models already in the
        // page stay in place.
        if (!feedCardInfo.isLoadSuccess) {
            childRecyclerView.loadMoreFailed();
            return;
        }
        childRecyclerView.loadMoreComplete();
        // The adapter is created on the first successful load for a page, and the load-more footer
        // model is attached only at that moment.
        CommonAdapter commonAdapter = childRecyclerView.getAdapter() == null ? createAdapter() : (CommonAdapter) childRecyclerView.getAdapter();
        if (childRecyclerView.getAdapter() == null) {
            childRecyclerView.setAdapter(commonAdapter);
            commonAdapter.setLoadMoreModel(new CommonLoadMoreModel());
        }
        ArrayList arrayList = new ArrayList();
        // Items whose standardType createFeedModel does not map, or that return null, are dropped
        // from the batch.
        if (CollectionUtil.isNotEmpty(feedCardInfo.feedData.creativeDetailList)) {
            List<FeedItem> list = feedCardInfo.feedData.creativeDetailList;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                FeedItem feedItem = list.get(i);
                OrdinaryAdapter.AbstractModel<?> createFeedModel = createFeedModel(feedItem);
                if (createFeedModel != null) {
                    arrayList.add(createFeedModel);
                }
            }
        }
        // customOnCodeSequence is 1-based; append when it lies past the end of the list
        if (isCustomOnCodeShow(feedCardInfo.feedData.customOnCode)) {
            // Worked example: with 5 models, a sequence of 3 inserts at index 2, a sequence of 0
            // or less clamps to index 0, and a sequence of 6 or more appends at the end.
            if (feedCardInfo.feedData.customOnCodeSequence - 1 >= arrayList.size()) {
                arrayList.add(new CustomerOnCodeModel(feedCardInfo.feedData.customOnCode));
            } else {
                arrayList.add(Math.max(0, feedCardInfo.feedData.customOnCodeSequence - 1), new CustomerOnCodeModel(feedCardInfo.feedData.customOnCode));
            }
        }
        // An empty batch leaves the adapter as it was, even on a first load, so the earlier models
        // remain visible.
        if (!arrayList.isEmpty()) {
            if (feedCardInfo.isFirstLoad) {
                commonAdapter.replace(arrayList);
            } else {
                commonAdapter.addModels(arrayList);
            }
        }
        // Load-more stays enabled while feedData.more is true; otherwise it is switched off and
        // the end footer is shown.
        if (feedCardInfo.feedData == null || feedCardInfo.feedData.more) {
            return;
        }
        childRecyclerView.setNeedLoadMore(false);
        childRecyclerView.loadMoreEnd();
    }

    @Override
    public void setupItemView(Context context, CardViewHolder cardViewHolder, final FeedCardInfo cardInfo, int i) {
        if (PatchProxy.proxy(new Object[]{context, cardViewHolder, cardInfo, new Integer(i)}, this, changeQuickRedirect, false, 51709, new Class[]{Context.class, CardViewHolder.class, FeedCardInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With a null holder or missing tag types, or once this card has already been built, only
        // the superclass setup runs. The tabs therefore reflect the first valid cardInfo seen by
        // this instance.
        if (cardViewHolder == null || !isValidCardInfo(cardInfo) || this.isAdaptered) {
            super.setupItemView(context, cardViewHolder, cardInfo, i);
            return;
        }
        this.isAdaptered = true;
        final ZeusIndicator zeusIndicator = (ZeusIndicator) cardViewHolder.findViewById(R.id.indicator);
        final ScrollViewPager scrollViewPager = (ScrollViewPager) cardViewHolder.findViewById(R.id.scroll_view_pager);
        ZeusCommonNavigator zeusCommonNavigator = new ZeusCommonNavigator(zeusIndicator.getContext());
        zeusCommonNavigator.setIndicatorToFront(true);
        // The adapter captures this cardInfo, so the tab count and the tab names are read from it
        // on every later call.
        zeusCommonNavigator.setAdapter(new ZeusIndicatorAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getCount() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51721, new Class[0], Integer.TYPE);
                if (proxy.isSupported) {
                    return ((Integer) proxy.result).intValue();
                }
                // Zero tabs are reported when the tag type data is missing.
                if (cardInfo.feedTagTypes == null || cardInfo.feedTagTypes.tagTypes == null) {
                    return 0;
                }
                return cardInfo.feedTagTypes.tagTypes.size();
            }

            @Override
            public IZeusTabIndicator getIndicator() {
                return null;
            }

            @Override
            public IZeusTab getTab(final int position) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 51722, new Class[]{Integer.TYPE}, IZeusTab.class);
                if (proxy.isSupported) {
                    return (IZeusTab) proxy.result;
                }
                TabTextView tabTextView = new TabTextView(zeusIndicator.getContext());
                tabTextView.setText(cardInfo.feedTagTypes.tagTypes.get(position).tagTypeName);
                // 16 is Gravity.CENTER_VERTICAL.
                tabTextView.setGravity(16);
                tabTextView.setTextColor(UIUtils.getColor(R.color.color_333333));
                tabTextView.setTextSize(18.0f);
                tabTextView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        // When AnalyticsEventsBridge.onViewClick returns 1, the click stops there;
                        // otherwise the pager switches to this tab's page.
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 51723, new Class[]{View.class}, Void.TYPE).isSupported || 1 == AnalyticsEventsBridge.onViewClick(view, this)) {
                            return;
                        }
                        scrollViewPager.setCurrentItem(position);
                    }
                });
                return tabTextView;
            }
        });
        zeusIndicator.setNavigator(zeusCommonNavigator);
        ZeusIndicatorHeleper.bind(scrollViewPager, zeusCommonNavigator);
        this.mChildRecyclerViews = new ArrayList();
        // One page per tag type, so a page index always equals its tab index.
        for (int index = 0; index < cardInfo.feedTagTypes.tagTypes.size(); index++) {
            this.mChildRecyclerViews.add(createChildRecyclerView(context));
        }
        TabFeedAdapter createTabAdapter = createTabAdapter(this.mChildRecyclerViews);
        // ViewPager does not call onPageSelected for its initial page, so the listener is told
        // about page 0 here.
        if (this.mOnPageSelectListener != null) {
            this.mOnPageSelectListener.onPageSelected(0, getChildRecyclerViewByPosition(0));
        }
        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 51724, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Both the card and cardInfo keep the index, so load-more events and the next
                // setupCard call target the selected page.
                FeedCard.this.mCurrentPosition = position;
                cardInfo.position = position;
                if (FeedCard.this.mOnPageSelectListener != null) {
                    FeedCard.this.mOnPageSelectListener.onPageSelected(position, FeedCard.this.getChildRecyclerViewByPosition(position));
                }
            }
        });
        scrollViewPager.setEnableScroll(true);
        // The offscreen limit equals the page count, so every page stays attached and keeps its
        // models and scroll position when tabs switch.
        scrollViewPager.setOffscreenPageLimit(createTabAdapter.getCount());
        scrollViewPager.setAdapter(createTabAdapter);
        super.setupItemView(context, cardViewHolder, cardInfo, i);
    }

    /**
     * Valid only when the tag type list exists; an empty list still passes and yields zero pages.
     */
    private boolean isValidCardInfo(FeedCardInfo feedCardInfo) {
        return (feedCardInfo == null || feedCardInfo.feedTagTypes == null || feedCardInfo.feedTagTypes.tagTypes == null) ? false : true;
    }

    /**
     * Builds the adapter for one page with two click hooks. The second hook names the play,
     * full-screen and rate views and the whole row as its views.
     */
    private CommonAdapter createAdapter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51715, new Class[0], CommonAdapter.class);
        if (proxy.isSupported) {
            return (CommonAdapter) proxy.result;
        }
        CommonAdapter commonAdapter = new CommonAdapter();
        commonAdapter.addHook(new ClickHookView<OrdinaryAdapter.ViewHolderWrapper>(OrdinaryAdapter.ViewHolderWrapper.class) {
        });
        commonAdapter.addHook(new ClickHookView<OrdinaryAdapter.ViewHolderWrapper>(OrdinaryAdapter.ViewHolderWrapper.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public List<? extends View> onBindArrays(OrdinaryAdapter.ViewHolderWrapper viewHolderWrapper) {
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{viewHolderWrapper}, this, changeQuickRedirect, false, 51725, new Class[]{OrdinaryAdapter.ViewHolderWrapper.class}, List.class);
                return proxy2.isSupported ? (List) proxy2.result : Arrays.asList(viewHolderWrapper.findViewById(R.id.img_play), viewHolderWrapper.findViewById(R.id.img_to_full_screen), viewHolderWrapper.findViewById(R.id.img_video_rate), viewHolderWrapper.itemView);
            }
        });
        return commonAdapter;
    }

    private TabFeedAdapter createTabAdapter(List<ChildRecyclerView> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 51719, new Class[]{List.class}, TabFeedAdapter.class);
        return proxy.isSupported ? (TabFeedAdapter) proxy.result : new TabFeedAdapter(list);
    }

    /**
     * Creates one page list with load-more on, no item animator and a line divider between rows.
     */
    private ChildRecyclerView createChildRecyclerView(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 51720, new Class[]{Context.class}, ChildRecyclerView.class);
        if (proxy.isSupported) {
            return (ChildRecyclerView) proxy.result;
        }
        ChildRecyclerView childRecyclerView = new ChildRecyclerView(context);
        childRecyclerView.setNeedLoadMore(true);
        childRecyclerView.setItemAnimator(null);
        // 2 is View.OVER_SCROLL_NEVER.
        childRecyclerView.setOverScrollMode(2);
        childRecyclerView.setFocusableInTouchMode(false);
        childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        childRecyclerView.addItemDecoration(new LineItemDecoration(UIUtils.getPixel(0.5f)));
        childRecyclerView.setLoadMoreListener(new NewLoadMoreRecyclerView.OnLoadMoreListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Posts mCurrentPosition read when load-more fires, not this list's own index, so the
            // event names the selected tab.
            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51726, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                FeedCardLoadMoreEvent feedCardLoadMoreEvent = new FeedCardLoadMoreEvent();
                feedCardLoadMoreEvent.position = FeedCard.this.mCurrentPosition;
                PluginEventBusUtil.post(feedCardLoadMoreEvent);
            }
        });
        return childRecyclerView;
    }

    /**
     * Returns null while the pages are unbuilt or when i is at or past the page count.
     */
    private ChildRecyclerView getChildRecyclerViewByPosition(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 51714, new Class[]{Integer.TYPE}, ChildRecyclerView.class);
        if (proxy.isSupported) {
            return (ChildRecyclerView) proxy.result;
        }
        if (this.mChildRecyclerViews == null || this.mChildRecyclerViews.size() <= i) {
            return null;
        }
        return this.mChildRecyclerViews.get(i);
    }

    /**
     * True only when guestsContent carries a recommend entry with a non-empty tagList.
     */
    private boolean isCustomOnCodeShow(GuestsContent guestsContent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{guestsContent}, this, changeQuickRedirect, false, 51716, new Class[]{GuestsContent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (guestsContent == null || guestsContent.recommend == null || !CollectionUtil.isNotEmpty(guestsContent.recommend.tagList)) {
            return false;
        }
        return true;
    }

    /**
     * True when the picture list is empty or every entry has an empty pic; for example, entries
     * with pics "" and "a.jpg" give false. The loop checks every entry even after it finds one
     * with a picture.
     */
    private boolean isBannerPicEmpty(FeedItem feedItem) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{feedItem}, this, changeQuickRedirect, false, 51718, new Class[]{FeedItem.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (CollectionUtil.isEmpty(feedItem.bannerPicUrlArray)) {
            return true;
        }
        boolean empty = true;
        for (int i = 0; i < feedItem.bannerPicUrlArray.size(); i++) {
            if (!TextUtils.isEmpty(feedItem.bannerPicUrlArray.get(i).pic)) {
                empty = false;
            }
        }
        return empty;
    }

    /**
     * Maps standardType to a model: 1 gives EarlyFlightModel, 2 gives BannerFeedModel when some
     * picture exists, 3 or 4 give CommonFeedModel, and 5 gives VideoFeedModel. A type 2 item
     * without pictures falls through to the later checks and ends with null, like any unknown
     * type.
     */
    final OrdinaryAdapter.AbstractModel<?> createFeedModel(FeedItem feedItem) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{feedItem}, this, changeQuickRedirect, false, 51717, new Class[]{FeedItem.class}, OrdinaryAdapter.AbstractModel.class);
        if (proxy.isSupported) {
            return (OrdinaryAdapter.AbstractModel) proxy.result;
        }
        if (feedItem.standardType == 1) {
            return new EarlyFlightModel(feedItem);
        }
        if (feedItem.standardType == 2 && !isBannerPicEmpty(feedItem)) {
            return new BannerFeedModel(feedItem);
        }
        if (feedItem.standardType != 3 && feedItem.standardType != 4) {
            if (feedItem.standardType == 5) {
                return new VideoFeedModel(feedItem);
            }
            return null;
        }
        return new CommonFeedModel(feedItem);
    }

    /**
     * Callback for tab selection, receiving the tab index and that tab's page list, or null if
     * none.
     */
    public interface OnPageSelectListener {
        void onPageSelected(int i, ChildRecyclerView childRecyclerView);
    }
}
