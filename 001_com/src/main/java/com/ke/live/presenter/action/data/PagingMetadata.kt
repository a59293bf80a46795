package com.ke.live.presenter.action.data

/**
 * 分页数据处理
 */
class PagingMetadata<T>(val data: T?, val page: Int)
