/*
 * Where the device is, for the live room's checks (e.g. the driving-speed check): whether the app may read the
 * location, the newest fix the system has (GPS, else network), and the distance in metres between two points.
 */
package com.ke.common.live.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.ke.live.basic.LiveInitializer
import com.ke.live.basic.callback.Action1

object LocationUtil {

    private val context: Context?
        get() = LiveInitializer.getInstance().globalContext

    @JvmStatic
    fun withLocationPermission(): Boolean {
        val ctx = context ?: return false
        return ctx.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ctx.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /** Hands the newest known fix to callback; without permission or without any fix nothing is called. */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getLocation(callback: Action1<BDLocation>) {
        if (!withLocationPermission()) return
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        val fix = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: return
        callback.call(BDLocation().apply {
            latitude = fix.latitude
            longitude = fix.longitude
        })
    }

    @JvmStatic
    fun getDistance(from: LatLng, to: LatLng): Double {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0].toDouble()
    }
}
