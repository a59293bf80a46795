/*
 * Lets an activity hand its setup steps to a PageBaseScreen. Each overridden hook runs
 * BaseActivity's version first and then the screen's matching method. setPageScreen must be called
 * before those hooks run, or the screen receives none of them.
 */
package com.prirevio.video.publisher.ui.base

abstract class ScreenBaseActivity : BaseActivity() {
    /**
     * Marked internal so that code in the same module can reach the screen directly.
     */
    internal var screen: PageBaseScreen? = null
    fun setPageScreen(screen: PageBaseScreen) {
        this.screen = screen
    }

    override fun setContentBefore() {
        super.setContentBefore()
        if (screen != null) {
            screen!!.perInit()
        }
    }

    override fun preInit() {
        if (screen != null) {
            screen!!.perInit()
        }
    }

    override fun initView() {
        super.initView()
        if (screen != null) {
            screen!!.initView()
        }
    }

    override fun initData() {
        super.initData()
        if (screen != null) {
            screen!!.initData()
        }
    }

    override fun bindAction() {
        super.bindAction()
        if (screen != null) {
            screen!!.bindAction()
        }
    }

    override fun observerUI() {
        super.observerUI()
        if (screen != null) {
            screen!!.observerUI()
        }
    }
}
