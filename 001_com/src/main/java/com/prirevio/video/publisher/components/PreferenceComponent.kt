/*
 * Persists video drafts through StateStorage under one key, as a JSON map from a user id string to
 * a list of PublishVideoBean. onCreate must run first, because the storage is created there and
 * writes do nothing while it is absent. Reads parse the whole map with Gson and writes serialize
 * the whole map back, so deleting a draft is a read-modify-write of the entire map.
 */
package com.prirevio.video.publisher.components

import android.content.Context

import com.prirevio.video.publisher.components.tools.StateStorage
import com.prirevio.video.publisher.model.PublishVideoBean
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 本地存储
 */
class PreferenceComponent : AbsComponent() {

    companion object {
        private const val KEY_DRAFTS = "key_drafts"

        fun create(): PreferenceComponent =
            PreferenceComponent()
    }

    private var context: Context? = null
    private var stateStorage: StateStorage? = null
    override fun onCreate(context: Context) {
        this.context = context
        stateStorage = StateStorage(context)
    }

    fun getDraftsVideoMap(): MutableMap<String?, MutableList<PublishVideoBean>?>? {
        val draftJson: String? = stateStorage?.getString(KEY_DRAFTS)
        // Changes to the returned map are not stored until the map is passed to setDraftsVideoMap.
        return Gson().fromJson(draftJson ?: "",
            object : TypeToken<Map<String, List<PublishVideoBean>>>() {}.type)
    }

    fun setDraftsVideoMap(value: Map<String?, MutableList<PublishVideoBean>?>?) {
        val save = Gson().toJson(value)
        stateStorage?.setString(KEY_DRAFTS, save)
    }

    fun deleteDraft(draftId: String?) {
        if (draftId != null) {
            // The deletion runs only when C.preference() is non-null.
            C.preference()?.let { preference ->
                val videoMap = C.preference()?.getDraftsVideoMap() ?: mutableMapOf()
                // Drafts are scoped to BKVideoPublishGlobalParameter.prirevioId; a user with no entry
                // gets an empty list, which is still written back.
                val videoList = videoMap[BKVideoPublishGlobalParameter.prirevioId] ?: mutableListOf()
                val delete = videoList.any { it.draftId == draftId }
                if (delete) {
                    // Only the first draft with a matching id is removed, so two drafts sharing
                    // the same id leave one behind.
                    videoList.remove(videoList.first { it.draftId == draftId })
                }
                // The map is always rewritten, even when nothing was removed.
                videoMap[BKVideoPublishGlobalParameter.prirevioId] = videoList
                preference.setDraftsVideoMap(videoMap)
            }
        }
    }


    override fun onDestroy() {
        //todo 待定 清除|保存
    }
}
