/*
 * Builds the Retrofit services of the whiteboard (WriteBoardApi): RxJava 2
 * answers, Gson bodies, the network library's common headers, against the backend setting of the
 * network library. The Retrofit is made again when that setting changes.
 */
package com.android.ke.paint.repository

import com.cydetec.lib.network.service.RxJava2ServiceGenerator

object WriteBoardServiceGenerator : RxJava2ServiceGenerator(20)
