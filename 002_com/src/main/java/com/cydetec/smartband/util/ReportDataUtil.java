/*
 * Reports band events, settings, stored sensor data and errors to the server. Event methods each
 * build a parameter map and send it through postDeviceInfo. That method adds the firmware version,
 * serialises the map to JSON and posts it with a device address. Error methods send a reason code
 * and a message through postError. dayFirstOpenEvent reads sport, heart-rate and sleep rows stored
 * since the last report time, then moves that time forward. It cuts the rows into batches of 50:
 * every batch after the first goes in its own post, and the first batch travels with the settings
 * in a final post. Server responses are not acted on.
 */
package com.cydetec.smartband.util;

import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.http.IotCallbackAdapter;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.smartband.api.BandApi;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmsPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerContinueHrpPacket;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.model.AlarmBean;
import com.cydetec.smartband.model.AlarmListBean;
import com.cydetec.smartband.sport.BandSportDataCalculator;
import com.cydetec.smartband.sport.database.BandDaoManager;
import com.cydetec.smartband.sport.database.model.HrpData;
import com.cydetec.smartband.sport.database.model.SleepData;
import com.cydetec.smartband.sport.database.model.SportData;
import com.cydetec.smartband.sport.step.SportSubData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class ReportDataUtil {

    /**
     * Result values for connectEvent; connectResult starts at FAILER.
     */
    public static final int SUCCESS = 1;
    public static final int FAILER = 0;

    /**
     * Reason codes passed to postError; bandRequestFailEvent always uses REASON_UPLOAD_FAIL.
     */
    public static final int REASON_OTHER = 1;
//    未建立连接
    public static final int REASON_NO_REGISTED = 2;
//    手环连接接口返回异常
    public static final int REASON_CONNECT_FAIL = 3;
//    上报数据时请求异常
    public static final int REASON_UPLOAD_FAIL = 4;
//    上报网络异常
    public static final int REASON_NET_FAIL = 5;


    /**
     * Reports against the given device id, not the current Bluetooth address, which the other
     * events use.
     */
    public static void clickConnectEvent(String device){
        Map<String,Object> params = new HashMap<>();
        params.put("event","clickConnectEvent");
        postDeviceInfo(params,device);
    }

    public static void connectSuccessEvent(){
        Map<String,Object> params = new HashMap<>();
        params.put("event","connectSuccessEvent");
        postDeviceInfo(params);
    }

    public static void newAppVersionEvent(){
        // Sent only while the band is connected; otherwise the call does nothing.
        if (BandManager.getInstance().isConnect()){
            Map<String,Object> params = new HashMap<>();
            params.put("event","newAppVersionEvent");
            postDeviceInfo(params);
        }
    }

    public static void dayFirstOpenEvent(){
        if (BandManager.getInstance().isConnect()){
            Map<String,Object> params = new HashMap<>();
            params.put("event","dayFirstOpenEvent");
            // 获取配置存储的时间
            try {
                Date date = new Date(SPWristbandConfigInfo.getReportHistoryDate());
                Calendar start = Calendar.getInstance();
                // The window runs from the stored report time to now.
                start.setTimeInMillis(SPWristbandConfigInfo.getReportHistoryDate());
                Calendar end = Calendar.getInstance();
                // The new report time is saved before any data is read. A failure later in the try
                // block therefore does not make the next run resend this window.
                SPWristbandConfigInfo.setReportHistoryDate(end.getTimeInMillis());
                List<SportData> sports =
                        BandDaoManager.getInstance().loadSportDataByDateRegion(start.getTimeInMillis(),end.getTimeInMillis());
                List<HrpData> hrps =
                        BandDaoManager.getInstance().getHrpDataByDateRegion(start.getTimeInMillis(),end.getTimeInMillis());
                // Rows are split into batches of 50. For example, 120 sport rows give three groups
                // (50, 50, 20) and 30 heart-rate rows give one group. The loop below then posts
                // sport groups 1 and 2 alone, and the final post carries sport group 0 and
                // heart-rate group 0.
                List<List<SportData>> sportMessages = fixedGrouping(sports, 50);
                List<List<HrpData>> hrpMessages = fixedGrouping(hrps, 50);
                List<SportData> firstSport = new ArrayList<>();
                List<HrpData> firstHrp = new ArrayList<>();
                int firstHrpOrSport = 0;
                // fixedGrouping returns null for an empty list, so each source is checked for null
                // before its first group is taken.
                if (sportMessages != null && sportMessages.size() > 0){
                    firstSport.addAll(sportMessages.get(0));
                    firstHrpOrSport = sportMessages.size();
                }
                if (hrpMessages != null && hrpMessages.size() > 0){
                    firstHrp.addAll(hrpMessages.get(0));
                    firstHrpOrSport = Math.max(firstHrpOrSport,hrpMessages.size());
                }
                // Starts at index 1 because group 0 goes in the final post. These batch maps carry
                // no "event" key, and each one holds only the sources that have a group at index
                // i.
                for (int i = 1;i < firstHrpOrSport; i++){
                    Map<String,Object> stepMap = new HashMap<>();
                    if (sportMessages != null && sportMessages.size() > i){
                        List<SportData> sportData = sportMessages.get(i);
                        List<HashMap<String, Object>> listSport = mapSportFields(sportData);
                        stepMap.put("stepDetail", listSport);
                    }
                    if (hrpMessages != null && hrpMessages.size() > i){
                        List<HrpData> hrpData = hrpMessages.get(i);
                        List<HashMap<String, Object>> listHrp = mapHrpFields(hrpData);
                        stepMap.put("heartRateDetail", listHrp);
                    }
                    postDeviceInfo(stepMap);
                }
                // Sleep rows are not batched; the whole window goes in the final post.
                List<SleepData> sleeps = BandDaoManager.getInstance().loadSleepDataByDateRegion(start.getTimeInMillis(),end.getTimeInMillis());
                List<HashMap<String,Object>> listSport = mapSportFields(firstSport);
                List<HashMap<String,Object>> listHrp = mapHrpFields(firstHrp);
                List<HashMap<String,Object>> listSleep = new ArrayList<>();
                for (SleepData data:sleeps) {
                    HashMap<String,Object> fields = new HashMap<>();
                    fields.put("mode",data.mode);
                    fields.put("minutes",data.minutes);
                    fields.put("ymd", DateFormat.format(data.date));
                    listSleep.add(fields);
                }
                params.put("heartRateDetail",listHrp);
                params.put("sleepDetail",listSleep);
                params.put("stepDetail",listSport);
                params.put("doNotDistrub", SPWristbandConfigInfo.getDoNotDisturbMode());
                params.put("notify", SPWristbandConfigInfo.getNotifyOriginData());
                params.put("linkNotify", SPWristbandConfigInfo.getBizNotifyOriginData());

                // 手环配置参数
                AlarmListBean alarmListBean = SPWristbandConfigInfo.getAlarms();
                ApplicationLayerAlarmsPacket alarmsPacket = new ApplicationLayerAlarmsPacket();
                // Ordinary alarms are added with type 0, followed by the breakfast, lunch and
                // dinner alarms with types 1, 2 and 3.
                for (AlarmBean alarmItem : alarmListBean.noticeList) {
                    alarmsPacket.add(new ApplicationLayerAlarmPacket(alarmItem, (byte) 0));
                }
                alarmsPacket.add(new ApplicationLayerAlarmPacket(SPWristbandConfigInfo.getBreakfastAlarm(), (byte) 1));
                alarmsPacket.add(new ApplicationLayerAlarmPacket(SPWristbandConfigInfo.getLunchAlarm(), (byte) 2));
                alarmsPacket.add(new ApplicationLayerAlarmPacket(SPWristbandConfigInfo.getDinnerAlarm(), (byte) 3));
                params.put("alarm",alarmsPacket.getAlarms());
                params.put("longSit",SPWristbandConfigInfo.getLongSitNotice());
                params.put("turnWrist",SPWristbandConfigInfo.getControlSwitchTurnOverWrist());
                params.put("continuousHrp",new ApplicationLayerContinueHrpPacket(SPWristbandConfigInfo.getContinueHrpControl()));
                params.put("bandTheme", SPWristbandConfigInfo.getBandTheme());
                params.put("brightness", SPWristbandConfigInfo.getBrightness());
                params.put("bandName",SPWristbandConfigInfo.getInfoKeyValue(BandManager.getInstance().getBluetoothAddress()));
                params.put("battery",BandManager.getInstance().getBatteryLevel());
                params.put("vibration",SPWristbandConfigInfo.getVibration());
                // Today's summed step count, plus the stored adjustment unless that equals
                // DEFAULT_INVALID_VALUE. If the sum is null, "stepNum" is left out.
                SportSubData sportSubData = BandSportDataCalculator
                        .sumOfTodaySportData(BandDaoManager.getInstance().loadTodaySportData());
                if (sportSubData != null){
                    int stepNum = sportSubData.stepCount;
                    long adjustTargetStep = SPWristbandConfigInfo.getAdjustTargetStep();
                    if (adjustTargetStep != SPWristbandConfigInfo.DEFAULT_INVALID_VALUE){
                        stepNum += adjustTargetStep;
                    }
                    params.put("stepNum",stepNum);
                }

            }catch (Throwable e){
                // 出错时仍上报已收集的参数
            }

            // Runs even after the try block threw, so it posts whatever had been put into params
            // before the failure.
            postDeviceInfo(params);
        }
    }

    /**
     * Holds the last reported connection result. connectEvent posts only when the result changes,
     * so a first connectEvent(FAILER) is dropped.
     */
    private static int connectResult = FAILER;
    public static void connectEvent(int result){
        if (connectResult == result){
            return;
        }
        connectResult = result;
        Map<String,Object> params = new HashMap<>();
        params.put("event","connectEvent");
        params.put("connection",result);
        postDeviceInfo(params);
    }

    public static void resetEvent(){
        Map<String,Object> params = new HashMap<>();
        params.put("event","resetEvent");
        params.put("reset",1);
        postDeviceInfo(params);
    }

    /**
     * One shared formatter that turns a date into an eight-digit year-month-day string for every
     * "ymd" field.
     */
    private static SimpleDateFormat DateFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * Builds one map per sport row with offset, step and ymd. An empty list gives an empty list.
     */
    private static List<HashMap<String, Object>> mapSportFields(List<SportData> sportData) {
        List<HashMap<String,Object>> listSport = new ArrayList<>();
        for (SportData data :sportData) {
            HashMap<String,Object> fields = new HashMap<>();
            fields.put("offset",data.offset);
            fields.put("step",data.stepCount);
            fields.put("ymd", DateFormat.format(data.date));
            listSport.add(fields);
        }
        return listSport;
    }

    /**
     * Builds one map per heart-rate row with minutes, value and ymd. An empty list gives an empty
     * list.
     */
    private static List<HashMap<String, Object>> mapHrpFields(List<HrpData> hrpData) {
        List<HashMap<String,Object>> listHrp = new ArrayList<>();
        for (HrpData data :hrpData) {
            HashMap<String,Object> fields = new HashMap<>();
            fields.put("minutes",data.minutes);
            fields.put("value",data.value);
            fields.put("ymd", DateFormat.format(data.date));
            listHrp.add(fields);
        }
        return listHrp;
    }

    public static void connectFailEvent(int reason,String message){
        postError(reason,message);
    }

    public static void revertBandFailEvent(int reason,String message){
        // Prefixes the message so that restore failures can be told apart from other errors that
        // use the same reason code.
        postError(reason,"恢复手环接口出错:"+message);
    }

    public static void syncDataFailEvent(int reason,String message){
        postError(reason,message);
    }

    public static void bandRequestFailEvent(String message){
        postError(REASON_UPLOAD_FAIL,message);
    }

    /**
     * Sends to the band's current Bluetooth address.
     */
    private static void postDeviceInfo(Map<String,Object> param){
        postDeviceInfo(param,getBluetoothAddress());
    }

    private static void postDeviceInfo(Map<String,Object> param,String deviceNum){
        // Adds the firmware version into the caller's own map before it is serialised, so every
        // device-info post carries "romVersion".
        param.put("romVersion",SPWristbandConfigInfo.getDeviceFirmwareVersion());
        LogUtil.d(GsonUtils.toJson(param));
        BandApi bandServerApi = ServiceGenerator.createService(BandApi.class);
        bandServerApi.postDeviceInfo(GsonUtils.toJson(param),deviceNum)
                .enqueue(new IotCallbackAdapter<Result>(LibConfig.getContext()){
                    // Overrides onResponse without calling super, so the reply is ignored.
                    @Override
                    public void onResponse(Result data, Response<?> response, Throwable t) {

                    }
                });
    }

    private static void postError(int reason ,String message){
        BandApi bandServerApi = ServiceGenerator.createService(BandApi.class);
        // Sends the fixed first argument, the current Bluetooth address, the reason code and the
        // message. The reply is ignored, as in postDeviceInfo.
        bandServerApi.reportError("JIA_WO_SHOU_HUAN", getBluetoothAddress(),reason, message)
                .enqueue(new IotCallbackAdapter<Result>(LibConfig.getContext()){
                    @Override
                    public void onResponse(Result data, Response<?> response, Throwable t) {

                    }
                });
    }

    private static String getBluetoothAddress(){
        return BandManager.getInstance().getBluetoothAddress();
    }

    /**
     * Posts a caller-built settings map as it is, apart from the added romVersion.
     */
    public static void reportSetting(Map<String,Object> params){
        postDeviceInfo(params);
    }

    /**
     * 固定每组固定list长度,分组
     * @param source 要分组的数据源
     * @param groupSize 每组长度
     * @param <T> 泛型
     * @return 分组后结果
     */
    public static <T> List<List<T>> fixedGrouping(List<T> source, int groupSize) {
        // Returns null, not an empty list, for a null or empty source or a group size of zero or
        // less. Callers must check for null.
        if (null == source || source.size() == 0 || groupSize <= 0)
            return null;

        List<List<T>> result = new ArrayList<>();
        // 数据源的大小
        int sourceSize = source.size();
        // 循环分组次数
        int loopCount = (sourceSize / groupSize) + (sourceSize % groupSize == 0 ? 0 : 1);

        for (int i = 0; i < loopCount; i++) {
            List<T> currentList = new ArrayList<>();
            for (int j = i * groupSize; j < (i + 1) * groupSize; j++) {
                // Stops the last group at the end of the source, so only the final group can hold
                // fewer than groupSize items.
                if (j < sourceSize) {
                    currentList.add(source.get(j));
                }
            }
            result.add(currentList);
        }
        return result;
    }
}
