/*
 * Fragment whose view is a FlutterView created for a route taken from the "route" argument,
 * defaulting to "/". Unlike the activities, it passes its own lifecycle to FlutterViewCreator and
 * does not forward lifecycle events itself.
 */
package com.prirevio.flutter.base.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.flutter.view.FlutterView;

public class BaseFlutterFragment extends Fragment {

    public static final String ARG_ROUTE = "route";

    private String mRoute = "/";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If arguments exist but hold no "route", getString returns null and replaces the "/"
            // default.
            mRoute = getArguments().getString(ARG_ROUTE);
        }
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);

    }

    @Override
    public FlutterView onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FlutterViewCreator.createView(getActivity(), getLifecycle(), mRoute);
    }
}
