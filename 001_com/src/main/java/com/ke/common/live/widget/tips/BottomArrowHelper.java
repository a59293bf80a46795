/*
 * Holds the tips registered with one helper. Showing a tip first closes every registered tip that
 * allows it, then shows the requested one. Unregistering closes all of them, ignoring their own
 * setting, and empties the list.
 */
package com.ke.common.live.widget.tips;

import android.view.View;

import com.ke.common.live.entity.CardBean;

import java.util.ArrayList;
import java.util.List;

public class BottomArrowHelper {
    /**
     * Plain list, so duplicates are kept and a tip registered twice is visited twice.
     */
    private List<NormalTips> windows = new ArrayList<>();

    private BottomArrowHelper() {

    }

    static BottomArrowHelper createHelper() {
        return new BottomArrowHelper();
    }

    void register(NormalTips tips) {
        windows.add(tips);
    }

    void unregister() {
        dismissAll();
        windows.clear();
    }

    synchronized void show(NormalTips tips, View insertView, int alignLeft, CardBean cardBean) {
        // Runs before showing, so a tip that is itself showing and closable is closed first and
        // then shown again.
        dismissCanClosed();
        if (tips != null) {
            tips.show(insertView, alignLeft, cardBean);
        }
    }

    /**
     * Null and hidden tips are skipped, so calling this twice is harmless.
     */
    void dismiss(NormalTips window) {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    void dismissAll() {
        for (NormalTips window : windows) {
            dismiss(window);
        }
    }

    void dismissCanClosed() {
        for (NormalTips window : windows) {
            // Tips returning false from canDismissByOther stay open.
            if (window != null && window.isShowing() && window.canDismissByOther()) {
                window.dismiss();
            }
        }
    }
}
