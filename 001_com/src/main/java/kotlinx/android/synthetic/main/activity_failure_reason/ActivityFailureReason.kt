/*
 * The view accessors of layout activity_failure_reason.xml (on the Activity that shows it), which the
 * kotlin-android-extensions plug-in generated and Kotlin 2.2 no longer has: each id is looked up when it is read.
 */
@file:JvmName("ActivityFailureReasonActivityKt")

package kotlinx.android.synthetic.main.activity_failure_reason

import com.prirevio.video.publisher.R

val android.app.Activity.iv_title_back: android.widget.ImageView
    get() = findViewById(R.id.iv_title_back)

val android.app.Activity.rv_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rv_list)

val android.app.Activity.tv_title_text: android.widget.TextView
    get() = findViewById(R.id.tv_title_text)
