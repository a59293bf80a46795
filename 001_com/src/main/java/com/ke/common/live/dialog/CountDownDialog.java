/*
 * Shows a centered dialog that displays one integer countdown and cannot be closed by back press
 * or an outside tap. A Builder sets the starting number and the handler. bindView writes the
 * stored value into the TextView. updateCountDown changes the stored value and also updates the
 * view when it already exists. Because the value is stored either way, an update made before
 * binding still shows once bindView runs.
 */
package com.ke.common.live.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ke.common.live.R;
import com.ke.live.compose.dialog.BaseDialog;
import com.ke.live.compose.dialog.BaseDialogHandler;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CountDownDialog extends BaseDialog<CountDownDialog.CountDownHandler> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Latest value shown. bindView reads it, so updates made before the view exists are not lost.
     */
    private int countDown;

    @Override
    public int getLayoutRes() {
        return R.layout.common_live_dialog_count_down_layout;
    }

    @Override
    public void bindView(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 9566, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView vCountDown = findViewById(R.id.tv_prepare_count_down);
        // String.valueOf turns the int into text. The Builder default of 0 shows as "0".
        vCountDown.setText(String.valueOf(countDown));
    }

    public void updateCountDown(int time) {
        if (PatchProxy.proxy(new Object[]{new Integer(time)}, this, changeQuickRedirect, false, 9567, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        countDown = time;
        // findViewById returns null before the view is bound. Then only the field changes and
        // bindView shows it later.
        TextView vCountDown = findViewById(R.id.tv_prepare_count_down);
        if (null != vCountDown) {
            vCountDown.setText(String.valueOf(time));
        }
    }

    @Override
    public CountDownHandler createHandler() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9568, new Class[0], CountDownHandler.class);
        return proxy.isSupported ? (CountDownHandler) proxy.result : new CountDownHandler();
    }

    /**
     * Neither back press nor an outside tap cancels this dialog, so it closes only when code
     * dismisses it. It uses its own theme and centers the window.
     */
    public static class CountDownHandler extends BaseDialogHandler {
        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean isCancelable() {
            return false;
        }

        public boolean isOutCancelable() {
            return false;
        }

        public int getDialogTheme() {
            return R.style.CommonLiveCountDownDialogStyle;
        }

        public int getGravity() {
            return Gravity.CENTER;
        }
    }

    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Stays 0 unless countDown(int) is called before build.
         */
        private int countDown;

        public Builder countDown(int time){
            countDown = time;
            return this;
        }

        public CountDownDialog build(){
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9569, new Class[0], CountDownDialog.class);
            return proxy.isSupported ? (CountDownDialog) proxy.result : build(null);
        }

        /**
         * A null handler is replaced by a new CountDownHandler, so build() and build(null) behave
         * the same.
         */
        public CountDownDialog build(CountDownHandler handler){
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{handler}, this, changeQuickRedirect, false, 9570, new Class[]{CountDownHandler.class}, CountDownDialog.class);
            if (proxy.isSupported) {
                return (CountDownDialog) proxy.result;
            }
            if (null == handler) {
                handler = new CountDownHandler();
            }
            CountDownDialog dialog = new CountDownDialog();
            dialog.handler = handler;
            // Copies the Builder's value into the private field that bindView will show.
            dialog.countDown = countDown;
            return dialog;
        }
    }
}
