/*
 * Contract through which a host supplies network headers, a client user-agent string and static
 * data.
 */
package com.ke.live.basemodule.init

import android.webkit.WebSettings
import java.util.HashMap

interface ILiveHouseDataCallback {

    fun getNetHeader(): HashMap<String, String>

    fun getClientUA(webSettings: WebSettings?): String?

    fun getStaticData(): String?

}
