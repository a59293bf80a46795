/*
 * Declares a callback that supplies custom headers as a map of names to values.
 */
package com.ke.decorate.live.presentation.callback

import java.util.HashMap

interface LiveHeaderCallBack {
    /**
     * 自定义header
     */
    fun headers(): HashMap<String, String>
}
