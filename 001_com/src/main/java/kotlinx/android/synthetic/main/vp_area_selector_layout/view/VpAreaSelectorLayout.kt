/*
 * The view accessors of layout vp_area_selector_layout.xml (views under a View), which the
 * kotlin-android-extensions plug-in generated and Kotlin 2.2 no longer has: each id is looked up when it is read.
 */
@file:JvmName("VpAreaSelectorLayoutViewKt")

package kotlinx.android.synthetic.main.vp_area_selector_layout.view

import com.prirevio.video.publisher.R

val android.view.View.tv_cancel: android.widget.TextView
    get() = findViewById(R.id.tv_cancel)

val android.view.View.tv_confirm: android.widget.TextView
    get() = findViewById(R.id.tv_confirm)

val android.view.View.area_selector_view: com.prirevio.video.publisher.widget.area_selector.AreaSelectorView
    get() = findViewById(R.id.area_selector_view)
