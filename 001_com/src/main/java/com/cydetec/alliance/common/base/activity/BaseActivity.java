package com.cydetec.alliance.common.base.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.cydetec.alliance.common.base.HttpLifecycleManager;
import com.cydetec.alliance.common.bus.CommonMethodRouterUtil;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;

/**
 * Base of the host's activities: a page that needs a logged-in agent closes when there is none,
 * and the requests tied to the page with lifeCycle are cancelled when it is destroyed.
 */
public class BaseActivity extends FragmentActivity {
    private final HttpLifecycleManager mLifecycleManager = new HttpLifecycleManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needLoginVerify() && !CommonMethodRouterUtil.isLogin()) {
            finish();
        }
    }

    /**
     * Whether this page needs a logged-in agent; pages reached before login answer false.
     */
    public boolean needLoginVerify() {
        return true;
    }

    /**
     * Ties the call to this page, and returns it for chaining.
     */
    public <E> HttpCall<E> lifeCycle(HttpCall<E> httpCall) {
        mLifecycleManager.addHttpCall(httpCall);
        return httpCall;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLifecycleManager.release();
    }
}
