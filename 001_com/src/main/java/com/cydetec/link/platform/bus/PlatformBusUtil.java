package com.cydetec.link.platform.bus;

import android.content.Context;

import com.cydetec.alliance.common.model.ConfigItemVo;
import com.cydetec.alliance.common.model.FeedCardsVo;
import com.cydetec.alliance.common.model.MainpageConfigVo;
import com.cydetec.alliance.common.storage.MainPageConfigSPUtil;
import com.cydetec.router2.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's data from the saved main page config, and the pages of other modules it opens
 * (through the router).
 */
public class PlatformBusUtil {
    /** How many function buttons sit in the top row of the treasure box. */
    private static final int TOP_FIVE = 5;
    private static final String URI_HOUSE_SEARCH = "lianjiaalliance://house/search";
    private static final String URI_CAPTURE = "lianjiaalliance://qrcode/capture";
    private static final String URI_BOOK_SHOW_DETAIL = "lianjiaalliance://customer/bookshow/detail";
    private static final String URI_WEB = "lianjiaalliance://web/compaign";
    private static final String URI_TENANT_HOME = "lianjiaalliance://customer/tenant/home";
    private static final String URI_TENANT_DEMAND_DETAIL = "lianjiaalliance://customer/tenant/demand/detail";

    public static List<ConfigItemVo> getTopFiveItems() {
        return getTopFiveItems(MainPageConfigSPUtil.getMainPageConfigVo().box);
    }

    /** The first five buttons of the box. */
    public static List<ConfigItemVo> getTopFiveItems(List<ConfigItemVo> box) {
        List<ConfigItemVo> items = new ArrayList<>();
        if (box != null) {
            items.addAll(box.subList(0, Math.min(TOP_FIVE, box.size())));
        }
        return items;
    }

    public static List<ConfigItemVo> getSelectedItems() {
        return getSelectedItems(MainPageConfigSPUtil.getMainPageConfigVo().box);
    }

    /** The buttons of the box after the first five. */
    public static List<ConfigItemVo> getSelectedItems(List<ConfigItemVo> box) {
        List<ConfigItemVo> items = new ArrayList<>();
        if (box != null && box.size() > TOP_FIVE) {
            items.addAll(box.subList(TOP_FIVE, box.size()));
        }
        return items;
    }

    /** Saves the box in the user's order. */
    public static void setTreasureBox(List<ConfigItemVo> box) {
        MainpageConfigVo config = MainPageConfigSPUtil.getMainPageConfigVo();
        config.box = box;
        MainPageConfigSPUtil.getInstance().saveMainPageConfig(config);
    }

    public static List<FeedCardsVo> getFeedCard() {
        return getFeedCard(MainPageConfigSPUtil.getMainPageConfigVo());
    }

    /** The feed cards of the config, never null. */
    public static List<FeedCardsVo> getFeedCard(MainpageConfigVo config) {
        return config == null || config.feedCards == null ? new ArrayList<FeedCardsVo>() : config.feedCards;
    }

    public static ConfigItemVo getCustomerServiceItem() {
        return MainPageConfigSPUtil.getMainPageConfigVo().customerService;
    }

    public static void startHouseSearchActivity(Context context) {
        Router.create(URI_HOUSE_SEARCH).navigate(context);
    }

    public static void startCaptureActivity(Context context, boolean needResult) {
        Router.create(URI_CAPTURE).with("needResult", needResult).navigate(context);
    }

    /** Opens the viewing booking of this id. */
    public static void startBookShowDetailActivity(Context context, String id) {
        Router.create(URI_BOOK_SHOW_DETAIL).with("id", id).navigate(context);
    }

    /** Opens the url in the common web page, with data (may be null) handed to the page. */
    public static void startCommonWebViewWithData(Context context, String url, String data) {
        Router.create(URI_WEB).with("url", url).with("data", data).navigate(context);
    }

    /** Opens the tenant demand home page on a tab: 0 the brokers' demands, 1 the customers'. */
    public static void startTenantHomeActivity(Context context, int demandType) {
        Router.create(URI_TENANT_HOME).with("type", demandType).navigate(context);
    }

    /** Opens one tenant demand: type 1 a broker's, 2 a customer's. */
    public static void startTenantCustomerDemandDetailActivity(Context context, String demandId, int type) {
        Router.create(URI_TENANT_DEMAND_DETAIL).with("demandId", demandId).with("type", type).navigate(context);
    }
}
