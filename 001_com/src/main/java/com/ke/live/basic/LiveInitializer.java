/*
 * Settings the live modules share, set once by the host with init: the application context, the
 * debug switch, where tracking events go (DigUploadCallBack) and who signs the user in when a live
 * page needs it (LoginHandler). Until init runs, the context is the running application's.
 */
package com.ke.live.basic;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Map;

public final class LiveInitializer {
    @SuppressLint("StaticFieldLeak")
    private static final LiveInitializer INSTANCE = new LiveInitializer();

    private Context globalContext;
    private boolean debug;
    private DigUploadCallBack digUploadCallBack;
    private LoginHandler loginHandler;

    private LiveInitializer() {
    }

    public static LiveInitializer getInstance() {
        return INSTANCE;
    }

    public LiveInitializer init(Context context, boolean debug) {
        this.globalContext = context.getApplicationContext();
        this.debug = debug;
        return this;
    }

    public Context getGlobalContext() {
        if (globalContext == null) {
            globalContext = currentApplication();
        }
        return globalContext;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDigUploadCallBack(DigUploadCallBack digUploadCallBack) {
        this.digUploadCallBack = digUploadCallBack;
    }

    public DigUploadCallBack getDigUploadCallBack() {
        return digUploadCallBack;
    }

    public void setLoginHandler(LoginHandler loginHandler) {
        this.loginHandler = loginHandler;
    }

    /**
     * Asks the host to sign the user in; without a login handler the sign-in fails at once.
     */
    public void onNeedLogin(LoginResult result) {
        if (loginHandler != null) {
            loginHandler.login(result);
        } else if (result != null) {
            result.onError();
        }
    }

    /** The application of this process, read from the framework's ActivityThread. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public interface DigUploadCallBack {
        void digUpload(String evt, String event, String pid, String uicode, Map<String, Object> digs);
    }

    public interface LoginHandler {
        void login(LoginResult result);
    }

    public interface LoginResult {
        void onSuccess();

        void onError();
    }
}
