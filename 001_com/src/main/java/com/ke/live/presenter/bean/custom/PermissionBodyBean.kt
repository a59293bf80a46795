/*
 * Permission request body with a room id and type, both optional.
 */
package com.ke.live.presenter.bean.custom

class PermissionBodyBean (
    val roomId: Long? = null,
    val type: String? = null,
){
}
