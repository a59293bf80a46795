/*
 * The view accessors of layout item_area_left.xml (views under a View), which the
 * kotlin-android-extensions plug-in generated and Kotlin 2.2 no longer has: each id is looked up when it is read.
 */
@file:JvmName("ItemAreaLeftViewKt")

package kotlinx.android.synthetic.main.item_area_left.view

import com.prirevio.video.publisher.R

val android.view.View.item_text: android.widget.TextView
    get() = findViewById(R.id.item_text)
