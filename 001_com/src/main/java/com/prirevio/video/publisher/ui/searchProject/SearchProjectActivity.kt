/*
 * Lets the user search by keyword for a related new-home project, residential block or house, and
 * returns the tapped result to the caller through setResult. The selected house-type string links
 * the three tab views. It drives the search hint, which tab looks selected, and which view-model
 * search runs on each text change. initData reads the authType extra and the global store's auth
 * list to hide tabs whose require is 3 and to pick the starting type. The list adapter observes
 * the store's observable list, so results show as the view model fills it.
 */
package com.prirevio.video.publisher.ui.searchProject

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.listener.TextWatcherAdapter
import com.prirevio.video.publisher.store.CommonGlobalStore
import com.prirevio.video.publisher.ui.base.BaseActivity
import com.prirevio.video.publisher.utils.AnimUtils
import com.prirevio.video.publisher.utils.ViewUtils
import com.prirevio.video.publisher.widget.CommonItemDecoration
import com.ke.flux.live.architecture.adapter.ReactiveAdapter
import com.ke.flux.live.architecture.ktx.StoreCreateLazy

import kotlin.Lazy

import kotlinx.android.synthetic.main.activity_search_project.*

class SearchProjectActivity : BaseActivity() {
    // Filled from the intent in initData and matched against each auth entry's resourceType.
    private var authType: String? = null
    private val globalStoreLazy = StoreCreateLazy(CommonGlobalStore::class.java)
    private val globalStore: CommonGlobalStore
        get() {
            return globalStoreLazy.value
        }

    private val vmLazy: Lazy<SearchProjectViewModel> = lazy {
        ViewModelProviders.of(this).get(SearchProjectViewModel::class.java)
    }
    private val vm: SearchProjectViewModel
        get() {
            return vmLazy.value
        }
    // Compared by exact text with the tab views and the when branches, so it must equal a tab's
    // text to select that tab.
    private var selectedHouseType = "新房楼盘"


    companion object {
        const val TAG = "RelevantProjectActivity"
        const val PARAM_RELATED = "param_related"

        @JvmStatic
        fun start(context: Activity, authType: String?, requestCode: Int) {
            val intent = Intent(context, SearchProjectActivity::class.java)
            intent.putExtra("authType", authType)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_search_project

    override fun initView() {
        rv_project_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Tapping a result puts it under "key_search", returns RESULT_OK and closes the screen.
        val searchProjectDelegate = SearchProjectDelegate(vm.store.searchProjectObservableList) {
            val intent = Intent()
            intent.putExtra("key_search", it)
            this@SearchProjectActivity.setResult(Activity.RESULT_OK, intent)
            finish()
        }
        rv_project_list.addItemDecoration(CommonItemDecoration(DividerItemDecoration.VERTICAL))
        rv_project_list.adapter = ReactiveAdapter(searchProjectDelegate, this)
        updateSearchEditHint()
        updateHouseTypeState()
    }

    /**
     * 处理页面的样式
     */
    private fun updateHouseTypeState() {
        // A tab is selected only when its text equals selectedHouseType; if no tab text matches,
        // none is selected.
        val dataList = listOf(tv_sh_area, tv_sh_house, tv_new_house)
        dataList.forEach {
            it.isSelected = it.text == selectedHouseType
        }
    }

    private fun searchProject(key: String) {
        // Any value other than the two named strings falls through to the house search.
        when (selectedHouseType) {
            "新房楼盘" -> vm.searchRelateProject(key)
            "二手小区" -> vm.searchRelateResblock(key)
            else -> {
                vm.searchRelateHouse(key)
            }
        }
    }


    override fun bindAction() {
        super.bindAction()
        //取消按钮
        tv_cancel.setOnClickListener {
            ViewUtils.checkQuickClick(it)
            finish()
        }
        //切换房源
        tv_switch_project.setOnClickListener {
            ViewUtils.checkQuickClick(it)
            // The switch button's selected state doubles as the open or closed flag of the type
            // panel.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                ll_select_house_type.visibility = View.VISIBLE
                AnimUtils.fadeIn(ll_select_house_type)
            } else {
                AnimUtils.fadeOut(ll_select_house_type) {
                    ll_select_house_type.visibility = View.GONE
                }
            }
        }
        //切换房源类型
        listOf(tv_sh_area, tv_sh_house, tv_new_house).forEach {
            it.setOnClickListener { v ->
                ViewUtils.checkQuickClick(v)
                // The type is set before the delete click, so the emptied text triggers
                // afterTextChanged, which searches with an empty key under the new type.
                selectedHouseType = it.text.toString()
                updateSearchEditHint()
                updateHouseTypeState()
                //清空搜索关键字
                iv_delete.performClick()
                // Clears results left from the previous type.
                vm.store.searchProjectObservableList.clear()
                tv_switch_project.text = it.text
                tv_switch_project.isSelected = false
                AnimUtils.fadeOut(ll_select_house_type) {
                    ll_select_house_type.visibility = View.GONE
                }
            }
        }
        //清楚按钮
        iv_delete.setOnClickListener {
            ViewUtils.checkQuickClick(it)
            et_search.setText("")
        }
        //关键词
        et_search.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(edit: Editable) {
                // Runs on every edit, including when the field is cleared to empty.
                searchProject(edit.toString())
            }
        })
    }

    /**
     * 房源不同，搜索的提示也不同
     */
    private fun updateSearchEditHint() {
        when (selectedHouseType) {
            "新房楼盘" -> {
                et_search.hint = "请输入楼盘名称"
            }
            "二手小区" -> {
                et_search.hint = "请输入小区名称"
            }
            else -> {
                et_search.hint = "请输入房源编码"
            }
        }
    }

    override fun initData() {
        authType = intent.getStringExtra("authType")
        val createAuthList = globalStore.createAuthList
        createAuthList?.forEach {
            if (it.resourceType == authType) {
                // A missing relatedList skips only this entry; return@forEach moves on to the next
                // one.
                val relatedInfo = it.produceModel?.related?.relatedList ?: return@forEach
                tv_new_house.visibility = if (relatedInfo.projectName?.require == 3) {
                    View.GONE
                } else View.VISIBLE
                tv_sh_house.visibility = if (relatedInfo.houseCode?.require == 3) {
                    View.GONE
                } else View.VISIBLE
                tv_sh_area.visibility = if (relatedInfo.resblock?.require == 3) {
                    View.GONE
                } else View.VISIBLE
                //当前真实的房屋纬度
                // 动态设置我的房源/小区/楼盘已选中样式
                selectedHouseType = when {
                    relatedInfo.resblock?.require != 3 -> {
                        (relatedInfo.resblock?.text ?: this.selectedHouseType)
                    }
                    relatedInfo.houseCode?.require != 3 -> {
                        (relatedInfo.houseCode?.text ?: this.selectedHouseType)
                    }
                    relatedInfo.projectName?.require != 3 -> {
                        (relatedInfo.projectName?.text ?: this.selectedHouseType)
                    }
                    else -> this.selectedHouseType
                }

                tv_switch_project.text = selectedHouseType
                updateSearchEditHint()
                updateHouseTypeState()
            }
        }
        // Runs the search for the selected type, using whatever text the field holds now.
        searchProject(et_search.text.toString())
    }
}
