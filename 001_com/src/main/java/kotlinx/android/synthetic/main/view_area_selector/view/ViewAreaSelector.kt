/*
 * The view accessors of layout view_area_selector.xml (views under a View), which the
 * kotlin-android-extensions plug-in generated and Kotlin 2.2 no longer has: each id is looked up when it is read.
 */
@file:JvmName("ViewAreaSelectorViewKt")

package kotlinx.android.synthetic.main.view_area_selector.view

import com.prirevio.video.publisher.R

val android.view.View.rv_left_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rv_left_list)

val android.view.View.rv_right_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rv_right_list)
