package com.ke.live.presenter.widget.prompter

/**
 * 主持人面板获取的参数
 */
class PrompterTab(val houseBizType: Int, val collectionType: String, val housedelCode: Long)
