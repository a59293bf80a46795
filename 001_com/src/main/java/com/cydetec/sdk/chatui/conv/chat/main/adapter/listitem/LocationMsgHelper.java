/*
 * Draws a location message and opens it on the map. setupView parses the content with JsonUtil
 * into LocationMsgBean and shows the place's name and address. It then sets a click listener that
 * sends the name, address and coordinates to LocationDetailMapActivity.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.location.LocationDetailMapActivity;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.db.table.Msg;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/** A location message ({"name", "address", "latitude", "longitude"}): its place; a tap shows it on the map. */
public final class LocationMsgHelper {
    private LocationMsgHelper() {
    }

    static class LocationMsgBean {
        String name;
        String address;
        double latitude;
        double longitude;
    }

    public static class ViewHolder {
        final View mRootView;
        final TextView mNameTextView;
        final TextView mAddressTextView;

        public ViewHolder(View detailView) {
            mRootView = detailView;
            mNameTextView = ViewHelper.findView(detailView, R.id.chatui_tv_location_name);
            mAddressTextView = ViewHelper.findView(detailView, R.id.chatui_tv_location_address);
        }
    }

    public static void setupView(final Context context, ViewHolder holder, Msg msg) {
        final LocationMsgBean bean = msg == null ? null : JsonUtil.fromJson(msg.getMsgContent(), LocationMsgBean.class);
        // An unreadable message shows empty strings; a parsed bean without these fields passes
        // null to setText.
        String name = bean == null ? "" : bean.name;
        String address = bean == null ? "" : bean.address;
        SensitiveDataMonitor.monitor(name);
        holder.mNameTextView.setText(name);
        SensitiveDataMonitor.monitor(address);
        holder.mAddressTextView.setText(address);
        // Clears a listener left from a previous message on a recycled row, so an unreadable
        // location cannot be tapped.
        if (bean == null) {
            holder.mRootView.setOnClickListener(null);
            return;
        }
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AnalyticsEventsBridge.onViewClick returns 1, the map is not opened.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                // The extras come from the bean captured at bind time, so the map shows the place
                // this row was bound to.
                Bundle extras = new Bundle();
                extras.putString(LocationDetailMapActivity.EXTRA_NAME, bean.name);
                extras.putString(LocationDetailMapActivity.EXTRA_ADDRESS, bean.address);
                extras.putDouble(LocationDetailMapActivity.EXTRA_LATITUDE, bean.latitude);
                extras.putDouble(LocationDetailMapActivity.EXTRA_LONGITUDE, bean.longitude);
                // Opens the map through the jump dependency with the context given to setupView.
                ChatUiSdk.getChatJumpActivityDependency().jumpToActivityByAppContext(context, LocationDetailMapActivity.class, extras);
            }
        });
    }
}
