/*
 * newInstance keeps the train id in the fragment's arguments. Once the view exists,
 * retryRequestAPI passes that id to the presenter, which answers through
 * showGuideRoomCommunityFragmentData. That method writes the title and rebuilds the content list,
 * so each retry repeats the same request and redraws the whole panel.
 */
package com.ke.training.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ke.training.R
import com.ke.training.bean.GuideRoomCommunityBean
import com.ke.training.model.GuideRoomCommunityFragmentContract
import com.ke.training.model.GuideRoomCommunityFragmentPresenter

/**
 * The community panel of a training session: loads the session's community SOP (title, then each group's
 * title and lines) through its presenter and shows it; a failed load shows the retry overlay.
 */
class GuideRoomCommunityFragment : BaseFragment(), GuideRoomCommunityFragmentContract.View {

    companion object {
        const val ARG_TRAIN_ID = "trainId"

        /**
         * A null trainId is stored as is, and the request is then made with null.
         */
        fun newInstance(trainId: String?): GuideRoomCommunityFragment =
            GuideRoomCommunityFragment().apply { arguments = Bundle().apply { putString(ARG_TRAIN_ID, trainId) } }
    }

    override val SOPType: String = "resblock"

    private val presenter = GuideRoomCommunityFragmentPresenter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.train_fragment_guide_room_community, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retryRequestAPI()
    }

    override fun retryRequestAPI() {
        presenter.fetchGuideRoomCommunityFragmentData(arguments?.getString(ARG_TRAIN_ID))
    }

    override fun showGuideRoomCommunityFragmentData(data: GuideRoomCommunityBean) {
        // An answer that arrives after the view is gone is dropped.
        val root = view ?: return
        root.findViewById<TextView>(R.id.tv_title).text = data.title
        val content = root.findViewById<LinearLayout>(R.id.ll_content)
        // Without clearing, a second answer, as after a retry, would append its rows after the
        // first ones.
        content.removeAllViews()
        // Rows go in order: each group's title, then its lines. A group with a null list adds only
        // its title row.
        data.list?.forEach { group ->
            content.addView(TextView(root.context).apply { text = group.title })
            group.list?.forEach { line ->
                content.addView(TextView(root.context).apply { text = line.content?.text })
            }
        }
    }
}
