package com.ke.training.bean

/** A text with the parts to highlight (HighLightStringUtil colours them). */
data class HighLightString(val text: String? = null, val keywords: List<HighLightStringIndex>? = null)

/** One highlighted part of a HighLightString: the indexes of its first and last character, as text. */
data class HighLightStringIndex(val start: String? = null, val end: String? = null)
