/*
 * Pairs an integer require value with optional RelatedInfo, and gets value equality as a data
 * class.
 */
package com.prirevio.video.publisher.model

data class RelatedBean(val require: Int, val relatedList: RelatedInfo?)
