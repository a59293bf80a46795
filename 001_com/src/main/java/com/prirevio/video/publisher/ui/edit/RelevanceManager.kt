/*
 * Keeps the publish page's relate choice, either a list of projects or one business area, in step
 * with its views and the activity's view model. A radio group picks the mode. Its listener shows
 * the matching picker and reports through updatePublishState whether that mode has a value.
 * Projects come from relateProject or updateProjectInfoSource, live in selectProjectList, and are
 * drawn by an XFlowLayout adapter whose delete buttons edit the same list. The area comes from a
 * dialog and goes through the selectedAreaInfo setter. The constructor wires views at once, so
 * root's layout must already be set.
 */
package com.prirevio.video.publisher.ui.edit

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.model.ProjectInfoBean
import com.prirevio.video.publisher.model.PublishVideoBean
import com.prirevio.video.publisher.model.SelectedAreaInfo
import com.prirevio.video.publisher.ui.searchProject.SearchProjectActivity
import com.prirevio.video.publisher.utils.DialogHelper
import com.prirevio.video.publisher.utils.ViewUtils
import com.prirevio.video.publisher.widget.ProjectSelectedView
import com.prirevio.video.publisher.widget.XFlowLayout
import com.cydetec.ui.toast.ToastUtil

/**
 * desc   : 发布页关联管理类
 */
class RelevanceManager(private val root: PublishEditActivity) {

    //已选择商圈相关信息
    internal var selectedAreaInfo: SelectedAreaInfo? = null
        set(value) {
            // Every assignment, including null, rewrites the area text, so clearing the area also
            // empties the label.
            field = value
            val str =
                if (value != null) "${value.name} | ${value.subArea?.name}" else ""
            root.findViewById<TextView>(R.id.tv_area).text = str
            // The publish state is touched only while the area button is checked, so setting an
            // area in project mode leaves it unchanged.
            if (root.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId == root.findViewById<RadioButton>(R.id.radio_no).id) {
                root.vm.updatePublishState(PublishEditActivity.EVENT_RELATED_PROJECT, value != null)
            }
        }
    /**
     * Holds at most five entries with no duplicates, as judged by equals. It is shared by the
     * adapter, its delete handlers and the view model.
     */
    private val selectProjectList: MutableList<ProjectInfoBean> = mutableListOf()

    private var selectAreaDialog: Dialog? = null
    private var adapter: XFlowLayout.Adapter? = null

    init {
        initView()
        bindAction()
    }

    /**
     * 处理关联信息回显
     */
    fun relateProject(bean: PublishVideoBean) {
        // An area takes priority. Projects are restored only when district or bizcircle is
        // missing.
        if ((bean.district != null) &&
            (bean.bizcircle != null)
        ) { // 关联商圈数据区域不为空
            // The click fires the radio listener first, which reports no area. The assignment
            // below then reports the restored one through the setter.
            root.findViewById<RadioGroup>(R.id.radio_group).findViewById<RadioButton>(R.id.radio_no).performClick()
            selectedAreaInfo =
                bean.district?.let { district ->
                    bean.bizcircle?.let { bizcircle ->
                        SelectedAreaInfo(district.id, district.name, SelectedAreaInfo(
                                bizcircle.id, bizcircle.name, null
                            )
                        )
                    }
                }
        } else if (!bean.resblockId.isNullOrEmpty() || // 匹配三种成功类型，项目数据区域不为空
            !bean.houseCode.isNullOrEmpty() ||
            !bean.projectName.isNullOrEmpty()
        ) {

            root.findViewById<RadioGroup>(R.id.radio_group).findViewById<RadioButton>(R.id.radio_yes).performClick()
            // The list position becomes each bean's type. For example, an entry from houseCode
            // gets type 1 and one from resblockId gets type 2.
            val projectList = listOf(
                bean.projectName,
                bean.houseCode,
                bean.resblockId
            )

            projectList.forEachIndexed { index, projectInfoBeans ->
                projectInfoBeans?.forEach {
                    it.type = index
                    updateProjectInfoSource(it)
                }
            }
        }
    }

    fun updateProjectInfoSource(bean: ProjectInfoBean?) { // 关联项目
        bean?.run {
            if (!selectProjectList.contains(this)) { //不重复
                // A sixth distinct project is refused with a toast. The current list is still
                // re-reported before returning.
                if (selectProjectList.size >= 5) { // 限制5个
                    ToastUtil.toast(root, "最多只能关联五个项目")
                    notifyDataSource()
                    return
                } else
                    selectProjectList.add(this)
            }
            // The flow view is shown again here, because deleting the last item hides it.
            root.findViewById<XFlowLayout>(R.id.xf_project).visibility = View.VISIBLE
            adapter?.notifyDataChanged()
        }
        // This also runs for a null bean, re-reporting the unchanged list.
        notifyDataSource()
    }

    private fun notifyDataSource() {
        val size = selectProjectList.size
        if (root.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId == root.findViewById<RadioButton>(R.id.radio_yes).id) {
            // Publishing is enabled in project mode only when at least one project is selected.
            root.vm.updatePublishState(PublishEditActivity.EVENT_RELATED_PROJECT, size > 0)
        }
        root.vm.updateRelateProject(selectProjectList)
    }

    private fun initView() {
        adapter = object : XFlowLayout.Adapter() {
            override fun getItemCount(): Int {
                return selectProjectList.size
            }

            // The delete handler keeps the pos of the moment the view was built. This relies on
            // notifyDataChanged rebuilding the item views so that later positions stay correct
            // after a removal.
            override fun getItemViewByPos(pos: Int): View {
                return ProjectSelectedView(root).apply {
                    setText(selectProjectList[pos].getSimpleName())
                    addOnDeleteClickListener { //删除
                        selectProjectList.removeAt(pos)
                        notifyDataChanged() //刷新
                        if (selectProjectList.size == 0) root.findViewById<XFlowLayout>(R.id.xf_project).visibility = View.GONE
                        notifyDataSource()
                    }
                    layoutParams = FrameLayout.LayoutParams(
                        WRAP_CONTENT, WRAP_CONTENT)
                }
            }
        }

        root.findViewById<XFlowLayout>(R.id.xf_project).apply {
            // The adapter was assigned just above, so the non-null assertion holds.
            setAdapter(adapter!!)
        }
    }

    private fun bindAction() {
        //监听项目或商圈选择
        root.findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { _, checkedId ->
            hideKeyBoard()
            // Exactly one picker is visible at a time, matching the checked button.
            root.findViewById<LinearLayout>(R.id.ll_select_project).visibility =
                if (root.findViewById<RadioButton>(R.id.radio_yes).id == checkedId) View.VISIBLE else View.GONE
            root.findViewById<FrameLayout>(R.id.fl_select_area).visibility =
                if (root.findViewById<RadioButton>(R.id.radio_no).id == checkedId) View.VISIBLE else View.GONE
            // Switching modes recomputes the publish state from the stored value of the new mode.
            // Neither the project list nor the area is cleared.
            if (root.findViewById<RadioButton>(R.id.radio_yes).id == checkedId) {
                root.vm.updatePublishState(PublishEditActivity.EVENT_RELATED_PROJECT, selectProjectList.isNotEmpty())
            } else if (root.findViewById<RadioButton>(R.id.radio_no).id == checkedId) {
                root.vm.updatePublishState(PublishEditActivity.EVENT_RELATED_PROJECT, selectedAreaInfo != null)
            }
        }

        root.findViewById<FrameLayout>(R.id.fl_project_item).setOnClickListener { //项目搜索
            ViewUtils.checkQuickClick(it)
            SearchProjectActivity.start(
                root,
                root.vm.publishVideoData?.resourceType,
                PublishEditActivity.REQUEST_CODE_SELECT_PROJECT
            )
        }

        root.findViewById<FrameLayout>(R.id.fl_select_area).setOnClickListener {
            //区域选择
            ViewUtils.checkQuickClick(it)
            showAreaSelectorDialog(root)
        }
    }


    /***
     * 隐藏键盘
     */
    private fun hideKeyBoard() {
        val imm =
            root.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(root.window.decorView.windowToken, 0)
    }


    /**
     * 选择地区
     */
    private fun showAreaSelectorDialog(context: Context) {
        // Asks the view model to load the area list before the dialog opens.
        root.vm.loadAreaListIfNull(null)
        
        selectAreaDialog = DialogHelper.showAreaSelectorDialog(context) { type, selectedAreaInfo ->
            this.selectedAreaInfo = when (type) {
                // Only type 2 keeps the picked area. Any other type clears it, which empties the
                // label through the setter.
                2 -> {
                    selectedAreaInfo
                }

                else -> {
                    null
                }
            }
            // The view model gets the same value the setter just stored, and then the dialog
            // reference is dropped.
            root.vm.updateRelateArea(this.selectedAreaInfo)
            selectAreaDialog?.dismiss()
            selectAreaDialog = null
        }
    }

    fun onRelease(){

    }

}
