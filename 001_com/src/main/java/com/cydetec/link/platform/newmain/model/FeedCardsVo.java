/*
 * Serializable description of one feed card: a numeric type that picks the card kind, plus a name,
 * description, URL, properties and child entries. The TYPE_ constants list the known codes. They
 * are scattered rather than contiguous, and several cards have a separate newer code, so code that
 * switches on type has to name each value explicitly. All fields are public and unvalidated, so an
 * unknown type value is kept exactly as received.
 */
package com.cydetec.link.platform.newmain.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedCardsVo implements Serializable {

    /**
     * 日推送概览数据
     */
    public static final int TYPE_WEEK_DATA = 1;

    /**
     * 固定字段，对应了选盘卡片
     */
    public static final int TYPE_BOOKSHOW = 2;

    /**
     * 固定20 banner 轮播消息
     */
    public static final int TYPE_BANNER = 20;

    /**
     * This is a separate value from TYPE_BANNER (20), so a check for 20 does not match this card.
     */
    public static final int TYPE_BANNER_V2 = 29;
    /**
     * 固定字段，对应了订阅客户卡片
     */
    public static final int TYPE_FOCUS_HOUSE = 3;

    /**
     * 竞争情报-订阅卡片信息
     */
    public static final int TYPE_CALL_ASSIST = 4;
    /**
     * 竞争情报-实时播报 battle
     */
    public static final int TYPE_BATTLE_BROADCAST = 6;

    /**
     * 业务线下发的数据卡片
     */
    public static final int TYPE_CONTENT = 7;

    /**
     * 竞争情报-房源比价
     */
    public static final int TYPE_FOCUSRESBLOCK = 8;

    /**
     * 竞争情报-成交快讯
     */
    public static final int TYPE_DEALNEWS = 9;

    /**
     * 待办事项
     */
    public static final int TYPE_TODO = 10;

    public static final int TYPE_TURING_WEEKLY = 14;
    /**
     * 固定字段，偷看板卡片
     */
    public static final int TYPE_MARKETING_CONTENT = 15;

    /**
     * 固定16 通知消息
     */
    public static final int TYPE_NOTICE = 16;

    /**
     * 固定18 对应排行榜
     */
    public static final int TYPE_RANKING_LIST = 18;

    /**
     * This is distinct from TYPE_RANKING_LIST (18), so handling one code does not cover the other.
     */
    public static final int TYPE_RANKING_LIST_V2 = 28;

    public static final int TYPE_CADESK_DATABOARD = 19;

    /**
     * 固定21 对应热文阅读
     */
    public static final int TYPE_READING = 21;
    /**
     * 固定22 对应新消息
     */
    public static final int TYPE_NEW_NOTICE = 22;

    /**
     * This is distinct from TYPE_NEW_NOTICE (22), so each code needs its own branch.
     */
    public static final int TYPE_NEW_NOTICE_V2 = 27;

    /**
     * 固定23 对应今日任务
     */
    public static final int TYPE_DAILY_TASK = 23;

    /**
     * 老带新推荐定制，带名片
     */
    public static final int TYPE_GUESTS_CONTENT = 30;

    /**
     * 早起开盘先机
     */
    public static final int TYPE_EARLY_FIGHT_A = 24;

    /**
     * 早起开盘客户
     */
    public static final int TYPE_EARLY_FIGHT_B = 25;

    /**
     * 老带新推荐 房源列表
     */
    public static final int TYPE_HOUSE_LIST = 26;

    /**
     * 权益Tab列表卡片
     */
    public static final int TYPE_SHOP_QUANYI = 999;


    //=====================系列中台卡片类型start==========================

    /**
     * 服务号主页
     * <p>
     * 服务号首页banner
     */
    public static final int TYPE_ROLE_BANNER = 33;

    public static final int TYPE_ROLE_HONGXING_TASK = 31;

    /**
     * 店东主页任务卡片
     */
    public static final int TYPE_IMPORTANT_TODO = 34;

    /**
     * 服务号管理版
     * 首页banner楼层
     */
    public static final int TYPE_ROLE_MANAGE = 32;

    /**
     * 平台任务 员经接口
     */
    public static final int TYPE_CA_PLATFORM_TASK = 35;


    //======================================活动中心
    /**
     * 宝箱 v2 接口
     */
    public static final int TYPE_NEW_QUICK_BOX = 51;

    /**
     * 连客币 宝箱权益v2 接口
     */
    public static final int TYPE_ROLE_STORE = 1001;

    /**
     * 新人首页权益v2 接口
     */
    public static final int TYPE_BANK_MANAGE_TASK = 50;
    /**
     * 推荐房客
     */
    public final static int TYPE_HOUSE_RECOMMEND = 37;

    /**
     * 任务卡片
     */
    public static final int TYPE_PERSONAL_IMPORTANT_TODO = 38;

    /**
     * 个人流程卡片
     */
    public static final int TYPE_PERSONAL_PROCESS = 39;

    /**
     * 管理流程卡片
     */
    public static final int TYPE_MANAGE_PROCESS = 40;

    //=====================系列中台卡片类型end==========================


    /**
     * 同行接口类型
     */
    public static final int TYPE_NEW_CODE_CUSTOMER = 90;


    /**
     * 平台空白卡片
     */
    public static final int TYPE_EMPTY_WEB = 80;

    public static final int TYPE_RESOURCE_EXHIBIT = 91;

    /**
     * 换量卡片
     */
    public static final int TYPE_MULTIPLE_PIC_ENTRY = 92;


    /**
     * A newly constructed object holds 0 here, and 0 matches none of the TYPE_ constants, so such
     * a card falls through any type switch.
     */
    public int type;

    public String name;

    public String description;

    public String url;

    /**
     * The property structure is reused from RoleCardInfo, so changes to that nested type affect
     * this object too.
     */
    public RoleCardInfo.Properties properties;

    /**
     * This list is null unless assigned. Java serialization of this object succeeds only if every
     * element is serializable as well.
     */
    public ArrayList<RoleCommonInfo> children;

    /**
     * A fixed serialVersionUID lets previously serialized instances load after compatible field
     * changes. Changing it makes old serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -661133598534766332L;
}
