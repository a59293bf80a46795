package com.cydetec.common.abtest;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cydetec.common.abtest.internal.APIService;
import com.cydetec.common.abtest.internal.IABTestManager;
import com.cydetec.common.abtest.internal.NewAbBeans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The AB test SDK's manager: the experiments this device is in, from the last fetch or fetched
 * anew (refresh), told to the listener set with setListener. with(context) sets the SDK up on first
 * use.
 */
public class ABTestManager implements IABTestManager {
    private static volatile ABTestManager sInstance;

    private volatile ABCallback mListener;

    private ABTestManager() {
    }

    public static ABTestManager with(Context context) {
        ABTestApiClient.init(context);
        if (sInstance == null) {
            synchronized (ABTestManager.class) {
                if (sInstance == null) {
                    sInstance = new ABTestManager();
                }
            }
        }
        return sInstance;
    }

    /** The listener of the next results; returns this manager so a fetch can follow. */
    public ABTestManager setListener(ABCallback listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void getAllABTest(boolean refresh) {
        deliver(null, refresh);
    }

    @Override
    public void getSingleABTest(String testName) {
        getSingleABTest(testName, false);
    }

    @Override
    public void getSingleABTest(String testName, boolean refresh) {
        deliver(testName, refresh);
    }

    @Override
    public List<NewAbBeans> getAllABTest() {
        return new ArrayList<>(APIService.experiments());
    }

    @Nullable
    @Override
    public NewAbBeans getSingleABTestFromCache(String abTestName) {
        return find(APIService.experiments(), abTestName);
    }

    /**
     * As getSingleABTestFromCache(abTestName); when the device is in no such experiment and
     * defaultABTest is set, an empty entry for that experiment instead of null.
     */
    @Override
    public NewAbBeans getSingleABTestFromCache(String abTestName, boolean defaultABTest) {
        NewAbBeans bean = getSingleABTestFromCache(abTestName);
        if (bean == null && defaultABTest) {
            bean = new NewAbBeans();
            bean.subKey = abTestName;
            bean.subGroup = "";
            bean.params = "";
        }
        return bean;
    }

    private void deliver(final String testName, boolean refresh) {
        if (!refresh) {
            tell(filter(APIService.experiments(), testName), null);
            return;
        }
        APIService.fetch(new APIService.FetchCallback() {
            @Override
            public void onFetched(List<NewAbBeans> experiments, String errorCode) {
                tell(experiments == null ? null : filter(experiments, testName), errorCode);
            }
        });
    }

    private void tell(List<NewAbBeans> experiments, String errorCode) {
        ABCallback listener = mListener;
        if (listener == null) {
            return;
        }
        if (errorCode != null) {
            listener.onError(errorCode);
        } else {
            listener.onABTestReceived(experiments);
        }
    }

    private static List<NewAbBeans> filter(List<NewAbBeans> experiments, String testName) {
        if (testName == null) {
            return new ArrayList<>(experiments);
        }
        NewAbBeans bean = find(experiments, testName);
        return bean != null ? Collections.singletonList(bean) : new ArrayList<NewAbBeans>();
    }

    /** The first experiment of the list with this key, null when there is none. */
    @Nullable
    private static NewAbBeans find(List<NewAbBeans> experiments, String testName) {
        for (NewAbBeans bean : experiments) {
            if (bean != null && TextUtils.equals(bean.subKey, testName)) {
                return bean;
            }
        }
        return null;
    }
}
