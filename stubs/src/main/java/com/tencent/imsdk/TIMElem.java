/*
 * Stand-in for the legacy Tencent IM SDK's message element base (see TIMManager).
 */
package com.tencent.imsdk;

public class TIMElem {
}
