/*
 * Base of the shanghai module's screens that show one backend answer: the subclass names its layout,
 * binds its views, says which call loads the page (getLinkCall) and fills the views with the answer's
 * data. The page loads once when created and again on performRequest (a refresh after a sub-page).
 */
package com.cydetec.link.shanghai.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.cydetec.alliance.common.base.activity.BaseActivity;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.link.shanghai.common.model.Result;

import retrofit2.Response;

public abstract class BaseLinkActivity<T> extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(getLayoutResId(), null);
        setContentView(contentView);
        initView(contentView);
        performRequest(false);
    }

    public abstract int getLayoutResId();

    public abstract void initView(View contentView);

    /** The call that loads the page's data. */
    public abstract HttpCall<Result<T>> getLinkCall();

    /** Fills the views with the data of a successful answer. */
    public abstract void fillView(T data);

    /**
     * Loads the page's data; a refresh (isRefresh) reloads it without the loading indicator.
     */
    public void performRequest(boolean isRefresh) {
        HttpCall<Result<T>> call = getLinkCall();
        if (call == null) {
            return;
        }
        lifeCycle(call).enqueue(new LinkCallbackAdapter<Result<T>>(this, !isRefresh) {
            @Override
            public void onResponse(Result<T> result, Response<?> response, Throwable throwable) {
                super.onResponse(result, response, throwable);
                if (isFinishing()) {
                    return;
                }
                if (dataCorrect) {
                    fillView(result.data);
                }
            }
        });
    }
}
