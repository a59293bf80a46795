/*
 * Shows why a published work failed review. start packs a list of RejectReason objects into the
 * launching Intent under EXTRA_FAILURE_REASON. initData reads the same key back and gives the list
 * to a FailureReasonAdapter, which is shown in a vertical RecyclerView. The title bar's back
 * button simply finishes the page.
 */
package com.prirevio.video.publisher.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.model.RejectReason
import com.prirevio.video.publisher.ui.base.BaseActivity
import com.prirevio.video.publisher.utils.ViewUtils

import kotlinx.android.synthetic.main.activity_failure_reason.*

import kotlin.jvm.JvmStatic

/**
 * @描述  作品审核失败原因
 */
class FailureReasonActivity : BaseActivity() {
    companion object {
        /**
         * start and initData both use this key; if they disagree, initData reads back null.
         */
        const val EXTRA_FAILURE_REASON = "extra_failure_reason"

        @JvmStatic
        fun start(context: Context, rejectReason: ArrayList<RejectReason>?) {
            context.startActivity(
                Intent(context, FailureReasonActivity::class.java)
                    .putParcelableArrayListExtra(EXTRA_FAILURE_REASON, rejectReason)
            )
        }
    }

    var failureReasonAdapter: FailureReasonAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    override fun getLayoutResId(): Int = R.layout.activity_failure_reason

    override fun initView() {
        tv_title_text.setText(R.string.bk_vp_title_failure_reason)
        iv_title_back.setOnClickListener {
            ViewUtils.checkQuickClick(it)
            finish()
        }
    }

    override fun initData() {
        val rejectReason =
            intent.getParcelableArrayListExtra<RejectReason>(EXTRA_FAILURE_REASON)
        failureReasonAdapter = FailureReasonAdapter(this, rejectReason)
        rv_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_list.adapter = failureReasonAdapter
    }
}
