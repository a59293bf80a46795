/*
 * Data class whose generated equals, hashCode and copy cover all eight nullable properties; the
 * companion only holds a static changeQuickRedirect field.
 */
package com.prirevio.video.publisher.model

import com.meituan.robust.ChangeQuickRedirect

data class PublishInitBean(
    val name: String?,
    val agentAvatar: String?,
    val cityId: String?,
    val cityName: String?,
    val creatAuth: List<CreateAuth>?,
    val beikehaoList: List<BeikehaoBean>?,
    val filter: List<PublishTypeBean>?,
    val pageData: PublishVideoData?
) {
    companion object {

        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
