/*
 * Base for fragments whose own layout sits inside a shared loading shell, where a net state view
 * switches between loading, empty, error and content states. onCreateView inflates the shell, then
 * onViewCreated finds the state view and the content frame and inflates the subclass layout from
 * fragmentLayoutId into that frame. The show methods and the retry setter do nothing until
 * onViewCreated has set the state view.
 */
package com.ke.live.livehouse.fragment.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ke.live.livehouse.R
import com.ke.live.presenter.widget.loadingstate.CommonNetStateView

abstract class AGuideLoadingFragment : GuideBaseFragment() {
    var mNetStateView: CommonNetStateView? = null
    var mFragmentContentView: FrameLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_loading_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNetStateView = view.findViewById(R.id.fragment_loading_view)
        mFragmentContentView = view.findViewById(R.id.fragment_content_view)
        // attachToRoot is false so the view is attached once, by the addView below, with explicit
        // match-parent params that take the place of whatever params the inflated root declared.
        val inflate = LayoutInflater.from(context).inflate(fragmentLayoutId(), mFragmentContentView, false)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Relies on the shell layout holding fragment_content_view; if that id is missing, the
        // frame is null and this line throws.
        mFragmentContentView!!.addView(inflate, params)
    }

    /**
     * 主布局id
     */
    abstract fun fragmentLayoutId(): Int


    /**
     * 展示加载转圈
     */
    fun showNetLoading() {
        mNetStateView?.showNetState(CommonNetStateView.NetState.LOADING)
    }

    /**
     * 展示空视图
     */
    fun showNetEmpty() {
        mNetStateView?.showNetState(CommonNetStateView.NetState.EMPTY)
    }

    /**
     * 展示错误视图
     */
    fun showNetError() {
        mNetStateView?.showNetState(CommonNetStateView.NetState.ERROR)
    }

    /**
     * 展示内容布局
     */
    fun showNetContent() {
        mNetStateView?.showNetState(CommonNetStateView.NetState.CONTENT)
    }

    /**
     * 设置加载重试点击监听
     */
    fun setOnRetryListener(clickListener: View.OnClickListener) {
        mNetStateView?.setOnRetryClickListener(clickListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
