/*
 * Holds configuration for a live room's display features: popups, banner, watermark, notices,
 * leave and quit popups, feedback, FAQ, a driving check, an anchor pendant and more. Most parts
 * are nested classes with public fields. The only logic is addWaterMark, which reads
 * watermarkSwitch, and Notice.isValid, which rejects incomplete notices. centerPopup and
 * leavePopup start as empty LinkedLists, while the other lists, such as notice and commonQuestion,
 * start null.
 */
package com.ke.common.live.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ke.common.live.business.feedback.Feedback;
import com.ke.common.live.business.nextactivity.NextActivityInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.LinkedList;
import java.util.List;

public class Exhibition {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts empty rather than null, unlike notice and quickComments.
     */
    public List<BaseCommandInfo> centerPopup = new LinkedList<>();
    public Banner banner;
    public int watermarkSwitch; //是否显示 水印，1-显示 0-不显示，默认为0
    public HeavenControlPopupParams heavenControlPopupParams;//中控弹窗

    public IconDecoratorBean iconDecorator;

    /**
     * 显示动态水印
     */
    public boolean addWaterMark() {
        // Only exactly 1 shows the watermark. 0, the default, or any other value such as 2 returns
        // false.
        return this.watermarkSwitch == 1;
    }

    public String liveChannelUrl;//vue视频频道h5详情页

    public String reportUrl;

    public int topBarrageShowTime;

    /**
     * Starts at -1 rather than 0, so an unset value can be told apart from an explicit 0.
     */
    public int intelligentBarrageShowTimes = -1;

    public int guidePopupTime;

    public int houseBizType;

    /**
     * May be null. Each entry should pass isValid before use.
     */
    public List<Notice> notice; //公告

    public OrderAgent isOrderAgent;//代下单

    public VideoSegmentInfoBean summaryResult;//直播切片是否可展示点此播放

    /**
     * Starts as an empty list, like centerPopup.
     */
    public List<LeavePopup> leavePopup = new LinkedList<>(); //离开直播弹窗

    public QuitRoomPopup quitRoomPopup;

    public UserGetFileDetail userGetFileDetail;

    public static class OrderAgent {
        public CommonPopupInfo popup;
    }


    public Feedback feedback; //反馈中心

    public List<String> quickComments;

    public RuleDeclare ruleDeclare; //规则说明

    public Strategy strategy;

    public int isDaikanLive;

    public List<Question> commonQuestion;//常见问题

    public static class Question {
        public String question; //常见问题
        public String simpleQuestion; //简化版常见问题
        public String answer; //答案
    }

    public static class Strategy {
        public int liveEndScatterTime;
    }

    public static class DriveCheckConfig {

        /**
         * 检测时间间隔
         */
        public int checkInterval;

        /**
         * 防疲劳提醒时间间隔
         */
        public int remindInterval;

        /**
         * 提醒文案
         */
        public String remindText;

        /**
         * 提醒次数阈值
         */
        public int remindTimesThreshold;

        /**
         * 速度阈值
         */
        public int speedThreshold;
    }

    public DriveCheckConfig driveCheckConfig; // 疲劳驾驶检测提醒配置

    public int barrageRealUserSignSwitch;

    /**
     * Only the two values in the comment are described here, and no code in this class reads the
     * field.
     */
    public int anchorGroupSwitch; // 小助手是否判断群管理员 1-有，0-没有

    public MacroLiveAnnounce macroLiveAnnounce;//宏直播直播通告

    public MarketConfig marketConfig;

    public static class MarketConfig {

        public String lotteryExpandAbilityType;
    }

    public static class MacroLiveAnnounce {

        public String title;
        public String programIndex;//第xx期
        public String announceTimeDesc;//预告时间
        public long roomId;
        public boolean isBooked;//是否预订过预告
    }

    public AnchorPendant anchorPendant; //经纪人挂件

    public static class AnchorPendant {

        public String anchorName;
        public String anchorUcid;
        public String anchorPendantDescribe;
        public String jumpUrl;
    }

    public static class RuleDeclare {
        public String title;
        public String subTitle;
        public String picUrl;
        public String content;
    }

    public static class HeavenControlPopupParams {

        public String photoUrl;
        public String text;
        public long time;
    }

    public static class IconDecoratorBean {

        /**
         * Gson fills this field from the JSON key "loupan" instead of the field name.
         */
        @SerializedName("loupan")
        public CardOnLiveBean cardOnLiveBean;
    }


    public static class Notice {
        public String title;
        public String type;
        public String detail;
        public String actionUrl;
        public NextActivityInfo popup;

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Requires both type and title to be non-empty. For example, title "x" with type null
         * fails. detail, actionUrl and popup are not checked.
         */
        public boolean isValid() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10028, new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                return (Boolean) proxy.result;
            }
            return !(TextUtils.isEmpty(type) || TextUtils.isEmpty(title));
        }
    }


    public static class Banner {

        public String picUrl; // 强制显示图片
        public String actionUrl;  // 强制显示图片actionUrl
    }

    /**
     * One leave popup's settings. needCount and duration are read elsewhere, since nothing in this
     * class uses them.
     */
    public static class LeavePopup {

        public int type; //弹窗类型
        public int popupId;
        public int needCount; // 需要状态个数
        public int duration; //弹窗有效期
        public LeavePopupInfo popup;
    }

    public static class LeavePopupInfo {

        public String message;
        public List<PopupBtn> buttons;
    }

    public static class PopupBtn {

        public String text;
        public String scheme;
    }

    public static class UserGetFileDetail {

        public String desc;
        public String fileIcon;
        public long getCount;
    }

}
