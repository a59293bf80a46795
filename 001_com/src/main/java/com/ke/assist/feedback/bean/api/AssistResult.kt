package com.ke.assist.feedback.bean.api

/** The assist service's answer envelope: errno 0 on success, else error says why; data is the payload. */
class AssistResult<T>(
    val errno: Int = 0,
    val error: String? = null,
    val data: T? = null
)
