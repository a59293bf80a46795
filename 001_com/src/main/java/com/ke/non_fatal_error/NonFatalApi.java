package com.ke.non_fatal_error;

import com.cydetec.ljlog.protocol.KeLog;
import com.ke.non_fatal_error.error.utils.CustomErrorThreadPool;
import com.ke.non_fatal_error.event.LJCustomEventBean;
import com.ke.non_fatal_error.model.NonFatalData;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The backend's non-fatal error service, called through the app's Retrofit services
 * (ServiceGenerator): the reports of NonFatalErrorClient, the product lines' custom errors of
 * CustomerError (a CustomErrorDataFactory chunk, with the app and user it comes from) and the
 * custom metrics of CustomEventClient.
 */
public interface NonFatalApi {

    @POST("nonfatal/error/upload")
    Observable<ResponseBody> uploadError(@Body NonFatalData data);

    @POST("nonfatal/customerror/upload")
    Observable<ResponseBody> uploadCustomError(@Query("appId") String appId, @Query("appVersion") String appVersion,
                                               @Query("ucid") String ucid, @Body RequestBody data);

    @POST("nonfatal/event/upload")
    Observable<ResponseBody> uploadEvent(@Body LJCustomEventBean event);

    /** Runs upload on the upload pool (CustomErrorThreadPool), off the caller's thread; a failed one is logged and dropped. */
    static void send(Observable<ResponseBody> upload) {
        upload.subscribeOn(CustomErrorThreadPool.INT().getScheduler()).subscribe(ResponseBody::close, KeLog::release);
    }
}
