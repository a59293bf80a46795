/*
 * Supplies the rows for project search results. The delegate is bound to an observable list of
 * ProjectInfoBean and always inflates item_search_project. Each ViewHolder row shows the bean's
 * detailName and passes row taps on to clickCallback. Most members first ask PatchProxy whether a
 * replacement is registered on the companion's changeQuickRedirect. When the answer reports
 * isSupported, that result is used and the normal body is skipped.
 */
package com.prirevio.video.publisher.ui.searchProject

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.model.ProjectInfoBean
import com.prirevio.video.publisher.utils.ViewUtils
import com.ke.flux.live.architecture.adapter.ListDelegate
import com.ke.flux.live.architecture.adapter.UnbindableVH
import com.ke.flux.live.architecture.data.MutableObservableList
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import kotlin.jvm.functions.Function1

import kotlinx.android.extensions.LayoutContainer

class SearchProjectDelegate(
    dataList: MutableObservableList<ProjectInfoBean>,
    clickCallback: (data: ProjectInfoBean) -> Unit
) : ListDelegate<ProjectInfoBean>(dataList) {

    /**
     * The click listener reads this property when a tap happens, not when the row is bound, so
     * assigning a new callback also changes what rows already on screen call.
     */
    var clickCallback: (data: ProjectInfoBean) -> Unit = clickCallback
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    1801,
                    arrayOf(Function1::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Reached only when no patch handles the setter; a handled call leaves the previous
            // callback in place.
            field = value
        }

    override fun getLayoutRes(position: Int): Int {
        // Every position maps to the same layout, so position is ignored and onCreateVH only ever
        // receives this id.
        return R.layout.item_search_project
    }

    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): UnbindableVH<ProjectInfoBean> {
        val proxy = PatchProxy.proxy(
            arrayOf(parent, layoutRes),
            this,
            changeQuickRedirect,
            false,
            1802,
            arrayOf(
                ViewGroup::class.java,
                Int::class.javaPrimitiveType
            ),
            UnbindableVH::class.java
        )
        return if (proxy.isSupported) {
            // The patch's result is cast unchecked to a holder of ProjectInfoBean; without a
            // patch, a new ViewHolder inflates layoutRes into parent.
            proxy.result as UnbindableVH<ProjectInfoBean>
        } else ViewHolder(
            parent,
            layoutRes
        )
    }

    /**
     * Declared inner so that onBind can reach the enclosing delegate's clickCallback.
     */
    inner class ViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ) :
        UnbindableVH<ProjectInfoBean>(
            parent,
            layoutId
        ), LayoutContainer {
        override fun onBind(data: ProjectInfoBean) {
            if (PatchProxy.proxy(
                    arrayOf(data),
                    this,
                    changeQuickRedirect,
                    false,
                    1803,
                    arrayOf(ProjectInfoBean::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }

            // Rows are recycled, so both the text and the listener are set on every bind,
            // replacing whatever the previous bean left behind.
            itemView.findViewById<TextView>(R.id.item_text).text = data.getDetailName()
            itemView.setOnClickListener {
                // This lambda is proxied in static form: the target is null, the static flag is
                // true, and the delegate is passed as the first argument alongside the bean and
                // the view.
                if (PatchProxy.proxy(
                        arrayOf(
                            this@SearchProjectDelegate,
                            data,
                            it
                        ),
                        null,
                        changeQuickRedirect,
                        true,
                        1807,
                        arrayOf(
                            SearchProjectDelegate::class.java,
                            ProjectInfoBean::class.java,
                            View::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setOnClickListener
                }
                ViewUtils.checkQuickClick(it)
                // The bean captured at this bind is passed, so a tap reports the data the row
                // showed at its last bind.
                clickCallback.invoke(data)
            }

        }

        override val containerView: View
            get() {
                val proxy = PatchProxy.proxy(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    1804,
                    arrayOfNulls<Class<*>?>(0),
                    View::class.java
                )
                // LayoutContainer needs a root view for its synthetic view lookups; unless
                // patched, that root is itemView.
                return if (proxy.isSupported) proxy.result as View else this.itemView
            }
    }

    companion object {
        /**
         * Exposed as a plain static field for PatchProxy calls to read; while it is null, every
         * method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
