/*
 * Carries a target resource code and two Detail lists; each inner Detail holds a reference to its
 * outer instance.
 */
package com.cydetec.alliance.common.model

class TabDialogsV2Vo: BaseCreativeBean() {
    var targetResourceCode : String? = null
    var list: MutableList<Detail>? = null
    var creativeDetailList: MutableList<Detail>? = null

    inner class Detail : BaseCreativeBean.Detail() {

    }
}
