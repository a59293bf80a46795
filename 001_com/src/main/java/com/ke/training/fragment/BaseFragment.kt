/*
 * Base for the fragments of TrainingRoomActivity. At creation it records an uptime timestamp and
 * takes the activity's root monitor view. After the view is built, it adds a hidden network-error
 * overlay whose retry button hides the overlay again and calls retryRequestAPI. Subclasses call
 * onNetworkError to show the overlay and onAPIRequestEnd when a request finishes; only the first
 * onAPIRequestEnd call triggers trackRenderViewTime. The remaining hooks are empty defaults for
 * room events.
 */
package com.ke.training.fragment

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ke.training.R
import com.ke.training.activity.TrainingRoomActivity
import com.ke.training.utils.UIUtils
import com.ke.training.view.MonitorRelativeLayout

abstract class BaseFragment : Fragment() {
    private var mNetworkErrorView: View? = null
    // 收集性能数据
    var mCreateTime: Long = 0
    private var mActivityRootView: MonitorRelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // uptimeMillis keeps counting forward even if the wall clock changes, which makes it
        // suitable for measuring durations.
        mCreateTime = SystemClock.uptimeMillis()
        val activity = activity
        // This is null under any other host activity, and then trackRenderViewTime does nothing.
        mActivityRootView = (activity as? TrainingRoomActivity)?.rootMonitorView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val networkErrorView = LayoutInflater.from(UIUtils.getContext()).inflate(
            R.layout.train_network_error_layout,
            null
        )
        // Only a ViewGroup root can hold the overlay. Otherwise mNetworkErrorView stays null and
        // onNetworkError has no effect.
        if (view is ViewGroup) {
            view.addView(networkErrorView)
            networkErrorView.visibility = View.GONE
            val retry = networkErrorView.findViewById<TextView>(R.id.tv_retry)
            retry.setOnClickListener {
                networkErrorView.visibility = View.GONE
                retryRequestAPI()
            }
            mNetworkErrorView = networkErrorView
        }
    }

    /**
     * 网络请求失败
     */
    open fun onNetworkError() {
        mNetworkErrorView?.let {
            it.visibility = View.VISIBLE
        }

    }

    open fun retryRequestAPI() {

    }

    abstract val SOPType: String

    open fun onUserEnterRoom(fromUcid: String) {}

    /**
     * 已经结束直播
     */
    open fun onAgentStopLive() {

    }

    /**
     * 经纪人退出房间（预)
     */
    open fun onAgentLeaveRoom() {

    }

    open fun onGetUserListInfo(isAgentOnline: Boolean) {

    }


    /**
     * 进入直播间，录播间页面时间
     */
    open fun trackRenderViewTime() {
        mActivityRootView?.setOnNextDrawFinishTimeListener { }

    }


    private var mFirstRender = true
    /**
     * mFirstRender is never reset, so a view recreated within the same fragment instance is not
     * tracked again.
     */
    fun onAPIRequestEnd() {
        if (mFirstRender) {
            mFirstRender = false
            trackRenderViewTime()
        }
    }
}
