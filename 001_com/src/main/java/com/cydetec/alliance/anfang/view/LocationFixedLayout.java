/*
 * Shows a task's location text and an optional current-location button: the constructor inflates
 * the row into this view and finds both, updateLoadLocation replaces the text, and the button
 * methods show it with a listener or hide it.
 */
package com.cydetec.alliance.anfang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetec.alliance.anfang.R;

/**
 * The task page's location row: the location shown (longitude,latitude) and, when the task lets
 * the agent fix it, the "current location" button.
 */
public class LocationFixedLayout extends RelativeLayout {
    private final TextView mLocationText;
    private final TextView mCurLocationBtn;

    public LocationFixedLayout(Context context) {
        this(context, null);
    }

    public LocationFixedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this layout itself, so this RelativeLayout is the parent of the inflated
        // row.
        LayoutInflater.from(context).inflate(R.layout.a_f_view_location_fixed, this, true);
        mLocationText = findViewById(R.id.a_f_tv_location);
        mCurLocationBtn = findViewById(R.id.a_f_tv_cur_location);
    }

    public void updateLoadLocation(String location) {
        mLocationText.setText(location);
    }

    public void setCurLocationBtnVisible(OnClickListener listener) {
        mCurLocationBtn.setVisibility(View.VISIBLE);
        mCurLocationBtn.setOnClickListener(listener);
    }

    public void setCurLocationBtnGone() {
        mCurLocationBtn.setVisibility(View.GONE);
        // Clearing the listener as well means a hidden button keeps no reference to the caller's
        // listener.
        mCurLocationBtn.setOnClickListener(null);
    }
}
