package com.ke.assist.feedback.repository

import com.cydetec.lib.network.service.RxJava2ServiceGenerator

/**
 * Builds the assist service's APIs (RxJava 2) against the app's backend, with the app's request
 * headers; a new backend address gets a new client.
 */
object AssistFeedbackServiceGenerator : RxJava2ServiceGenerator(10)
