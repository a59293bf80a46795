package com.cydetec.smartband.manager;

import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmsPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerBizNotifySwitchPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDoNotDisturbPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerFacSensorPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerHeadsetPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogResponsePacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogSumRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLongSitPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerNotifySwitchPacket;

/**
 * 手环功能操作事件的回调
 */
public class BandManagerCallback {

    /**
     * 连接状态变化
     */
    public void onConnectionStateChange(boolean isConnect) {
    }

    /**
     * 向手环发送了信息
     */
    public void onCommandSend(boolean sendSuccess, byte sourceAddress, byte targetAddress, byte[] data) {
    }

    /**
     * 接收到了信息
     */
    public void onMessageReceive(int commandType, String msg) {
    }

    /**
     * 回调发送到手环的信息
     */
    public void onMessageSendToBand(int cmdType, String message) {
    }

    /**
     * 发生错误
     */
    public void onError(int error) {
    }

    /**
     * 获取登录状态
     */
    public void onLoginStateChange(int state) {
    }

    /**
     * 读取到了电量
     */
    public void onBatteryRead(int battery) {

    }

    /**
     * 返回电量
     */
    public void onBatteryChange(int battery) {

    }

    /**
     * 读取到了名字
     */
    public void onNameRead(String name) {

    }

    /**
     * 拍照指令的响应
     */
    public void onTakePhotoRsp() {

    }

    /**
     * 读取版本
     */
    public void onVersionRead(int versionHigh, int versionLow) {

    }

    /**
     * 接收到传感器数据的回调
     */
    public void onFacSensorDataReceive(ApplicationLayerFacSensorPacket packet) {

    }

    /**
     * 接收到连续心跳率参数配置状态回复回调
     */
    public void onHrpContinueParamRsp(boolean success, int hrpStatus) {

    }

    /**
     * 接收到心跳率数据就绪指示回调
     */
    public void onHrpDataReceiveIndication(int packetNum) {

    }

    /**
     * 接收到运动数据就绪指示回调
     */
    public void onSportDataReceiveIndication() {

    }

    /**
     * 接收到睡眠数据就绪指示回调
     */
    public void onSleepDataReceiveIndication() {
    }

    /**
     * 接收到设置通知的回调
     */
    public void onNotifyModeSettingReceive(ApplicationLayerNotifySwitchPacket packet) {

    }

    /**
     * 接收到耳机地址信息的回调
     */
    public void onClassAddress(ApplicationLayerHeadsetPacket headsetPacket) {

    }

    /**
     * 手环取消单次心率读取的回调
     */
    public void onDeviceCancelSingleHrpRead() {
    }

    /**
     * 收到日志命令开始回调
     */
    public void onLogCmdStart(long totalSize) {
    }

    /**
     * 收到日志命令响应回调
     */
    public void onLogCmdRsp(ApplicationLayerLogResponsePacket logResponsePacket) {
    }

    /**
     * 日志传输结束回调
     */
    public void onLogCmdEnd() {
    }

    /**
     * log消息
     */
    public void onLogV2SumCmdRsp(ApplicationLayerLogSumRspPacket logSumRspPacket) {
    }

    /**
     * log消息
     */
    public void onLogV2CmdRsp(ApplicationLayerLogRspPacket logRspPacket) {
    }

    /**
     * 接收到业务通知设置的回调
     */
    public void onBizNotifyModeSettingReceive(ApplicationLayerBizNotifySwitchPacket packet) {
    }

    /**
     * 长时间未活动提醒回调
     */
    public void onLongSitSettingReceive(ApplicationLayerLongSitPacket packet) {
    }

    /**
     * 闹钟提醒回调
     */
    public void onAlarmsDataReceive(ApplicationLayerAlarmsPacket packet) {
    }

    /**
     * 切换表盘回调
     */
    public void onBandThemeSettingReceive(int theme) {
    }

    /**
     * 免打扰模式提醒回调
     */
    public void onDoNotDisturbModeReceive(ApplicationLayerDoNotDisturbPacket packet) {
    }

    /**
     * 翻腕提醒回调
     */
    public void onTurnOverWristSettingReceive(boolean enable) {

    }
}
