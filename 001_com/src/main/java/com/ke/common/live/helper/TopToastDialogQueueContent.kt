/*
 * A queued top-toast entry made of a source code, its text and an optional auto-dismiss delay, and
 * it can go through Java serialization. The overridden equals, hashCode and toString match what a
 * data class would produce for these three fields. Each of them first asks PatchProxy and returns
 * its result when the call is supported.
 */
package com.ke.common.live.helper

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.io.Serializable

data class TopToastDialogQueueContent(
    val from: Int,
    val content: String?,
    //0代表没有设置过dismissDelay
    val dismissDelayMillis: Long = 0
) : Serializable {
    /**
     * Two entries are equal only when from, content and dismissDelayMillis all match, and two null
     * contents count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf(other),this, changeQuickRedirect,false,10439,arrayOf(Any::class.java),Boolean::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is TopToastDialogQueueContent) return false

        if (from != other.from) return false
        if (content != other.content) return false
        if (dismissDelayMillis != other.dismissDelayMillis) return false

        return true
    }

    /**
     * Combines the fields with multiplier 31. For from=1, content=null and delay 0, the result is
     * 1, then 31, then 961.
     */
    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 10438, emptyArray<Class<Any>>(),Int::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        var result = from
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + dismissDelayMillis.hashCode()
        return result
    }

    /**
     * A null content is printed as the word null.
     */
    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 10437, emptyArray(), String::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        }
        return "TopToastDialogQueueContent(from=$from, content=$content, dismissDelayMillis=$dismissDelayMillis)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
