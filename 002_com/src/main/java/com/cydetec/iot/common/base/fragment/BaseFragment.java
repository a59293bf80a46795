package com.cydetec.iot.common.base.fragment;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.util.LeakCanaryUtil;

import java.lang.ref.WeakReference;

/**
 * Base class for Fragments that inflate their layout through the plugin context.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * True from onDestroyView until the next onViewCreated.
     */
    private boolean mIsViewDestroyed;

    /**
     * Creates the cache used by findViewById.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cache exists only after onCreate, so findViewById called before that throws
        // NullPointerException.
        views = new SparseArray<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Uses the plugin context's inflater so that the plugin's layout resources resolve. The
        // view is not attached here because the framework attaches it.
        return getPluginLayoutInflater().inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsViewDestroyed = false;
        initView(view);
    }

    protected abstract int getLayoutResId();

    protected abstract void initView(View rootView);

    private SparseArray<WeakReference<View>> views;

    /**
     * Checks the weak-reference cache first, then the root view. Returns null before the view
     * exists or when the id is not found.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        WeakReference<View> ref = views.get(id);
        if (ref != null) {
            View view = ref.get();
            // view might have been unloaded by the time we access it again.
            if (view != null) {
                return (T) view;
            }
        }
        View view = getView();
        if (view == null) {
            // You have invoked findViewById() too soon (only after the
            // fragment's view is instantiated
            return null;
        }
        T result = view.findViewById(id);
        // this null check here is important, otherwise
        // a Null Reference will be saved into the sparse array and
        // every time you ask for the particular view the fragment is
        // looking for has not been loaded yet around the activity.
        // That way, the fragment will be looking for the view at
        // every access.
        if (result != null) {
            // Only found views are cached, so a missing id is looked up again on every call.
            views.put(id, new WeakReference<View>(result));
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        mIsViewDestroyed = true;
        super.onDestroyView();
        views.clear();
    }

    /**
     * Reports whether the view has been destroyed; the fragment itself may still be alive.
     */
    public boolean isDestroyed() {
        return mIsViewDestroyed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the fragment to the leak watcher once it is fully destroyed.
        LeakCanaryUtil.watch(this);
    }

    /**
     * Falls back to the activity's inflater when LibConfig has no context. That fallback needs the
     * fragment to be attached, because getActivity() is null otherwise.
     */
    protected LayoutInflater getPluginLayoutInflater() {
        Context context = getPluginContext();
        if (context != null) {
            return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return getActivity().getLayoutInflater();
    }

    /**
     * Uses the same fallback rule as getPluginLayoutInflater.
     */
    protected AssetManager getAssets() {
        Context context = getPluginContext();
        if (context != null) {
            return context.getAssets();
        }
        return getActivity().getAssets();
    }

    protected Context getPluginContext() {
        return LibConfig.getContext();
    }
}
