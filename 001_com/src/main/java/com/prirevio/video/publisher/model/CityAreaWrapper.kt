/*
 * Pairs nullable district and bizcircle lists, each made of AreaInfoBean trees.
 */
package com.prirevio.video.publisher.model

class CityAreaWrapper(val district: List<AreaInfoBean>?, val bizcircle: List<AreaInfoBean>?)
