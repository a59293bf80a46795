/*
 * Base full-screen activity. onCreate runs a fixed order: component setup, the pre-layout hook,
 * then layout inflation with keep-screen-on and view init, then observers, then data. Because of
 * this order, subclasses can rely on views existing before observers and data loading run.
 */
package com.ke.decorate.live.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.ke.decorate.live.component.utils.UIUtils
import com.ke.decorate.live.components.ComponentManager
import com.ke.decorate.live.tools.StatusBarUtils

abstract class DecorateBaseActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null means no saved fragment state is restored, so each creation starts fresh.
        super.onCreate(null)
        ComponentManager.inst().onCreate(applicationContext)
        // This must run before setContentView in internalInit; by default it sets full screen,
        // depending on landscape.
        setContentBefore()
        internalInit()
        initObserver()
        initData()
    }

    fun internalInit() {
        setContentView(getLayoutRes())
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initView()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * 在setContentView之前调用，默认设置全屏
     */
    open fun setContentBefore() {
        StatusBarUtils.setFullScreen(this, UIUtils.isLandscape())
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    open fun initView() {}
    open fun initData(){}
    abstract fun getLayoutRes(): Int
    abstract fun initObserver()
}
