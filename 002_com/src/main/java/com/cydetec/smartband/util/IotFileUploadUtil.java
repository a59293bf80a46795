/*
 * Sends locally stored log files to the band server as multipart uploads, and collects a band's
 * log from response packets into one saved record. Files are split by whether their name starts
 * with preName. uploadFile sends the other files and deletes them through LogUtil on success.
 * uploadFileByPre sends the preName files, adds an extra "DEVICE" form part, and deletes them
 * through FileLogUtil. Band log collection shares the static bandLog map. getBandLog0 must run
 * first: it resets the map, stores the packet total and requests packet 0. Each getBandLog call
 * then stores one packet and requests the next one, until every packet is present and the record
 * is written out.
 */
package com.cydetec.smartband.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.iot.common.http.IotCallbackAdapter;
import com.cydetec.iot.common.util.FileLogUtil;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.iot.common.util.ToastUtilWrapper;
import com.cydetec.iot.common.view.MyProgressBar;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.smartband.api.BandApi;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogSumRspPacket;
import com.cydetec.smartband.event.LogEndEvent;
import com.cydetec.smartband.event.LogStartEvent;
import com.cydetec.smartband.manager.BandManager;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class IotFileUploadUtil {

    /**
     * Name prefix that decides which upload method handles a file. It is also the first argument
     * to FileLogUtil.log when the assembled band log is saved.
     */
    public static String preName = "BandLog";
    /**
     * Shared between getBandLog0 and getBandLog. It holds a "total_num" entry plus one "pkg_<id>"
     * entry per received packet, so a complete log has total_num + 1 entries.
     */
    private static HashMap<String,Object> bandLog = new HashMap<>();
    private static File[] getFileList(){
       return LogUtil.getFileList();
    }

    /**
     * Starts one asynchronous upload per existing file in LogUtil's list whose name does not start
     * with preName. The uploads run in parallel, and each has its own progress bar and callbacks.
     * Nothing happens if the list is null or empty.
     */
    public static void uploadFile(final Context context){
        File[] files = getFileList();
        if (files != null && files.length > 0){
            for (File file : files) {
                if (file.exists()) {
                    if (!file.getName().startsWith(preName)) {
                        final MyProgressBar progressBar;
                        // Only an Activity context gets a progress bar. For any other context it
                        // stays null, and every callback checks for null before dismissing.
                        if (context instanceof Activity) {
                            progressBar = new MyProgressBar(context);
                            progressBar.show();
                        } else {
                            progressBar = null;
                        }
//                文件存放格式
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file );
//                文件
                        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("multipartFile", file.getName(), requestFile);

                        BandApi bandServerApi = ServiceGenerator.createService(BandApi.class);
                        // Uses the two-part uploadFile overload: a fixed form field plus the file
                        // part named "multipartFile" with the file's own name.
                        bandServerApi.uploadFile(RequestBody.create(MultipartBody.FORM,"JIA_WO_SHOU_HUAN"), fileBody)
                                .enqueue(new IotCallbackAdapter<Result>(context){
                                    @Override
                                    public void onResponse(Result data, Response<?> response, Throwable t) {
                                        // The adapter's handling runs first. The server's error
                                        // text and errno are then only logged here; the
                                        // user-facing result comes from onSuccess or onError.
                                        super.onResponse(data, response, t);
                                        if (data != null && !TextUtils.isEmpty(data.error)) {
                                            Log.d("errorMessage",data.error+data.errno);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(Result data, HttpCall<?> call) {
                                        super.onSuccess(data, call);
                                        if (progressBar != null){
                                            progressBar.dismiss();
                                        }
                                        ToastUtilWrapper.toast("日志上传成功");
                                        // The file is deleted only after a successful upload. A
                                        // failed or cancelled upload leaves it in place, so the
                                        // next call sends it again.
                                        LogUtil.deleteFile(file);
                                    }

                                    @Override
                                    public void onError(Throwable throwable, HttpCall<?> call) {
                                        super.onError(throwable, call);
                                        if (progressBar != null){
                                            progressBar.dismiss();
                                        }
                                        // The file is kept on error. Only the bar is dismissed and
                                        // a failure toast is shown.
                                        ToastUtilWrapper.toast("日志上传失败");
                                    }

                                    @Override
                                    public void onCanceled(HttpCall<?> call) {
                                        // A cancelled upload dismisses the bar without any toast
                                        // and keeps the file.
                                        super.onCanceled(call);
                                        if (progressBar != null){
                                            progressBar.dismiss();
                                        }
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * Mirror of uploadFile that handles only the files whose names start with preName.
     */
    public static void uploadFileByPre(final Context context){
        File[] files = getFileList();
        if (files != null && files.length > 0){
            for (File file : files) {
                if (file.exists()) {
                    if (file.getName().startsWith(preName)) {
                        final MyProgressBar progressBar;
                        if (context instanceof Activity) {
                            progressBar = new MyProgressBar(context);
                            progressBar.show();
                        } else {
                            progressBar = null;
                        }
//                文件存放格式
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file );
//                文件
                        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("multipartFile", file.getName(), requestFile);

                        BandApi bandServerApi = ServiceGenerator.createService(BandApi.class);
                        // The three-part overload sends an extra "DEVICE" form field between the
                        // fixed field and the file part.
                        bandServerApi.uploadFile(
                                RequestBody.create(MultipartBody.FORM,"JIA_WO_SHOU_HUAN"),
                                RequestBody.create(MultipartBody.FORM,"DEVICE"),
                                fileBody)
                                .enqueue(new IotCallbackAdapter<Result>(context){
                                    @Override
                                    public void onResponse(Result data, Response<?> response, Throwable t) {
                                        super.onResponse(data, response, t);
                                        if (data != null && !TextUtils.isEmpty(data.error)) {
                                            Log.d("errorMessage",data.error+data.errno);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(Result data, HttpCall<?> call) {
                                        super.onSuccess(data, call);
                                        if (progressBar != null){
                                            progressBar.dismiss();
                                        }
                                        ToastUtilWrapper.toast("日志上传成功");
                                        // These files are deleted through FileLogUtil, not
                                        // LogUtil, which matches where getBandLog writes the
                                        // preName log.
                                        FileLogUtil.deleteFile(file);
                                    }

                                    @Override
                                    public void onError(Throwable throwable, HttpCall<?> call) {
                                        super.onError(throwable, call);
                                        if (progressBar != null){
                                            progressBar.dismiss();
                                        }
                                        ToastUtilWrapper.toast("日志上传失败");
                                    }

                                    @Override
                                    public void onCanceled(HttpCall<?> call) {
                                        super.onCanceled(call);
                                        if (progressBar != null){
                                            progressBar.dismiss();
                                        }
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * Begins a band log transfer. packet.type is the number of log packets to fetch. Zero or a
     * negative value means there is nothing to fetch: no event is posted and bandLog is left as it
     * was.
     */
    public static void getBandLog0(ApplicationLayerLogSumRspPacket packet) {
        if (packet.type > 0) {
            PluginEventBusUtil.post(new LogStartEvent());
            // The map is cleared before "total_num" is stored, so packets from an earlier transfer
            // cannot count toward this one.
            bandLog.clear();
            bandLog.put("total_num", packet.type);
            // Packet 0 is requested off the calling thread, and only if the band is ready. If it
            // is not ready, LogStartEvent has already been posted but no packet will arrive.
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    if (BandManager.getInstance().isReady()){
                        BandManager.getInstance().sendLogRequest(0);
                    }
                }
            });
        }
    }

    /**
     * Handles one log packet. The content is stored under "pkg_<id>", so a repeated id overwrites
     * its entry and does not increase the count.
     */
    public static void getBandLog(ApplicationLayerLogRspPacket packet){
        bandLog.put("pkg_"+packet.id,packet.content);
        Object obj = bandLog.get("total_num");
        if (bandLog.size() == 0 || !(obj instanceof Integer)){
            return;
        }
        // The map is complete when its size minus the "total_num" entry equals the total. For
        // example, with total 3, after pkg_0, pkg_1 and pkg_2 the size is 4, and 4 - 1 == 3, so
        // the map is saved as JSON and LogEndEvent is posted.
        if (bandLog.size() - 1 == (Integer)obj){
            FileLogUtil.log(IotFileUploadUtil.preName,GsonUtils.toJson(bandLog));
            PluginEventBusUtil.post(new LogEndEvent());
        }else {
            // Only ids below total - 1 trigger a request for id + 1. With total 3, packet 0
            // requests 1 and packet 1 requests 2. If packet 2 arrives while an earlier packet is
            // still missing, no further request is sent.
            if (packet.id < (Integer)obj - 1){
                final int id = packet.id + 1;
                LJThreadPool.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Waits 50 ms on the pool thread before asking for the next packet, so
                            // requests are not sent back to back.
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (BandManager.getInstance().isReady()) {
                            BandManager.getInstance().sendLogRequest(id);
                        }
                    }
                });
            }
        }
    }
}
