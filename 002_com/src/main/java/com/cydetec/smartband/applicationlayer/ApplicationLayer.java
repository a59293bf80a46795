/*
 * Connects the phone app to the band through a TransportLayer. Each sending method builds a
 * payload and wraps it with ApplicationLayerKeyPacket.preparePacket under a key ID. That result is
 * wrapped with ApplicationLayerPacket.preparePacket under a command ID, and the method returns the
 * boolean from mTransportLayer.sendData. Incoming bytes reach mTransportCallback and are parsed
 * into one command that holds one or more key packets; each key is routed first by command and
 * then by key ID to a typed ApplicationLayerCallback method, usually after its value is parsed
 * into a packet object. Bytes the transport reports as sent are parsed the same way, so each key
 * reaches onCommandSend with the send status. The constructor sets mCallback and then creates
 * mTransportLayer, so both are in place before any other method is called.
 */
package com.cydetec.smartband.applicationlayer;

import android.content.Context;
import android.text.TextUtils;

import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.smartband.transportlayer.TransportLayer;
import com.cydetec.smartband.transportlayer.TransportLayerCallback;
import com.cydetec.smartband.util.ByteUtil;
import com.realsil.sdk.core.logger.ZLogger;
import com.realsil.sdk.core.utility.DataConverter;

import java.util.Arrays;

/**
 * @brief 应用层实现类
 */
public class ApplicationLayer {

    // == 指令类型定义(tx cmd<-->rx rsp)
    public final static byte CMD_IMAGE_UPDATE = 0x01; // 升级指令集
    /**
     * Command IDs are the outer level of dispatch in onDataReceive. The key constants below only
     * have meaning inside their own command, so one key value can mean different things under
     * different commands: 0x02 is KEY_BOND_RSP under CMD_BOND_REG but KEY_SPORTS_RUNNIG_RSP under
     * CMD_SPORTS_DATA.
     */
    public final static byte CMD_SETTING      = 0x02; // 设置类指令集
    public final static byte CMD_BOND_REG     = 0x03; // 绑定和注册类指令
    public final static byte CMD_NOTIFY       = 0x04; // 消息通知类指令
    public final static byte CMD_SPORTS_DATA  = 0x05; // 运动数据获取指令
    public final static byte CMD_FACTORY_TEST = 0x06; // 出厂工装测试指令
    public final static byte CMD_CTRL         = 0x07; // 手环端控制手机指令
    public final static byte CMD_DUMP_STACK   = 0x08; // Dump stack
    public final static byte CMD_TEST_FLASH   = 0x09; // Test flash
    public final static byte CMD_LOG          = 0x0A; // 获取日志相关指令
    /**
     * Log V2 uses 0x20 instead of the value after CMD_LOG. logCmdRequest and logDataCmdRequest
     * send under it, and onDataReceive handles its replies in a case separate from CMD_LOG.
     */
    public final static byte CMD_LOG_V2       = 0x20; // 获取日志相关指令

    // == 系统型号定义
    public final static byte PHONE_OS_IOS     = 0x01; // IOS手机
    public final static byte PHONE_OS_ANDROID = 0x02; // Android手机

    // == 系统APP定义
    public final static byte APP_LINK   = 0x01; // Link APP
    public final static byte APP_APLUS  = 0x02; // Aplus APP

    /**
     * 升级指令集合 Key ID 定义<br>
     * CMD_IMAGE_UPDATE
     */
    public final static byte UPDATE_RESPONSE_ERRCODE  = 0x01;


    /**
     * 设置指令关键字定义<br>
     * CMD_SETTING
     */
    public final static byte KEY_SETTING_TIMER             = 0x01; // 定时器设置
    /**
     * Many setting keys come in SET, REQ and RSP groups. A settingCmd...Setting method sends the
     * SET key with a payload, and a settingCmdRequest... method sends the REQ key with a null
     * payload. onDataReceive decodes the RSP key under CMD_SETTING. The alarm list follows the
     * same pattern with GET_ALARM_LIST_REQ 0x03 and GET_ALARM_LIST_RSP 0x04.
     */
    public final static byte KEY_SETTING_ALARM             = 0x02; // 闹钟设置
    public final static byte KEY_SETTING_GET_ALARM_LIST_REQ   = 0x03; // 请求闹钟列表
    public final static byte KEY_SETTING_GET_ALARM_LIST_RSP   = 0x04; // 请求闹钟列表回应
    public final static byte KEY_SETTING_STEP_TARGET       = 0x05; // 步数目标值设置
    public final static byte KEY_SETTING_USER_PROFILE      = 0x10; // 用户身高、体重等信息设置
    public final static byte KEY_SETTING_VIBRATION_SET     = 0x11;
    public final static byte KEY_SETTING_VIBRATION_REQ     = 0x12;
    public final static byte KEY_SETTING_VIBRATION_RSP     = 0x13;
    public final static byte KEY_SETTING_VIBRATION_NEW_SET = 0x16;
    public final static byte KEY_SETTING_LOST_MODE         = 0x20; // 丢失模式设置开关
    public final static byte KEY_SETTING_LONG_SIT_SET      = 0x21;

    /**
     * The values are not declared in numeric order: the long-sit pair 0x26/0x27 sits between 0x21
     * and 0x22. Before adding a key, check the numbers across the whole CMD_SETTING group for
     * clashes, not only the nearby lines.
     */
    public final static byte KEY_SETTING_LONG_SIT_REQ      = 0x26;
    public final static byte KEY_SETTING_LONG_SIT_RSP      = 0x27;

    public final static byte KEY_SETTING_LEFT_RIGHT_HAND_NOTIFY = 0x22; // 左右手佩戴设置
    public final static byte KEY_SETTING_PHONE_OS          = 0x23; // 手机型号设置
    public final static byte KEY_SETTING_INCOMING_CALL_LIST         = 0x24; // 设置来电联系人列表
    public final static byte KEY_SETTING_INCOMING_ON_OFF          = 0x25; // 全局来电提醒开关

    public final static byte KEY_SETTING_NOTIFY_SWITCH_REQ  = 0x28;
    public final static byte KEY_SETTING_NOTIFY_SWITCH_RSP  = 0x29;

    public final static byte KEY_SETTING_TURN_OVER_WRIST_SET = 0x2A; // 翻腕亮屏的开关
    public final static byte KEY_SETTING_TURN_OVER_WRIST_REQ = 0x2B;
    public final static byte KEY_SETTING_TURN_OVER_WRIST_RSP = 0x2C;

    public final static byte KEY_SETTING_DO_NOT_DISTURB_MODE     = 0x47; // 免打扰模式
    public final static byte KEY_SETTING_DO_NOT_DISTURB_MODE_REQ = 0x48;
    public final static byte KEY_SETTING_DO_NOT_DISTURB_MODE_RSP = 0x49;

    public final static byte KEY_SETTING_DEVICE_INFO_REQ = 0x51;
    public final static byte KEY_SETTING_DEVICE_INFO_RSP = 0x52;

    public final static byte KEY_SETTING_BRIGHTNESS_SET = 0x53;
    public final static byte KEY_SETTING_BRIGHTNESS_REQ = 0x54;
    public final static byte KEY_SETTING_BRIGHTNESS_RSP = 0x55;

    public final static byte KEY_SETTING_BAND_THEME_SET = 0x38;
    public final static byte KEY_SETTING_BAND_THEME_REQ = 0x39;
    public final static byte KEY_SETTING_BAND_THEME_RSP = 0x3A;

    public final static byte KEY_SETTING_BIZ_NOTIFY_SWITCH_SET = 0x3C;
    public final static byte KEY_SETTING_BIZ_NOTIFY_SWITCH_REQ = 0x3D;
    public final static byte KEY_SETTING_BIZ_NOTIFY_SWITCH_RSP = 0x3E;

    /**
     * onDataReceive handles four of these keys: SET_RSP 0x71, RSP_START 0x73 and RSP_END 0x74 each
     * pass their first value byte to their own callback, and RSP 0x75 is parsed into
     * ApplicationLayerLongVibrationSettingReqPacket. REQ 0x72 is sent with whatever bytes the
     * caller gives to settingCmdRequestLongVibrationSetting.
     */
    public final static byte KEY_SETTING_LONG_VIBRATION_SET       = 0x70;
    public final static byte KEY_SETTING_LONG_VIBRATION_SET_RSP   = 0x71;
    public final static byte KEY_SETTING_LONG_VIBRATION_REQ       = 0x72;
    public final static byte KEY_SETTING_LONG_VIBRATION_RSP_START = 0x73;
    public final static byte KEY_SETTING_LONG_VIBRATION_RSP_END   = 0x74;
    public final static byte KEY_SETTING_LONG_VIBRATION_RSP       = 0x75;

    /**
     * requestClassicAddress sends this key under CMD_SETTING with a null payload. onDataReceive,
     * however, decodes classic-address data under CMD_NOTIFY with key 0x10, so the two IDs live in
     * different command sets.
     */
    public final static byte KEY_SETTING_CLASSIC_ADDRESS= 0x60;

    /**
     * 绑定指令关键字定义<br>
     * CMD_BOND_REG
     */
    public final static byte KEY_BOND_REQ = 0x01; // bond request
    /**
     * Only BOND_RSP and LOGIN_RSP are handled on receive, and each passes just its first value
     * byte to the callback. BOND_REQ, LOGIN_REQ and UNBOND are sent by the bondCmd methods.
     */
    public final static byte KEY_BOND_RSP = 0x02; // bond response
    public final static byte KEY_LOGIN_REQ = 0x03; // login request
    public final static byte KEY_LOGIN_RSP = 0x04; // login response
    public final static byte KEY_UNBOND    = 0x05; // 解绑定
    public final static byte KEY_SUP_BOND_KEY    = 0x06;
    public final static byte KEY_SUP_BOND_KEY_RSP    = 0x07;



    /**
     * 消息通知通道关键字定义<br>
     * CMD_NOTIFY
     */
    public final static byte KEY_NOTIFY_IMCOMING_CALL      = 0x01; // 来电提醒
    /**
     * The call-state keys sent from here carry either no payload or the bytes of a display string.
     * Among them, only END_CALL 0x05 is handled on receive.
     */
    public final static byte KEY_NOTIFY_IMCOMING_CALL_ACC  = 0x02; // 已接来电提醒
    public final static byte KEY_NOTIFY_IMCOMING_CALL_REJ  = 0x03; // 已拒来电提醒
    public final static byte KEY_NOTIFY_END_CALL           = 0x05; // 终止来电提醒
    public final static byte KEY_NOTIFY_CALLER_TAG         = 0x07; // 发送来电标记信息
    public final static byte KEY_NOTIFY_CALLER_TAG_V2      = 0x08; // 发送来电标记信息V2
    public final static byte KEY_NOTIFY_IMCOMING_CALL_MISS = 0x09; // 未接来电提醒
    /**
     * REPLY_REQUEST 0x20 is parsed in onDataReceive into ApplicationLayerReplyReqPacket for
     * onReplyRequest. REPLY_RESPONCE 0x21 goes out through notifyCmdReplyRsp with the caller's
     * ApplicationLayerReplyRspPacket bytes.
     */
    public final static byte KEY_NOTIFY_REPLY_REQUEST = 0x20; // 消息通知回复请求
    public final static byte KEY_NOTIFY_REPLY_RESPONCE = 0x21; // 消息通知回复
    /**
     * Key for non-call notifications. Its value is one attribute byte followed by the display
     * text, as built by notifyCmdOtherNotifyInfoSetting.
     */
    public final static byte KEY_NOTIFY_INCOMING_OTHER_NOTIFY = 0x04;
    public final static byte KEY_NOTIFY_CLASSIC_ADDRESS = 0x10;

    /**
     * 运动信号传送通道关键字定义<br>
     * CMD_SPORTS_DATA
     */
    public final static byte KEY_SPORTS_REQ          = 0x01; /// 运动数据请求
    /**
     * KEY_SPORTS_REQ is sent by sportDataCmdRequestData. The RSP, MORE, HIS_SYNC_BEG/END, sleep
     * and HRP reply keys are the ones onDataReceive dispatches under CMD_SPORTS_DATA.
     */
    public final static byte KEY_SPORTS_RUNNIG_RSP   = 0x02; /// 运动数据传送
    public final static byte KEY_SPORTS_SLEEP_RSP    = 0x03; /// 睡眠数据传送
    public final static byte KEY_SPORTS_RUNNIG_RSP_MORE = 0x04; /// 运动数据未传完,请求更多数据
    public final static byte KEY_SPORTS_SLEEP_SET_RSP = 0x05;

    public final static byte KEY_SPORTS_DATA_SYNC       = 0x06; /// 发送运动数据同步开关给手环
    public final static byte KEY_SPORTS_HIS_SYNC_BEG    = 0x07; /// 本次历史数据同步开始
    public final static byte KEY_SPORTS_HIS_SYNC_END    = 0x08; /// 本次历史数据同步结束
    public final static byte KEY_SPORTS_DATA_TODAY_SYNC = 0x09; /// 今日汇总数据同步到手环
    public final static byte KEY_SPORTS_DATA_LAST_SYNC  = 0x0A; /// 当前未上报最后一个小时段数据
    /**
     * 0xB and 0xC are written without the leading zero but are the same values as 0x0B and 0x0C.
     */
    public final static byte KEY_SPORTS_DATA_TODAY_ADJUST = 0xB; /// 校准今日的起始步数
    public final static byte KEY_SPORTS_DATA_TODAY_ADJUST_RETURN = 0xC; /// 校准步数返回

    /**
     * SINGLE_REQ 0x0D carries one enable byte, and CONTINUE_SET 0x0E carries an enable byte
     * followed by an interval byte. CONTINUE_PARAMS_GET 0x11 is sent with no payload; its RSP key
     * 0x12 is decoded with the same two-byte layout. DEVICE_CANCEL_READ_HRP 0x10 is handled
     * without reading its value.
     */
    public final static byte KEY_SPORTS_HRP_SINGLE_REQ      = 0x0D;
    public final static byte KEY_SPORTS_HRP_DATA_RSP   = 0x0F;
    public final static byte KEY_SPORTS_HRP_CONTINUE_PARAMS_GET    = 0x11;
    public final static byte KEY_SPORTS_HRP_CONTINUE_PARAMS_RSP    = 0x12;
    public final static byte KEY_SPORTS_HRP_DEVICE_CANCEL_READ_HRP = 0x10;

    public final static byte KEY_SPORTS_HRP_CONTINUE_SET    = 0x0E;

    /// 通用通知类型定义以及消息通知中消息来源定义 消息通知
    public final static byte MESSAGE_NOTIFY_INFO_OTHER        = 0x00; // 其它消息
    /**
     * Message source codes are plain byte values, not bit flags, and they are not listed in
     * numeric order: the last entry is 0x07.
     */
    public final static byte MESSAGE_NOTIFY_INFO_QQ           = 0x01; // 即时消息:QQ
    public final static byte MESSAGE_NOTIFY_INFO_WECHAT       = 0x02; // 即时消息:微信
    public final static byte MESSAGE_NOTIFY_INFO_MESSAGE      = 0x04; // 短信
    public final static byte MESSAGE_NOTIFY_INFO_APLUS        = 0x13; // 手环上提醒 Aplus
    public final static byte MESSAGE_NOTIFY_INFO_CYDETEC      = 0x14; // 手环上提醒 链家
    public final static byte MESSAGE_NOTIFY_INFO_LINK         = 0x16; // 手环上提醒 Link
    public final static byte MESSAGE_NOTIFY_INFO_PRIREVIO        = 0x15; // 手环上提醒 贝壳
    public final static byte MESSAGE_NOTIFY_INFO_MAIL         = 0x17; // 手环上提醒 邮件
    public final static byte MESSAGE_NOTIFY_INFO_CALENDAR     = 0x18; // 手环上提醒 日历
    public final static byte MESSAGE_NOTIFY_INFO_WORKWECHAT   = 0x07; // 企业微信

    /// 通知开关定义
    public final static byte MESSAGE_NOTIFY_ENABLE_CALL       = 0x01; // 来电:开启
    /**
     * Each source has its own enable code and its own disable code rather than one code plus a
     * flag, so a switch change is a choice between two whole byte values.
     */
    public final static byte MESSAGE_NOTIFY_DISABLE_CALL      = 0x02; // 来电:关闭
    public final static byte MESSAGE_NOTIFY_ENABLE_QQ         = 0x03; // 即时消息:QQ:开启
    public final static byte MESSAGE_NOTIFY_DISABLE_QQ        = 0x04; // 即时消息:QQ:关闭
    public final static byte MESSAGE_NOTIFY_ENABLE_WECHAT     = 0x05; // 即时消息:微信:开启
    public final static byte MESSAGE_NOTIFY_DISABLE_WECHAT    = 0x06; // 即时消息:微信:关闭
    public final static byte MESSAGE_NOTIFY_ENABLE_MESSAGE    = 0x07; // 短信:开启
    public final static byte MESSAGE_NOTIFY_DISABLE_MESSAGE   = 0x08; // 短信:关闭
    public final static byte MESSAGE_NOTIFY_ENABLE_MAIL       = 0x20; // 手环上提醒 邮件:开启
    public final static byte MESSAGE_NOTIFY_DISABLE_MAIL      = 0x21; // 手环上提醒 邮件:关闭
    public final static byte MESSAGE_NOTIFY_ENABLE_CALENDAR   = 0x22; // 手环上提醒 日历:开启
    public final static byte MESSAGE_NOTIFY_DISABLE_CALENDAR  = 0x23; // 手环上提醒 日历:关闭
    public final static byte MESSAGE_NOTIFY_ENABLE_PRIREVIO      = 0x32; // 手环上提醒 贝壳:开启
    public final static byte MESSAGE_NOTIFY_DISABLE_PRIREVIO     = 0x33; // 手环上提醒 贝壳:关闭
    public final static byte MESSAGE_NOTIFY_ENABLE_CYDETEC    = 0x34; // 手环上提醒 链家:开启
    public final static byte MESSAGE_NOTIFY_DISABLE_CYDETEC   = 0x35; // 手环上提醒 链家:关闭
    public final static byte MESSAGE_NOTIFY_ENABLE_OTHERS     = 0x36; // 手环上提醒 其他:开启
    public final static byte MESSAGE_NOTIFY_DISABLE_OTHERS    = 0x37; // 手环上提醒 其他:关闭
    public final static byte MESSAGE_NOTIFY_ENABLE_WORKWECHAT = 0x2C; // 企业微信:开启
    public final static byte MESSAGE_NOTIFY_DISABLE_WORKWECHAT= 0x2D; // 企业微信:关闭


    /**
     * 控制指令关键字定义<br>
     * CMD_CTRL
     */
    public final static byte KEY_CTRL_PHOTO_RSP = 0x01; // 照相机控制 参数为1个字节
    /**
     * Only PHOTO_RSP 0x01 is dispatched on receive, and it calls onTakePhotoRsp without reading
     * the value. APP_REQ 0x11 is sent by controlCmdCameraControl with one CAMERA_CONTROL_* byte.
     */
    public final static byte KEY_CTRL_CLICK_RSP = 0x02; // 单击手环按键指令 参数为0个字节
    public final static byte KEY_CTRL_DOUBLE_CLICK_RSP = 0x03; // 双击手环按键指令 参数为0个字节
    public final static byte KEY_CTRL_APP_REQ = 0x11; // APP请求


    /**
     * 工装测试指令关键字定义<br>
     * CMD_FACTORY_TEST
     */
    public final static byte KEY_FAC_TEST_ECHO_REQ            = 0x01; // Echo请求
    /**
     * Of the factory-test keys, only SENSOR_DATA_RSP 0x0E is decoded on receive, into
     * ApplicationLayerFacSensorPacket.
     */
    public final static byte KEY_FAC_TEST_ECHO_RSP            = 0x02; // Echo回应
    public final static byte KEY_FAC_TEST_CHAR_REQ            = 0x03; // 数据传输请求
    public final static byte KEY_FAC_TEST_CHAR_RSP            = 0x04; // 数据传输响应
    public final static byte KEY_FAC_TEST_LED                 = 0x05; // LED控制
    public final static byte KEY_FAC_TEST_MOTO                = 0x06; // 马达控制
    public final static byte KEY_FAC_TEST_WRITE_SN            = 0x07; // 将SN写入手环
    public final static byte KEY_FAC_TEST_READ_SN             = 0x08; // 读取SN
    public final static byte KEY_FAC_TEST_SN_RSP              = 0x09; // SN响应
    public final static byte KEY_FAC_TEST_WRITE_TEST_FLAG     = 0x0A;
    public final static byte KEY_FAC_TEST_FLAG_RSP            = 0x0C;
    public final static byte KEY_FAC_TEST_READ_TEST_FLAG      = 0x0B;
    public final static byte KEY_FAC_TEST_SENSOR_DATA_REQ     = 0x0D; // Sensor测试数据请求
    public final static byte KEY_FAC_TEST_SENSOR_DATA_RSP     = 0x0E; // Sensor测试数据响应
    public final static byte KEY_FAC_TEST_ENTER_SPUER_KEY     = 0x10; // 进入超级工装模式
    public final static byte KEY_FAC_TEST_LEAVE_SPUER_KEY     = 0x11; // 离开超级工装模式
    public final static byte KEY_FAC_TEST_LED_OLD             = 0x32;
    public final static byte KEY_FAC_TEST_MOTO_OLD            = 0x31;
    public final static byte KEY_FAC_TEST_BUTTON_TEST         = 0x21; // 按键测试

    /**
     * 日志指令关键字定义<br>
     * CMD_LOG
     */
    public final static byte KEY_LOG_FUNC_OPEN  = 0x01;
    /**
     * Under CMD_LOG, START 0x05 carries a big-endian start time, RSP 0x03 is parsed into
     * ApplicationLayerLogResponsePacket, and END 0x06 is handled without reading its value.
     */
    public final static byte KEY_LOG_FUNC_CLOSE = 0x02;
    public final static byte KEY_LOG_RSP        = 0x03;
    public final static byte KEY_LOG_REQ        = 0x04;
    public final static byte KEY_LOG_START      = 0x05;
    public final static byte KEY_LOG_END        = 0x06;

    /**
     * 日志指令关键字定义<br>
     * CMD_LOG_V2
     */
    public final static byte KEY_LOG_V2_SUM_REQ = 0x01;
    /**
     * SUM_REQ 0x01 is sent by both logCmdRequest overloads, and its SUM_RSP 0x02 is parsed into
     * ApplicationLayerLogSumRspPacket. REQ 0x03 is sent by logDataCmdRequest with an index
     * payload, and its RSP 0x04 is parsed into ApplicationLayerLogRspPacket.
     */
    public final static byte KEY_LOG_V2_SUM_RSP = 0x02;
    public final static byte KEY_LOG_V2_REQ     = 0x03;
    public final static byte KEY_LOG_V2_RSP     = 0x04;


    /**
     * Status values for the first byte of a login reply. This class passes that byte to
     * onBondCmdRequestLogin as it is, without comparing it with these constants.
     */
    public final static byte LOGIN_RSP_SUCCESS      		= 0x00;
    public final static byte LOGIN_RSP_ERROR        		= 0x01;
    public final static byte LOGIN_LOSS_LOGIN_INFO  		= 0x02;

    /**
     * Status values for the first byte of a bond reply. onBondCmdRequestBond receives that byte
     * without any comparison made here.
     */
    public final static byte BOND_RSP_SUCCESS 				= 0x00;
    public final static byte BOND_RSP_ERROR 				= 0x01;

    // 设备端返回状态码
    public final static byte KEY_UPDATE_RESPONSE_OK  = 0x00;
    public final static byte KEY_UPDATE_RESPONSE_ERR = 0x01;
    //== 升级固件指令集合
    // 升级请求指令关键字
    public final static byte KEY_UPDATE_REQUEST   = 0x01;
    // 升级回复指令关键字
    public final static byte KEY_UPDATE_RESPONSE  = 0x02;


    public static final int SLEEP_MODE_START_SLEEP = 1;
    public static final int SLEEP_MODE_START_DEEP_SLEEP = 2;
    public static final int SLEEP_MODE_START_WAKE  = 3;

    /**
     * The business-notification switch is one byte of bit flags: bit 3 (8) for MTC, bit 2 (4) for
     * SCH, bit 1 (2) for the main switch and bit 0 (1) for OTHER. Every DISABLE value is 0, so
     * OR-ing a disabled choice leaves its bit clear. settingCmdBizNotifySwitchSetting builds the
     * byte by OR-ing one value from each pair.
     */
    public static final byte BIZ_NOTIFY_MTC_ENABLE    = 1<<3;
    public static final byte BIZ_NOTIFY_MTC_DISABLE   = 0<<3;

    public static final byte BIZ_NOTIFY_OTHER_ENABLE  = 1<<0;
    public static final byte BIZ_NOTIFY_OTHER_DISABLE = 0<<0;

    public static final byte BIZ_NOTIFY_SCH_ENABLE    = 1<<2;
    public static final byte BIZ_NOTIFY_SCH_DISABLE   = 0<<2;

    public static final byte BIZ_NOTIFY_ENABLE = 1<<1;
    public static final byte BIZ_NOTIFY_DISABLE = 0<<1;

    /**
     * Toggles below are 1 for on and 0 for off. Where a receive handler reads one back, it
     * compares value[0] with 1, so any other non-zero byte reads as off.
     */
    public static final byte LONG_SIT_CONTROL_ENABLE    = 1;
    public static final byte LONG_SIT_CONTROL_DISABLE   = 0;

    public static final byte TURN_OVER_WRIST_CONTROL_ENABLE = 1;
    public static final byte TURN_OVER_WRIST_CONTROL_DISABLE = 0;

    public static final byte HRP_CONTINUE_REQ_MODE_ENABLE = 1;
    public static final byte HRP_CONTINUE_REQ_MODE_DISABLE = 0;

    public static final byte HRP_SINGLE_REQ_MODE_ENABLE = 1;
    public static final byte HRP_SINGLE_REQ_MODE_DISABLE = 0;

    public static final byte SPORT_DATA_SYNC_MODE_ENABLE = 1;
    public static final byte SPORT_DATA_SYNC_MODE_DISABLE = 0;

    /**
     * Camera control state sent as the only byte by controlCmdCameraControl: 0 while the app is in
     * the foreground, 1 while it is in the background.
     */
    public static final byte CAMERA_CONTROL_APP_IN_FORE = 0;
    public static final byte CAMERA_CONTROL_APP_IN_BACK = 1;

    /**
     * Created once in the constructor and given mTransportCallback. connect and every send method
     * return its result unchanged.
     */
    TransportLayer mTransportLayer; /// 使用传输层实例

    /**
     * Receives every decoded event. It is assigned before the transport is created and is called
     * without a null check, so the constructor needs a non-null callback.
     */
    private ApplicationLayerCallback mCallback;

    /**
     * 传输层回调
     */
    TransportLayerCallback mTransportCallback = new TransportLayerCallback() {
        // Connection changes are forwarded unchanged; this layer keeps no connection state of its
        // own.
        @Override
        public void onConnectionStateChange(boolean status, boolean newState) {
            ZLogger.d("onConnectionStateChange, status: " + status + ", newState: " + newState);
            mCallback.onConnectionStateChange(status, newState);
        }

        @Override
        public void onDataSend(boolean status, byte[] data) {
            ZLogger.d("onDataSend, status: " + status);
            // The sent bytes are parsed back into command and key packets so the callback learns
            // which command and key the status refers to, instead of getting only the raw buffer.
            ApplicationLayerPacket appPacket = new ApplicationLayerPacket();
            appPacket.parseData(data);
            // One send can hold several key packets. Each gets its own onCommandSend call, all
            // with the same status and the packet's single command ID.
            for (ApplicationLayerKeyPacket keyPacket : appPacket.getKeyPacketArrays()) {
                byte cmd = appPacket.getCommandId();
                byte key = keyPacket.getKey();
                ZLogger.d("onDataSend, commandId: " + cmd + ", keyId: " + key);
                LogUtil.d("onDataSend, status:" + status + ", commandId: " + cmd + ", keyId: " + key + ", data: "+ Arrays.toString(data));
                mCallback.onCommandSend(status, cmd, key, keyPacket.getKeyData());  /// 回调发射
            }
        }

        // Handles everything the transport receives: one packet with one command ID and possibly
        // several keys. The nested switches below route each key either to exactly one callback or
        // to a log line.
        @Override
        public void onDataReceive(byte[] data) {
            /// 注意,这里收到的一条指令里面可能有多个数据集
            ZLogger.d("onDataReceive, " + Arrays.toString(data));
            ApplicationLayerPacket appPacket = new ApplicationLayerPacket();
            appPacket.parseData(data);
            /// 遍历每个数据集,分别回调
            for (ApplicationLayerKeyPacket keyPacket : appPacket.getKeyPacketArrays()) {
                // The command ID belongs to the whole packet, so it is the same on every pass;
                // only the key and its value change per iteration.
                byte commandId = appPacket.getCommandId();
                byte keyId = keyPacket.getKey();
                byte[] value = keyPacket.getKeyData();
                ZLogger.d("onDataReceive, commandId: " + commandId + ", keyId: " + keyId);
                LogUtil.d("onDataReceive, commandId: " + commandId + ", keyId: " + keyId + ", data: "+ Arrays.toString(value));
                // Unknown keys and commands are only logged, and the loop moves on to the next
                // key. One unrecognised entry does not stop later keys in the same packet from
                // being delivered. Each case builds a new packet object, so a callback can keep it
                // without a later message overwriting it.
                switch (commandId) {
                    /// 升级
                    case CMD_IMAGE_UPDATE: /// 0x01
                        switch (keyId) {
                            case KEY_UPDATE_RESPONSE: /// 0x02 升级回复
                                // The update reply is read as two separate bytes, value[0] and
                                // then value[1], and both go to the callback without
                                // interpretation.
                                mCallback.onUpdateCmdRequestEnterOtaMode(value[0], value[1]);
                                break;
                            default:
                                ZLogger.w("onDataReceive, unknown key id: " + keyId);
                                break;
                        }
                        break;
                    /// 设置
                    case CMD_SETTING: /// 0x02
                        switch (keyId) {
                            case KEY_SETTING_GET_ALARM_LIST_RSP: /// 0x04 闹钟列表回应
                                // The whole value is parsed as an alarm list by
                                // ApplicationLayerAlarmsPacket and handed to
                                // onSettingCmdRequestAlarmList.
                                ApplicationLayerAlarmsPacket alarmsPacket = new ApplicationLayerAlarmsPacket();
                                alarmsPacket.parseData(value);
                                mCallback.onSettingCmdRequestAlarmList(alarmsPacket);
                                break;
                            case KEY_SETTING_VIBRATION_RSP: /// 0x13 震动提醒设置
                                // Parsed vibration settings are also logged as JSON through
                                // GsonUtils before being passed on.
                                ApplicationLayerVibrationPacket vibrationPacket = new ApplicationLayerVibrationPacket();
                                vibrationPacket.parseData(value);
                                LogUtil.d("vibration", GsonUtils.toJson(vibrationPacket));
                                mCallback.onSettingCmdRequestVibration(vibrationPacket);
                                break;
                            case KEY_SETTING_DO_NOT_DISTURB_MODE_RSP: {
                                // When ByteUtil.isBytesNonZero rejects the value, the callback
                                // gets null instead of a packet, so callback code must handle null
                                // here.
                                ApplicationLayerDoNotDisturbPacket dndPacket = null;
                                if (ByteUtil.isBytesNonZero(value)) { // 非全零数据才解析
                                    dndPacket = new ApplicationLayerDoNotDisturbPacket();
                                    dndPacket.parseData(value);
                                }
                                mCallback.onSettingCmdRequestDoNotDisturbMode(dndPacket);
                                }
                                break;
                            case KEY_SETTING_LONG_SIT_RSP:{
                                ApplicationLayerLongSitPacket packet = null;
                                // Same rule as do-not-disturb: a value rejected by
                                // ByteUtil.isBytesNonZero gives onSettingCmdRequestLongSit a null
                                // packet.
                                if (ByteUtil.isBytesNonZero(value)){
                                    packet = new ApplicationLayerLongSitPacket();
                                    packet.parseData(value);
                                }
                                mCallback.onSettingCmdRequestLongSit(packet);
                                break;
                            }
                            case KEY_SETTING_NOTIFY_SWITCH_RSP:{
                                // Notify-switch replies are always parsed and delivered; there is
                                // no zero check here as there is in the two cases above.
                                ApplicationLayerNotifySwitchPacket packet = new ApplicationLayerNotifySwitchPacket();
                                packet.parseData(value);
                                mCallback.onSettingCmdRequestNotifySwitch(packet);
                                break;
                            }
                            case KEY_SETTING_TURN_OVER_WRIST_RSP:{
                                // Only an exact 1 means enabled; 0, 2, 0xFF and every other value
                                // report false.
                                mCallback.onTurnOverWristSettingReceive(value[0] == 1);
                                break;
                            }
                            case KEY_SETTING_BAND_THEME_RSP:{
                                // The theme is passed as the raw signed byte, so a theme number
                                // above 127 arrives negative: 200 arrives as -56.
                                mCallback.onSettingCmdRequestBandTheme(value[0]);
                                break;
                            }
                            case KEY_SETTING_BIZ_NOTIFY_SWITCH_RSP:{
                                // The 0x3E reply is parsed into
                                // ApplicationLayerBizNotifySwitchPacket. The sending side, by
                                // contrast, builds its byte directly from the BIZ_NOTIFY bit
                                // constants.
                                ApplicationLayerBizNotifySwitchPacket packet = new ApplicationLayerBizNotifySwitchPacket();
                                packet.parseData(value);
                                mCallback.onSettingCmdRequestBizNotifySwitch(packet);
                                break;
                            }
                            case KEY_SETTING_LONG_VIBRATION_RSP_START:{
                                // The start and end markers each carry one byte, which is passed
                                // raw to its own callback.
                                mCallback.onSettingCmdRequestLongVibrationStart(value[0]);
                                break;
                            }
                            case KEY_SETTING_LONG_VIBRATION_RSP_END:{
                                mCallback.onSettingCmdRequestLongVibrationEnd(value[0]);
                                break;
                            }
                            case KEY_SETTING_LONG_VIBRATION_RSP:{
                                // The full long-vibration content is parsed into the same packet
                                // class that settingCmdLongVibrationSetting sends, and it is
                                // logged as JSON.
                                ApplicationLayerLongVibrationSettingReqPacket packet = new ApplicationLayerLongVibrationSettingReqPacket();
                                packet.parseData(value);
                                LogUtil.d("long vibration", GsonUtils.toJson(packet));
                                mCallback.onSettingCmdRequestLongVibrationContent(packet);
                                break;
                            }
                            case KEY_SETTING_LONG_VIBRATION_SET_RSP:{
                                // The first byte of the SET reply goes straight to the callback as
                                // a signed byte.
                                mCallback.onSettingCmdRequestLongVibrationSetting(value[0]);
                                break;
                            }
                            case KEY_SETTING_DEVICE_INFO_RSP: {
                                // Device information is parsed into
                                // ApplicationLayerDeviceInfoPacket; this is the RSP half of the
                                // 0x51/0x52 pair.
                                ApplicationLayerDeviceInfoPacket packet = new ApplicationLayerDeviceInfoPacket();
                                packet.parseData(value);
                                mCallback.onSettingCmdRequestDeviceInfo(packet);
                                break;
                            }
                            case KEY_SETTING_BRIGHTNESS_RSP: {
                                // Brightness arrives as a raw signed byte, like the theme, so
                                // values above 127 read as negative.
                                mCallback.onSettingCmdRequestBandBrightness(value[0]);
                                break;
                            }
                            default:
                                ZLogger.i("onDataReceive, unknown key id: " + keyId);
                                break;
                        }
                        break;
                    /// 绑定和登录
                    case CMD_BOND_REG: /// 0x03
                        switch (keyId) {
                            case KEY_BOND_RSP:  /// 0x02 绑定回复
                                // Bond and login replies pass only their first byte; any extra
                                // bytes in value are ignored.
                                mCallback.onBondCmdRequestBond(value[0]);
                                break;
                            case KEY_LOGIN_RSP: /// 0x04 登录回复
                                mCallback.onBondCmdRequestLogin(value[0]);
                                break;
                            default:
                                ZLogger.i("onDataReceive, unknown key id: " + keyId);
                                break;
                        }
                        break;
                    /// 通知消息
                    case CMD_NOTIFY: /// 0x04
                        switch (keyId) {
                            case KEY_NOTIFY_END_CALL: /// 0x05
                                // The end-call key triggers the callback without reading value, so
                                // its payload can be empty.
                                mCallback.onEndCallReceived();
                                break;
                            case KEY_NOTIFY_REPLY_REQUEST:{
                                // The reply request is parsed and handed to onReplyRequest. The
                                // app answers later through notifyCmdReplyRsp.
                                ApplicationLayerReplyReqPacket packet = new ApplicationLayerReplyReqPacket();
                                packet.parseData(value);
                                mCallback.onReplyRequest(packet);
                                break;
                            }
                            case KEY_NOTIFY_CLASSIC_ADDRESS:{
                                // Classic-address data arrives under CMD_NOTIFY, not under
                                // CMD_SETTING where requestClassicAddress sends key 0x60. It is
                                // parsed into ApplicationLayerHeadsetPacket for onClassAddress.
                                ApplicationLayerHeadsetPacket packet = new ApplicationLayerHeadsetPacket();
                                packet.parseData(value);
                                mCallback.onClassAddress(packet);
                                break;
                            }
                            default:
                                ZLogger.i("onDataReceive, unknown key id: " + keyId);
                                break;
                        }
                        break;
                    /// 运动数据
                    case CMD_SPORTS_DATA: /// 0x05
                        switch (keyId) {
                            // History sync begin carries nothing that is read; it only signals the
                            // callback.
                            case KEY_SPORTS_HIS_SYNC_BEG: { /// 0x07
                                /// 本次历史数据同步开始
                                mCallback.onSportDataCmdHistorySyncBegin();
                                break;
                            }
                            case KEY_SPORTS_HIS_SYNC_END: { /// 0x08
                                /// 本次历史数据同步结束
                                ApplicationLayerTodaySumSportPacket todayPacket = new ApplicationLayerTodaySumSportPacket();
                                /// 空回复或解析失败时返回null
                                if ((value.length == 0) || !todayPacket.parseData(value)) {
                                    // Because of the short-circuit ||, parseData runs only when
                                    // value is non-empty. An empty value and a parse that returns
                                    // false both give the callback null instead of the packet.
                                    todayPacket = null;
                                }
                                mCallback.onSportDataCmdHistorySyncEnd(todayPacket);
                                break;
                            }
                            case KEY_SPORTS_RUNNIG_RSP: { /// 0x02
                                /// 运动数据
                                ApplicationLayerSportPacket runPacket = new ApplicationLayerSportPacket();
                                // Each sport-data key is parsed into a new
                                // ApplicationLayerSportPacket and delivered directly; unlike the
                                // sync-end case, there is no null path.
                                runPacket.parseData(value);
                                mCallback.onSportDataCmdSportData(runPacket);
                                break;
                            }
                            // Signals more pending data through onSportDataCmdMoreData without
                            // reading value.
                            case KEY_SPORTS_RUNNIG_RSP_MORE: { /// 0x04
                                /// 还有更多数据
                                mCallback.onSportDataCmdMoreData();
                                break;
                            }
                            case KEY_SPORTS_SLEEP_RSP: { /// 0x03
                                // Sleep data is parsed into ApplicationLayerSleepPacket and
                                // delivered to onSportDataCmdSleepData.
                                ApplicationLayerSleepPacket sleepPacket = new ApplicationLayerSleepPacket();
                                sleepPacket.parseData(value);
                                mCallback.onSportDataCmdSleepData(sleepPacket);
                                break;
                            }
                            case KEY_SPORTS_SLEEP_SET_RSP: {///0x05
                                // Sleep-setting replies reuse ApplicationLayerSleepPacket but go
                                // to a different callback, so the key, not the packet type, tells
                                // the two apart.
                                ApplicationLayerSleepPacket sleepPacket = new ApplicationLayerSleepPacket();
                                sleepPacket.parseData(value);
                                mCallback.onSportDataCmdSleepSetData(sleepPacket);
                                break;
                            }
                            case KEY_SPORTS_HRP_CONTINUE_PARAMS_RSP:{ /// 0x12
                                // Enabled only when the first byte equals
                                // HRP_CONTINUE_REQ_MODE_ENABLE (1); every other value leaves
                                // enable false.
                                boolean enable = false;
                                if (value[0] == HRP_CONTINUE_REQ_MODE_ENABLE){
                                    enable = true;
                                }
                                // Masking with 0xFF turns the signed byte into the range 0 to 255,
                                // so 0xC8 gives 200 instead of -56. This reverses the (byte) cast
                                // that sportDataCmdHrpContinueSet applies to the interval.
                                int interval = value[1] & (0X0FF);
                                mCallback.onSportDataCmdHrpContinueParamRsp(enable, interval);
                                break;
                            }
                            // The cancel key carries nothing that is read; it only notifies the
                            // callback.
                            case KEY_SPORTS_HRP_DEVICE_CANCEL_READ_HRP:{ // 0x10
                                // 手环发来HRP读取取消命令
                                mCallback.onSportDataCmdDeviceCancelSingleHrpRead();
                                break;
                            }
                            case KEY_SPORTS_HRP_DATA_RSP: {
                                // HRP measurement data is parsed into ApplicationLayerHrpPacket
                                // and delivered to onSportDataCmdHrpData.
                                ApplicationLayerHrpPacket packet = new ApplicationLayerHrpPacket();
                                packet.parseData(value);
                                mCallback.onSportDataCmdHrpData(packet);
                                break;
                            }
                            default:
                                ZLogger.w("onDataReceive, unknown key id: " + keyId);
                                break;
                        }
                        break;
                    /// 工装测试
                    case CMD_FACTORY_TEST: /// 0x06
                        switch (keyId) {
                            case KEY_FAC_TEST_SENSOR_DATA_RSP: {
                                // Factory sensor readings are parsed into
                                // ApplicationLayerFacSensorPacket for onFACCmdSensorData.
                                ApplicationLayerFacSensorPacket packet = new ApplicationLayerFacSensorPacket();
                                packet.parseData(value);
                                mCallback.onFACCmdSensorData(packet);
                                break;
                            }
                            default:
                                ZLogger.w("onDataReceive, unknown key id: " + keyId);
                                break;
                        }
                        break;
                    /// 控制手机
                    case CMD_CTRL: /// 0x07
                        switch (keyId) {
                            case KEY_CTRL_PHOTO_RSP: //0x01
                                // The photo key triggers onTakePhotoRsp without reading value.
                                mCallback.onTakePhotoRsp();
                                break;
                            default:
                                ZLogger.w("onDataReceive, unknown key id: " + keyId);
                                break;
                        }
                        break;
                    /// 获取日志与异常
                    case CMD_LOG: { /// 0x0a
                        switch (keyId) {
                            case KEY_LOG_RSP: {/// 0x03
                                // Log responses under CMD_LOG are parsed into
                                // ApplicationLayerLogResponsePacket and passed to onLogCmdRsp.
                                ApplicationLayerLogResponsePacket logPacket = new ApplicationLayerLogResponsePacket();
                                logPacket.parseData(value);
                                mCallback.onLogCmdRsp(logPacket);
                                break;
                            }
                            case KEY_LOG_END: {
                                // Log end carries nothing that is read.
                                mCallback.onLogCmdEnd();
                                break;
                            }
                            case KEY_LOG_START: {
                                /// 按大端序拼接起始时间
                                long startTime = 0;
                                // Each byte is shifted by 8 bits times its distance from the last
                                // byte, so the first byte is the most significant. For value
                                // {0x01, 0x02, 0x03} the shifts are 16, 8 and 0, and startTime is
                                // 0x010203 = 66051. An empty value leaves startTime at 0.
                                for (int j = 0; j < value.length; j++) {
                                    startTime = startTime | ((long) (value[j] & 0xff)) << 8*(value.length-(j+1));
                                }
                                mCallback.onLogCmdStart(startTime);
                                break;
                            }
                            default:
                                ZLogger.w("onDataReceive, unknown key id: " + keyId);
                                break;
                        }
                        break;
                    }
                    case CMD_LOG_V2: { /// 0x20
                        switch (keyId) {
                            case KEY_LOG_V2_RSP: { /// 0x04
                                // Log V2 data replies are parsed into ApplicationLayerLogRspPacket
                                // and passed to onLogV2CmdRsp.
                                ApplicationLayerLogRspPacket logPacket = new ApplicationLayerLogRspPacket();
                                logPacket.parseData(value);
                                mCallback.onLogV2CmdRsp(logPacket);
                                break;
                            }
                            case KEY_LOG_V2_SUM_RSP: { /// 0x02
                                // Log V2 summary replies are parsed into
                                // ApplicationLayerLogSumRspPacket and passed to onLogV2SumCmdRsp.
                                ApplicationLayerLogSumRspPacket logPacket = new ApplicationLayerLogSumRspPacket();
                                logPacket.parseData(value);
                                mCallback.onLogV2SumCmdRsp(logPacket);
                                break;
                            }
                            default:
                                ZLogger.w("onDataReceive, unknown key id: " + keyId);
                                break;
                        }
                        break;
                    }
                    default:
                        // An unknown command skips every key of this pass with only a warning; the
                        // loop still runs for the remaining keys of the same packet.
                        ZLogger.w("onDataReceive, unknown command id: " + commandId);
                        break;
                }
            }
        }

        @Override
        public void onNameReceive(String name) {
            // Names reported by the transport are forwarded unchanged.
            mCallback.onNameReceive(name);
        }
    };

    /**
     * @brief 构造函数
     */
    public ApplicationLayer(Context ctx, ApplicationLayerCallback cb) {
        // mTransportCallback is a field initialiser, so it already exists when this body runs and
        // the transport gets a ready listener. mCallback is set before the transport is created,
        // so an event delivered by the transport finds it in place.
        ZLogger.d("initial");
        mCallback = cb;
        mTransportLayer = new TransportLayer(ctx, mTransportCallback);
    }

    /**
     * @param sn
     * @return
     * @brief 连接手环
     */
    public boolean connect(String sn) {
        // sn is passed to the transport's connect, and the boolean returned is the transport's own
        // result.
        ZLogger.d("connect with: " + sn);
        return mTransportLayer.connect(sn);
    }

    /**
     * @brief 关闭手环
     */
    public void close() {
        ZLogger.d("close()");
        // close and disconnect only forward to the transport; this class resets none of its own
        // fields on either call.
        mTransportLayer.close();
    }

    /**
     * @brief 取消连接
     */
    public void disconnect() {
        mTransportLayer.disconnect();
    }

    /**
     * @param name
     * @brief 更改手环名称
     *
     */
    public void setDeviceName(String name) {
        ZLogger.d("set name, name: " + name);
        // Name changes do not use the command/key packets; they go through the transport's own
        // setDeviceName.
        mTransportLayer.setDeviceName(name);
    }

    public void getDeviceName() {
        ZLogger.d("getDeviceName");
        // Returns nothing. A name the transport reports comes back through onNameReceive, which
        // forwards it to mCallback.
        mTransportLayer.getDeviceName();
    }

    /**
     * @return
     * @brief 请求手环进入OTA升级模式
     *
     */
    public boolean updateCmdRequestEnterOtaMode() {
        // The OTA request has a null payload. The matching reply key, KEY_UPDATE_RESPONSE, is
        // decoded in onDataReceive and delivered through onUpdateCmdRequestEnterOtaMode.
        boolean ret = false;

        /// 制作数据
        //------------ Packet format ------------
        // {CmdID, KeyID, Len, Data}
        //
        // {0x01, 0x01, Len, Data}
        //---------------------------------------
        ZLogger.d("UpdateCmdRequestEnterOtaMode");

        /// 生产KeyPacket
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_UPDATE_REQUEST, null);

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_IMAGE_UPDATE, keyPackage);

        // Senders log the final bytes in hex before sending, which shows the exact framing
        // produced by the two preparePacket calls.
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        /// 发送数据
        ret = mTransportLayer.sendData(appData);

        return ret;
    }

    /**
     * @param year  //公元年 ，如2015年始，2015
     * @param month //正常月份1~12
     * @param day   //正常日期1~31 ,需根据月份判定
     * @param hour  //小时0~23
     * @param min   //分 0~59
     * @param sec   //秒 0~59
     * @return
     * @brief 时间设置
     */
    public boolean settingCmdTimeSetting(int year, int month, int day, int hour, int min, int sec) {
        ZLogger.d("year: " + year + "" + month + ", day: " + day + ", hour: " + hour + ", min: " + min + ", sec: " + sec);
        boolean ret = false;
        // ApplicationLayerTimerPacket receives the fields in the ranges described above; this
        // method performs no range check and passes the values as given.
        ApplicationLayerTimerPacket timerPacket = new ApplicationLayerTimerPacket(year, month, day, hour, min, sec);
        /// 生产KeyPacket
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_TIMER, timerPacket.getPacket());

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }


    /**
     * @param alarmsPacket 具有多个闹钟
     * @return
     * @brief 闹钟设置
     */
    public boolean settingCmdAlarmsSetting(ApplicationLayerAlarmsPacket alarmsPacket) {
        ZLogger.d("SettingCmdAlarmSetting");
        boolean ret = false;
        byte[] data;

        // A null alarm packet and an empty one both send the key with a null payload. More than 8
        // alarms returns false before anything is built, so 9 alarms never reach the transport.
        if ((alarmsPacket == null) || (alarmsPacket.size() == 0)) {
            data = null;
        } else if (alarmsPacket.size() > 8) {
            /// 最大8个闹钟
            return (false);
        } else {
            /// 取闹钟数据
            data = alarmsPacket.getPacket();
        }

        /// 生产KeyPacket
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_ALARM, data);

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);

        return ret;
    }

    /**
     * @return
     * @biref 主动请求闹钟列表
     */
    public boolean settingCmdRequestAlarmList() {
        ZLogger.d("settingCmdRequestAlarmList");
        boolean ret = false;

        // Null-payload request; the list comes back under KEY_SETTING_GET_ALARM_LIST_RSP and is
        // parsed into ApplicationLayerAlarmsPacket.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_GET_ALARM_LIST_REQ, null);

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * @param post
     * @return
     * @biref 用户参数设置，包括用户年龄、身高、体重等基本信息
     */
    public boolean settingCmdUserSetting(ApplicationLayerUserPacket post) {
        ZLogger.d("settingCmdUserSetting");
        boolean ret = false;

        // post must be non-null, because getPacket is called on it directly; its bytes become the
        // whole key value.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_USER_PROFILE, post.getPacket());

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingDoNotDisturbSetting(ApplicationLayerDoNotDisturbPacket packet) {
        boolean ret = false;
        // Sends KEY_SETTING_DO_NOT_DISTURB_MODE 0x47 with packet's bytes; unlike most senders
        // here, it logs nothing.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_DO_NOT_DISTURB_MODE, packet.getPacket());

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * @param lostMode
     * @return
     * @todo 丢失模式设置开关
     */
    public boolean settingCmdLostModeSetting(byte lostMode) {
        ZLogger.d("mode: " + lostMode);
        boolean ret = false;

        // The lost-mode value is sent as one raw byte.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_LOST_MODE, new byte[]{lostMode});

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * @param target
     * @return
     * @todo 步数目标值设置
     */
    public boolean settingCmdStepTargetSetting(long target) {
        ZLogger.d("step: " + target);
        boolean ret = false;

        // ApplicationLayerStepPacket turns the long target into bytes; this method only adds the
        // key and command framing.
        ApplicationLayerStepPacket stepPacket = new ApplicationLayerStepPacket(target);
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_STEP_TARGET, stepPacket.getPacket());

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdLongSitSetting(ApplicationLayerLongSitPacket longsitPacket) {
        ZLogger.d("settingCmdLongSitSetting");
        boolean ret = false;

        // longsitPacket must be non-null; its bytes are sent under KEY_SETTING_LONG_SIT_SET 0x21,
        // and the 0x27 reply is decoded back into the same packet class.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_LONG_SIT_SET, longsitPacket.getPacket());

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdLeftRightSetting(byte lr) {
        ZLogger.d("mode: " + lr);
        boolean ret = false;

        // The hand choice is sent as one raw byte; no constants for its values are defined in this
        // class.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_LEFT_RIGHT_HAND_NOTIFY, new byte[]{lr});

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * @param mode
     * @return
     * @todo 设置手机型号
     */
    public boolean settingCmdPhoneOSSetting(byte mode, byte keyId) {
        ZLogger.d("mode: " + mode);
        boolean ret = false;

        // Two-byte payload: mode first, then the keyId argument. That argument is data inside this
        // key's value; the packet's own key ID is always KEY_SETTING_PHONE_OS.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_PHONE_OS, new byte[]{mode, keyId});

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * @param mode
     * @return
     * @todo 全局来电提醒开关
     */
    public boolean settingCmdCallNotifySetting(byte mode) {
        ZLogger.d("mode: " + mode);
        boolean ret = false;

        // The global call-reminder switch is sent as a single raw byte.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_INCOMING_ON_OFF, new byte[]{mode});

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdRequestLongSitSetting(){
        ZLogger.d("settingCmdRequestLongSitSetting");
        boolean ret = false;
        // Request keys carry a null payload; the reply is decoded under KEY_SETTING_LONG_SIT_RSP.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_LONG_SIT_REQ, null);
        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING,keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdRequestNotifySwitchSetting(){
        ZLogger.d("settingCmdRequestNotifySwitchSetting");
        boolean ret = false;
        // Null-payload request; the matching RSP key 0x29 is parsed into
        // ApplicationLayerNotifySwitchPacket.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_NOTIFY_SWITCH_REQ, null);
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdTurnOverWristSetting(boolean openOrClose){
        ZLogger.d("enable: " + openOrClose);
        boolean ret = false;
        // true sends 1 and false sends 0 as the only byte.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_TURN_OVER_WRIST_SET,
                new byte[]{openOrClose ? TURN_OVER_WRIST_CONTROL_ENABLE : TURN_OVER_WRIST_CONTROL_DISABLE});
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdRequestTurnOverWristSetting(){
        ZLogger.d("settingCmdRequestTurnOverWristSetting");
        boolean ret = false;
        // Null-payload request; the matching RSP key 0x2C reaches onTurnOverWristSettingReceive as
        // a boolean.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_TURN_OVER_WRIST_REQ, null);
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdRequestDoNotDisturbModeSetting(){
        ZLogger.d("settingCmdRequestDoNotDisturbModeSetting");
        boolean ret = false;
        // Null-payload request; the matching RSP key 0x49 yields a packet, or null when the value
        // is rejected by ByteUtil.isBytesNonZero.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_DO_NOT_DISTURB_MODE_REQ, null);
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }


    public boolean settingCmdBandThemeSetting(int theme) {
        ZLogger.d("settingCmdLongSitSetting");
        boolean ret = false;

        // The int theme is narrowed with a (byte) cast that keeps only the low 8 bits: 3 stays 3,
        // and 300 becomes 44 (300 - 256).
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_BAND_THEME_SET, new byte[]{(byte)theme});

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }


    public boolean settingCmdRequestBandThemeSetting() {
        ZLogger.d("settingCmdRequestBandThemeSetting");
        boolean ret = false;
        // Null-payload request; the matching RSP key 0x3A delivers the theme as a raw byte.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_BAND_THEME_REQ, null);
        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdBizNotifySwitchSetting(boolean mtcEnable, boolean shcEnable,
                                                    boolean otherEnabel, boolean bizEnable){
        ZLogger.d("settingCmdRequestBandThemeSetting");
        boolean ret = false;

        // Example: mtcEnable true, shcEnable false, otherEnabel true and bizEnable true give 8 | 0
        // | 1 | 2 = 11, sent as 0x0B; all false give 0. The ORs produce an int, which is cast back
        // to byte; the largest possible value is 15.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_BIZ_NOTIFY_SWITCH_SET,
                new byte[]{(byte) ((mtcEnable ? BIZ_NOTIFY_MTC_ENABLE : BIZ_NOTIFY_MTC_DISABLE)
                        | (shcEnable ? BIZ_NOTIFY_SCH_ENABLE : BIZ_NOTIFY_SCH_DISABLE)
                        | (otherEnabel ? BIZ_NOTIFY_OTHER_ENABLE : BIZ_NOTIFY_OTHER_DISABLE)
                        | (bizEnable ? BIZ_NOTIFY_ENABLE : BIZ_NOTIFY_DISABLE))});

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdRequestBizNotifySwitchSetting(){
        ZLogger.d("settingCmdRequestBandThemeSetting");
        boolean ret = false;

        // Null-payload request; the matching RSP key 0x3E is parsed into
        // ApplicationLayerBizNotifySwitchPacket.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_BIZ_NOTIFY_SWITCH_REQ, null);
        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdLongVibrationSetting(ApplicationLayerLongVibrationSettingReqPacket packet) { // long vibration
        ZLogger.d("settingCmdLongVibrationSetting");
        boolean ret = false;

        // packet must be non-null; the same packet class is used to decode the RSP content key
        // 0x75.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_LONG_VIBRATION_SET, packet.getPacket());

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdRequestLongVibrationSetting(byte[] data) {
        ZLogger.d("settingCmdRequestLongVibrationSetting");
        boolean ret = false;
        // Unlike the other request methods, this one sends the caller's bytes as the request
        // payload, and null is passed through as it is.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_LONG_VIBRATION_REQ, data);
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdRequestDeviceInfoSetting() {
        ZLogger.d("settingCmdRequestDeviceInfoSetting");
        boolean ret = false;
        // Null-payload request; the matching RSP key 0x52 is parsed into
        // ApplicationLayerDeviceInfoPacket.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_DEVICE_INFO_REQ, null);
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdBandBrightnessSetting(int brightness) {
        ZLogger.d("settingCmdBandBrightnessSetting");
        boolean ret = false;
        // Brightness is narrowed to its low 8 bits, the same way as the theme.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_BRIGHTNESS_SET, new byte[]{(byte)brightness});
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdRequestBandBrightnessSetting() {
        ZLogger.d("settingCmdRequestBandBrightnessSetting");
        boolean ret = false;
        // Null-payload request; the matching RSP key 0x55 delivers the brightness as a raw byte.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_BRIGHTNESS_REQ, null);
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * @param packet
     * @return
     * @todo 震动设置
     */
    public boolean settingCmdBandVibrationSetting(ApplicationLayerVibrationPacket packet) {
        ZLogger.d("settingCmdBandVibrationSetting");
        boolean ret = false;

        // This sends the vibration format under key 0x11. settingCmdBandVibrationNewSetting sends
        // ApplicationLayerVibrationNewPacket under 0x16 instead, and only the 0x13 reply is
        // decoded in this class.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_VIBRATION_SET, packet.getPacket());

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdBandVibrationNewSetting(ApplicationLayerVibrationNewPacket packet) {
        ZLogger.d("settingCmdBandVibrationNewSetting");
        boolean ret = false;

        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_VIBRATION_NEW_SET, packet.getPacket());

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }


    /**
     * @return
     * @todo 请求震动设置
     */
    public boolean settingCmdRequestBandVibrationSetting() {
        ZLogger.d("settingCmdRequestBandVibrationSetting");
        boolean ret = false;

        // Null-payload request; the matching RSP key 0x13 is parsed into
        // ApplicationLayerVibrationPacket and logged as JSON.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_VIBRATION_REQ, null);

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * @return
     * @desc 获得蓝牙经典MAC
     */
    public boolean requestClassicAddress() {
        ZLogger.d("LogCmdRequestLog");
        boolean ret = false;

        // The request goes out under CMD_SETTING, but the address data is decoded under CMD_NOTIFY
        // key 0x10.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_SETTING_CLASSIC_ADDRESS, null);
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SETTING, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);

        return ret;
    }


    /**
     * @param uid
     * @return
     * @brief 绑定
     *
     */
    public boolean bondCmdRequestBond(String uid) {
        boolean ret = false;

        /// Package format:
        /// Command/key/len/Data, note, uid is 32 bytes => {0x03, 0x01, 0x20, <user id>}
        ZLogger.d("userId=" + uid);

        // The uid bytes are copied into a fixed 32-byte field. Longer input is cut to its first 32
        // bytes, and shorter input is padded with zero bytes: a 5-byte uid fills bytes 0 to 4 and
        // leaves 27 zeros.
        byte[] tmp = ByteUtil.Str2Bytes(uid);
        byte[] keyValue = new byte[32];

        if (tmp.length > 32) {
            System.arraycopy(tmp, 0, keyValue, 0, 32);
        } else {
            /// tmp.length < or == 32
            System.arraycopy(tmp, 0, keyValue, 0, tmp.length);
        }

        ZLogger.i("keyValue=" + DataConverter.bytes2Hex(keyValue));

        byte[] keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_BOND_REQ, keyValue);
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_BOND_REG, keyPackage);

        ZLogger.i("appData=" + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * @param uid
     * @return
     * @desc 登录
     */
    public boolean bondCmdRequestLogin(String uid) {
        boolean ret = false;

        /// 制作数据
        // 命令码     子命令及参数
        // 1 Byte     2 Byte   Data
        // 0x03      0x03     0x20(长度), <user id>
        ZLogger.d("userid: " + uid);
        // Login builds the same 32-byte field as bondCmdRequestBond, so the same uid produces
        // identical bytes under both keys.
        byte[] tmp = ByteUtil.Str2Bytes(uid);
        byte[] keyValue = new byte[32];

        if (tmp.length > 32) {
            System.arraycopy(tmp, 0, keyValue, 0, 32);
        } else {
            System.arraycopy(tmp, 0, keyValue, 0, tmp.length);
        }
        ZLogger.i("keyValue: " + DataConverter.bytes2Hex(keyValue));

        byte[] keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_LOGIN_REQ, keyValue);
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_BOND_REG, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * @return
     * @desc 解绑
     */
    public boolean bondCmdRequestRemoveBond() {
        boolean ret = false;

        // Unbind sends a single zero byte, since a new byte[1] holds 0.
        byte[] keyValue = new byte[1];

        ZLogger.i("keyValue: " + DataConverter.bytes2Hex(keyValue));

        byte[] keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_UNBOND, keyValue);
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_BOND_REG, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }


    /**
     * @return
     * @brief 发起 来电提醒 请求
     *
     */
    public boolean notifyCmdCallNotifyInfoSetting() {
        ZLogger.d("notifyCmdCallNotifyInfoSetting");
        // Delegates to the overload with a zero-length string, which takes the no-text branch and
        // sends a null payload.
        return notifyCmdCallNotifyInfoSetting("");
    }

    public boolean notifyCmdCallNotifyInfoSetting(String showData) {
        ZLogger.d("showData: " + showData);
        boolean ret = false;

        // TextUtils.isEmpty is true for null and for a zero-length string, and either one sends a
        // null payload. Otherwise, the string's bytes in the platform default charset (UTF-8 on
        // Android) become the whole value.
        byte keyPackage[];

        /// 制作keyValue的数组
        if (TextUtils.isEmpty(showData)) {
            /// 空数据
            keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_NOTIFY_IMCOMING_CALL, null);
        } else {
            /// 有值
            byte[] keyValue = showData.getBytes();

            /// 生产KeyPacket
            keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_NOTIFY_IMCOMING_CALL, keyValue);
        }

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_NOTIFY, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean notifyCmdCallNotifyTagInfoSetting(ApplicationLayerCallTagPacket packet) {
        boolean ret = false;
        byte keyPackage[];
        // packet must be non-null; its bytes are sent under caller-tag key 0x07.
        keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_NOTIFY_CALLER_TAG, packet.getPacket());

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_NOTIFY, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean notifyCmdCallNotifyTagInfoV2Setting(ApplicationLayerCallTagV2Packet packet){
        boolean ret = false;
        byte keyPackage[];
        // The V2 caller tag is sent under key 0x08 with the ApplicationLayerCallTagV2Packet bytes.
        keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_NOTIFY_CALLER_TAG_V2, packet.getPacket());

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_NOTIFY, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean notifyCmdReplyRsp(ApplicationLayerReplyRspPacket packet){
        boolean ret = false;
        byte keyPackage[];
        // This is the outgoing half of the reply exchange: the answer to a request delivered
        // through onReplyRequest goes out under key 0x21.
        keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_NOTIFY_REPLY_RESPONCE, packet.getPacket());

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_NOTIFY, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * @return
     * @brief 尝试发起 已接来电提醒 请求
     */
    public boolean notifyCmdCallAcceptNotifyInfoSetting() {
        ZLogger.d("notifyCmdCallAcceptNotifyInfoSetting");
        boolean ret = false;
        byte keyPackage[];
        // Accepted-call notice with no payload.
        keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_NOTIFY_IMCOMING_CALL_ACC, null);

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_NOTIFY, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * @return
     * @brief 尝试发起 已拒来电提醒 请求
     */
    public boolean notifyCmdCallRejectNotifyInfoSetting() {
        ZLogger.d("notifyCmdCallRejectNotifyInfoSetting");
        boolean ret = false;
        byte keyPackage[];
        // Rejected-call notice with no payload.
        keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_NOTIFY_IMCOMING_CALL_REJ, null);

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_NOTIFY, keyPackage);
        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * @return
     * @brief 发起 未接来电提醒 请求
     */
    public boolean notifyCmdCallMissedNotifyInfoSetting(String showData) {
        ZLogger.d("showData: " + showData);
        boolean ret = false;
        // Same text rule as the incoming-call method, but under the missed-call key 0x09.
        byte keyPackage[];

        /// 制作keyValue的数组
        if (TextUtils.isEmpty(showData)) {
            /// 空数据
            keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_NOTIFY_IMCOMING_CALL_MISS, null);
        } else {
            /// 有值
            byte[] keyValue = showData.getBytes();

            /// 生产KeyPacket
            keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_NOTIFY_IMCOMING_CALL_MISS, keyValue);
        }

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_NOTIFY, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * @param info
     * @return
     * @brief 发送QQ、微信、短信等来电以外的其它信息通知
     */
    public boolean notifyCmdOtherNotifyInfoSetting(byte info) {
        ZLogger.d("notifyCmdOtherNotifyInfoSetting, info: " + info);
        // Delegates with a zero-length string, so the value holds only the info byte.
        return notifyCmdOtherNotifyInfoSetting(info, "");
    }

    public boolean notifyCmdOtherNotifyInfoSetting(byte info, String showData) {
        ZLogger.d("info: " + info + "showData: " + showData);
        boolean ret = false;
        // Value layout: byte 0 is info, then the text bytes. For example, info 0x02 and showData
        // "Hi" give {0x02, 0x48, 0x69}. With no text the value is just {info}, so the attribute
        // byte is present in both branches.
        byte keyPackage[];
        byte[] keyValue;

        /// 制作keyValue的数组: 首字节为消息属性, 其后为显示内容
        if (TextUtils.isEmpty(showData)) {
            /// 空数据
            keyValue = new byte[1];
            keyValue[0] = info;
        } else {
            /// 有值
            byte[] tmp = showData.getBytes();
            int len = tmp.length;
            keyValue = new byte[len + 1];
            keyValue[0] = info;
            System.arraycopy(tmp, 0, keyValue, 1, len);
        }


        /// 生产KeyPacket
        keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_NOTIFY_INCOMING_OTHER_NOTIFY, keyValue);

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_NOTIFY, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));

        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * CMD_SPORTS_DATA - KEY_SPORTS_REQ
     */
    public boolean sportDataCmdRequestData() {
        ZLogger.d("sportDataCmdRequestData");
        boolean ret = false;
        byte keyPackage[];
        // The sport request has a null payload; the resulting sport, sleep and sync keys are
        // handled under CMD_SPORTS_DATA in onDataReceive.
        keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_SPORTS_REQ, null);

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SPORTS_DATA, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * CMD_SPORTS_DATA - KEY_SPORTS_DATA_SYNC
     *
     * @param mode
     */
    public boolean SportDataCmdSyncSetting(byte mode) {
        ZLogger.d("mode: " + mode);
        boolean ret = false;
        byte keyPackage[];
        // The sync switch is sent as one raw byte; SPORT_DATA_SYNC_MODE_ENABLE and
        // SPORT_DATA_SYNC_MODE_DISABLE are the defined values.
        keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_SPORTS_DATA_SYNC, new byte[]{mode});

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SPORTS_DATA, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * CMD_SPORTS_DATA - KEY_SPORTS_DATA_TODAY_SYNC
     *
     * @param today
     */
    public boolean sportDataCmdSyncToday(ApplicationLayerTodaySportPacket today) {
        boolean ret = false;
        ZLogger.d("sportDataCmdSyncToday");
        byte keyPackage[];
        // today must be non-null; its getPacket bytes are sent unchanged under key 0x09.
        keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_SPORTS_DATA_TODAY_SYNC, today.getPacket());

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SPORTS_DATA, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * CMD_SPORTS_DATA - KEY_SPORTS_DATA_LAST_SYNC
     *
     * @param mRecently
     */
    public boolean sportDataCmdSyncRecently(ApplicationLayerRecentlySportPacket mRecently) {
        boolean ret = false;
        ZLogger.d("sportDataCmdSyncRecently");
        byte keyPackage[];
        // mRecently must be non-null; its bytes go out under key 0x0A.
        keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_SPORTS_DATA_LAST_SYNC, mRecently.getPacket());

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SPORTS_DATA, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean sportDataCmdHrpSingleRequest(boolean enable){
        ZLogger.d("enable: " + enable);
        boolean ret = false;

        byte keyPackage[];

        // true sends HRP_SINGLE_REQ_MODE_ENABLE (1) and false sends 0 as the only byte.
        keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_SPORTS_HRP_SINGLE_REQ,
                new byte[]{enable ? HRP_SINGLE_REQ_MODE_ENABLE : HRP_SINGLE_REQ_MODE_DISABLE});

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SPORTS_DATA, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean sportDataCmdHrpContinueSet(boolean enable, int interval){
        ZLogger.d("SportDataCmdHrpContinueRequest, enable: " + enable + ", interval: " + interval);
        boolean ret = false;
        byte keyPackage[];
        // The interval is narrowed to a byte, so 200 goes out as 0xC8 and 300 goes out as 44. The
        // receive side masks with 0xFF to read the value back in the range 0 to 255.
        keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_SPORTS_HRP_CONTINUE_SET,
                new byte[]{enable ? HRP_CONTINUE_REQ_MODE_ENABLE : HRP_CONTINUE_REQ_MODE_DISABLE, (byte) interval});

        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SPORTS_DATA, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean sportDataCmdHrpContinueParamRequest(){
        ZLogger.d("sportDataCmdHrpContinueParamRequest");
        boolean ret = false;
        byte keyPackage[];
        // Null-payload request; the matching RSP key 0x12 arrives as enable plus interval through
        // onSportDataCmdHrpContinueParamRsp.
        keyPackage = ApplicationLayerKeyPacket.preparePacket(KEY_SPORTS_HRP_CONTINUE_PARAMS_GET, null);
        /// 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_SPORTS_DATA, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    /**
     * CMD_CTRL - KEY_CTRL_APP_REQ
     *
     * @param cmd CAMERA_CONTROL_APP_IN_FORE 或 CAMERA_CONTROL_APP_IN_BACK
     */
    public boolean controlCmdCameraControl(byte cmd) {
        ZLogger.d("cmd: " + cmd);
        boolean ret = false;
        // cmd becomes the only byte, normally CAMERA_CONTROL_APP_IN_FORE or
        // CAMERA_CONTROL_APP_IN_BACK.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_CTRL_APP_REQ, new byte[]{cmd});

        //* 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_CTRL, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean logCmdRequest() {
        boolean ret = false;
        ZLogger.d("logCmdRequest");
        // Both overloads send KEY_LOG_V2_SUM_REQ: this one with a null payload, and the other with
        // the caller's idx bytes.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_LOG_V2_SUM_REQ, null);

        //* 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_LOG_V2, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean logCmdRequest(byte[] idx) {
        boolean ret = false;
        ZLogger.d("logCmdRequest");
        // idx is passed through as the whole payload without any change or check.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_LOG_V2_SUM_REQ, idx);

        //* 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_LOG_V2, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean logDataCmdRequest(int packetIndex) {
        boolean ret = false;
        ZLogger.d("logCmdRequest");
        // ApplicationLayerLogReqPacket turns packetIndex into the payload; the data for that index
        // is decoded under KEY_LOG_V2_RSP.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(KEY_LOG_V2_REQ, new ApplicationLayerLogReqPacket(packetIndex).getPacket());

        //* 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(CMD_LOG_V2, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }

    public boolean settingCmdCustom(byte cmdID, byte keyID, byte[] data) {
        boolean ret = false;
        ZLogger.d("settingCmdCustom");
        // Sends any command and key pair with raw data, skipping the per-key builders. Nothing
        // checks that cmdID or keyID matches one of the constants above.
        byte keyPackage[] = ApplicationLayerKeyPacket.preparePacket(keyID, data);

        //* 生产ApplicationPacket
        byte[] appData = ApplicationLayerPacket.preparePacket(cmdID, keyPackage);

        ZLogger.i("appData: " + DataConverter.bytes2Hex(appData));
        ret = mTransportLayer.sendData(appData);
        return ret;
    }
}
