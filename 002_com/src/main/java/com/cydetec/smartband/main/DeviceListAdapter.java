/*
 * Keeps a sorted list of scanned Bluetooth devices for a list view. addDevice merges each scan
 * result into an entry that isSameDevice matches, or adds it as a new entry. Entries are dropped
 * once isInvalid holds after repeated low-RSSI reports. The list is re-sorted with
 * DeviceComparator after every change, and bindView shows the name, address and a connecting label
 * for each item.
 */
package com.cydetec.smartband.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cydetec.iot.common.base.adapter.ResourceListAdapter;
import com.cydetec.smartband.R;
import com.cydetec.smartband.model.StatefulBluetoothDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DeviceListAdapter extends ResourceListAdapter<StatefulBluetoothDevice> {

  private Comparator<StatefulBluetoothDevice> mDeviceComparator = new StatefulBluetoothDevice.DeviceComparator();

  public DeviceListAdapter(Context context) {
    super(context, R.layout.item_device);
    mData = new ArrayList<>();
  }

  @Override
  public void bindView(View view, int position, StatefulBluetoothDevice item) {
    // The holder is cached in the view's tag, so the ids are looked up only once per recycled row.
    DeviceViewHolder holder = (DeviceViewHolder) view.getTag();
    if (holder == null) {
      holder = new DeviceViewHolder(view);
      view.setTag(holder);
    }

    holder.mTvBandName.setText(item.mDevice.getName());
    holder.mTvMacAddress.setText(item.mDevice.getAddress());
    if (item.mIsConnecting) {
      holder.mTvConnect.setText(R.string.connecting);
    } else {
      holder.mTvConnect.setText("");
    }
  }

  public void addDevice(StatefulBluetoothDevice device) {
    if (device == null) {
      return;
    }
    // A known device is updated, and may be removed, without any RSSI check; a new device is added
    // only when its RSSI reaches RSSI_MIN.
    if (updateDevice(device)) {
      sortDevice();
      notifyDataSetChanged();
    } else {
      if (device.mRssi >= StatefulBluetoothDevice.RSSI_MIN) {
        mData.add(device);
        sortDevice();
        notifyDataSetChanged();
      }
    }
  }

  private boolean updateDevice(StatefulBluetoothDevice device) {
    for (StatefulBluetoothDevice curDevice : mData) {
      if (curDevice.isSameDevice(device)) {
        curDevice.mDevice = device.mDevice;
        curDevice.mIsConnecting = device.mIsConnecting;
        curDevice.mRssi = device.mRssi;
        // Counts consecutive weak readings: any reading at or above RSSI_MIN resets the count to
        // 0.
        if (curDevice.mRssi < StatefulBluetoothDevice.RSSI_MIN) {
          curDevice.mInvalidCount++;
        } else {
          curDevice.mInvalidCount = 0;
        }
        if (curDevice.isInvalid()) {
          // Removing during the for-each is followed at once by return, so iteration never resumes
          // on the changed list.
          mData.remove(curDevice);
        }
        return true;
      }
    }
    return false;
  }

  private void sortDevice() {
    Collections.sort(mData, mDeviceComparator);
  }

  public void setConnecting(StatefulBluetoothDevice device, boolean connecting) {
    if (device == null) {
      return;
    }
    device.mIsConnecting = connecting;
    notifyDataSetChanged();
  }

  public StatefulBluetoothDevice getDevice(int position) {
    // Out-of-range positions past the end return null instead of throwing.
    if (mData != null && mData.size() > position) {
      return mData.get(position);
    }
    return null;
  }

  public void clearDevices() {
    mData.clear();
    notifyDataSetChanged();
  }

  public static class DeviceViewHolder {
    public TextView mTvBandName;
    public TextView mTvMacAddress;
    public TextView mTvConnect;

    public DeviceViewHolder(View view) {
      mTvBandName = view.findViewById(R.id.tv_band_name);
      mTvMacAddress = view.findViewById(R.id.tv_mac_address);
      mTvConnect = view.findViewById(R.id.tv_connect);
    }
  }
}
