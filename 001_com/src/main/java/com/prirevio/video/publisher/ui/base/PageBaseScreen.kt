/*
 * Empty setup hooks that ScreenBaseActivity calls on its screen during its own matching steps.
 */
package com.prirevio.video.publisher.ui.base

import androidx.fragment.app.FragmentActivity

open class PageBaseScreen(activity: FragmentActivity) : RecycleBaseScreen(activity) {

    open fun perInit() {}

    open fun initView() {}

    open fun initData() {}

    open fun bindAction() {}

    open fun observerUI() {}
}
