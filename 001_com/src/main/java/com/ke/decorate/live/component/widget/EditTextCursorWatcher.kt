/*
 * Extends an edit text so callers can hear about cursor moves and can veto the delete key sent
 * through the input method. onSelectionChanged forwards the selection range to one stored
 * listener. onCreateInputConnection wraps the platform connection in MyInputConnection and hands
 * it the delete listener held at that moment, so a listener set after a connection exists does not
 * reach that connection. Every method first asks PatchProxy.proxy with the shared
 * changeQuickRedirect, and when that reports isSupported, the proxy's outcome replaces the method
 * body.
 */
package com.ke.decorate.live.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.functions.Function2

class EditTextCursorWatcher : AppCompatEditText {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Starts as a no-op lambda, and adding a listener replaces it, so only the latest listener is
     * ever called.
     */
    private var mListener: ((Int, Int) -> Unit)? = { _, _ -> }
    private var mDeleteListener: InputDeleteListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {

        if (PatchProxy.proxy(
                arrayOf<Any>(
                    Integer.valueOf(selStart),
                    Integer.valueOf(selEnd)
                ), this, changeQuickRedirect, false, 13968, arrayOf<Class<*>>(
                    Integer.TYPE,
                    Integer.TYPE
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        mListener?.let { it.invoke(selStart, selEnd) }
    }

    /**
     * 监听光标位置
     */
    fun addOnSelectionChangeListener(listener: (Int, Int) -> Unit) {

        if (PatchProxy.proxy(
                arrayOf(listener),
                this,
                changeQuickRedirect,
                false,
                13969,
                arrayOf(Function2::class.java),
                Void.TYPE
            ).isSupported
        ) return

        mListener = listener
    }

    /**
     * 监听键盘删除
     */
    fun setDeleteInterceptor(deleteListener: InputDeleteListener) {

        if (PatchProxy.proxy(
                arrayOf(deleteListener),
                this,
                changeQuickRedirect,
                false,
                13970,
                arrayOf(InputDeleteListener::class.java),
                Void.TYPE
            ).isSupported
        ) return

        mDeleteListener = deleteListener
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        val result = PatchProxy.proxy(
            arrayOf(outAttrs),
            this,
            changeQuickRedirect,
            false,
            13971,
            arrayOf(EditorInfo::class.java),
            InputConnection::class.java
        )
        if (result.isSupported) {
            // The proxy's result is cast directly, so it must be an InputConnection whenever
            // isSupported is set.
            return result.result as InputConnection
        }

        val connection = super.onCreateInputConnection(outAttrs)!!
        // Passing false as the mutable flag means setTarget cannot swap the wrapped platform
        // connection; the wrapper then keeps the current mDeleteListener, which may be null.
        val myInputConnection = MyInputConnection(connection, false)
        myInputConnection.setDeleteInterceptor(mDeleteListener)
        return myInputConnection
    }


    class MyInputConnection(target: InputConnection, mutable: Boolean) :
        InputConnectionWrapper(target, mutable) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        private var deleteListener: InputDeleteListener? = null

        fun setDeleteInterceptor(deleteListener: InputDeleteListener?) {
            this.deleteListener = deleteListener
        }

        /**
         * 监听键盘删除
         */
        override fun sendKeyEvent(event: KeyEvent?): Boolean {

            val result = PatchProxy.proxy(
                arrayOf(event),
                this,
                changeQuickRedirect,
                false,
                13974,
                arrayOf(KeyEvent::class.java),
                Boolean::class.java
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            event?.let {
                // Only the key-down of KEYCODE_DEL is offered to the listener, so a key-up always
                // reaches super. If the listener returns true, the down event is consumed and
                // never reaches the editor.
                if (it.action == KeyEvent.ACTION_DOWN) {
                    when (it.keyCode) {
                        KeyEvent.KEYCODE_DEL -> {
                            deleteListener?.let { del ->
                                if (del.onDeleteInterceptor()) {
                                    return@sendKeyEvent true
                                }
                            }
                        }
                    }
                }
            }
            // Reached for every other key, for a null event, when no listener is set, or when the
            // listener returns false.
            return super.sendKeyEvent(event)
        }

        /**
         * A single-character backspace sent as text deletion is offered to the delete listener too.
         */
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            if (beforeLength == 1 && afterLength == 0) {
                deleteListener?.let { del ->
                    if (del.onDeleteInterceptor()) {
                        return true
                    }
                }
            }
            return super.deleteSurroundingText(beforeLength, afterLength)
        }

    }

    /**
     * Returning true swallows the delete press, and returning false lets the normal deletion
     * happen.
     */
    interface InputDeleteListener {
        /**
         * 是否拦截事件
         */
        fun onDeleteInterceptor(): Boolean
    }

}
