/*
 * Holds one feedback question for a live or replay stream and decides whether it can be shown.
 * isValid first rejects an empty question text or option list, logging the whole object in the
 * second case. It then applies a minimum option count that depends on questionType.
 */
package com.ke.common.live.business.feedback

import android.text.TextUtils
import com.ke.live.basic.utils.CollectionUtil
import com.ke.live.basic.utils.LogUtil
import java.io.Serializable

/**
 * 直播 VOD反馈相关信息
 */
data class Feedback(
    val btnText: String?, //右下角按钮文案
    val textDesc: String?,//反馈标题描述，选填
    val textLimit: Int,//自定义输入的文字限制字数，选填
    val showInputText: Int,//是否展示右下角按钮的自定义输入框，选填
    val triggerType: Int,//触发类型(直播中 1,直播即将结束 2,回放 3,结束中 4)
    /**
     *1、提问定时触发时间，单位分钟
     *2、仅当 TriggerType=1或3，且 QuestionType 为1、2、3时生效
     *例如 3，表示开播3分钟后展示反馈问题
     */
    val triggerTime: Int,
    val questionId: Int,//问题id，用于提交反馈
    val question: String?,//问题题干
    val notes: String?,//备注
    val questionType: Int,//问题类型
    val questionOptions: List<FeedbackQuestionOption>?,//问题选项
    val extData: String? //扩展字段，json格式字符串
) : Serializable {
    companion object {
        //直播中
        const val TRIGGER_TYPE_LIVING = 1

        //即将结束
        const val TRIGGER_TYPE_LIVING_END = 2

        //回放
        const val TRIGGER_TYPE_VOD = 3

        //结束中
        const val TRIGGER_TYPE_LIVE_END = 4

        //问题类型：单选
        const val QUESTION_TYPE_CHOICE = 1
        //问题类型：星级
        const val QUESTION_TYPE_STAR = 2
        //问题类型：评分
        const val QUESTION_TYPE_SCORE = 3
        //问题类型：标签
        const val QUESTION_TYPE_LABEL = 4

    }

    /**
     * Returns true only when every check passes. A null or empty question fails without a log
     * entry, while option failures are logged.
     */
    fun isValid(): Boolean {
        if (TextUtils.isEmpty(question)) {
            return false
        }
        //questionOptions不能为空
        if (CollectionUtil.isEmpty(questionOptions)) {
            LogUtil.e("Feedback", "[sfs] $this")
            return false
        }
        // Choice needs at least two options and label at least three, so a label question with two
        // options fails. Star, score and any other type need just one.
        when (questionType) {
            QUESTION_TYPE_CHOICE -> {
                if ((questionOptions?.size ?: 0) < 2) {
                    LogUtil.e("Feedback", "[sfs] $this")
                    return false
                }
            }
            QUESTION_TYPE_LABEL -> {
                if ((questionOptions?.size ?: 0) < 3) {
                    LogUtil.e("Feedback", "[sfs] $this")
                    return false
                }
            }
        }
        return true
    }
}
