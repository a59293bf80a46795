/*
 * Pairs a ucid with a rank and sorts by rank.
 */
package com.cydetec.sdk.im.net.response;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;

public class UserReadStatus implements Comparable<UserReadStatus> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String ucid;
    public int rank;

    @Override
    public int compareTo(@NonNull UserReadStatus o) {
        return o.rank - this.rank;
    }
}
