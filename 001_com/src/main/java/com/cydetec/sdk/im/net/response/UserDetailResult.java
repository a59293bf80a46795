/*
 * Response body wrapping only a list of ShortUserInfo entries.
 */
package com.cydetec.sdk.im.net.response;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class UserDetailResult {
    public List<ShortUserInfo> list;
}
