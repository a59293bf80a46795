/*
 * Holds one agent or user profile and moves it between Android components either as a Parcelable
 * or through Java serialization, with Gson @Expose markings on most fields. Nested StoreInfo,
 * HouseBean, MarkInfo and PushSettingVo carry a store status, a house survey, a mark and push
 * settings. Constants beside the fields list the values defined for positionCode, sex,
 * battleTeamStatus, StoreInfo.status and type. writeToParcel and the Parcel constructor form a
 * pair and must change together.
 */
package com.cydetec.iot.common.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AgentInfoVo implements Parcelable, Serializable {
    public static final String TAG = "AgentInoVo";
    @Expose
    public String token;
    @Expose
    public String usercode;
    @Expose
    public String id;
    @Expose
    public String name;
    @Expose
    public String sex;
    @Expose
    public String mobile;
    @Expose
    public String homePhone;
    @Expose
    public String compPhone;
    @Expose
    public String avatar;
    @Expose
    public String orgName;
    @Expose
    public String positionCode;
    @Expose
    public String positionName;
    @Expose
    public String level;
    @Expose
    public String compCode;
    @Expose
    public String cityCode;
    @Expose
    public String cityName;

    //我的界面 VO start
    @Expose
    public StoreInfo storeInfo;
    @Expose
    public int type;
    public HouseBean houseSurvey;
    @Expose
    public boolean isAccompany;
    @Expose
    public int isOnline;

    public boolean self;//是否本人
    public String email;
    public String addInfo;//经济人信息
    public boolean blockStatus;
    public boolean unMarkVocation;
    public String displayMobile;
    @Expose
    public MarkInfo markInfo;
    public String firstChatTime;
    //我的界面 VO end

    public String remark;
    @Expose
    public int showCnt;
    @Expose
    public int dealCnt;
    @Expose
    public String taskExp;
    @Expose
    public int taskLevel;
    @Expose
    public String taskLevelTitle;
    @Expose
    public int taskStoreRank;
    @Expose
    public String taskHomepageUrl;
    @Expose
    public PushSettingVo setting;
    public String directManagerId;
    public String directManagerName;
    public String orgCode;
    public String compName;
    public String officeAddress;

    /**
     * Values defined for positionCode.
     */
    public static final String POSITION_RENT = "784";   //租赁 顾问
    public static final String POSITION_BUY = "761";   //二手房置业顾问
    public static final String POSITION_MANAGER = "765";// 后台营销经理
    public static final String POSITION_RENT_MANAGER = "764";// 店头营销经理

    /**
     * 营销经理
     */
    public static final String POSITION_SUM = "785";

    public static final String SEX_FEMALE = "F";
    public static final String SEX_MAN = "M";
    public String avatarHD;
    @Expose
    public boolean isModifyAvatar;

    /**
     * Values defined for battleTeamStatus.
     */
    public static final int BATTLE_TEAM_NOT_OPEN = -1; // 未开启
    public static final int BATTLE_TEAM_NO_IN = 0;  // 未加入
    public static final int BATTLE_TEAM_ALREADY_IN = 1; // 已加入
    @Expose
    public int battleTeamStatus;
    @Expose
    public String battleTeamText;


    /**
     * Non-static inner class: each instance keeps a reference to its enclosing AgentInfoVo, so
     * Java serialization of a HouseBean writes that AgentInfoVo as well.
     */
    public class HouseBean implements Serializable {
        public String roomCnt;
        public String surveyUrl;
        public String bizcircleName;
        public String priceChange;
    }

    /**
     * Also a non-static inner class like HouseBean; CLOSE and OPEN are the status values defined
     * with it.
     */
    public class StoreInfo implements Serializable {
        public static final int CLOSE = -1;
        public static final int OPEN = 1;
        public int status;
        public String text;
        public String url;
    }
    //================我的界面 VO end===============

    public interface USER_TYPE {
        /**
         * Fields of an interface are implicitly public static final; these are the values defined
         * for type.
         */
        int cydetec_agent = 1;//类型 链家经纪
        int cydetec_user = 2; //类型 链家用户
    }

    /**
     * No-argument constructor, which Gson can use when creating instances.
     */
    public AgentInfoVo() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcels carry no field names, so the order here must match the Parcel constructor exactly,
     * and booleans go out as one byte, 1 or 0. Only the fields written here survive a parcel round
     * trip: storeInfo, houseSurvey, markInfo and avatarHD come back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.usercode);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.mobile);
        dest.writeString(this.homePhone);
        dest.writeString(this.compPhone);
        dest.writeString(this.avatar);
        dest.writeString(this.orgName);
        dest.writeString(this.positionCode);
        dest.writeString(this.positionName);
        dest.writeString(this.level);
        dest.writeString(this.compCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeInt(this.type);
        dest.writeByte(this.isAccompany ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isOnline);
        dest.writeByte(this.self ? (byte) 1 : (byte) 0);
        dest.writeString(this.email);
        dest.writeString(this.addInfo);
        dest.writeByte(this.blockStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unMarkVocation ? (byte) 1 : (byte) 0);
        dest.writeString(this.displayMobile);
        dest.writeString(this.firstChatTime);
        dest.writeString(this.remark);
        dest.writeInt(this.showCnt);
        dest.writeInt(this.dealCnt);
        dest.writeString(this.taskExp);
        dest.writeInt(this.taskLevel);
        dest.writeString(this.taskLevelTitle);
        dest.writeInt(this.taskStoreRank);
        dest.writeString(this.taskHomepageUrl);
        // setting goes through Java serialization, so PushSettingVo must stay Serializable; a null
        // setting is written and read back as null.
        dest.writeSerializable(this.setting);
        dest.writeByte(this.isModifyAvatar ? (byte) 1 : (byte) 0);
        dest.writeInt(this.battleTeamStatus);
        dest.writeString(this.battleTeamText);
        dest.writeString(this.directManagerId);
        dest.writeString(this.directManagerName);
        dest.writeString(this.orgCode);
        dest.writeString(this.compName);
        dest.writeString(this.officeAddress);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; any byte other than 0 reads back as
     * true.
     */
    protected AgentInfoVo(Parcel in) {
        this.token = in.readString();
        this.usercode = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.mobile = in.readString();
        this.homePhone = in.readString();
        this.compPhone = in.readString();
        this.avatar = in.readString();
        this.orgName = in.readString();
        this.positionCode = in.readString();
        this.positionName = in.readString();
        this.level = in.readString();
        this.compCode = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.type = in.readInt();
        this.isAccompany = in.readByte() != 0;
        this.isOnline = in.readInt();
        this.self = in.readByte() != 0;
        this.email = in.readString();
        this.addInfo = in.readString();
        this.blockStatus = in.readByte() != 0;
        this.unMarkVocation = in.readByte() != 0;
        this.displayMobile = in.readString();
        this.firstChatTime = in.readString();
        this.remark = in.readString();
        this.showCnt = in.readInt();
        this.dealCnt = in.readInt();
        this.taskExp = in.readString();
        this.taskLevel = in.readInt();
        this.taskLevelTitle = in.readString();
        this.taskStoreRank = in.readInt();
        this.taskHomepageUrl = in.readString();
        this.setting = (PushSettingVo) in.readSerializable();
        this.isModifyAvatar = in.readByte() != 0;
        this.battleTeamStatus = in.readInt();
        this.battleTeamText = in.readString();
        this.directManagerId = in.readString();
        this.directManagerName = in.readString();
        this.orgCode = in.readString();
        this.compName = in.readString();
        this.officeAddress = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel and to allocate typed arrays of the
     * right size.
     */
    public static final Creator<AgentInfoVo> CREATOR = new Creator<AgentInfoVo>() {
        @Override
        public AgentInfoVo createFromParcel(Parcel source) {
            return new AgentInfoVo(source);
        }

        @Override
        public AgentInfoVo[] newArray(int size) {
            return new AgentInfoVo[size];
        }
    };
}
