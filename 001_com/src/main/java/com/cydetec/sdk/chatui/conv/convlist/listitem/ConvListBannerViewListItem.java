/*
 * Supplies a carousel banner row for the conversation list. The static onCreateViewHolder inflates
 * the banner layout into a BannerViewHolder, and onBindViewHolder fills its RecyclerPagerView with
 * a ConvListBannersAdapter built from the PartialUIConfigInfo items. Two pieces of state are
 * shared across binds: dataChanged, raised by setPartialUIConfigInfo and cleared after a full
 * bind, and isVisibleToUser, which gates autoplay. A bind with unchanged data and an existing
 * adapter only adjusts playback and refreshes; otherwise it builds a new adapter and resets to the
 * first page. Both autoplay and horizontal swiping need more than one item.
 */
package com.cydetec.sdk.chatui.conv.convlist.listitem;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.common.log.Logg;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.search.SearchContext;
import com.cydetec.sdk.chatui.conv.chat.topbar.view.FlyAnimator;
import com.cydetec.sdk.chatui.conv.chat.topbar.view.RecyclerPagerView;
import com.cydetec.sdk.chatui.conv.net.response.PartialUIConfigInfo;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.ConvBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ConvListBannerViewListItem implements IConvListItem {
    /**
     * Hot-patch redirect read by the PatchProxy.proxy calls below. When a call reports
     * isSupported, its result is returned and the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    protected PartialUIConfigInfo mPartialUIConfigInfo;
    /**
     * Set by setPartialUIConfigInfo and cleared only at the end of a full rebuild, so new data
     * forces a new adapter on the next bind.
     */
    protected boolean dataChanged;
    /**
     * Starts true. While it is false, binding stops autoplay instead of starting it.
     */
    protected boolean isVisibleToUser = true;
    private static final String TAG = "ConvListBannerViewListItem";

    public static RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 62889, new Class[]{LayoutInflater.class, ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = inflater.inflate(R.layout.chatui_conv_view_banner, parent, false);
        return new BannerViewHolder(view);
    }

    public PartialUIConfigInfo getPartialUIConfigInfo() {
        return mPartialUIConfigInfo;
    }

    /**
     * Only marks the data dirty. The carousel is rebuilt on the next onBindViewHolder, not here.
     */
    public void setPartialUIConfigInfo(PartialUIConfigInfo partialUIConfigInfo) {
        mPartialUIConfigInfo = partialUIConfigInfo;
        dataChanged = true;
    }

    /**
     * Takes effect on the next bind; this setter does not start or stop a running carousel.
     */
    public void setVisibleToUser(boolean visibleToUser) {
        isVisibleToUser = visibleToUser;
    }

    @Override
    public long getLatestMsgTime() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 62890, new Class[]{}, long.class);
        if (proxy.isSupported) {
            return (long) proxy.result;
        }
        // A banner row has no message time to report, so the call throws AssertionError unless a
        // patch handles it.
        throw new AssertionError("search view do not have msg time");
    }

    /**
     * The banner is not a conversation: it has no ConvBean, is never stuck to the top and never
     * counts as unread.
     */
    @Override
    public ConvBean getConvBean() {
        return null;
    }

    @Override
    public boolean isStickTop() {
        return false;
    }

    @Override
    public boolean hasUnReadMsg() {
        return false;
    }


    @Override
    public int getItemViewType() {
        // Fixed view type: every instance reports the same value.
        return 5;
    }

    @Override
    public void onBindViewHolder(Context activityContext, Context context, RecyclerView.ViewHolder viewHolder, int position, SearchContext searchContext) {
        if (PatchProxy.proxy(new Object[]{activityContext, context, viewHolder, new Integer(position), searchContext}, this, changeQuickRedirect, false, 62891, new Class[]{Context.class, Context.class, RecyclerView.ViewHolder.class, Integer.TYPE, SearchContext.class}, Void.TYPE).isSupported) {
            return;
        }
        BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
        // Fast path, taken when the data is unchanged and the holder already has an adapter. It
        // only adjusts playback and refreshes the existing adapter. For example, with 3 items
        // while visible playback starts; with 1 item, or after setVisibleToUser(false), it stops.
        if (!dataChanged && (bannerViewHolder.mBannersAdapter != null)) {
            if (mPartialUIConfigInfo == null || mPartialUIConfigInfo.items == null || mPartialUIConfigInfo.items.size() <= 1 || !isVisibleToUser) {
                bannerViewHolder.bannerView.stopPlay();
            } else {
                bannerViewHolder.bannerView.startPlay();
            }
            bannerViewHolder.mBannersAdapter.notifyDataSetChanged();
            return;
        }
        // Resets the pager's recorded maximum item height before the new pages are measured;
        // onPageSelection later raises the adapter's height from this value.
        bannerViewHolder.bannerView.setMaxItemHeight(0);
        // A fresh adapter starts with maxHeight 0 and an empty exposure list, so after a data
        // change every banner is reported as exposed again.
        bannerViewHolder.mBannersAdapter = new ConvListBannersAdapter();
        // With no config the adapter stays empty, and its bind logs and returns for every
        // position.
        if (mPartialUIConfigInfo != null) {
            bannerViewHolder.mBannersAdapter.setDatas(mPartialUIConfigInfo.items);
        }
        // The layout manager is installed only once per holder, and isInit keeps later rebuilds
        // from replacing it. Its overrides read mPartialUIConfigInfo at call time, so swipe
        // permission follows the current data.
        if (!bannerViewHolder.isInit) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean canScrollHorizontally() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 62893, new Class[]{}, boolean.class);
                    if (proxy.isSupported) {
                        return (boolean) proxy.result;
                    }
                    // Horizontal swipes are allowed only with two or more items; for example, a
                    // single banner cannot be dragged.
                    return !(mPartialUIConfigInfo == null || mPartialUIConfigInfo.items == null || mPartialUIConfigInfo.items.size() <= 1);
                }

                @Override
                public boolean canScrollVertically() {
                    // Vertical scrolling is disabled so the carousel never takes vertical drags.
                    return false;
                }

                @Override
                public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, state, new Integer(position)}, this, changeQuickRedirect, false, 62894, new Class[]{RecyclerView.class, RecyclerView.State.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Replaces the default scroller so programmatic page changes use a custom
                    // speed and alignment.
                    LinearSmoothScroller linearSmoothScroller =
                            new LinearSmoothScroller(recyclerView.getContext()) {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                    // 300 ms per inch: with a density of 400 dpi this gives 0.75
                                    // ms per pixel, so a 1080-pixel move takes about 810 ms.
                                    return 300f / displayMetrics.densityDpi;
                                }

                                // 重写该方法，达到使滑动的item能够起始对齐的目的
                                @Override
                                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                                    // Ignores snapPreference and always brings the view's start to
                                    // the box start; for example, a view starting at 500 in a box
                                    // starting at 0 gives -500.
                                    return boxStart - viewStart;
                                }
                            };
                    // 设置即将滑动的目标位置
                    linearSmoothScroller.setTargetPosition(position);
                    // 开始滑动
                    startSmoothScroll(linearSmoothScroller);
                }
            };
            bannerViewHolder.bannerView.setLayoutManager(linearLayoutManager);
            bannerViewHolder.isInit = true;
        }

        bannerViewHolder.bannerView.setAdapter(bannerViewHolder.mBannersAdapter);
        bannerViewHolder.bannerView.setInterval(2);
        // Jumps to the first page without animation, so a rebuilt carousel starts at the
        // beginning.
        bannerViewHolder.bannerView.setCurrentItem(0, false);

        // Same condition as the fast path: autoplay only with two or more items while visible.
        // With one item the carousel stays on page 0.
        if (mPartialUIConfigInfo != null && mPartialUIConfigInfo.items != null && mPartialUIConfigInfo.items.size() > 1 && isVisibleToUser) {
            bannerViewHolder.bannerView.startPlay();
        }

        // Cleared last, so later binds take the fast path until setPartialUIConfigInfo is called
        // again.
        dataChanged = false;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 62892, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Recycling only logs. The holder keeps its adapter and isInit, which the fast path and
        // the one-time layout manager setup rely on.
        Logg.d(TAG, "onViewRecycled...");
    }


    /**
     * Caches the carousel adapter and whether its layout manager is installed, so this state
     * survives across binds of the same holder.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public final View containView;
        public final RecyclerPagerView bannerView;
        public boolean isInit = false;
        public ConvListBannersAdapter mBannersAdapter;

        BannerViewHolder(View itemView) {
            super(itemView);

            containView = ViewHelper.findView(itemView, R.id.rl_banner_contain);
            bannerView = ViewHelper.findView(itemView, R.id.items_rv);
            bannerView.setItemAnimator(new FlyAnimator());
            // On each page selection, the pager's largest measured item height is pushed into the
            // adapter if it exceeds the adapter's value, and bindView then gives later pages that
            // height. For example, pages measuring 200 and then 260 leave maxHeight at 260.
            // mBannersAdapter is read from the holder at call time.
            bannerView.setOnPageChangeListener(new RecyclerPagerView.OnPageChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPageSelection(int position) {
                    if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 62895, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    int maxItemHeight = bannerView.getMaxItemHeight();
                    if (maxItemHeight > mBannersAdapter.getMaxHeight()) {
                        mBannersAdapter.setMaxHeight(maxItemHeight);
                    }
                }
            });
        }
    }
}
