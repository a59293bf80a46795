package com.prirevio.video.publisher.model

/** A pair whose values can change (a tab's page number and its list). */
data class MutablePair<A, B>(var first: A, var second: B)
