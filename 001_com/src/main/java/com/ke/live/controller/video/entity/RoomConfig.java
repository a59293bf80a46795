/*
 * Holds the room configuration the business side returns, as plain public fields that callers fill
 * in and read directly. Nested static classes group the data by topic: room, guide tour, anchor,
 * basic settings, video and stream addresses, IM, whiteboard, sand table and share state. The
 * top-level fields hold one instance of each, and any of them may be null. The helper methods at
 * the bottom turn numeric status codes from those objects into booleans or defaults, and treat a
 * missing nested object as "off" rather than throwing.
 */
package com.ke.live.controller.video.entity;

import java.util.List;

/**
 * description: 业务返回的一些房间配置信息
 */
public class RoomConfig {

    /**
     * Room counters and identifiers. userLikeCount is a boxed Integer, so it can be null when the
     * business omits it, unlike the int counters, which default to 0.
     */
    public static class RoomInfo {
        //房间号,业务透传的房间号
        public int roomId;
        //房间名
        public String roomName;
        //房间最大用户数量
        public int roomMaxUserNum;
        //房间在线人数
        public int roomUserCount;
        //房间公告
        public String roomNotice;
        //房间总人数
        public int totalUserCount;
        // 用户喜爱数量，业务没有这个参数，不影响
        public Integer userLikeCount;
        // 房间所属城市枚举值
        public long cityCode;
        // 房间白板文档id
        public long documentId;
    }

    /**
     * isGuideHouseStarted reads guideStatus, and only the value 1 counts as started.
     */
    public static class GuideHouse {
        public int guideStatus; // 带看状态，0：未开始；1：进行中
        public long msgTs; // 时间戳
    }

    //主播信息
    public static class AnchorInfo {
        //主播id
        public long anchorId;
        //主播头像
        public String anchorChatHead;
        //主播名
        public String anchorName;
    }

    //基础设置信息
    public static class CustomConfig {
        public int microphoneSilence;//麦克风静音,暂时无用
        /**
         * Compare this against STATUS_ANCHOR_LEAVE rather than against a bare 1.
         */
        public int anchorStatus;//主播在线状态, 1 业务判断主播离开多少时间业务要销毁房间
        public static final int STATUS_ANCHOR_LEAVE = 1;
    }

    //视频信息
    public static class VideoInfo {
        //语音,视频直播Id
        public String liveId;
        // 直播期数
        public String liveEpoch;
        //房间码
        public int roomId;
        //房间状态，0直播中 1 结束直播 2 未直播
        public int roomLiveStatus;
        //直播状态，直播类型，1 语音直播，2视频直播
        public int liveType;
        //默认拉流的 CDN 地址，业务会直接拉进首帧，SDK直接添加进播放器就可以,支持 rtmp，hls，flv等
        public String cdnUrl;
        //分辨率CdnUrl,如果支持多分辨率时才会有
        public List<VideoResolution> playbackList;
        //用于房间内用户观看直播的拉流链接，可以无缝切换多分辨率的流，SDK直接添加到播放器里就可以
        public CdnMap cdnMap;

        /**
         * The IM and whiteboard sections carry their own sdkAppId and userSig fields, separate
         * from these; updating one section leaves the others unchanged.
         */
        public int sdkAppId;//腾讯云的sdkAppId
        public String userSig;//用户名生成签名，创建userId时必须
        public int businessScene;//SDK连麦查看用
        public int bypassStatus;//SDK检测用户状态用
        /**
         * isTRTCRoom returns true only when this is exactly 1. The default 0 and any other value
         * give false.
         */
        public int trtcRoom;//腾讯云房间号0都为1 标识channel号
        public VideoLiveConfig videoConfig;//腾讯云SDK基础配置信息 黑名单,软硬解码.TRTCCloudDef.TRTCVideoStreamType
        // 视频质量 SD/HD/FHD，null视为HD
        public String pullVideoQuality;
        //SDK在点对点拉流的时候是否 采用H264 1 采用解码H265 其他为H264
        public int playUrlCodecType;

        /**
         * Mostly SDK enum codes kept as raw ints. Only audioVolumeEvaluationInternalMs has a
         * non-zero default (2000), so every other field is 0 or false unless the business sets it.
         */
        public static class VideoLiveConfig {

            //视频质量,自定义配置,编码编号,TRTCCloudDef.TRTCVideoStreamType
            public int videoStreamType;
            //重力感应分辨率分辨率
            public int videoResolution;
            //重力感应质量,TRTCCloudDef.TRTCVideoQosPreference
            public int videoQosPreference;
            //重力感应默认方向 TRTCCloudDef.TRTC_VIDEO_ROTATION_0
            public int videoRotation;
            //重力感应码率
            public int videoBitrate;
            //重力感应帧率
            public int videoFps;
            //美颜
            public int beautyLevel;
            //重力感应分辨率适应
            public boolean enableAdjustRes;
            //是否开启回声抑制
            public boolean enableAudioAEC;
            //是否开启自动增益
            public boolean enableAudioAGC;
            //是否开启噪声抑制
            public boolean enableAudioANS;
            //设置SDK每隔multiSec毫秒 TRTCUserListener.onUserVoiceVolume
            public int audioVolumeEvaluationInternalMs = 2000;
            //设置全局默认默认使用系统音量还是媒体音量,TRTCCloudDef.TRTCSystemVolumeType.TYPE_MEDIA;
            public int systemVolumeType;
            //音量变焦,指定使用听筒还是扬声器,TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER
            public int audioRoute;
            // 设置音频采样率,默认是 TRTC_AUDIO_SAMPLE_RATE_48000;
            public int audioSampleRate;
            // 画面填充方式: TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL(填充屏幕) or TRTC_VIDEO_RENDER_MODE_ADJUST(适应屏幕)
            public int videoFillMode;
            //动态调整分辨率:TRTCCloudDef.TRTC_VIDEO_QOS_CONTROL_CLIENT or  TRTCCloudDef.TRTC_VIDEO_QOS_CONTROL_SERVER
            public int videoQosControl;
            //画面渲染镜像:多说可以选择在SDK内设置默认值
            public int videoMirrorType;
            //横屏推流还是竖屏推流(业务好像只能配置横屏)
            public int videoResolutionMode;
            //视频直播类型为小班课时本地混合流处理类型
            // 0: 低效模式，混合到一条流上；
            public int transcodingConfigMode;
        }

        /**
         * Each protocol appears twice: a plain address and an encrypted (Srt) variant.
         */
        public static class CdnMap {
            //主播推流 rtmp dash，hls，flv，udp等 地址
            public String rtmp;

            //HLS标准流地址
            public String hls;
            //FLV(RTMP-Over-HTTP)标准流地址
            public String flv;
            //HLS加密流地址
            public String hlsSrt;
            //FLV(RTMP-Over-HTTP)加密流地址
            public String flvSrt;

            /**
             * These five fields mirror rtmp, hls, flv, hlsSrt and flvSrt one for one, holding the
             * H265 stream for each.
             */
            public String rtmpH265;
            public String hlsH265;
            public String flvH265;
            public String hlsSrtH265;
            public String flvSrtH265;
        }

        /**
         * One entry of playbackList per resolution. Each entry carries its own CdnMap, so
         * switching resolution means switching to that entry's full set of addresses. videoQuality
         * uses the same SD/HD/FHD values as pullVideoQuality.
         */
        public static class VideoResolution {

            public CdnMap cdnMap;//SDK播放视频的地址
            public String text;//用于SDK播放视频的源时的标签
            public String iconUrl;//用于SDK播放视频的源时的标签
            public String videoQuality;//SD/HD/FHD
        }

        /**
         * enableSei reports true only when this equals 1.
         */
        public int seiStatus;//是否发送SEI开关，0关闭 1打开
        /**
         * getSeiPayloadType returns this same 242 when videoInfo is null, so the two defaults must
         * be changed together.
         */
        public int seiPayloadType = 242;//发送sei时传入的业务自定义SEI payload的标识，默认为242
    }

    //IM信息
    public static class IMInfoBean {
        /**
         * Standalone copy of the IM credentials. It is not linked to VideoInfo.sdkAppId or
         * VideoInfo.userSig.
         */
        public int sdkAppId; //腾讯云的sdkAppId
        public String userSig;//用户名生成签名，创建userId时必须
        public int roomId;//房间ID，登陆后加入组用
    }

    //作品图片信息
    public static class WhiteBoardInfo {
        // 借业务把sdkAppId,roomId,userSig跟着传递过来
        public int sdkAppId;
        public int roomId;
        public String userSig;
        public int whiteBoardType;
        // 白板分享身份：0此人不在其他人分享的白板中,1 此人在其他人分享的白板中 2 此人分享白板,3 此人为旁观者,4 此人操作权限变更为0
        public int shareStatus;
        // 如果shareStatus为1，这个值就是主持人的Id，如果shareStatus2，这个值就是自己的Id
        // 操作类型
        public int operationType;
        /**
         * Held as a long, while ShareStatus.shareUserId is a String, so comparing the two needs a
         * conversion.
         */
        public long whiteBoardShareUserId;
    }

    //沙盘信息
    public static class SandTableInfo {
        public String publishUrl; //链接1
        public String subscribeUrl; //链接2
        // 移动端参数，是否共享3D沙盘，0 未开始共享 1已经开始共享
        public int shareSandTableStatus;
    }

    /**
     * shareUserId is a String, unlike the numeric user ids elsewhere in this class.
     */
    public static class ShareStatus {
        // 改变成员状态返回数据封装 是否可以共享P白板，0 不可以，1可以
        public int shareStatus;
        // 改变成员状态返回数据封装 分享人ID
        public String shareUserId;
    }

    // 带看信息
    public GuideHouse guideHouse;
    //视频信息
    public VideoInfo videoInfo;
    //IM信息
    public IMInfoBean imInfo;
    //主播信息
    public AnchorInfo anchorInfo;
    //房间信息
    public RoomInfo roomInfo;
    //收到7001的问题要回答的问题id，audience用
    public AskEventInfo askEventInfo;
    // 基本配置信息
    public CustomConfig customConfig;
    // 作品信息
    public WhiteBoardInfo whiteBoardInfo;
    // 沙盘信息
    public SandTableInfo sandTableInfo;

    //client用，后续扩展其他内容时候用
    public long userId;

    //1=主播，2=观众login，3=观众logout，用于点击切换页签需要重新登录video
    public int userPermission;

    public int videoStatus;
    /**
     * isIMEnable treats only the value 1 as initialized. The default 0 reads as not initialized.
     */
    public int imStatus;
    public String abTestInfo;

    /**
     * Reached through the askEventInfo field, which stays null until the business supplies one.
     */
    public static class AskEventInfo {
        public int askEventId;//client用,收到7001问问题时业务回复的参数, id
    }

    //client用,是否主播
    public boolean isAnchor() {
        // The codes 1, 2 and 3 are mutually exclusive. Any other value, including the default 0,
        // makes isAnchor, isAudienceLogin and isAudienceLogout all return false.
        return userPermission == 1;
    }

    //client用,是否观众已经登陆
    public boolean isAudienceLogin() {
        return userPermission == 2;
    }

    //client用,是否观众是登出状态
    public boolean isAudienceLogout() {
        return userPermission == 3;
    }

    //client用,IM是否初始化
    public boolean isIMEnable() {
        return imStatus == 1;
    }

    // 是否开始带看
    public boolean isGuideHouseStarted() {
        // A null guideHouse is read as "not started" instead of throwing.
        return guideHouse != null ? guideHouse.guideStatus == 1 : false;
    }

    public boolean isTRTCRoom() {
        // A missing videoInfo means false, so callers take the non-TRTC path when video data is
        // absent.
        return videoInfo != null ? videoInfo.trtcRoom == 1 : false;
    }

    public boolean enableSei() {
        return videoInfo != null ? videoInfo.seiStatus == 1 : false;
    }

    public int getSeiPayloadType() {
        // Falls back to 242 so callers always get a usable payload type, even before videoInfo
        // arrives.
        return videoInfo != null ? videoInfo.seiPayloadType : 242;
    }

    public String getAnchorId(){
        // Ids of 0 or below count as missing, the same as a null anchorInfo. For example, anchorId
        // 12345 gives "12345", while anchorId 0 gives "".
        if(anchorInfo != null && anchorInfo.anchorId > 0){
            return anchorInfo.anchorId+"";
        }
        return "";
    }

    // 是否主播横屏推流
    public boolean isAnchorLandscapePushStream() {
        // Both videoInfo and its videoConfig may be null. Either one missing gives false.
        final VideoInfo.VideoLiveConfig videoConfig = videoInfo != null ? videoInfo.videoConfig : null;
        // Only videoResolutionMode 0 counts as landscape. Any other value gives false.
        return videoConfig != null && videoConfig.videoResolutionMode == 0;
    }
}
