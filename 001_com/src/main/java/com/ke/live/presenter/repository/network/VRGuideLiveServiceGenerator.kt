/*
 * Builds the Retrofit services of the VR live house (VRGuideLiveApi): RxJava 2 answers, Gson
 * bodies, the network library's common headers, against the backend setting of the network
 * library. The Retrofit is made again when that setting changes.
 */
package com.ke.live.presenter.repository.network

import com.cydetec.lib.network.service.RxJava2ServiceGenerator

object VRGuideLiveServiceGenerator : RxJava2ServiceGenerator(20)
