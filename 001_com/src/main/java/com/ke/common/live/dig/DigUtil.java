/*
 * Reports view and click tracking events through the upload callback registered on
 * LiveInitializer. The IconInfo overloads unwrap digData to its view or click part, and those
 * overloads unwrap it to five fields. Every path ends in dig. Before uploading, ensureDig fills
 * action.digs by reflection from the action's non-null fields, at most once per Action object.
 */
package com.ke.common.live.dig;

import com.ke.common.live.entity.LiveHostInfo;
import com.ke.live.basic.LiveInitializer;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class DigUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 图标曝光数据上报
     */
    public static void digView(LiveHostInfo.IconInfo iconInfo) {
        if (PatchProxy.proxy(new Object[]{iconInfo}, null, changeQuickRedirect, true, 9900, new Class[]{LiveHostInfo.IconInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null iconInfo or a null digData reports nothing. A null view is stopped by the next
        // overload.
        if (iconInfo != null && iconInfo.digData != null) {
            digView(iconInfo.digData.view);
        }
    }

    public static void digView(LiveHostInfo.View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9901, new Class[]{LiveHostInfo.View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }
        dig(view.evt, view.event, view.pid, view.uicode, view.action);
    }

    public static void digClick(LiveHostInfo.IconInfo iconInfo) {
        if (PatchProxy.proxy(new Object[]{iconInfo}, null, changeQuickRedirect, true, 9902, new Class[]{LiveHostInfo.IconInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Follows the same null rules as digView, but reads the click part of digData.
        if (iconInfo != null && iconInfo.digData != null) {
            digClick(iconInfo.digData.click);
        }
    }

    public static void digClick(LiveHostInfo.Click click) {
        if (PatchProxy.proxy(new Object[]{click}, null, changeQuickRedirect, true, 9903, new Class[]{LiveHostInfo.Click.class}, Void.TYPE).isSupported) {
            return;
        }
        if (click == null) {
            return;
        }
        dig(click.evt, click.event, click.pid, click.uicode, click.action);
    }

    /**
     * If no upload callback is registered, nothing is sent and ensureDig is skipped, so
     * action.digs stays unchanged. A null action uploads null digs.
     */
    public static void dig(String evt, String event, String pid, String uicode, LiveHostInfo.Action action) {
        if (PatchProxy.proxy(new Object[]{evt, event, pid, uicode, action}, null, changeQuickRedirect, true, 9904, new Class[]{String.class, String.class, String.class, String.class, LiveHostInfo.Action.class}, Void.TYPE).isSupported) {
            return;
        }
        LiveInitializer.DigUploadCallBack digUploadCallBack = LiveInitializer.getInstance().getDigUploadCallBack();
        if (digUploadCallBack != null) {
            ensureDig(action);
            digUploadCallBack.digUpload(evt, event, pid, uicode, action != null ? action.digs : null);
        }
    }

    /**
     * Acts only while digs is null, so a map that is already set is kept, and later changes to the
     * action's fields are not reflected in it.
     */
    private static void ensureDig(LiveHostInfo.Action action) {
        if (PatchProxy.proxy(new Object[]{action}, null, changeQuickRedirect, true, 9905, new Class[]{LiveHostInfo.Action.class}, Void.TYPE).isSupported) {
            return;
        }
        // 通过反射把 action 中不为空的字段收集到 digs
        if (action != null && action.digs == null) {
            Map<String, Object> digs = new HashMap<>();
            try {
                // Only fields declared on the runtime class are read, not inherited ones. The digs
                // field itself is null at this point, so it never enters the map.
                Field[] fields = action.getClass().getDeclaredFields();
                if (fields.length <= 0) {
                    // With no declared fields, digs stays null, and the scan is attempted again on
                    // the next dig.
                    return;
                }
                for (Field field : fields) {
                    field.setAccessible(true);
                    Object value = field.get(action);
                    if (value != null) {
                        digs.put(field.getName(), value);
                    }
                }
                // digs is assigned only after the whole loop succeeds. If any field read throws,
                // the partial map is dropped and digs stays null.
                action.digs = digs;
            } catch (Exception e) {
                KeLog.release(e);
                e.printStackTrace();
            }
        }
    }

}
