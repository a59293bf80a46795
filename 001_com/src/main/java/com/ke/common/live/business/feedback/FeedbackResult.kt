/*
 * One user's answer to a feedback question in a room, Serializable, and sent unchanged by
 * FeedbackViewModel.submitFeedback.
 */
package com.ke.common.live.business.feedback

import java.io.Serializable

data class FeedbackResult @JvmOverloads constructor(
    var roomId: String? = "",         /*房间号*/
    var questionId: Int = 0,          /*问题id*/
    var questionType: Int = 0,        /*问题类型*/
    var questionOption: FeedbackQuestionOption? = null,        /*选择的选项*/
    var inputText: String? = "",      /*输入的内容*/
    var extData: String? = "",
    var subOptions: String? = ""       /*二级选项选择内容*/
) : Serializable
