/*
 * A two-column area picker: the left list shows top-level areas from the store's city area
 * LiveData, and choosing one fills the right list with that area's children, requesting them
 * through CommonGlobalActions when they are missing. The store observer seeds the left list once,
 * then rebuilds the right list from the first selected area on every emission. selectedAreaInfo
 * holds the chosen parent and sub-area, and callers read it through getSelectedAreaInfo. The
 * observer is bound to a lifecycle owner that window attach and detach move up and down.
 */
package com.prirevio.video.publisher.widget.area_selector

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.action.CommonGlobalActions
import com.prirevio.video.publisher.model.AreaInfoBean
import com.prirevio.video.publisher.model.SelectedAreaInfo
import com.prirevio.video.publisher.store.CommonGlobalStore
import com.prirevio.video.publisher.widget.lifecycle.ViewLifecycleOwner
import com.ke.flux.live.architecture.adapter.ReactiveAdapter
import com.ke.flux.live.architecture.data.MutableObservableList
import com.ke.flux.live.architecture.ktx.StoreCreateLazy
import com.cydetec.ui.handler.MainThreadHandler
import kotlinx.android.synthetic.main.view_area_selector.view.*

@SuppressLint("NewApi")
class AreaSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var areaLeftDelegate: AreaLeftDelegate? = null
    private var areaRightDelegate: AreaRightDelegate? = null

    /**
     * 商圈数据源
     */
    private val storeDelegate = StoreCreateLazy(CommonGlobalStore::class.java)
    private val mAreaInfoList = MutableObservableList<AreaInfoBean>(false)
    private val mAreaRightList = MutableObservableList<AreaInfoBean>(false)
    private val viewLifecycleOwner = ViewLifecycleOwner()
    private var selectedAreaInfo: SelectedAreaInfo? = null
    private var currentLeftArea: AreaInfoBean? = null

    private val store: CommonGlobalStore
        get() {
            return storeDelegate.value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_area_selector, this)
        initView()
        observerUI()
    }


    private fun observerUI() {
        // The left list is filled only on the first non-empty emission, and later emissions only
        // refresh the right list. return@Observer leaves the lambda after the first selected item,
        // so if items 2 and 5 are both selected, only item 2 feeds the right list.
        store.cityAreaListLD.observe(viewLifecycleOwner, Observer { data ->
            if (mAreaInfoList.size == 0 && !data.isNullOrEmpty()) {
                setDataSource(data.filterNotNull())
            }
            // Only the first selected area drives the right-hand list
            data?.filterNotNull()?.let {
                it.filter { item -> item.isSelect }
                    .forEach { item ->
                        updateRightArea(item)
                        return@Observer
                    }
            }

        })
    }

    private fun initView() {
        val lm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv_left_list.layoutManager = lm
        // A tapped area with null or empty children triggers a request for the store's city.
        // updateRightArea still runs at once, so the right list stays empty until the store emits
        // again and the observer fills it.
        areaLeftDelegate = AreaLeftDelegate(mAreaInfoList) { info ->
            if (info?.child.isNullOrEmpty()) {
                CommonGlobalActions.getCityAreaList(store.cityId, info?.id)
            }
            updateRightArea(info)
        }
        // Both adapters cast context to LifecycleOwner, so this view must be created with such a
        // context or the cast throws.
        rv_left_list.adapter = ReactiveAdapter(areaLeftDelegate!!, context as LifecycleOwner)

        val rightLM = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv_right_list.layoutManager = rightLM
        // Tapping a right item pairs it with the area whose children the right list shows.
        areaRightDelegate = AreaRightDelegate(mAreaRightList) { info ->
            selectedAreaInfo =
                SelectedAreaInfo(
                    currentLeftArea?.id,
                    currentLeftArea?.name,
                    SelectedAreaInfo(info?.id, info?.name, null)
                )
        }
        rv_right_list.adapter = ReactiveAdapter(areaRightDelegate!!, context as LifecycleOwner)
    }

    // A null area or null child list clears the right column.
    private fun updateRightArea(areaInfo: AreaInfoBean?) {
        val rightList = areaInfo?.child ?: mutableListOf()
        currentLeftArea = areaInfo
        mAreaRightList.clear()
        mAreaRightList.addAll(rightList)
        // Each selected child overwrites selectedAreaInfo, so the last selected child wins. The
        // scroll is posted rather than run inline, so it happens after the current message.
        rightList.forEachIndexed { index, data ->
            if (data?.isSelect == true) {
                MainThreadHandler.post {
                    rv_right_list.smoothScrollToPosition(index)
                }
                selectedAreaInfo =
                    SelectedAreaInfo(
                        areaInfo?.id,
                        areaInfo?.name,
                        SelectedAreaInfo(data.id, data.name, null)
                    )
            }
        }
    }
    fun getSelectedAreaInfo(): SelectedAreaInfo? {
        return selectedAreaInfo
    }

    // Only the first selected area is checked, and a request is made only when its child list is
    // null, not when it is empty. The return exits setDataSource itself.
    fun setDataSource(areaInfoList: List<AreaInfoBean>) {
       mAreaInfoList.clear()
        mAreaInfoList.addAll(areaInfoList)
        val dataArea = mAreaInfoList.filter { item -> item?.isSelect == true }
        // Only the first selected area is loaded
        dataArea.forEach { item ->
            if (item?.child == null) {
                CommonGlobalActions.getCityAreaList(store.cityId, item?.id)
            }
            return
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Create, start and resume run in order on attach, and detach unwinds them in reverse.
        viewLifecycleOwner.onCreate()
        viewLifecycleOwner.onStart()
        viewLifecycleOwner.onResume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewLifecycleOwner.onPause()
        viewLifecycleOwner.onStop()
        viewLifecycleOwner.onDestroy()
    }


}
