package com.ke.live.vrguide.bean.tools

/**
 * 底部工具栏bean
 */
public class BottomToolBarBean {
    //button列表
    var buttonList: List<BottomButtonBean>? = null
}
