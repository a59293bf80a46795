/*
 * Defines a bottom-list item contract where T is the data bean and V the view built and filled
 * from it.
 */
package com.ke.live.components.widget.bottomlist.interface_

import android.content.Context

interface IBottomView<T, V> {
    fun createItemView(context: Context): V // 创建item
    fun bindData(dataBean: T, view: V) // 给item施加数据
    fun isBeanMatchCurrentType(typeStr: String, dataBean: T): Boolean // 判断数据是否符合当前item类型
    fun onCloseIconClick(isAuto: Boolean) // 关闭item回调
}
