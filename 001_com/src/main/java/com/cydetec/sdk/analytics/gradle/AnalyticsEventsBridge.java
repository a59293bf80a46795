package com.cydetec.sdk.analytics.gradle;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * The hook a build step puts at the top of every click handler and list binding. Each call records
 * what it was given (to logcat, tag "AnalyticsEvents") and answers 0, which lets the caller's own
 * handling run; a caller skips its handling only on 1, which nothing here returns.
 */
public final class AnalyticsEventsBridge {
    private static final String TAG = "AnalyticsEvents";
    /** The answer that lets the click through. */
    private static final int PASS = 0;

    private AnalyticsEventsBridge() {
    }

    /** View.OnClickListener.onClick(view); listener is the object whose onClick ran. */
    public static int onViewClick(View view, Object listener) {
        record("click", view, listener, -1);
        return PASS;
    }

    /** AdapterView.OnItemClickListener.onItemClick(parent, view, position, id). */
    public static int onItemClick(AdapterView<?> parent, View view, int position, long id) {
        record("itemClick", view, parent, position);
        return PASS;
    }

    /** DialogInterface.OnClickListener.onClick(dialog, which). */
    public static int onDialogButtonClick(DialogInterface dialog, int which) {
        record("dialogButton", null, dialog, which);
        return PASS;
    }

    /** RecyclerView.Adapter.onBindViewHolder(holder, position): the row about to be shown. */
    public static void onBindViewHolder(Object adapter, Object holder, int position) {
        record("bind", null, adapter, position);
    }

    /** BaseAdapter.getView(position, convertView, parent): the row about to be shown. */
    public static void onListAdapterGetView(Object adapter, View parent, int position) {
        record("getView", parent, adapter, position);
    }

    private static void record(String event, View view, Object source, int position) {
        String viewId = "";
        if (view != null && view.getId() != View.NO_ID) {
            try {
                viewId = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                viewId = String.valueOf(view.getId());
            }
        }
        Log.v(TAG, event + " " + (source == null ? "null" : source.getClass().getName())
                + " view=" + viewId + " position=" + position);
    }
}
