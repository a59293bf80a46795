/*
 * Saves the edit screen's current video data as a draft in a per-user map held by the preference
 * component, then leaves the page. The constructor wires the save-draft button. A click stores the
 * draft, posts true to the global store's jumpToDraftPage, shows a toast and finishes the
 * activity. Drafts are grouped by BKVideoPublishGlobalParameter.prirevioId, with one list per id. An
 * entry whose draftId matches the view model's data is replaced; otherwise the data gets a fresh
 * random draftId and is appended. The radio group decides which location fields are cleared before
 * storing.
 */
package com.prirevio.video.publisher.ui.edit

import android.widget.RadioGroup
import android.widget.TextView

import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.components.C
import com.prirevio.video.publisher.model.PublishVideoDetail
import com.prirevio.video.publisher.store.CommonGlobalStore
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter
import com.prirevio.video.publisher.utils.ViewUtils
import com.ke.flux.live.architecture.ktx.StoreCreateLazy
import com.cydetec.ui.toast.ToastUtil

import java.util.UUID

class DraftManager(private val root: PublishEditActivity, private var draftBean: PublishVideoDetail?) {

    /**
     * Created lazily, so the store is first obtained when the save button is clicked.
     */
    private val globalStore: CommonGlobalStore by StoreCreateLazy(CommonGlobalStore::class.java)

    init {
        // Binding here means the activity's content view must already hold tv_save_draft when this
        // manager is built.
        bindAction()
    }

    private fun bindAction() {
        root.findViewById<TextView>(R.id.tv_save_draft).setOnClickListener {
            ViewUtils.checkQuickClick(it!!)
            saveToDraft()
            // postValue delivers on the main thread later, so observers see the jump flag after
            // this handler has finished the activity.
            globalStore.jumpToDraftPage.postValue(true)
            ToastUtil.toast(root, "保存成功")
            root.finish()
        }
    }

    private fun saveToDraft() {
        // When C.preference() is null nothing is stored, yet the click handler still posts the
        // flag, shows the toast and finishes.
        C.preference()?.let { component ->
            val drafts = C.preference()?.getDraftsVideoMap() ?: mutableMapOf()
            val id = BKVideoPublishGlobalParameter.prirevioId
            // A missing id yields a new empty list, which reaches storage only through the
            // write-back at the end.
            val draftList = drafts[id] ?: mutableListOf()
            // A draft counts as existing when its draftId equals the view model's; a null draftId
            // on both sides also matches.
            var isExist = false
            if (draftList.isNotEmpty()) {
                draftList.forEach {
                    if (it.draftId == root.vm.publishVideoData?.draftId) {
                        isExist = true
                        return@forEach
                    }
                }
            }
            if (isExist) {
                val updateBean = draftList.find { bean ->
                    bean.draftId == root.vm.publishVideoData?.draftId
                }
                updateBean?.let {
                    // Removing and then re-adding the same data moves the updated draft to the end
                    // of the list.
                    draftList.remove(it)
                }
                root.vm.publishVideoData!!.updateTimeStamp = System.currentTimeMillis()
                // radio_yes keeps the project fields and drops district and bizcircle; radio_no
                // does the reverse; with neither checked (id -1) nothing is cleared.
                if (root.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId == R.id.radio_yes) {
                    root.vm.publishVideoData!!.district = null
                    root.vm.publishVideoData!!.bizcircle = null
                } else if (root.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId == R.id.radio_no) {
                    root.vm.publishVideoData!!.resblockId = null
                    root.vm.publishVideoData!!.houseCode = null
                    root.vm.publishVideoData!!.projectName = null
                }
                draftList.add(root.vm.publishVideoData!!)
            } else {
                root.vm.publishVideoData!!.run {
                    canEdit = true
                    canDelete = true
                    updateTimeStamp = System.currentTimeMillis()
                    if (root.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId == R.id.radio_yes) {
                        district = null
                        bizcircle = null
                    } else if (root.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId == R.id.radio_no) {
                        resblockId = null
                        houseCode = null
                        projectName = null
                    }
                    // The fresh UUID lets a later save of the same data take the update branch
                    // instead of adding a duplicate.
                    draftId = UUID.randomUUID().toString()
                    draftList.add(this)
                }
            }
            drafts[id] = draftList
            // The whole map is assigned back through the component's setter rather than relying on
            // in-place mutation.
            component.setDraftsVideoMap(drafts)
        }
    }

    fun onRelease() {

    }
}
