/*
 * The TRTC / RTC SDK settings a push controller is registered with; the push code reads no field
 * of it.
 */
package com.ke.live.framework.core.video

open class CloudConfig
