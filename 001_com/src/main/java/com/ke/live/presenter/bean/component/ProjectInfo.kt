/*
 * Project parameters used as ComponentRequestBean bizParams; only projectName is required, and
 * only roomId can change after construction.
 */
package com.ke.live.presenter.bean.component

class ProjectInfo (
    val projectName : String,
    val projectId : String? = null,
    val pId : String? = null,
    val housedelCode : String? = null,
    var roomId : Int? = null,
    val frameId : Long? = null,
    val scene : String?  = null,
    val pin : String? = null,
    val cityCode: String? = null
) {}
