/*
 * Stand-in for the legacy Tencent IM SDK's TIMUploadProgressListener (not served; the IM service is the vendor's cloud): the listener
 * type a live room's group settings (GroupConfig) keep; this stand-in never calls it.
 */
package com.tencent.imsdk;

public interface TIMUploadProgressListener {
}
