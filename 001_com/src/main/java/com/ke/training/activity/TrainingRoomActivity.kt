/*
 * Runs one training session per room visit. onCreate inflates the layout and calls startTraining,
 * whose async answer either stores trainId and shows the SOP fragment, or puts the error on the
 * title. trainId ties start and end together: onDestroy ends the session only when it is set. An
 * answer that arrives after the activity is finishing ends its own session, because trainId was
 * never set there. Both end calls are fire-and-forget, with empty callbacks.
 */
package com.ke.training.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ke.common.network.callback.TrainingCallbackAdapter
import com.ke.common.network.entity.Result
import com.ke.training.R
import com.ke.training.bean.TrainingConfig
import com.ke.training.fragment.GuideRoomCommunityFragment
import com.ke.training.net.EndTrainingRequestBody
import com.ke.training.net.StartTrainingRequestBody
import com.ke.training.net.TrainingRoomApi
import com.ke.training.utils.EnvUtils
import com.ke.training.view.MonitorRelativeLayout
import retrofit2.Response

/**
 * The VR training room: starts a training session for the houses in the extras (business, cityCode, entityIds,
 * trainMode, source, ucid, taskId) and opens the session's SOP panel; leaving the room ends the session.
 */
class TrainingRoomActivity : FragmentActivity() {

    companion object {
        const val EXTRA_BUSINESS = "business"
        const val EXTRA_CITY_CODE = "cityCode"
        const val EXTRA_ENTITY_IDS = "entityIds"
        const val EXTRA_TRAIN_MODE = "trainMode"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_UCID = "ucid"
        const val EXTRA_TASK_ID = "taskId"
    }

    /**
     * The root layout, set in onCreate and null before it.
     */
    var rootMonitorView: MonitorRelativeLayout? = null
        private set

    /**
     * Set only after a successful start while the activity is still alive; read-only from outside.
     */
    var trainId: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.train_activity_training_room)
        rootMonitorView = findViewById(R.id.rl_root)
        startTraining()
    }

    private fun startTraining() {
        // Missing string extras become empty strings and missing entity ids an empty list, while
        // trainMode and taskId go out as null when absent.
        val body = StartTrainingRequestBody(
            intent.getStringExtra(EXTRA_BUSINESS) ?: "",
            intent.getStringExtra(EXTRA_CITY_CODE) ?: "",
            intent.getStringArrayListExtra(EXTRA_ENTITY_IDS) ?: arrayListOf(),
            intent.getStringExtra(EXTRA_TRAIN_MODE),
            intent.getStringExtra(EXTRA_SOURCE) ?: "",
            intent.getStringExtra(EXTRA_UCID) ?: "",
            intent.getStringExtra(EXTRA_TASK_ID)
        )
        TrainingRoomApi.get().startTraining(EnvUtils.getEnv().controlPath(), body)
            .enqueue(object : TrainingCallbackAdapter<Result<TrainingConfig?>?>() {
                override fun onResponse(entity: Result<TrainingConfig?>?, response: Response<*>?, throwable: Throwable?) {
                    val id = entity?.data?.trainId
                    // The room was left before the answer came. onDestroy found no trainId then,
                    // so a session that did start must be ended here.
                    if (isFinishing || isDestroyed) {
                        if (entity?.errno == 0 && id != null) {
                            TrainingRoomApi.get().endTraining(EnvUtils.getEnv().controlPath(), EndTrainingRequestBody(id))
                                .enqueue(object : TrainingCallbackAdapter<Result<com.ke.training.bean.TrainingResult?>?>() {})
                        }
                        return
                    }
                    // The title shows the body's error or else the throwable's message; when both
                    // are null the title is blank.
                    if (entity == null || entity.errno != 0 || id == null) {
                        findViewById<TextView>(R.id.tv_title).text = entity?.error ?: throwable?.message
                        return
                    }
                    trainId = id
                    // commitAllowingStateLoss, because the answer can arrive after the state was
                    // saved, where a plain commit would throw.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, GuideRoomCommunityFragment.newInstance(id))
                        .commitAllowingStateLoss()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // No id means the start failed or has not been answered yet, so there is nothing to end.
        val id = trainId ?: return
        TrainingRoomApi.get().endTraining(EnvUtils.getEnv().controlPath(), EndTrainingRequestBody(id))
            .enqueue(object : TrainingCallbackAdapter<Result<com.ke.training.bean.TrainingResult?>?>() {})
    }
}
