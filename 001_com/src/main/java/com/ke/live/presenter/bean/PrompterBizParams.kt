package com.ke.live.presenter.bean

/**
 * Prompter House传过来的参数
 */
class PrompterBizParams(
    val houseBizType: Int,
    val bizParams: BizParams,
    val collectionType: String
)
