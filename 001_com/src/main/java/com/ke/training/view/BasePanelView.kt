/*
 * Abstract base for a panel that provides data through IPanelDataProvider and reports its
 * exposure. When the panel expands or closes, onViewExposed or onViewHidden is sent to the open
 * view and to the subclass itself, each only if it implements
 * RecyclerViewTracker.OnViewExposeListener. Subclasses supply the open, closed and scrollable
 * views.
 */
package com.ke.training.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.ke.training.model.IPanelDataProvider
import com.ke.training.model.PanelEventContract
import com.ke.training.model.PanelStateController
import com.ke.training.utils.RecyclerViewTracker

/**
 * 通过接口[RecyclerViewTracker.OnViewExposeListener] 管理曝光等相关操作
 * **/
@Keep
abstract class BasePanelView<T : Any, P : PanelEventContract>(
    val context: Context, val parent: ViewGroup
) : IPanelDataProvider<T> {

    var listener: P? = null

    var panelController: PanelStateController? = null

    var isPaintBoardOpen = false
    abstract fun openView(): View
    abstract fun closeView(): View
    abstract fun scrollableView(): View?
    open fun onPanelStartOpen() {

    }

    open fun onPanelExpanded() {
        openView().let {
            (it as? RecyclerViewTracker.OnViewExposeListener)?.onViewExposed()
        }
        if (this is RecyclerViewTracker.OnViewExposeListener) {
            this.onViewExposed()
        }
    }

    /**
     * This mirrors onPanelExpanded. The same two receivers are told, in the same order, that the
     * view is hidden.
     */
    open fun onPanelClose() {
        openView().let {
            (it as? RecyclerViewTracker.OnViewExposeListener)?.onViewHidden()
        }
        if (this is RecyclerViewTracker.OnViewExposeListener) {
            this.onViewHidden()
        }
    }

}
