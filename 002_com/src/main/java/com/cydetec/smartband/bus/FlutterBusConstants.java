/*
 * Holds the method-name strings shared with the Flutter side. Native_Method names are the requests
 * Flutter sends, which EventBusApp's dispatcher compares with equals; Flutter_Method names are the
 * calls the native side sends back, for example SHOW_IOT_DIALOG and ON_BLUETOOTH_PERMISSION. Only
 * the string values cross the boundary, so they must match the Flutter side exactly.
 */
package com.cydetec.smartband.bus;

public class FlutterBusConstants {
    /**
     * An inner class used only for its compile-time constants, so no instance of it is ever
     * created.
     */
    public class Native_Method {
        public static final String START_SCAN_DEVICE = "startScanDevice";// 搜索设备
        public static final String STOP_SCAN_DEVICE = "stopScanDevice";// 停止设备
        public static final String START_BIND_DEVICE = "startBindDevice";// 绑定
        public static final String START_UN_BIND_DEVICE = "startUnBindDevice";// 解绑
        public static final String UPDATE_BAND_STEPS = "updateBandSteps";// 更新步数
        public static final String UPGRADE_BAND = "upgradeBand";// 升级
        public static final String UPGRADE_BAND2 = "upgradeBand2";// 升级
        public static final String UPGRADE_BAND_UI = "upgradeBandUI";// 升级UI
        /**
         * Unlike the upgrade names above it, this one has no parameters and reaches
         * abortUpgradeBand with no content.
         */
        public static final String ABORT_UPGRADE_BAND = "abortUpgradeBand";// 终止升级
        public static final String CONFIG_QUERY = "configQuery";// 配置查询
        public static final String REQUEST_BLUETOOTH_PERMISSION = "requestBluetoothPermission";// 获取蓝牙权限


    }

    /**
     * Several constant names differ from their values, such as ON_CONNECT being
     * "updateBandLinkState"; renaming a constant leaves the value Flutter receives unchanged,
     * while editing a value changes what Flutter must handle.
     */
    public class Flutter_Method {
        public static final String ON_CONNECTING = "onConnecting";// 正在连接
        public static final String ON_REGISTED = "onRegisted";// 注册
        public static final String ON_BINDING = "onBinding";// 正在绑定
        public static final String ON_CONNECT = "updateBandLinkState";// 绑定并连接成功
        public static final String ON_DEVICE_FIND = "onDeviceFind";// 发现设备
        public static final String ON_PHONE_PERMISSION = "onPhonePermission";// 电话权限
        public static final String ON_TOAST = "onToast";// toast提示信息
        public static final String ON_CONFIRMING = "onConfirming";// 请求用户配对确认
        public static final String ON_ERROR = "onError";// 连接错误（绑定错误）
        public static final String ON_SERVER_UNBIND = "onServerUnBind";// 服务器解绑
        public static final String ON_WECHAT_SUCCESS = "deleteWechatContactSuccess";// 解绑微信回调
        public static final String SHOW_IOT_DIALOG = "showIotDialog";// 原生通知flutter弹窗
        public static final String ON_HEADPHONE_CONNECTING = "onHeadPhoneConnecting";// 正在连接耳机
        public static final String ON_HEADPHONE_SUCCESS = "onHeadPhoneSuccess";// 正在连接耳机成功
        public static final String ON_HEADPHONE_ERROR = "onHeadPhoneError";// 正在连接耳机失败
        public static final String ON_LOADING_START = "onLoadingStart";// 开启loading
        public static final String ON_LOADING_STOP = "onLoadingStop";// 停止loading
        public static final String ON_BLUETOOTH_PERMISSION= "onBluetoothPermission";// 蓝牙权限

        public static final String ON_AUTO_LOCATION = "onAutoLocation";// 通过定位连接

        /**
         * Two parallel sets of start, progress, fail and complete names follow, one with the
         * "bandUpdate" prefix and one with "bandUIUpdate".
         */
        public static final String ON_UPGRADE_START = "bandUpdateStarted";// 开始
        public static final String ON_UPGRADE_PROGRESS = "bandUpdateProgress";// 进度
        public static final String ON_UPGRADE_FAILER = "bandUpdateFail";// 失败
        public static final String ON_UPGRADE_SUCCESS = "bandUpdateCompleted";// 成功

        public static final String ON_UI_UPGRADE_START = "bandUIUpdateStarted";// 开始
        public static final String ON_UI_UPGRADE_PROGRESS = "bandUIUpdateProgress";// 进度
        public static final String ON_UI_UPGRADE_FAILER = "bandUIUpdateFail";// 失败
        public static final String ON_UI_UPGRADE_SUCCESS = "bandUIUpdateCompleted";// 成功

    }
}
