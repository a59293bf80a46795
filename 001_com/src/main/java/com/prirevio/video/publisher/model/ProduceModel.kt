/*
 * Groups nullable topTips text, a PermissionState title and a RelatedBean.
 */
package com.prirevio.video.publisher.model

data class ProduceModel(val topTips:String?, val title:PermissionState?, val related:RelatedBean?)
