/*
 * A DialogFragment base whose show always goes through one guarded path. That path takes a
 * per-instance tag from getTaskTag, commits a removal of this fragment, then calls the framework
 * show. Any exception is logged and swallowed.
 */
package com.prirevio.video.publisher.widget.dialog.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prirevio.video.publisher.utils.LLog;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LCommonFixedDialog extends DialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void show(FragmentManager fragmentManager) {
        if (!PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 2044, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            show(fragmentManager, getTaskTag());
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A null manager is ignored. The removal is committed before super.show, so an instance
        // that is already attached is detached first. Any exception from either step is sent to
        // KeLog, to the stack trace and to LLog, and never reaches the caller.
        if (!PatchProxy.proxy(new Object[]{manager, tag}, this, changeQuickRedirect, false, 2045, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported && manager != null) {
            try {
                manager.beginTransaction().remove(this).commit();
                super.show(manager, tag);
            } catch (Exception e) {
                KeLog.release(e);
                e.printStackTrace();
                LLog.e("CommonFixedDialog", tag, e);
            }
        }
    }

    public String getTaskTag() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2046, new Class[0], String.class);
        // Default tag is "BaseDialog#" followed by the decimal hashCode, so distinct instances
        // normally get distinct tags.
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : "BaseDialog#" + hashCode();
    }
}
