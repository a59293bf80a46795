/*
 * Keeps a registry of ImportantParamListener objects and returns the JSON of the most recently
 * registered one as extra feedback text. Listeners are held through WeakReference, so registering
 * does not keep them alive, and each is keyed by the hex form of its hashCode.
 * getFeedbackAdditionMsg uses getTail to reach the last entry of the insertion-ordered map and
 * falls back to an empty string. All state is one static map shared by every caller.
 */
package com.ke.non_fatal_error;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FeedbackListenerManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Insertion order, the LinkedHashMap default, is what makes the last entry the newest
     * registration; putting an existing key again replaces the value but keeps its old position.
     */
    private static LinkedHashMap<String, WeakReference> sParamListeners = new LinkedHashMap<>();
    public static void registerFeedbackListener(ImportantParamListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 25552,
                new Class[]{ImportantParamListener.class}, void.class).isSupported) {
            return;
        }
        WeakReference<ImportantParamListener> ref = new WeakReference<ImportantParamListener>(listener);
        // listener must be non-null because hashCode is called on it; for example, a hashCode of
        // 255 gives the key "ff".
        sParamListeners.put(Integer.toHexString(listener.hashCode()), ref);
    }

    public static void removeListener(ImportantParamListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 25553,
                new Class[]{ImportantParamListener.class}, void.class).isSupported) {
            return;
        }
        // Uses the same key derivation as registration; removing a listener that was never
        // registered leaves the map unchanged.
        sParamListeners.remove(Integer.toHexString(listener.hashCode()));
    }

    public static String getFeedbackAdditionMsg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25554, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // An empty map gives an empty string rather than null.
        if (getTail() == null) {
            return "";
        }
        WeakReference reference = getTail().getValue();
        // Only the tail is checked: if the newest listener has been garbage collected, the result
        // is "" even when older listeners are still alive.
        if (reference == null || reference.get() == null) {
            return "";
        }
        return ((ImportantParamListener) reference.get()).paramJson();
    }

    public static Map.Entry<String, WeakReference> getTail(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25555, new Class[0],
                Map.Entry.class);
        if (result.isSupported) {
            return (Map.Entry) result.result;
        }
        Map.Entry<String, WeakReference> tail = null;
        if (sParamListeners == null || sParamListeners.isEmpty()) {
            return null;
        }
        // There is no direct last-entry accessor here, so the whole entry set is walked and the
        // final element kept; the cost grows with the number of registrations.
        Iterator<Map.Entry<String, WeakReference>> iterator = sParamListeners.entrySet().iterator();
        while (iterator.hasNext()) {
            tail = iterator.next();
        }
        return tail;
    }
}
