package com.cydetec.sdk.chatui.component.location;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.base.ChatUiBaseActivity;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/**
 * A location message opened: its place name and address, and a way to the map app (a geo: link
 * with the coordinates) to see it and get there.
 */
public class LocationDetailMapActivity extends ChatUiBaseActivity implements View.OnClickListener {
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_ADDRESS = "address";
    public static final String EXTRA_LATITUDE = "latitude";
    public static final String EXTRA_LONGITUDE = "longitude";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatui_activity_location_detail);
        String name = getIntent().getStringExtra(EXTRA_NAME);
        String address = getIntent().getStringExtra(EXTRA_ADDRESS);
        SensitiveDataMonitor.monitor(name);
        ((TextView) findViewById(R.id.chatui_tv_location_name)).setText(name);
        SensitiveDataMonitor.monitor(address);
        ((TextView) findViewById(R.id.chatui_tv_location_address)).setText(address);
        findViewById(R.id.chatui_tv_location_open_map).setOnClickListener(this);
    }

    /** The geo: link of the place, with its name as the label. */
    public Uri geoUri() {
        double lat = coordinate(EXTRA_LATITUDE);
        double lng = coordinate(EXTRA_LONGITUDE);
        String name = getIntent().getStringExtra(EXTRA_NAME);
        return Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + (name == null ? "" : "(" + Uri.encode(name) + ")"));
    }

    /** A coordinate of the intent: a double from a chat message, or text from the route's query. */
    private double coordinate(String key) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        try {
            return value instanceof Number ? ((Number) value).doubleValue() : value == null ? 0 : Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, geoUri()));
        } catch (ActivityNotFoundException e) {
            com.cydetec.sdk.chatui.util.ToastUtil.toast(this, R.string.chatui_location_no_map_app);
        }
    }
}
