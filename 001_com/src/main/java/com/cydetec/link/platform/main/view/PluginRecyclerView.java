/*
 * A RecyclerView whose constructors all pass the application context to the superclass instead of
 * the context they are given.
 */
package com.cydetec.link.platform.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PluginRecyclerView extends RecyclerView {
    public PluginRecyclerView(Context context) {
        // As a result, the view keeps no reference to the caller's context, and its resources
        // resolve against the application context.
        super(context.getApplicationContext());
    }


    public PluginRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
    }


    public PluginRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context.getApplicationContext(), attrs, defStyleAttr);
    }

}
