/*
 * Presents the main tab as a card list: the base list presenter loads a MainpageConfigVo from
 * cache or the network, and setupCardInfoList turns it into a top-five function card, a
 * selected-function card and, for network data only, feed cards. The two function cards are kept
 * in fields so that event-bus handlers can change their item lists in place and ask mCardListView
 * to redraw them. cacheData and fetchDataFromCache use the same preference store, so what one
 * saves the other returns. Every method first asks PatchProxy whether changeQuickRedirect supplies
 * a replacement; if so it returns that result and skips its own body.
 */
package com.cydetec.link.platform.main.tab_fragments;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.cydetec.alliance.common.card.CardInfo;
import com.cydetec.alliance.common.card.GlobalCardInfoFactory;
import com.cydetec.alliance.common.cardpage.CardListPresenter;
import com.cydetec.alliance.common.cardpage.DeliveryCardList;
import com.cydetec.alliance.common.event.ConfigUpdateEvent;
import com.cydetec.alliance.common.model.ConfigItemVo;
import com.cydetec.alliance.common.model.FeedCardsVo;
import com.cydetec.alliance.common.model.MainpageConfigVo;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.common.storage.MainPageConfigSPUtil;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.rxcompat.SimpleSubscriber;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.bus.PlatformBusUtil;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.SelectedFunCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.TopFiveFunCardInfo;
import com.cydetec.link.platform.main.event.NewClickEvent;
import com.cydetec.link.platform.main.event.TreasureChangePositionEvent;
import com.cydetec.link.platform.utils.PlatformSpInfoUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.schedulers.Schedulers;

public class MainCardPagePresenter extends CardListPresenter<MainpageConfigVo> {

    /**
     * Checked at the start of every method; when PatchProxy reports it as supported, the method's
     * body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Used only by updatePersonDetail; getPageDataHttpCall creates its own service instance.
     */
    private MainApi mMainApi;
    /**
     * Stays null until setupCardInfoList runs, which is why each event handler checks it before
     * use.
     */
    private TopFiveFunCardInfo mTopFiveFunCardInfo;
    private SelectedFunCardInfo mSelectedFunCardInfo;
    /**
     * Title of the "all" entry that getConfigAll searches for in the selected items.
     */
    private static final String TITLE_ALL = "全部";

    public MainCardPagePresenter(MainCardPageFragment pageView) {
        super(pageView);
        mMainApi = ServiceGenerator.createService(MainApi.class);
    }

    @Override
    public void setupCardInfoList(MainpageConfigVo data, DeliveryCardList cardList, LoadMeta loadMeta) {
        if (PatchProxy.proxy(new Object[]{data, cardList, loadMeta}, this, changeQuickRedirect, false, 11812, new Class[]{MainpageConfigVo.class, DeliveryCardList.class, LoadMeta.class}, Void.TYPE).isSupported) {
            return;
        }
        // The lists are read from data.box here, while updateTreasureBox later uses the
        // no-argument getters.
        List<ConfigItemVo> topFiveItems = PlatformBusUtil.getTopFiveItems(data.box);
        List<ConfigItemVo> selectedItems = PlatformBusUtil.getSelectedItems(data.box);
        List<FeedCardsVo> feedCards = PlatformBusUtil.getFeedCard(data);

        mTopFiveFunCardInfo = new TopFiveFunCardInfo();
        mTopFiveFunCardInfo.mTopFiveItems = topFiveItems;
        cardList.addCardInfo(mTopFiveFunCardInfo);

        mSelectedFunCardInfo = new SelectedFunCardInfo();
        mSelectedFunCardInfo.mSelectedItems = selectedItems;
        cardList.addCardInfo(mSelectedFunCardInfo);

        // Feed cards are built only from network data, so a page drawn from cache shows just the
        // two function cards until the network result arrives.
        if (!loadMeta.isLoadFromCache()) {
            // 若非缓存则添加资讯卡片
            for (FeedCardsVo cardVo : feedCards) {
                CardInfo cardInfo = GlobalCardInfoFactory.getInstance().genCardInfo(cardVo.type, cardVo);
                // The factory returns null for a type it cannot build, and that feed entry is
                // dropped.
                if (cardInfo != null) {
                    cardList.addCardInfo(cardInfo);
                }
            }
        }
    }

    @Override
    public void cacheData(MainpageConfigVo data, LoadMeta loadMeta) {
        if (PatchProxy.proxy(new Object[]{data, loadMeta}, this, changeQuickRedirect, false, 11813, new Class[]{MainpageConfigVo.class, LoadMeta.class}, Void.TYPE).isSupported) {
            return;
        }
        // Base caching runs first, then the config is also written to MainPageConfigSPUtil, which
        // fetchDataFromCache reads back.
        super.cacheData(data, loadMeta);
        MainPageConfigSPUtil.getInstance().saveMainPageConfig(data);
    }

    @Override
    public MainpageConfigVo fetchDataFromCache() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11814, new Class[0], MainpageConfigVo.class);
        if (result.isSupported) {
            return (MainpageConfigVo) result.result;
        }
        return MainPageConfigSPUtil.getMainPageConfigVo();
    }

    @Override
    public HttpCall<Result<MainpageConfigVo>> getPageDataHttpCall() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11815, new Class[0], HttpCall.class);
        if (result.isSupported) {
            return (HttpCall) result.result;
        }
        MainApi mainApi = ServiceGenerator.createService(MainApi.class);
        return mainApi.getMainPageResourceConfig();
    }

    /**
     * Refreshes the stored agent info at most about once a day, and only when a user id is known.
     */
    public void updatePersonDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11816, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AgentInfoVo agentInfo = ConfigSpUtils.getAgentInfo();
        String userId = null;
        if (agentInfo != null) {
            userId = agentInfo.id;
        }
        long currTime = System.currentTimeMillis();
        long beforeTime = PlatformSpInfoUtils.getUpdateAgentInfoTime();
        // DAY_IN_MILLIS is 86,400,000 ms, so if the last refresh was 23 hours ago nothing is sent;
        // after 25 hours the request goes out.
        if (currTime - beforeTime > DateUtils.DAY_IN_MILLIS && !TextUtils.isEmpty(userId)) {
            mMainApi.getDetail(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SimpleSubscriber<Result<AgentInfoVo>>() {
                        @Override
                        public void onNext(Result<AgentInfoVo> agentInfoVoResult) {
                            if (PatchProxy.proxy(new Object[]{agentInfoVoResult}, this, changeQuickRedirect, false, 11822, new Class[]{Result.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (agentInfoVoResult != null && agentInfoVoResult.data != null) {
                                ConfigSpUtils.saveAgentInfoVo(agentInfoVoResult.data);
                                // The timestamp is written only after a response with data, so a
                                // failed or empty response lets the next call try again instead of
                                // waiting a day.
                                PlatformSpInfoUtils.setUpdateAgentInfoTime(System.currentTimeMillis());
                            }
                        }
                    });
        }
    }

    /**
     * 监听更新后的配置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateConfig(ConfigUpdateEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11817, new Class[]{ConfigUpdateEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        updateTreasureBox();
    }

    /**
     * 更新百宝箱卡片
     */
    private void updateTreasureBox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mTopFiveFunCardInfo != null) {
            mTopFiveFunCardInfo.mTopFiveItems = PlatformBusUtil.getTopFiveItems();
            if (mTopFiveFunCardInfo.mTopFiveItems != null) {
                mCardListView.updateCard(mTopFiveFunCardInfo);
            }
        }

        if (mSelectedFunCardInfo != null) {
            mSelectedFunCardInfo.mSelectedItems = PlatformBusUtil.getSelectedItems();
            if (mSelectedFunCardInfo.mSelectedItems != null) {
                mCardListView.updateCard(mSelectedFunCardInfo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewClick(NewClickEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11819, new Class[]{NewClickEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears the new flag on the first item whose code equals the clicked one; top-five items
        // are searched first and the method returns after one match, so a code that is in both
        // lists is cleared only in the top-five card.
        if (mTopFiveFunCardInfo != null && mTopFiveFunCardInfo.mTopFiveItems != null) {
            for (ConfigItemVo itemVo: mTopFiveFunCardInfo.mTopFiveItems) {
                if (event.item.code.equals(itemVo.code)) {
                    itemVo.isNew = 0;
                    mCardListView.updateCard(mTopFiveFunCardInfo);
                    return;
                }
            }

        }

        if (mSelectedFunCardInfo != null && mSelectedFunCardInfo.mSelectedItems != null) {
            List<ConfigItemVo> configItemVoList = mSelectedFunCardInfo.mSelectedItems;
            for (ConfigItemVo itemVo: configItemVoList) {
                if (event.item.code.equals(itemVo.code)) {
                    itemVo.isNew = 0;
                    mCardListView.updateCard(mSelectedFunCardInfo);
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTreasurePositionChanged(TreasureChangePositionEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11820, new Class[]{TreasureChangePositionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rebuilds the whole treasure box in display order: top-five items, then selected items,
        // then the "all" entry at the end.
        List<ConfigItemVo> treasureBox = new ArrayList<>();
        treasureBox.addAll(event.topFiveItems);
        treasureBox.addAll(event.selectedItems);
        // Must run before updateTreasureBox, because getConfigAll reads the selected card's
        // current list, which updateTreasureBox then replaces.
        ConfigItemVo configAll = getConfigAll();
        if (configAll != null)
            treasureBox.add(configAll);

        // The new box is stored first, so the getters called in updateTreasureBox return the
        // reordered lists.
        PlatformBusUtil.setTreasureBox(treasureBox);
        updateTreasureBox();
    }

    /**
     * Returns the last selected item titled TITLE_ALL, searching from the end, or null when the
     * list is empty or has no such item.
     */
    private ConfigItemVo getConfigAll() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11821, new Class[0], ConfigItemVo.class);
        if (result.isSupported) {
            return (ConfigItemVo) result.result;
        }
        List<ConfigItemVo> selectedItem = mSelectedFunCardInfo.mSelectedItems;
        if (!CollectionUtil.isEmpty(selectedItem)){
            for (int i = selectedItem.size() - 1; i >= 0; i--) {
                if (selectedItem.get(i).title.equals(TITLE_ALL)) {
                    return selectedItem.get(i);
                }
            }
        }
        return null;
    }
}
