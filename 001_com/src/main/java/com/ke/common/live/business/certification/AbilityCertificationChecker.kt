/*
 * Keeps one current TryLiveTask and one callback in process-wide state, and fires the callback
 * when a check method's event matches the task's taskType. Callers must set both the task and the
 * callback first. If either is unset, every check returns without effect. The callback is not
 * cleared after it fires, so repeated matching checks invoke it again until destroy or
 * setCallback(null).
 */
package com.ke.common.live.business.certification

object AbilityCertificationChecker {

    private var mCallback: (() -> Unit)? = null

    private var mTask: TryLiveTask? = null

    @JvmStatic
    fun setTask(task: TryLiveTask?) {
        mTask = task
    }

    @JvmStatic
    fun setCallback(callback: (() -> Unit)?) {
        mCallback = callback
    }

    /** Invokes the callback when the current task type is 1 or 3.
     */
    @JvmStatic
    fun checkStartStructureOrVod() {
        if (mTask == null || mCallback == null) return
        // Two types share this check. For example, taskType 3 fires here, while 2 is left to
        // checkEndStructureOrVod.
        if (mTask!!.taskType == 1 || mTask!!.taskType == 3) {
            mCallback!!.invoke()
        }
    }

    /** Invokes the callback when the current task type is 2.
     */
    @JvmStatic
    fun checkEndStructureOrVod() {
        if (mTask == null || mCallback == null) return
        if (mTask!!.taskType == 2) {
            mCallback!!.invoke()
        }
    }


    /** Invokes the callback when the current task type is 4.
     */
    @JvmStatic
    fun checkStartLiveHouse() {
        if (mTask == null || mCallback == null) return
        if (mTask!!.taskType == 4) {
            mCallback!!.invoke()
        }
    }


    /** Invokes the callback when the current task type is 5.
     */
    @JvmStatic
    fun checkUseLiveHousePaint() {
        if (mTask == null || mCallback == null) return
        if (mTask!!.taskType == 5) {
            mCallback!!.invoke()
        }
    }


    /** Invokes the callback when the current task type is 6.
     */
    @JvmStatic
    fun checkEndLiveHouse() {
        if (mTask == null || mCallback == null) return
        if (mTask!!.taskType == 6) {
            mCallback!!.invoke()
        }
    }


    /** Invokes the callback when the current task type is 7.
     */
    @JvmStatic
    fun checkLiveTask() {
        if (mTask == null || mCallback == null) return
        if (mTask!!.taskType == 7) {
            mCallback!!.invoke()
        }
    }


    fun destroy() {
        mTask = null
        mCallback = null
    }
}
