/*
 * Stand-in for the legacy Tencent IM SDK's TIMFriendProfileOption (not served; the IM service is the vendor's cloud): the type a
 * live room's group settings (GroupConfig) keep; nothing reads it here.
 */
package com.tencent.imsdk;

public class TIMFriendProfileOption {
}
