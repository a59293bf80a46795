/*
 * Stand-in for the legacy Tencent IM SDK's conversation kinds (see TIMManager).
 */
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
