package com.cydetec.media.base.loader

import com.cydetec.media.base.entity.Media

/**
 * 媒体库查询异步监听
 */
interface OnMediaLoaderListener {
    /**
     * 资源获取成功
     */
    fun onSuccess(buckedId: String, medias: List<Media>)

    /**
     * 资源获取失败
     */
    fun onFail(buckedId: String, e: Throwable)


}
