/*
 * Loads media lists either synchronously as a return value or asynchronously through
 * OnMediaLoaderListener, optionally narrowed by a buckedId and capped by a limit.
 */
package com.cydetec.media.base.loader

import com.cydetec.media.base.entity.Media

/**
 * 资源加载器
 * @param buckedId 文件夹ID
 */
interface MediaLoader {

    fun syncLoadMedias(): List<Media>

    fun syncLoadMedias(limit: Int): List<Media>

    fun syncLoadMedias(buckedId: String): List<Media>

    fun syncLoadMedias(buckedId: String, limit: Int): List<Media>

    /**
     * The async overloads return nothing, so results arrive only through the listener, which may
     * be null.
     */
    fun asyncLoadMedias(listener: OnMediaLoaderListener?)

    fun asyncLoadMedias(limit: Int, listener: OnMediaLoaderListener?)

    fun asyncLoadMedias(buckedId: String, listener: OnMediaLoaderListener?)

    fun asyncLoadMedias(buckedId: String, limit: Int, listener: OnMediaLoaderListener?)
}
