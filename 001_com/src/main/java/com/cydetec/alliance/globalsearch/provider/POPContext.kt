/*
 * Keeps one Context set by init. context() throws before init runs, so check isContextInitialzed
 * first.
 */
package com.cydetec.alliance.globalsearch.provider

import android.content.Context

private lateinit var application: Context

fun init(context: Context) {
  application = context
}

val isContextInitialzed get() = ::application.isInitialized

fun context(): Context = application
