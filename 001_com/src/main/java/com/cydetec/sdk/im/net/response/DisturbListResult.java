/*
 * Response body with a total count and a list of long ids.
 */
package com.cydetec.sdk.im.net.response;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DisturbListResult {
    public int total;
    public List<Long> list;
}
