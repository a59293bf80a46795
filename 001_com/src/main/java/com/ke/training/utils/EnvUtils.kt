package com.ke.training.utils

/**
 * The environment of the training room's backend: the path prefix of its control service, the {path} of
 * TrainingRoomApi (the host is the network library's backend setting).
 */
object EnvUtils {
    enum class Env(private val path: String) {
        RELEASE("vrcontrol");

        fun controlPath(): String = path
    }

    @JvmStatic
    fun getEnv(): Env = Env.RELEASE
}
