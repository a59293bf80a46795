/*
 * Static helpers shared by the main page cards: inflating the common card container, filling a
 * header's title and optional more link, inflating an empty-state layout, a reflection test for
 * whether a data object holds anything, and the registration of every card type with the global
 * factories. registerCard fills two registries: one maps each card info class to the card class
 * that renders it, the other maps an integer id to an async card info class, all with the same
 * converter. The other methods hold no state and can be called in any order.
 */
package com.cydetec.link.platform.main.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.main.card.asynccardinfo.BannerAsynCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.BannerV2AsyncCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.CadeskDataBoardAsynCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.DailyTaskAsynCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.DealNewsAsynCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.EarlyFlightAsynACardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.EarlyFlightAsynBCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.GuestsContentAsynCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.HouseListAsynCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.NewNoticeAsynCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.NewNoticeV2AsyncCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.NoticeAsynCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.RankingListAsynCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.RankingListV2AsyncCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.ReadingAsynCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.ShopQuanYiAsynCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.TodoAsynCardInfo;
import com.cydetec.link.platform.main.card.asynccardinfo.TuringWeeklyAsynCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.BannerCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.BannerV2CardInfo;
import com.cydetec.link.platform.main.card.cardinfo.CadeskDataBoardCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.DailyTaskCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.DealNewsCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.EarlyFlightACardInfo;
import com.cydetec.link.platform.main.card.cardinfo.EarlyFlightBCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.GuestsContentCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.HouseCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.NewNoticeCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.NewNoticeV2CardInfo;
import com.cydetec.link.platform.main.card.cardinfo.NoticeCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.RankingListCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.RankingListV2CardInfo;
import com.cydetec.link.platform.main.card.cardinfo.ReadingCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.SelectedFunCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.ShopQuanYiCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.TodoCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.TopFiveFunCardInfo;
import com.cydetec.link.platform.main.card.cardinfo.TuringWeeklyCardInfo;
import com.cydetec.link.platform.newmain.card.CardFactory;
import com.cydetec.link.platform.newmain.card.CardInfoFactory;
import com.cydetec.link.platform.newmain.card.GlobalCardFactory;
import com.cydetec.link.platform.newmain.card.GlobalCardInfoFactory;
import com.cydetec.ljlog.protocol.KeLog;

import java.lang.reflect.Field;
import java.util.List;

public class MainPageCardHelper {

    public static View getView(Context context, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the caller adds the returned view to the parent
        // itself; the parent only supplies layout parameters.
        return LayoutInflater.from(context).inflate(R.layout.m_p_main_card_container, viewGroup, false);
    }

    public static TextView getTextView(View view, int id) {
        // Casts without checking, so the id must name a TextView inside view or the cast fails; an
        // id that is not found gives null.
        return (TextView) view.findViewById(id);
    }

    public static void initTitle(View headerView, String title, String more, String moreLink, View.OnClickListener onClickListener) {
        TextView titleView = getTextView(headerView, R.id.title);
        // The title passes through SensitiveDataMonitor before it is displayed; the more text gets
        // the same treatment below, but only when it is shown.
        SensitiveDataMonitor.monitor(title);
        titleView.setText(title);

        TextView moreView = getTextView(headerView, R.id.more);

        // The link, not the more text, decides whether the more view is used: a null or empty
        // moreLink hides it, and then neither the more text nor the listener is applied.
        if (TextUtils.isEmpty(moreLink)) {
            moreView.setVisibility(View.GONE);
        } else {
            SensitiveDataMonitor.monitor(more);
            moreView.setText(more);
            // A null listener leaves whatever listener the view already had in place.
            if (onClickListener != null) {
                moreView.setOnClickListener(onClickListener);
            }

        }
    }

    public static void showEmpty(ViewStub emptyStub) {
        // The layout must be set before inflate. A ViewStub can be inflated once, since it
        // replaces itself in its parent, so a second call on the same stub throws.
        emptyStub.setLayoutResource(R.layout.m_p_main_card_empty);
        emptyStub.inflate();
    }

    /**
     * Returns true when every field declared directly on the object's class (inherited fields are
     * not read, static ones are) is null or a zero or empty value of a known type. Integer, Long,
     * Float and Double count only when zero, Boolean only when false, List only when it has no
     * elements; a non-null value of any other type, a String for example, makes the object
     * non-empty at once. Primitive fields arrive boxed, so an int 0 is empty. Example: count = 0,
     * done = false, items = empty list gives true; adding a String field with any value gives
     * false.
     */
    public static boolean isCardEmpty(Object o) {
        Field[] fs = o.getClass().getDeclaredFields();
        if (fs != null) {
            try {
                for (Field f : fs) {
                    // Needed to read private fields; without it f.get throws
                    // IllegalAccessException.
                    f.setAccessible(true); // 设置些属性是可以访问的
                    Object val = f.get(o);
                    if (val == null) {
                        continue;
                    }
                    if (val instanceof Integer) {
                        if ((Integer) val != 0) {
                            return false;
                        }
                    } else if (val instanceof Long) {
                        if ((Long) val != 0L) {
                            return false;
                        }
                    } else if (val instanceof Float) {
                        if ((Float) val != 0.00f) {
                            return false;
                        }
                    } else if (val instanceof Double) {
                        if ((Double) val != 0.00d) {
                            return false;
                        }
                    } else if (val instanceof Boolean) {
                        if ((Boolean) val) {
                            return false;
                        }
                    } else if (val instanceof List) {
                        if (((List) val).size() > 0) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            } catch (IllegalAccessException e) {
                // An access failure is logged and ends the scan, and the method then falls through
                // to return true, reporting the object as empty even if fields were left
                // unchecked.
                KeLog.release(e);
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Registers each card type with both global factories. TopFiveFunCardInfo and
     * SelectedFunCardInfo get a card class here but no integer id.
     */
    public static void registerCard() {
        CardFactory cardFactory = GlobalCardFactory.getInstance();
        // Each pair ties a card info class to the card class that renders it; HouseCardInfo, for
        // example, is rendered by HouseInfoCard, which fetches its own data on resume.
        cardFactory.register(TopFiveFunCardInfo.class, TopFiveFunCard.class);
        cardFactory.register(SelectedFunCardInfo.class, SelectedFunCard.class);
        cardFactory.register(TuringWeeklyCardInfo.class, TuringWeeklyCard.class);//首页看板，图灵周刊
        cardFactory.register(ShopQuanYiCardInfo.class, ShopQuanYiCard.class);
        cardFactory.register(NoticeCardInfo.class, NoticeCard.class);//首页看板，消息通知
        cardFactory.register(CadeskDataBoardCardInfo.class, CadeskDataBoardCard.class);//首页看板，数据看板
        cardFactory.register(BannerCardInfo.class, BannerCard.class);//首页看板，广告banner
        cardFactory.register(DailyTaskCardInfo.class, DailyTaskCard.class); //首页看板，日常任务
        cardFactory.register(TodoCardInfo.class, TodoCard.class);//首页看板，待办事项
        cardFactory.register(DealNewsCardInfo.class, DealNewsCard.class);//首页看板，成交快讯
        cardFactory.register(RankingListCardInfo.class, RankingListCard.class);//首页看板，排行榜单
        cardFactory.register(NewNoticeCardInfo.class, NewNoticeCard.class);//首页看板，消息通知
        cardFactory.register(ReadingCardInfo.class, ReadingCard.class);
        cardFactory.register(EarlyFlightACardInfo.class, EarlyFlightACard.class);
        cardFactory.register(EarlyFlightBCardInfo.class, EarlyFlightBCard.class);
        cardFactory.register(HouseCardInfo.class, HouseInfoCard.class);
        cardFactory.register(NewNoticeV2CardInfo.class, NewNoticeV2Card.class);//首页看板，消息通知2
        cardFactory.register(BannerV2CardInfo.class, BannerV2Card.class);//首页看板，广告banner2
        cardFactory.register(RankingListV2CardInfo.class, RankingListV2Card.class);//首页看板，排行榜单2
        cardFactory.register(GuestsContentCardInfo.class, GuestsContentCard.class);
        CardInfoFactory cardInfoFactory = GlobalCardInfoFactory.getInstance();
        // one converter instance is shared by all async card types
        MainpageAsynCardInfoConverter converter = new MainpageAsynCardInfoConverter();
        // Each id is paired with an async card info class and the shared converter; the ids are
        // not in numeric order, and each appears once in this list.
        cardInfoFactory.register(16, NoticeAsynCardInfo.class, converter);//首页看板，消息通知
        cardInfoFactory.register(14, TuringWeeklyAsynCardInfo.class, converter);//首页看板，图灵周刊
        cardInfoFactory.register(999, ShopQuanYiAsynCardInfo.class, converter);
        cardInfoFactory.register(19, CadeskDataBoardAsynCardInfo.class, converter);//首页看板，数据看板
        cardInfoFactory.register(20, BannerAsynCardInfo.class, converter);//首页看板，广告Banner
        cardInfoFactory.register(23, DailyTaskAsynCardInfo.class, converter);//首页看板，日常任务
        cardInfoFactory.register(10, TodoAsynCardInfo.class, converter);//首页看板，待办事项
        cardInfoFactory.register(9, DealNewsAsynCardInfo.class, converter);//首页看板，成交快讯
        cardInfoFactory.register(18, RankingListAsynCardInfo.class, converter);//首页看板，排行榜单
        cardInfoFactory.register(22, NewNoticeAsynCardInfo.class, converter);//首页看板，消息通知
        cardInfoFactory.register(21, ReadingAsynCardInfo.class, converter);
        cardInfoFactory.register(24, EarlyFlightAsynACardInfo.class, converter);
        cardInfoFactory.register(25, EarlyFlightAsynBCardInfo.class, converter);
        cardInfoFactory.register(26, HouseListAsynCardInfo.class, converter);
        cardInfoFactory.register(27, NewNoticeV2AsyncCardInfo.class, converter);//首页看板，消息通知2
        cardInfoFactory.register(29, BannerV2AsyncCardInfo.class, converter);//首页看板，广告Banner2
        cardInfoFactory.register(28, RankingListV2AsyncCardInfo.class, converter);//首页看板，排行榜单2
        cardInfoFactory.register(30, GuestsContentAsynCardInfo.class, converter);
    }
}
