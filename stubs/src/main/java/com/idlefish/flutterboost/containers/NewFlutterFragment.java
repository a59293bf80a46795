// Stand-in for FlutterBoost 1.x com.idlefish.flutterboost.containers.NewFlutterFragment: a Fragment holding one
// (empty) Flutter view for the page named by getContainerUrl.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.flutter.view.FlutterView;

import java.util.Map;

public class NewFlutterFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FlutterView(inflater.getContext());
    }

    public String getContainerUrl() {
        return "";
    }

    public Map getContainerUrlParams() {
        return null;
    }
}
