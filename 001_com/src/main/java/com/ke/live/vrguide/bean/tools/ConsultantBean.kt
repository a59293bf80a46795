/*
 * Carries a single nullable consultant id string, null until set.
 */
package com.ke.live.vrguide.bean.tools

class ConsultantBean {
    //顾问id
    var consultantId: String? = null
}
