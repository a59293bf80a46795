/*
 * The view accessors of layout fragment_video_publish_list.xml (on the Fragment that shows it), which the
 * kotlin-android-extensions plug-in generated and Kotlin 2.2 no longer has: each id is looked up when it is read.
 */
@file:JvmName("FragmentVideoPublishListFragmentKt")

package kotlinx.android.synthetic.main.fragment_video_publish_list

import com.prirevio.video.publisher.R

val androidx.fragment.app.Fragment.net_state_view: com.prirevio.video.publisher.widget.loadingstate.CommonNetStateView
    get() = view!!.findViewById(R.id.net_state_view)

val androidx.fragment.app.Fragment.recycle_view: androidx.recyclerview.widget.RecyclerView
    get() = view!!.findViewById(R.id.recycle_view)

val androidx.fragment.app.Fragment.refresh_layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = view!!.findViewById(R.id.refresh_layout)
