/*
 * The view accessors of layout activity_search_project.xml (on the Activity that shows it), which the
 * kotlin-android-extensions plug-in generated and Kotlin 2.2 no longer has: each id is looked up when it is read.
 */
@file:JvmName("ActivitySearchProjectActivityKt")

package kotlinx.android.synthetic.main.activity_search_project

import com.prirevio.video.publisher.R

val android.app.Activity.et_search: android.widget.EditText
    get() = findViewById(R.id.et_search)

val android.app.Activity.iv_delete: android.widget.ImageView
    get() = findViewById(R.id.iv_delete)

val android.app.Activity.ll_select_house_type: android.widget.LinearLayout
    get() = findViewById(R.id.ll_select_house_type)

val android.app.Activity.rv_project_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rv_project_list)

val android.app.Activity.tv_cancel: android.widget.TextView
    get() = findViewById(R.id.tv_cancel)

val android.app.Activity.tv_new_house: android.widget.TextView
    get() = findViewById(R.id.tv_new_house)

val android.app.Activity.tv_sh_area: android.widget.TextView
    get() = findViewById(R.id.tv_sh_area)

val android.app.Activity.tv_sh_house: android.widget.TextView
    get() = findViewById(R.id.tv_sh_house)

val android.app.Activity.tv_switch_project: android.widget.TextView
    get() = findViewById(R.id.tv_switch_project)
