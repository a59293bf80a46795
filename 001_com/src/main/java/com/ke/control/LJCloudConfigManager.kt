/*
 * The host's cloud-control switches: configurations by key (for example "Android-Photo-Switch"),
 * each a JSON object of sub-keys, served by control/getControlConfig (LJCloudControlApiService).
 * The one instance asks for every configuration once when it is created, in the background, and
 * answers reads from what came back; until then, or for a key or sub-key the server doesn't hold,
 * a read gives the caller's default.
 */
package com.ke.control

import com.cydetec.lib.network.service.ServiceGenerator
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ke.control.http.LJCloudControlApiService
import com.ke.shadow.common.http.bean.HttpParam
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import rx.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

class LJCloudConfigManager private constructor() {

    private val mConfigs = ConcurrentHashMap<String, JsonObject>()

    init {
        val body = Gson().toJson(HttpParam()).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ServiceGenerator.createService(LJCloudControlApiService::class.java).getConfig(body)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    // error_code 200: data holds the configurations; 0: the server holds none.
                    if (response != null && response.error_code == CODE_OK) {
                        response.data?.let { mConfigs.putAll(it) }
                    }
                }, { })
    }

    /** The boolean sub-key of the configuration key, or defaultValue when it isn't there. */
    fun getConfigValue(key: String, subKey: String, defaultValue: Boolean): Boolean {
        val value = mConfigs[key]?.get(subKey)
        if (value == null || !value.isJsonPrimitive) {
            return defaultValue
        }
        return try {
            value.asBoolean
        } catch (e: RuntimeException) {
            defaultValue
        }
    }

    companion object {
        private const val CODE_OK = 200

        val mInstance: LJCloudConfigManager by lazy { LJCloudConfigManager() }
    }
}
