/*
 * Builds the Retrofit services of the live room's social and moderation calls (BizLiveApi): RxJava 2
 * answers, Gson bodies, the network library's common headers, against the backend setting of the
 * network library. The Retrofit is made again when that setting changes.
 */
package com.ke.decorate.live.business.repository

import com.cydetec.lib.network.service.RxJava2ServiceGenerator

object BizLiveServiceGenerator : RxJava2ServiceGenerator(20)
