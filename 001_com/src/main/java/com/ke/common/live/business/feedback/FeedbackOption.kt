/*
 * A serializable key and detail pair used as a sub-option.
 */
package com.ke.common.live.business.feedback

import java.io.Serializable

data class FeedbackOption(val key: String?, val detail: String?) : Serializable
