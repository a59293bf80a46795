/*
 * Runs the work that follows a successful login. The idle task manager starts on the calling
 * thread. Then config loading, anti-spam setup and popup layer setup run in that order on the
 * shared thread pool. When isTaigong is true, the popup layer is set up through the exported
 * PopupLayerLibInter and skipped if that API is not registered. Otherwise it is set up through
 * PopUpLayerManager with a new params config.
 */
package com.cydetec.alliance;

import com.common.starter.executor.IdelTaskManager;
import com.cydetec.alliance.helper.AntiSpamHelper;
import com.cydetec.alliance.helper.ConfigHelper;
import com.cydetec.alliance.popuplayer.MyPopLayerParamsConfig;
import com.cydetec.alliance.popuplayer.api.PopUpLayerManager;
import com.cydetec.alliance.sdk.export.ExportApiUtils;
import com.cydetec.alliance.sdk.export.PopupLayerLibInter;
import com.cydetec.alliance.common.util.LogUtil;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import flavor.AppFlavor;

public class LoginSuccessInitializer {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void loginSuccess() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28836,
                new Class[0], Void.TYPE).isSupported)
            return;
        // Idle task logging follows the debug flag. Because this starts first, the manager is
        // running before the pooled work below is queued.
        IdelTaskManager.getInstance().setShowLog(LogUtil.isDebug())
                .start();

        LJThreadPool.post(() -> {
            if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28837,
                    new Class[0], Void.TYPE).isSupported)
                return;
            ConfigHelper.initConfig();
            AntiSpamHelper.init();



            /**弹窗SDK初始化**/
            if (AppFlavor.isTaigong()) {
                if (ExportApiUtils.getApi(PopupLayerLibInter.class) != null) {
                    ExportApiUtils.getApi(PopupLayerLibInter.class).initPopupLayerSdk();
                }
            } else {
                PopUpLayerManager.getInstance().initPopupLayerSdk(new MyPopLayerParamsConfig());
            }

        });

    }
}
