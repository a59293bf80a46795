/*
 * Receives events decoded from the band's Bluetooth data and passed up to the SDK's upper layer.
 * Every method here has an empty body, so a subclass overrides only the events it handles and the
 * rest are dropped. Most callbacks hand over a parsed packet object or a few raw values rather
 * than raw frames.
 */
package com.cydetec.smartband.applicationlayer;

/**
 * 蓝牙数据解包后抛给SDK上层的回调
 */

public class ApplicationLayerCallback {
    //是否发送/接收了数据
    public void onCommandSend(boolean isRemote, byte id, byte type, byte[] data) {

    }
    //链路状态改变
    public void onConnectionStateChange(boolean isConnected, boolean isHeadSetConnected) {

    }
    //指令管理:请求绑定
    public void onBondCmdRequestBond(byte result) {

    }
    //指令管理:发出登录命令的回应
    public void onBondCmdRequestLogin(byte result) {
    }
    //Class回复
    public void onClassAddress(ApplicationLayerHeadsetPacket apLP) {
    }
    //log指令开始
    public void onLogCmdStart(long length) {

    }
    //翻腕设置回复
    public void onTurnOverWristSettingReceive(boolean isOpen) {
    }
    //收到名称
    public void onNameReceive(String data) {

    }

    /**
     * Delivers the parsed notification switch settings packet.
     */
    public void onSettingCmdRequestNotifySwitch(ApplicationLayerNotifySwitchPacket apLNP) {
    }

    /**
     * The packet's switchesMap holds one on/off flag per known business switch key, and originData
     * keeps the raw bitfield.
     */
    public void onSettingCmdRequestBizNotifySwitch(ApplicationLayerBizNotifySwitchPacket apLBNSP) {
    }

    //数据同步：更多数据(store中有多包)
    public void onSportDataCmdMoreData() {

    }
    //数据同步：历史同步开始
    public void onSportDataCmdHistorySyncBegin() {

    }

    //指令管理：设备信息
    public void onSettingCmdRequestDeviceInfo(ApplicationLayerDeviceInfoPacket apLDIP) {

    }

    //指令管理：请求连续心率返回
    public void onSportDataCmdHrpContinueParamRsp(boolean enable, int sampleRate) {

    }

    //指令管理：请求震动设置
    public void onSettingCmdRequestVibration(ApplicationLayerVibrationPacket apLVP) {

    }

    //指令管理：设备取消单次心率读取
    public void onSportDataCmdDeviceCancelSingleHrpRead() {
    }

    //闹钟列表获取
    public void onSettingCmdRequestAlarmList(ApplicationLayerAlarmsPacket apLAL) {

    }

    //log指令结束
    public void onLogCmdEnd() {

    }

    //久坐提醒设置
    public void onSettingCmdRequestLongSit(ApplicationLayerLongSitPacket apLLSP) {
    }

    //ota确认进入OTA升级回调
    public void onUpdateCmdRequestEnterOtaMode(byte status, byte otaMode) {
    }

    //勿扰模式
    public void onSettingCmdRequestDoNotDisturbMode(ApplicationLayerDoNotDisturbPacket apLDND) {

    }

    //表盘
    public void onSettingCmdRequestBandTheme(byte currentTheme) {
    }

    //屏幕亮度
    public void onSettingCmdRequestBandBrightness(int currentValue) {
    }

    public void onSportDataCmdSportData(ApplicationLayerSportPacket apLSP) {
    }

    public void onSportDataCmdHrpData(ApplicationLayerHrpPacket apLHP) {
    }

    public void onSportDataCmdSleepData(ApplicationLayerSleepPacket apLSLP) {
    }

    /**
     * Unlike onSportDataCmdHistorySyncBegin, the end-of-sync callback carries a today-summary
     * packet.
     */
    public void onSportDataCmdHistorySyncEnd(ApplicationLayerTodaySumSportPacket todaySumPacket) {
    }

    //sleep set cmd response
    public void onSportDataCmdSleepSetData(ApplicationLayerSleepPacket apLSLP) {
    }

    public void onLogCmdRsp(ApplicationLayerLogResponsePacket apLLRP) {
    }

    /**
     * Log responses come in two shapes: onLogCmdRsp receives the older response packet, while this
     * method and the next receive the V2 response and summary packets.
     */
    public void onLogV2CmdRsp(ApplicationLayerLogRspPacket apLLRP) {
    }

    public void onLogV2SumCmdRsp(ApplicationLayerLogSumRspPacket apLEI) {
    }

    //take photo
    public void onTakePhotoRsp() {
    }

    /**
     * Receives a parsed sensor packet for the FAC command.
     */
    public void onFACCmdSensorData(ApplicationLayerFacSensorPacket rs) {
    }

    public void onEndCallReceived(){

    }

    /**
     * Long vibration has separate start, end, content and setting callbacks. Start, end and
     * setting pass a single raw byte, while content passes the parsed request packet.
     */
    public void onSettingCmdRequestLongVibrationStart(byte value) {
    }

    public void onSettingCmdRequestLongVibrationEnd(byte value) {
    }

    public void onSettingCmdRequestLongVibrationContent(ApplicationLayerLongVibrationSettingReqPacket packet) {
    }

    public void onSettingCmdRequestLongVibrationSetting(byte value) {
    }

    /**
     * Receives a parsed reply request packet.
     */
    public void onReplyRequest(ApplicationLayerReplyReqPacket packet) {
    }
}
