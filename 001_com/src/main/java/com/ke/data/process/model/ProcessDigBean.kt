package com.ke.data.process.model

/** A tracking (dig) event a sub process asks the host process to send: event ids, page id, ui code and parameters. */
data class ProcessDigBean(
    var evt: String? = null,
    var event: String? = null,
    var pid: String? = null,
    var uicode: String? = null,
    var params: Map<String, Any>? = null
)
