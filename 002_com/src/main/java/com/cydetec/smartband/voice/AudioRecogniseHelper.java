/*
 * Connects voice audio streamed from the band to a shared speech recognizer, and turns its results
 * into captions sent back to the band or into new band alarms. startVoice(vType) gets or builds
 * the recognizer under a lock, records the session mode in voiceType, resets the parsed result,
 * starts the recorder and only then sets start. sendVoice feeds frames into the one shared audio
 * source while start is true, and stopVoice clears start and stops the recorder that startVoice
 * started. Results come back to the recognition listener: mode 0 saves the text as a note through
 * BandApi and then captions it, and mode 2 gathers a parsed AsrExpend across responses and acts on
 * it at the last result.
 */
package com.cydetec.smartband.voice;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.ke.infrastructure.app.signature.Credential;
import com.ke.infrastructure.app.signature.addon.OkHttpSignInterceptor;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.iot.common.http.IotCallbackAdapter;
import com.cydetec.iot.common.util.BDLocationUtil;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.iot.common.util.UriUtil;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.sdk.ljasr.AsrResult;
import com.cydetec.sdk.ljasr.IotAudioSource;
import com.cydetec.sdk.ljasr.LjAsrConfig;
import com.cydetec.sdk.ljasr.LjAsrRecoderListener;
import com.cydetec.sdk.ljasr.LjAsrRecognitionListener;
import com.cydetec.sdk.ljasr.LjSpeechRecognition;
import com.cydetec.sdk.ljasr.http.AsrRespError;
import com.cydetec.smartband.api.BandApi;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmsPacket;
import com.cydetec.smartband.manager.BandManagerSDK;
import com.cydetec.smartband.model.AlarmBean;
import com.cydetec.smartband.model.AlarmListBean;
import com.cydetec.smartband.model.AsrExpend;
import com.cydetec.smartband.storage.BandStorageManager;
import com.cydetec.smartband.util.ReportDataUtil;
import com.cydetec.smartband.util.TrackUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class AudioRecogniseHelper {
    /**
     * Application id used for every mode other than 2, chosen per session in startVoice.
     */
    private static final String APPLICATION_BWL = "YOUR_BWL_APPLICATION_ID";
    /**
     * Application id used for mode 2, and also the one the recognizer is first built with.
     */
    private static final String APPLICATION_NLP = "YOUR_NLP_APPLICATION_ID";
    /**
     * Created lazily by getRecognition and shared by every session until clearInstance sets it
     * back to null.
     */
    private static LjSpeechRecognition mSpeechRecognition;
    /**
     * The recognizer that the latest startVoice started, kept apart from mSpeechRecognition so
     * that stopVoice can reach it after clearInstance.
     */
    private static LjSpeechRecognition activeRecognition;
    /**
     * One audio source for the whole class: sendVoice writes frames into it and the recognizer is
     * built to read from it.
     */
    private static IotAudioSource source = new IotAudioSource(16000, 16, 1);;
    /**
     * Guards creation of the recognizer, each sendVoice write and the start and stop of a session,
     * so these never interleave.
     */
    private static final Object lock = new Object();
    /**
     * Volatile because stopVoice reads it before taking the lock; sendVoice drops frames while it
     * is false.
     */
    private static volatile boolean start = false;
    /**
     * Set by startVoice and read by the listener when results arrive, so a response is handled
     * according to the session in progress at that moment.
     */
    private static int voiceType = 0;
    /**
     * The parsed extend payload chosen so far in a mode 2 session; startVoice resets it to null.
     */
    private static AsrExpend mAsrExpend = null;
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cached from the agent info when the recognizer is built, and used as the fallback address
     * when no location is available.
     */
    private static String userInfoCityName = null;

    /**
     * Double-checked creation: the first call builds the config, both listeners, the signing
     * interceptor and the recognizer, and later calls return the same instance until clearInstance
     * runs.
     */
    public static LjSpeechRecognition getRecognition() {
        if (mSpeechRecognition == null) {
            synchronized (lock) {
                if (mSpeechRecognition == null) {
                    // Supplies no server URL, query params, body extras or headers of its own.
                    LjAsrConfig ljAsrConfig = new LjAsrConfig() {
                        @Override
                        public String getServerUrl() {
                            return null;
                        }

                        @Override
                        public Map<String, String> apiParams() {
                            return null;
                        }

                        @Override
                        public Map<String, String> apiBodyExtendParams() {
                            return null;
                        }

                        @Override
                        public Map<String, String> apiHeaders() {
                            return null;
                        }
                    };

                    // Recorder events are ignored; session state here changes only through
                    // startVoice, stopVoice and the recognition listener.
                    LjAsrRecoderListener recoderListener = new LjAsrRecoderListener() {
                        @Override
                        public void onAsrRecoderStart() {

                        }

                        @Override
                        public void onAsrRecoderRecording(double volumn, double i) {

                        }

                        @Override
                        public void onAsrRecoderStop(int reason, String msg) {

                        }

                    };


                    // Every recognition response goes through here, with voiceType choosing the
                    // branch; modes other than 0 and 2 are only logged.
                    LjAsrRecognitionListener recognitionListener = new LjAsrRecognitionListener() {

                        @Override
                        public void onAsrRecognitionResponse(AsrResult response) {
                            LogUtil.d("IotAudioSource onRecogn response:"+ GsonUtils.toJson(response));
                            if(voiceType==0){

                                // Only the last result is acted on in mode 0, while intermediate
                                // responses are logged and nothing more.
                                if(response.isLastResult){
                                    // Without text, an audio key and a positive duration there is
                                    // no note to save, so the band is told to retry and the
                                    // response is still reported.
                                    if(TextUtils.isEmpty(response.sessionText)||
                                            TextUtils.isEmpty(response.audioKey)||
                                            response.processedDuration<=0) {
                                        BandManagerSDK.getInstance().sendVoiceCaption("小贝偷懒了，请重试");
                                        TrackUtil.postVoiceResponse(BandManagerSDK.getInstance().getBluetoothAddress(),
                                                voiceType,
                                                response.sessionId,
                                                response.error,
                                                response.sessionText);
                                        return;
                                    }
                                    TrackUtil.postVoiceResponse(BandManagerSDK.getInstance().getBluetoothAddress(),
                                            voiceType,
                                            response.sessionId,
                                            response.error,
                                            response.sessionText);
                                    BandApi bandApi = ServiceGenerator.createService(BandApi.class);
                                    // Saves the recording as a note, giving the audio key, the
                                    // recognized text and the processed duration divided by 1000,
                                    // written as a string.
                                    bandApi.createNote(response.audioKey,response.sessionText,String.valueOf(response.processedDuration/1000)).enqueue(new IotCallbackAdapter<Result>(LibConfig.getContext()) {
                                        @Override
                                        public void onResponse(Result result, Response<?> httpResponse, Throwable throwable) {
                                            // The recognized text is captioned only when the
                                            // server answers with errno 0; a null result or any
                                            // other errno gives the retry caption.
                                            if(result!=null){
                                                if(result.errno==0){
                                                    BandManagerSDK.getInstance().sendVoiceCaption(response.sessionText);
                                                }else{
                                                    BandManagerSDK.getInstance().sendVoiceCaption("小贝偷懒了，请重试!");
                                                }
                                            }else{
                                                BandManagerSDK.getInstance().sendVoiceCaption("小贝偷懒了，请重试!");
                                            }
                                        }
                                    });

                                }
                            }else if(voiceType==2){

                                // Each mode 2 response is parsed. The first with a skill is kept;
                                // a later one replaces it only when it is sentence 1 and final, so
                                // the finished first sentence wins over an earlier partial one.
                                AsrExpend asrExpend = GsonUtils.getData(response.extend,AsrExpend.class);
                                if(asrExpend!=null) {
                                    if(asrExpend.getSkill()!=null){
                                        if(mAsrExpend==null){
                                            mAsrExpend = asrExpend;
                                        }else{
                                            if(response.sentenceId==1&&response.isFinalSentence)
                                                mAsrExpend = asrExpend;
                                        }

                                    }


                                }

                                // Nothing is captioned or changed on the band until the last
                                // result of the session.
                                if(response.isLastResult){
                                    if(mAsrExpend!=null){
                                        try {
                                            LogUtil.d("IotAudioSource asrExpend:"+GsonUtils.toJson(mAsrExpend));
                                            // Success needs both error_code 0 and a skill;
                                            // otherwise the else branch captions the display text
                                            // or the retry caption.
                                            if(mAsrExpend.getError_code()==0&&mAsrExpend.getSkill()!=null){

                                                TrackUtil.postVoiceResponse(BandManagerSDK.getInstance().getBluetoothAddress(),
                                                        voiceType,
                                                        response.sessionId,
                                                        response.error,
                                                        response.extend);

                                                if("alarm".equals(mAsrExpend.getSkill())){
                                                    // User alarms are capped at five. With four stored
                                                    // the new one is added and becomes the fifth; with
                                                    // five stored only the cap caption is sent.
                                                    if(BandStorageManager.getInstance().getAlarms().noticeList.size()<5){
                                                        // The caption goes out before the alarm is built, so
                                                        // if a later step throws, the catch below sends a
                                                        // second, retry caption.
                                                        BandManagerSDK.getInstance().sendVoiceCaption(mAsrExpend.getDisplay_text());


                                                        Calendar calendar = Calendar.getInstance();

                                                        // If the timestamp is missing or can't be parsed it
                                                        // stays 0, and hour and minute then come from the
                                                        // epoch in the device's default time zone.
                                                        long timestamp = 0;
                                                        try {
                                                            timestamp = Long.parseLong(mAsrExpend.getClient_action().getTimestamp());
                                                        }catch (Exception e){}
                                                        calendar.setTimeInMillis(timestamp);

                                                        ApplicationLayerAlarmPacket packet = new ApplicationLayerAlarmPacket();
                                                        packet.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                                                        packet.setMinute(calendar.get(Calendar.MINUTE));
                                                        packet.setEnable(true);
                                                        // Day flags: bit 0 is Monday up to bit 6 for Sunday
                                                        byte flag=0;
                                                        // An empty repeat string leaves flag at 0.
                                                        if(!TextUtils.isEmpty(mAsrExpend.getClient_action().getRepeat())){
                                                            if(mAsrExpend.getClient_action().getRepeat().contains("Wx")){
                                                                // A repeat containing Wx sets only the bit for the
                                                                // weekday of the alarm's own date, for example
                                                                // Thursday gives 8.
                                                                int weekday = calendar.get(Calendar.DAY_OF_WEEK);
                                                                if(weekday==Calendar.MONDAY){
                                                                    flag|=1;
                                                                }else if(weekday==Calendar.TUESDAY){
                                                                    flag|=2;
                                                                }else if(weekday==Calendar.WEDNESDAY){
                                                                    flag|=4;
                                                                }else if(weekday==Calendar.THURSDAY){
                                                                    flag|=8;
                                                                }else if(weekday==Calendar.FRIDAY){
                                                                    flag|=0x10;
                                                                }else if(weekday==Calendar.SATURDAY){
                                                                    flag|=0x20;
                                                                }else if(weekday==Calendar.SUNDAY){
                                                                    flag|=0x40;
                                                                }
                                                            }else{
                                                                // Each day is a substring test, so a repeat of
                                                                // W1W3W5 gives 1|4|0x10 = 0x15, and a repeat without
                                                                // any Wn token leaves flag at 0.
                                                                if(mAsrExpend.getClient_action().getRepeat().contains("W1")){
                                                                    flag|=1;
                                                                }
                                                                if(mAsrExpend.getClient_action().getRepeat().contains("W2")){
                                                                    flag|=2;
                                                                }
                                                                if(mAsrExpend.getClient_action().getRepeat().contains("W3")){
                                                                    flag|=4;
                                                                }
                                                                if(mAsrExpend.getClient_action().getRepeat().contains("W4")){
                                                                    flag|=8;
                                                                }
                                                                if(mAsrExpend.getClient_action().getRepeat().contains("W5")){
                                                                    flag|=0x10;
                                                                }
                                                                if(mAsrExpend.getClient_action().getRepeat().contains("W6")){
                                                                    flag|=0x20;
                                                                }
                                                                if(mAsrExpend.getClient_action().getRepeat().contains("W7")){
                                                                    flag|=0x40;
                                                                }
                                                            }
                                                        }


                                                        packet.setDayFlags(flag);
                                                        // Type 0 marks a user alarm; the meal alarms added
                                                        // below use types 1 to 3.
                                                        packet.setType((byte)0);

                                                        // The new alarm is appended to the stored list and
                                                        // saved before anything is sent, so the stored list
                                                        // and the packet sent to the band match.
                                                        AlarmListBean alarmListBean = BandStorageManager.getInstance().getAlarms();
                                                        alarmListBean.noticeList.add(packet.getAlarmBean());

                                                        BandStorageManager.getInstance().setAlarms(alarmListBean);

                                                        ApplicationLayerAlarmsPacket applicationLayerAlarmsPacket = new ApplicationLayerAlarmsPacket();

                                                        // The whole list is rebuilt each time: every stored
                                                        // user alarm first, then breakfast, lunch and dinner
                                                        // with types 1, 2 and 3.
                                                        for(AlarmBean alarmBean :alarmListBean.noticeList){
                                                            applicationLayerAlarmsPacket.add(new ApplicationLayerAlarmPacket(alarmBean,(byte)0));
                                                        }

                                                        applicationLayerAlarmsPacket.add(new ApplicationLayerAlarmPacket(BandStorageManager.getInstance().getBreakfastAlarm(),(byte)1));
                                                        applicationLayerAlarmsPacket.add(new ApplicationLayerAlarmPacket(BandStorageManager.getInstance().getLunchAlarm(),(byte)2));
                                                        applicationLayerAlarmsPacket.add(new ApplicationLayerAlarmPacket(BandStorageManager.getInstance().getDinnerAlarm(),(byte)3));

                                                        // Reports the full alarm set under the alarm setting
                                                        // before it is written to the band.
                                                        ReportDataUtil.updateBandSetting("alarm",
                                                                applicationLayerAlarmsPacket.getAlarms(),
                                                                "alarm",
                                                                "");


                                                        // Sends the rebuilt list to the band in one packet.
                                                        BandManagerSDK.getInstance().setClocks(applicationLayerAlarmsPacket);

                                                    }else{
                                                        BandManagerSDK.getInstance().sendVoiceCaption("最多可设置5个闹钟");
                                                    }


                                                }else if("weather".equals(mAsrExpend.getSkill())){
                                                    BandManagerSDK.getInstance().sendVoiceCaption(mAsrExpend.getDisplay_text());
                                                }else{
                                                    BandManagerSDK.getInstance().sendVoiceCaption(mAsrExpend.getDisplay_text());
                                                }

                                                LogUtil.d("IotAudioSource asrExpend:"+mAsrExpend.getDisplay_text());

                                            }else{
                                                // On failure the server's display text is used if
                                                // present, otherwise the retry caption.
                                                BandManagerSDK.getInstance().sendVoiceCaption(TextUtils.isEmpty(mAsrExpend.getDisplay_text())?"小贝偷懒了，请重试!!":mAsrExpend.getDisplay_text());
                                                TrackUtil.postVoiceResponse(BandManagerSDK.getInstance().getBluetoothAddress(),
                                                        voiceType,
                                                        response.sessionId,
                                                        response.error,
                                                        response.extend);
                                            }

                                        } catch (Exception e) {
                                            // Any exception thrown while handling the parsed
                                            // result, such as a missing client action, ends in the
                                            // retry caption.
                                            e.printStackTrace();
                                            BandManagerSDK.getInstance().sendVoiceCaption("小贝偷懒了，请重试!");
                                        }


                                    }else{
                                        // No response in the session gave a parsed payload with a
                                        // skill, so only the retry caption is sent.
                                        BandManagerSDK.getInstance().sendVoiceCaption("小贝偷懒了，请重试");
                                        TrackUtil.postVoiceResponse(BandManagerSDK.getInstance().getBluetoothAddress(),
                                                voiceType,
                                                response.sessionId,
                                                response.error,
                                                response.extend);
                                    }


                                }
                            }

                        }

                        // Errors are logged only; no caption reaches the band from this path.
                        @Override
                        public void onAsrRecognitionError(AsrRespError e) {
                            LogUtil.d("IotAudioSource onRecogn AsrRespError:"+GsonUtils.toJson(e));
                        }
                    };

                    // Agent info is read once, at creation, so the city name, user id and city
                    // code stay as they were then until clearInstance runs.
                    AgentInfoVo agentInfoVo = CommonMethodRouterUtil.getAgentInfo();
                    userInfoCityName = agentInfoVo.cityName;
                    // Requests the recognizer makes are signed with the access key through this
                    // interceptor.
                    Credential credential = new Credential(CommonMethodRouterUtil.getAccessKey());
                    OkHttpSignInterceptor signInterceptor = new OkHttpSignInterceptor(credential);

                    Log.d("IotAudioSource",agentInfoVo.id+" ");
                    // Built with the NLP id and the shared audio source; startVoice sets the id,
                    // text mode and extend per session. Env is 1 in debug builds and 0 otherwise.
                    mSpeechRecognition = new LjSpeechRecognition.Builder()
                            .asrApplicationContext(LibConfig.getContext())
                            .asrConfig(ljAsrConfig)

                            .asrApplicationId(APPLICATION_NLP)
                            .asrRecognitionListener(recognitionListener)


                            .asrUserId(agentInfoVo.id)

                            .addInterceptorBean(signInterceptor)

                            .asrAudioSource(source)

                            .asrCityCode(agentInfoVo.cityCode)

                            .asrSpeechFormat("raw_opus")

                            .asrIsPrintLog(true)
                            .asrEnv(UriUtil.isDebug()?1:0)
                            .build();

                }
            }
        }
        LogUtil.d("sendVomSpeechRecognitionice");
        return mSpeechRecognition;
    }


    /**
     * Only drops the shared reference, so the next getRecognition builds a new recognizer and
     * reads the agent info again; a running session can still be stopped through
     * activeRecognition.
     */
    public static void clearInstance() {
        mSpeechRecognition = null;
    }


    /**
     * Frames arriving when no session is running are dropped. Holding the lock keeps a write from
     * overlapping with startVoice or stopVoice.
     */
    public static void sendVoice(byte[] voices, int size) {
        synchronized (lock) {
            if (!start) {
                return;
            }

           LogUtil.d("IotAudioSource sendVoice"+source+" "+mSpeechRecognition);

            // Writes the first size bytes of voices into the source the recognizer reads from.
            source.writeData(voices, size);

        }

    }

    /**
     * Starts a session in mode vType, where 2 also attaches an address taken from the current
     * location.
     */
    public static void startVoice(int vType) {
        synchronized (lock) {
            LogUtil.d("IotAudioSource startVoice"+source+" "+mSpeechRecognition);


            LjSpeechRecognition recognition = getRecognition();

            if(vType==2){
                Map<String,String> extend = new HashMap<>();

                BDLocation bdLocation = BDLocationUtil.getBdLocation();
                // The address is eight comma-separated fields: country, province, city, district,
                // town, street joined with street number, latitude, longitude. A null part or a
                // zero coordinate becomes an empty field.
                if(bdLocation!=null&&bdLocation.getAddress()!=null){
                    extend.put("address",    ((bdLocation.getAddress().country==null)?"":bdLocation.getAddress().country)+","+
                            ((bdLocation.getAddress().province==null)?"":bdLocation.getAddress().province)+","+
                            ((bdLocation.getAddress().city==null)?"":bdLocation.getAddress().city)+","+
                            ((bdLocation.getAddress().district==null)?"":bdLocation.getAddress().district)+","+
                            ((bdLocation.getAddress().town==null)?"":bdLocation.getAddress().town)+","+
                            ((bdLocation.getAddress().street==null)?"":bdLocation.getAddress().street)+(bdLocation.getAddress().streetNumber==null?"":bdLocation.getAddress().streetNumber)+","+
                            ((bdLocation.getLatitude()==0)?"":bdLocation.getLatitude())+","+
                            ((bdLocation.getLongitude()==0)?"":bdLocation.getLongitude())
                    );
                    recognition.setAsrExtend(extend);
                    Log.d("IotAudioSource",extend.toString());
                }else{
                    if(!TextUtils.isEmpty(userInfoCityName)){
                        // Same eight-field shape with only the city filled: a city Foo gives
                        // ",,Foo,,,,,".
                        extend.put("address",    ","+
                                ","+
                                userInfoCityName+","+
                                ","+
                                ","+
                                ","+
                                ","
                        );
                        recognition.setAsrExtend(extend);
                        Log.d("IotAudioSource",extend.toString());
                    }
                    // Asks for a fresh location so that a later session can use it; this session
                    // keeps the fallback address, or none if no city is cached.
                    BDLocationUtil.getBDLocationFromServer(LibConfig.getContext());
                }
            }


            // Reports the request before the recorder starts.
            TrackUtil.postVoiceRequest(BandManagerSDK.getInstance().getBluetoothAddress(),vType);
            // Reset so a payload parsed in an earlier session can't be acted on at this session's
            // last result.
            mAsrExpend = null;

            recognition.setTextProcess(vType);
            // Set before startRecorder so the first response of this session is already handled in
            // the new mode.
            voiceType = vType;
            recognition.setApplicationId(vType==2?APPLICATION_NLP:APPLICATION_BWL);

            // Remembered so that stopVoice stops this recognizer, not whatever getRecognition
            // would return later.
            activeRecognition = recognition;
            recognition.startRecorder();

            // Set only after the recorder starts, so sendVoice drops any frame that arrives before
            // then.
            start = true;

        }
    }

    /**
     * Ends the session. The check before the lock skips locking when no session is running, and
     * the second check under the lock means two concurrent calls stop the recorder once.
     */
    public static void stopVoice() {
        if (!start) {
            return;
        }
        synchronized (lock) {
            if (!start) {
                return;
            }
            // Cleared before stopping, so frames that arrive during the stop are dropped by
            // sendVoice.
            start = false;
            LogUtil.d("IotAudioSource stopVoice"+source+" "+mSpeechRecognition);

            // Stops the recogniser that started this session, even if clearInstance ran since.
            activeRecognition.stopRecorder();
        }

    }


}
