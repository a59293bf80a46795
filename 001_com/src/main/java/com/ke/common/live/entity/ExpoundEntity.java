/*
 * Holds an item being explained in a live room: its ids, texts, prices, media, links, status, and
 * nested scores, tags and navigation. isLiveHouse checks that the item has an id and at least one
 * navigation entry. Each ExpoundProcessInfo in processList can convert itself into a new
 * LiveToReplayInfo or VodQuestionEntity.
 */
package com.ke.common.live.entity;

import android.text.TextUtils;

import com.ke.common.live.business.vod.SpeakTool;
import com.ke.common.live.business.vod.VodQuestionEntity;
import com.ke.live.basic.utils.CollectionUtil;
import com.ke.live.controller.entity.vod.LiveToReplayInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class ExpoundEntity {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These are the values of expoundStatus. Nothing here checks that the field holds one of them.
     */
    public static final int EXPOUND_STATUS_LIVING = 0;
    public static final int EXPOUND_STATUS_UN_LIVING = 1;


    public SpeakTool speakTool;//发言规则
    public String entityId;//房源id
    public String pId;//纯列表数据 pId

    public String name;
    public String title;
    public String avgPrice;//均价
    public String avgPriceUnit;//均价单位
    public String houseType;//几室几厅几卫
    public String area; //房屋面积
    public String desc;
    public String price;
    public String totalPrice;
    public String totalPriceUnit;
    public String coverPic;
    public String videoUrl;
    public String detailUrl;
    public String MDetailUrl;
    public String resblockId;//楼盘id
    public String address;//楼盘名称 + 楼栋号码
    public String collectionType;// 集合类型 1房源 2楼盘
    public String location;
    /**
     * An int, unlike the string collectionType, so the two use separate encodings.
     */
    public int required;//展示标识，0动态展示，1常驻展示，2必讲
    public String index;//展示位
    public int entityType;//0楼盘1房源2楼栋
    public boolean hasStructures;//户型图
    public boolean hasSandTable;//沙盘模型

    public List<ColorTag> colorTags;
    public String discountTag;
    public OpenFeature openFeature;
    public List<ExpoundProcessInfo> processList;

    public List<NavItem> navList;
    public String buildingId;
    public String orientation;//朝向
    public String cityId;

    /**
     * The three extension fields are plain strings that this class never reads.
     */
    public String ext1; //扩展字段
    public String ext2; //扩展字段
    public String ext3; //扩展字段

    /**
     * 0 讲解中
     * 1 未讲解
     */
    public int expoundStatus;

    //点评
    public AppraisementInfo appraisementInfo;
    //交付质量
    public FrameInfo frameInfo;
    //跳转链接map
    public DetailUrlMap detailUrlMap;

    /**
     * Either id is enough, but navList must be non-empty under CollectionUtil.isEmpty. For
     * example, entityId "12" with an empty navList gives false, while pId alone with one NavItem
     * gives true.
     */
    public boolean isLiveHouse() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10029, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        return (!TextUtils.isEmpty(pId) || !TextUtils.isEmpty(entityId)) && !CollectionUtil.isEmpty(navList);
    }

    /**
     * One question in the explanation process. Its status and required are ints, copied unchanged
     * by both converters.
     */
    public static class ExpoundProcessInfo {

        public static ChangeQuickRedirect changeQuickRedirect;

        public long questionId;
        public int status;
        public String questionContent;
        public String videoUrl;
        public int required;
        public boolean isPlaying;
        public String questionProfile;

        public LiveToReplayInfo convertToLiveToReplayInfo() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10030, new Class[0], LiveToReplayInfo.class);
            if (proxy.isSupported) {
                return (LiveToReplayInfo) proxy.result;
            }
            // Returns a new object on each call. videoUrl maps to vodUrl, while isPlaying and
            // questionProfile are not carried over.
            LiveToReplayInfo item = new LiveToReplayInfo();
            item.questionId = this.questionId;
            item.status = this.status;
            item.questionContent = this.questionContent;
            item.vodUrl = this.videoUrl;
            item.required = this.required;
            return item;
        }

        public VodQuestionEntity converToVodQuestionEntity() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10031, new Class[0], VodQuestionEntity.class);
            if (proxy.isSupported) {
                return (VodQuestionEntity) proxy.result;
            } else {
                // Arguments are positional. Only questionId, status, questionContent, videoUrl and
                // required come from this object; the other six are fixed null, 0 or false values.
                return new VodQuestionEntity(
                        questionId,
                        status,
                        null,
                        null,
                        questionContent,
                        videoUrl,
                        required,
                        0,
                        0,
                        false,
                        null
                );
            }
        }
    }


    public static class ScoreInfo {
        public String score;
        public String totalScore;
    }

    /**
     * Adds rating to ScoreInfo's score and totalScore. All three stay strings, and nothing here
     * parses them as numbers.
     */
    public static class RatingScoreInfo extends ScoreInfo {
        public String rating;
    }

    //解读
    public static class AppraisementInfo {
        public RatingScoreInfo scoreInfo;
        public String comment;
        public String detailUrl;
    }


    //交付质量
    public static class FrameInfo {
        public ScoreInfo scoreInfo;
        public String img;
        public String comment;
        public String detailUrl;
    }

    //跳转链接map
    public static class DetailUrlMap {
        public String cydetec;
        public String prirevio;
    }


    //点评标签
    public static class ColorTag {
        public String color;
        public String bgColor;
        public String desc;
    }

    //导航标签
    public static class NavItem {

        public String name;
        public String collectionType;
        public String img;
    }

    public static class OpenFeature {
        public String title;
        public String actionUrl;
    }
}
