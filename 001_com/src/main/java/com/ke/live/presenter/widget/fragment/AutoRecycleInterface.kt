package com.ke.live.presenter.widget.fragment

import androidx.fragment.app.Fragment

/**
 * 自闭环Fragment的接口，主要支持Activity被回收后，Fragment如何恢复
 * 子面板开启目前有两种方式：1.copy新的子面板； 2.使用通信回到上一面板的监听
 */
interface AutoRecycleInterface {
    /**
     * 用于区分不同业务Fragment的业务标识，当前组件通过id区分有多少个单例，每个单例长什么形态
     */
    fun getComponentId(): String

    /**
     * 自我回收方法，与onDestroy一样，都是触发当前Fragment的销毁
     */
    fun recycleSelf()

    /**
     * 获取一个新的拷贝，通过恢复ID触发
     * @return Fragment 具体业务Fragment弹窗的一个新拷贝
     */
    fun copyNew(): Fragment
}
