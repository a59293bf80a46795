/*
 * Tests OverLayUtil's per-type bookkeeping against the map's own overlay list. It adds polylines,
 * polygons, a walking route and two house markers, then checks the per-type counts. It then hides
 * the polygons and drops the marker outside a set map region. Finally it clears everything. Each
 * step compares the util's counts with map.getOverlays(), so the two must stay in step.
 */
package com.bk.ljbasemap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bk.ljbasemap.overlay.LJMapOverLayManager.OverLayType;
import com.bk.ljbasemap.overlay.SimpleMarkerOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** Lines, areas, a walking route and house markers go onto the map view's map; hidden, thinned, cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OverLayUtilTest {

    @Test
    public void drawsOverlaysOnTheMapByType() {
        BaiduMap map = new MapView(RuntimeEnvironment.getApplication()).getMap();
        OverLayUtil util = new OverLayUtil(map);
        LatLng a = new LatLng(39.90, 116.40), b = new LatLng(39.91, 116.41), c = new LatLng(39.92, 116.39);
        List<LatLng> points = Arrays.asList(a, b, c);

        // Two identical polyline adds leave one polyline, while two polygon adds leave two, as the
        // counts below check.
        util.addSimplePolylineOverlay(points);
        util.addSimplePolylineOverlay(points);
        util.addSimplePolygonOverlay(points);
        util.addSimplePolygonOverlay(points);
        util.addWalkingRoute(a, c);
        // Idled after the route so anything posted to the main thread has run before the counts.
        shadowOf(Looper.getMainLooper()).idle();
        for (LatLng at : Arrays.asList(a, new LatLng(40.50, 117.00))) {
            SimpleMarkerOverlay house = new SimpleMarkerOverlay(at, new BitmapDescriptor());
            house.setType(OverLayType.OVERLAY_MARKER);
            util.addMarkerOverlay(house);
        }

        assertEquals(1, util.getOverlayListByType(OverLayType.OVERLAY_POLYLINE).size());
        assertEquals(2, util.getOverlayListByType(OverLayType.OVERLAY_POLYGON).size());
        assertEquals(1, util.getOverlayListByType(OverLayType.OVERLAY_WALKING_ROUTE).size());
        assertEquals(2, util.getHouseAndNearbyMarkerTotal());
        // The total of 6 is 1 polyline, 2 polygons, 1 route and 2 markers.
        assertEquals(6, map.getOverlays().size());

        util.changeOverlayVisible(OverLayType.OVERLAY_POLYGON, false);
        for (Overlay polygon : util.getOverlayListByType(OverLayType.OVERLAY_POLYGON)) assertFalse(polygon.isVisible());
        map.setMapStatus(new MapStatus(a, 15f, new LatLngBounds(new LatLng(39.8, 116.3), new LatLng(40.0, 116.5))));
        // The bounds span latitudes 39.8 to 40.0 and longitudes 116.3 to 116.5. The marker at a is
        // inside and stays. The one at (40.50, 117.00) is outside and leaves both the util's count
        // and the map, taking the total from 6 to 5.
        util.removeOutScreenHouseAndNearbyMarkers(null);
        assertEquals(1, util.getHouseAndNearbyMarkerTotal());
        assertEquals(5, map.getOverlays().size());

        util.removeAllOverLay();
        assertTrue(map.getOverlays().isEmpty());
    }
}
