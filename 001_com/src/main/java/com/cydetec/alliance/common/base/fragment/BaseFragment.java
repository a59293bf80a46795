/*
 * Base fragment that inflates its layout through a plugin-aware inflater, caches view lookups and
 * offers a one-shot lazy load. onCreateView inflates getLayoutResId() using the context from
 * getPluginContext() when there is one, and falls back to the host activity otherwise.
 * onViewCreated then calls initView and marks the view as ready. tryLazyLoad runs after view
 * creation and after each visibility hint, and it fires onLazyLoad once per view lifetime if a
 * subclass opts in. onDestroyView resets that state and the view cache, and onDestroy cancels
 * runnables posted under getTaskTag().
 */
package com.cydetec.alliance.common.base.fragment;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.handler.MainThreadHandler;
import com.cydetec.alliance.common.util.LeakCanaryUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

public abstract class BaseFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cache used by findViewById, keyed by view id. The weak references let views be collected,
     * and onDestroyView clears the cache so a recreated hierarchy is searched afresh.
     */
    private SparseArray<WeakReference<View>> views;
    private boolean isViewCreated;      // 界面是否已创建完成
    /**
     * Set once onLazyLoad has run, and stays true until onDestroyView, so the load fires at most
     * once per view.
     */
    private boolean isFirstVisiable;    // 是否第一次可见
    /**
     * Set in onDestroyView before the superclass call and cleared in onViewCreated; isDestroyed
     * reports it.
     */
    private boolean mIsViewDestroyed;
    /**
     * True from onViewCreated until onDetach; onCreate starts it at false.
     */
    private boolean mCreated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When a patch installed through changeQuickRedirect handles this call, the body is
        // skipped; later methods use the same guard.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3230, new Class[]{Bundle.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The cache is created here, so findViewById must not be called before onCreate.
        views = new SparseArray<>();
        mCreated = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3231, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return getPluginLayoutInflater().inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3232, new Class[]{View.class, Bundle.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        mIsViewDestroyed = false;
        mCreated = true;
        // initView runs before isViewCreated is set, so a lazy load can only start after the
        // subclass has bound its views. A fragment that is already visible loads right away.
        initView(view);
        isViewCreated = true;
        tryLazyLoad();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 3233, new Class[]{Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        WeakReference<View> weakView = views.get(id);
        if (weakView != null) {
            return (T) weakView.get();
        }
        View view = getView();

        if (view == null) {
            return null;
        }

        View v = view.findViewById(id);

        if (v != null) {
            views.put(id, new WeakReference<View>(v));
        }

        return (T) v;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3234, new Class[]{Boolean.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Covers a page that becomes visible after onViewCreated, such as a pager tab the user
        // swipes to.
        tryLazyLoad();
    }

    @Override
    public void onDetach() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3235, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.onDetach();
        mCreated = false;
    }

    @Override
    public void onDestroyView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3236, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Set before the superclass teardown, so isDestroyed already reports true during it.
        mIsViewDestroyed = true;
        super.onDestroyView();
        isViewCreated = false;
        // Resetting these lets the recreated view run onLazyLoad again once it is created and
        // visible.
        isFirstVisiable = false;
        views.clear();
    }

    public boolean isDestroyed() {
        return mIsViewDestroyed;
    }

    @Override
    public void onDestroy() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3237, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.onDestroy();
        LeakCanaryUtil.watch(this);
        // cancel all task.
        MainThreadHandler.cancelAllRunnables(getTaskTag());
    }

    private void tryLazyLoad() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3238, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        if (canLazyLoad()) {
            isFirstVisiable = true;
            onLazyLoad();
        }
    }

    public void onLazyLoad() {

    }

    /**
     * All four conditions must hold: the subclass opted in, the view exists, nothing has loaded in
     * this view lifetime, and the fragment is marked visible. For example, a hidden tab whose view
     * exists has getUserVisibleHint false, so nothing loads until setUserVisibleHint(true).
     */
    boolean canLazyLoad() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3239, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return enableLazyLoad() && isViewCreated && !isFirstVisiable && getUserVisibleHint();
    }

    /**
     * Defaults to false, so onLazyLoad never fires unless a subclass returns true.
     */
    public boolean enableLazyLoad() {
        return false;
    }

    /**
     * Prefers the plugin context's inflater so layout ids resolve against that context. Without a
     * plugin context it uses the activity's inflater, which needs the fragment to be attached
     * because getActivity() is null otherwise.
     */
    public LayoutInflater getPluginLayoutInflater() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3240, new Class[0], LayoutInflater.class);
        if (proxyResult.isSupported) {
            return (LayoutInflater) proxyResult.result;
        }

        Context pluginContext = getPluginContext();
        if (pluginContext != null) {
            return (LayoutInflater) pluginContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return getActivity().getLayoutInflater();
    }

    /**
     * Uses the same fallback order as getPluginLayoutInflater: the plugin context first, then the
     * activity.
     */
    public AssetManager getAssets() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3241, new Class[0], AssetManager.class);
        if (proxyResult.isSupported) {
            return (AssetManager) proxyResult.result;
        }
        Context pluginContext = getPluginContext();
        if (pluginContext != null)
            return pluginContext.getAssets();
        return getActivity().getAssets();

    }

    /**
     * The default comes from LibConfig. A null return makes the inflater and asset lookups fall
     * back to the activity.
     */
    public Context getPluginContext() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3242, new Class[0], Context.class);
        if (proxyResult.isSupported) {
            return (Context) proxyResult.result;
        }
        return LibConfig.getContext();
    }

    public abstract int getLayoutResId();

    public abstract void initView(View rootView);

    /**
     * @return fragment has a unique id, fragment can cancel task by this id
     * caution:如果继承自[BaseFragment], 那么Task会在onDestroy时取消
     */
    public Object getTaskTag() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3243, new Class[0], Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // Joins the class name with a hex hash, e.g. "MyFragment@1b6d3586", so instances of the
        // same class normally get distinct tags.
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }
}
