/*
 * Declares the band manager contract: hooks for Bluetooth adapter state, the connection lifecycle,
 * and commands that write settings to the band or ask for them back. Many commands return a
 * boolean. Read requests often take a CallBack typed with the expected packet or value and BError,
 * so the answer goes to the callback instead of being returned. The interface is package-private,
 * so only this package can name it. A method named requestClassicAddress is what
 * ClassicBluetoothManager calls to begin its pairing flow.
 */
package com.cydetec.smartband.manager;

import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmsPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerBizNotifySwitchPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDeviceInfoPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDoNotDisturbPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLongSitPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerNotifySwitchPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerRecentlySportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerReplyRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerTodaySportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerUserPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationNewPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationPacket;
import com.cydetec.smartband.error.BError;
import com.cydetec.smartband.im.IMPushInfo;
import com.cydetec.smartband.model.AutoHeartRateBean;
import com.cydetec.smartband.model.BandConfigBean;
import com.cydetec.smartband.model.BandSettingsBean;
import com.cydetec.smartband.upgrade.UpgradeListener;
import com.ralvalia.ble.common.model.entity.WeatherInfo;

interface IBandManager {

    /**
     * 蓝牙开启
     */
    void onBlueStateOn();

    /**
     * 蓝牙关闭
     */
    void onBlueStateOff();

    /**
     * 正在开启蓝牙
     */
    void onBlueStateTurningOn();

    /**
     * 正在关闭
     */
    void onBlueStateTurningOff();

    /**
     * 连接手环
     */
    void connect(BlueDevice bluetoothDevice);

    /**
     * Returns an int at once, unlike readBatteryLevel, which returns only a boolean.
     */
    int getBatteryLevel();

    /**
     * 关闭连接，释放各种资源
     */
    void closeConnect();

    /**
     * Named like the singleton reset in ClassicBluetoothManager, where the same call also
     * unregisters that manager's receiver.
     */
    void clearInstance();

    /*****************************************************  业务命令封装  ***********************************************************/

    /**
     * 发送数据请求
     */
    boolean sendDataRequest();

    /**
     * 发送天气信息给手环
     *
     * @param weatherInfo 天气信息
     */
    void setWeatherInfo(WeatherInfo weatherInfo);

    /**
     * 发送闹钟给手环
     */
    boolean setClock(ApplicationLayerAlarmPacket alarmInfo);

    /**
     * 开启或关闭连续心率测量
     */
    boolean setContinueHrp(boolean continueHrpEnable, int interval);

    /**
     * 获取连续心率测量设置
     */
    boolean sendContinueHrpParamRequest(final CallBack<AutoHeartRateBean, BError> callBack);

    /**
     * 读取电池电量
     */
    boolean readBatteryLevel();

    /**
     * 读取心率
     */
    boolean readHrpValue();

    /**
     * 停止读取心率
     */
    boolean stopReadHrpValue();

    /**
     * 蓝牙连接断开告警开关
     */
    boolean enableLinkLossAlert(boolean enable);

    /**
     * 读取连接断开告警等级
     */
    boolean readLinkLossLevel();

    /**
     * 即时告警开关
     */
    boolean enableImmediateAlert(boolean enable);

    /**
     * 电量通知开关
     */
    boolean enableBatteryNotification(boolean enable);

    /**
     * 发送电话状态给手环
     *
     */
    boolean sendCallNotifyInfo();
    /**
     * 发送电话状态给手环
     *
     * @param nickName 联系人昵称
     */
    boolean sendCallNotifyInfo(String nickName);

    /**
     * 发送未接电话状态给手环
     *
     * @param nickName 联系人昵称
     */
    boolean sendCallMissedNotifyInfo(String nickName);

    /**
     * 主动拒绝电话告警
     */
    boolean sendCallRejectNotifyInfo(String nickName, Object extraId);

    /**
     * 主动接受电话告警
     */
    boolean sendCallAcceptNotifyInfo(String nickName, Object extraId);

    /**
     * 手环用户信息同步
     */
    boolean setUserProfile(ApplicationLayerUserPacket userInfo);

    /**
     * 同步时间
     */
    boolean setTimeSync();

    /**
     * 数据同步
     */
    boolean setDataSync(boolean isManual);

    /**
     * 请求日志总个数
     */
    boolean sendLogNumRequest();

    /**
     * 请求日志
     */
    boolean sendLogRequest(final int logNum);

    /**
     * 设置 App 是否在前台
     */
    void setAppForeground(boolean isAppForeground);

    /**
     * 启动登录流程
     */
    void startLoginProcess(String userId, String token);

    /**
     * 手环系统主题
     */
    boolean setBandTheme(int res);

    /**
     * Read counterpart of setBandTheme; the callback gets an Integer, or a BError on failure.
     */
    boolean sendBandThemeRequest(CallBack<Integer, BError> callBack);

    /**
     * 自动亮屏开关
     */
    boolean setTurnOverWrist(boolean isAutoHeartMeasure);

    /**
     * Read counterpart of setTurnOverWrist; the callback gets a Boolean.
     */
    boolean sendTurnOverWristRequest(final CallBack<Boolean, BError> callBack);


    /**
     * 屏幕亮度
     */
    boolean setBrightness(int state);

    /**
     * Read counterpart of setBrightness, whose int state parameter matches the Integer delivered
     * here.
     */
    boolean sendBrightnessRequest(CallBack<Integer, BError> callBack);

    /**
     * 发送今日步数信息
     */
    boolean sendSyncTodayStepCommand(ApplicationLayerTodaySportPacket info);

    /**
     * 发送近期运动参数信息
     */
    boolean sendSyncTodayNearlyOffsetStepCommand(ApplicationLayerRecentlySportPacket info);


    /**
     * 设置目标步数
     */
    boolean setTargetStep(int step);

    /**
     * Takes a file path and an mcu string and reports through the given UpgradeListener; returns
     * nothing, so there is no synchronous success flag.
     */
    void upgradeBand(String path, String mcu, UpgradeListener upgradeListener);

    /**
     * Multi-image variant with three paths but one version string, for image 0. isCurrentImage is
     * a boxed Boolean, so null can be passed.
     */
    void upgradeBand2(String imagePath0, String imageVer0, String imagePath1, String imagePath2, Boolean isCurrentImage, UpgradeListener upgradeListener);

    /**
     * Same parameter shape as upgradeBand.
     */
    void upgradeBandUI(String path, String mcu, UpgradeListener upgradeListener);

    /**
     * No arguments; it is declared beside the three upgrade methods as their abort.
     */
    void abortUpgradeBand();
    /**
     * 上报手机系统信息
     */
    boolean setPhoneOS();

    /**
     * IM 告警接口
     */
    void sendNotifyInfo(byte notifyId, IMPushInfo pushInfo);


    /**
     * 其他 IM 告警接口
     */
    boolean sendOtherNotifyInfo(byte notifyId, String nickName);

    /**
     * 其他 IM 告警接口
     */
    boolean sendOtherNotifyInfo(byte notifyId);
    /**
     * 久坐提醒设置
     */
    boolean setLongSitNotice(ApplicationLayerLongSitPacket notice);

    /**
     * 获取久坐提醒结果
     */
    boolean sendLongSitRequest(CallBack<ApplicationLayerLongSitPacket, BError> callBack);

    /**
     * 快速回复成功返回命令
     */
    boolean sendReplyRsp(ApplicationLayerReplyRspPacket rspPacket, CallBack<Void, BError> callback);


    /**
     * 设置手机端通知模式
     */
    boolean setNotifyMode(byte value);

    /**
     * Read counterpart of setNotifyMode, but it returns a whole notify-switch packet rather than
     * the single byte that was set.
     */
    boolean sendNotifyModeRequest(CallBack<ApplicationLayerNotifySwitchPacket, BError> callBack);

    /**
     * 设置短信、来电等通知开关
     */
    boolean setBizNotifySwitch(boolean phone, boolean sms, boolean wechat, boolean other);

    /**
     * Same four switches as the overload above, plus a callback; its Object result type carries no
     * specific value.
     */
    boolean setBizNotifySwitch(boolean phone, boolean sms, boolean wechat, boolean other, CallBack<Object, BError> callBack);

    /**
     * Reads the switches back as a packet instead of four separate booleans.
     */
    boolean sendBizNotifySwitchRequest(CallBack<ApplicationLayerBizNotifySwitchPacket, BError> callBack);

    /**
     * 设置手环佩戴方式
     */
    void setWearType(int type);

    /**
     * Unlike most reads this returns void, so the caller learns nothing at the time of the call.
     */
    void sendWearTypeRequest(CallBack<Integer, BError> callBack);

    /**
     * Its read counterpart is sendSlideUnLockTypeRequest, whose callback gets a Boolean.
     */
    void setSlideUnLockType(boolean isEnable);

    /**
     * 发送拍照控制命令
     */
    boolean sendCameraControlCommand(boolean enable);


    /**
     * 发送语音回复的 caption
     */
    void sendVoiceCaption(String caption);


    /**
     * The device info arrives as a packet in the callback.
     */
    boolean sendDeviceInfoRequest(CallBack<ApplicationLayerDeviceInfoPacket, BError> callBack);

    /**
     * 发送解除绑定命令
     */
    boolean sendRemoveBondCommand(CallBack<Void, BError> callBack);

    /**
     * 解绑手环
     */
    void doUnbind(final boolean isNeedCallback);

    /**
     * Takes a stored settings bean and returns void.
     */
    void recoverSettings(BandSettingsBean.SettingBean bandSettings);

    /**
     * 设置勿扰模式
     */
    boolean setDoNotDisturbMode(ApplicationLayerDoNotDisturbPacket packet);

    boolean sendDoNotDisturbModeRequest(CallBack<ApplicationLayerDoNotDisturbPacket, BError> callBack);

    /**
     * 获取闹钟设置
     */
    boolean sendAlarmsSyncRequest(CallBack<ApplicationLayerAlarmsPacket, BError> callBack);

    /**
     * 设置多个闹钟
     */
    boolean setClocks(ApplicationLayerAlarmsPacket packet);

    /**
     * One of two overloads that differ only in packet type; sendVibrationRequest reads back only
     * the older packet type.
     */
    boolean setVibration(ApplicationLayerVibrationPacket packet);

    boolean setVibration(ApplicationLayerVibrationNewPacket packet);

    boolean sendVibrationRequest(CallBack<ApplicationLayerVibrationPacket, BError> callBack);

    /**
     * 设置 来电震动 开关
     */
    boolean setLongVibration(BandConfigBean vibration, CallBack<Object, BError> callBack);

    /**
     * Unlike the other reads, it takes a byte type and has neither a callback nor a return value.
     */
    void sendLongVibrationRequest(byte type);

    /**
     * Band address as a String, not the classic address ClassicBluetoothManager receives in the
     * headset packet.
     */
    String getBluetoothAddress();

    /**
     * Declared separately from isReady, so a connection and readiness are two states here.
     */
    boolean isConnect();

    boolean isReady();

    /**
     * Caller reports network availability as a boolean.
     */
    void setNetWork(boolean isNetWorkOn);

    void sendCallTagInfo(String nickName, Object extraId);

    void sendSlideUnLockTypeRequest(CallBack<Boolean, BError> callBack);

    /**
     * ClassicBluetoothManager registers its BandManagerCallback this way, on the band manager
     * singleton, to receive onClassAddress.
     */
    void registerCallback(BandManagerCallback callback);

    /**
     * ClassicBluetoothManager never calls this, so its callback stays registered.
     */
    void unRegisterCallback(BandManagerCallback callback);

    /**
     * Paired with stopScan; neither takes a listener or returns a result.
     */
    void startScan();

    void stopScan();

    /**
     * Takes a BlueDevice, like connect and cancelBind.
     */
    void connectWristbandDevice(BlueDevice device);

    void cancelBind(BlueDevice device);

    /**
     * Unlike setDeviceName this returns a boolean and delivers the name through the callback.
     */
    boolean getDeviceName(CallBack<String, BError> cb);

    void setDeviceName(String name);

    /**
     * ClassicBluetoothManager ignores this result and relies on onClassAddress or its 30-second
     * timeout to end the flow.
     */
    boolean requestClassicAddress();

    /**
     * Setter for the flag that isInOta reports.
     */
    void setIsInOta(boolean isInOta);

    boolean isInOta();

    /**
     * Read-only state query with no matching setter in this interface.
     */
    boolean isInSendCommand();

    /**
     * Declared next to enableImmediateAlert and enableLinkLossAlert, which take a boolean enable.
     */
    boolean isAlertEnabled();
}
