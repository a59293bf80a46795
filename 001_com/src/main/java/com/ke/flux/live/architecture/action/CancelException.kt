/*
 * Exception type with no message or cause, usable to mark cancellation.
 */
package com.ke.flux.live.architecture.action

class CancelException: Exception()
