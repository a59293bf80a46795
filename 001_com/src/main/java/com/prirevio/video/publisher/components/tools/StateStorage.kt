package com.prirevio.video.publisher.components.tools

import android.content.Context

/** The module's small persistent state (drafts): strings by key in the preferences file "bk_video_publisher". */
class StateStorage(context: Context) {
    private val sp = context.applicationContext.getSharedPreferences("bk_video_publisher", Context.MODE_PRIVATE)

    fun getString(key: String): String? = sp.getString(key, null)

    fun setString(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }
}
