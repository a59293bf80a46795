/*
 * Supplies a map of authentication headers, which implementations may return as null.
 */
package com.android.ke.paint.listener

import java.util.HashMap

/**
 * 鉴权用的headers接口
 */
interface WriteBoardHeaderCallBack {
    fun headers(): HashMap<String, String>?
}
