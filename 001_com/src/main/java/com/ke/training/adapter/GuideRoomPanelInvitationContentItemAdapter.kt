package com.ke.training.adapter

import android.content.Context
import com.ke.training.R
import com.ke.training.bean.GuideRoomPanelItemBean

/** Rows of the invitation panel: the frame panel's rows in the invitation row layout. */
class GuideRoomPanelInvitationContentItemAdapter(context: Context?, data: MutableList<GuideRoomPanelItemBean>?) :
    GuideRoomPanelContentType2ItemAdapter(context, data, R.layout.train_item_guide_room_panel_content_invitation)
