/*
 * The app update check: the newest release for this client version and system.
 */
package com.cydetec.link.login.update;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.link.login.model.VersionInfoVo;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpgradeApi {

    @GET("config/app/upgrade.json")
    HttpCall<Result<VersionInfoVo>> getAppUpdateResult(@Query("clientVersion") String clientInfo,
                                                       @Query("sysVersion") String sysVersion);
}
