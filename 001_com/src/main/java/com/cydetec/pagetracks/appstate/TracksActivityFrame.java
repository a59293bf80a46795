/*
 * Holds one screen visit: a weak handle on the Activity, its class name, a creation timestamp and
 * a map from item identifier to the custom parameter objects gathered for that screen. setTo fills
 * the map from a list of items and returns the same frame so calls can be chained.
 */
package com.cydetec.pagetracks.appstate;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.cydetec.pagetracks.operator.TracksItemData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TracksActivityFrame {
    /**
     * Weak so a frame kept in history does not keep a finished Activity alive; getActivity returns
     * null once the Activity has been collected.
     */
    private WeakReference<Activity> mActivityRef;
    private String mActivityClass;
    int mState = 1;
    private long timestamp = System.currentTimeMillis();
    private HashMap subInfo = new HashMap();

    public static String getClassName(Object object) {
        if (object == null) {
            return null;
        }
        return object.getClass().getName();
    }

    public Activity getActivity() {
        return mActivityRef != null ? mActivityRef.get() : null;
    }

    String getActivityClass() {
        return mActivityClass;
    }

    public HashMap<String, List<JsonObject>> getFrameInfo() {
        return subInfo;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setActivity(Activity activity) {
        mActivityRef = (activity != null) ? new WeakReference<>(activity) : null;
        mActivityClass = getClassName(activity);
    }

    /**
     * Does nothing when activity is null, though the frame is still returned. Each put stores a
     * fresh list that copies the old entries and adds the new one, so two items with identifier a
     * give a -> [p1, p2].
     */
    TracksActivityFrame setTo(List<TracksItemData> list, Activity activity) {
        if (activity != null) {
            setActivity(activity);
            for (TracksItemData data : list) {
                List tmp = new ArrayList();
                if (subInfo.get(data.getUniqueIdentifier()) != null) {
                    tmp.addAll((List)subInfo.get(data.getUniqueIdentifier()));
                }
                tmp.add(data.getCusParams());
                subInfo.put(data.getUniqueIdentifier(), tmp);
            }
        }
        return this;
    }
}
