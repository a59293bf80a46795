/*
 * The shanghai module's list adapter: each row is the one layout given, filled by bindView.
 */
package com.cydetec.link.shanghai.common.base;

import android.content.Context;

public abstract class ResourceListAdapter<T> extends com.cydetec.alliance.share.adapter.ResourceListAdapter<T> {

    public ResourceListAdapter(Context context, int resId) {
        super(context, resId);
    }
}
