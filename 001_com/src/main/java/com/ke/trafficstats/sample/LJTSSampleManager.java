/*
 * Decides whether a request's full network data is collected for sampled users, based on a
 * sampling instruction fetched from a server. The shared callback stores the instruction as JSON
 * with an expiry time in a preferences file, and reads parse it lazily into an in-memory copy used
 * by shouldIntercept. An expired record makes a read return nothing and start a new fetch, and an
 * atomic flag keeps at most one fetch in flight until its result arrives.
 */
package com.ke.trafficstats.sample;

import android.content.Context;

import com.google.gson.Gson;
import com.ke.httpserver.LJQSysUtil;
import com.ke.httpserver.database.LJQCommonDataHelper;
import com.ke.httpserver.gateway.LJGatewayAuthUtils;
import com.ke.trafficstats.LJTrafficStats;
import com.ke.trafficstats.util.LJTSLog;
import com.ke.trafficstats.util.LJTSStringUtils;
import com.cydetec.common.utils.io.PreferencesUtil;
import com.cydetec.common.utils.ip.LJIPManager;

import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Desc:抽样用户网络全链路数据统计
 */
public class LJTSSampleManager {
    private static final String KEY_SAMPLE_NETSTATS_INFO = "sample_netstats_info";
    /**
     * True from a successful compareAndSet until a result callback runs; while it is true, further
     * fetch requests are dropped.
     */
    private final AtomicBoolean isSampleRequesting = new AtomicBoolean(false);
    private static final String KEY_EXPIRE = "sample_expire";
    private static final String PREFERENCE_FILE = "common_ljts_base_preferences";
    /**
     * Default validity in seconds (30 * 60 = 1800), used after a failed fetch and whenever the
     * server sends no positive expiry.
     */
    private static final int SAMPLE_DEFAULT_EXPIRE = 30 * 60;
    private LJSampleNetStatsBean mCacheSampleNetStatsBean;
    private Context mContext;
    private LJTSSampleApi mLJTSSampleApi;
    private static volatile LJTSSampleManager mSelf;

    private LJSampleCallback mCallback = new LJSampleCallback() {
        @Override
        public void onSampleResult(LJSampleBean data) {
            // The in-flight flag is cleared first so a later expiry check can fetch again. On a
            // null result only a new expiry 30 minutes ahead is written, which delays the next
            // retry and leaves the stored JSON as it was.
            isSampleRequesting.set(false);
            if (data == null) {
                long expire = System.currentTimeMillis() + SAMPLE_DEFAULT_EXPIRE * 1000L;
                PreferencesUtil.putLong(mContext, KEY_EXPIRE, expire, PREFERENCE_FILE);
                return;
            }
            if (LJTrafficStats.getDebugMode()) {
                LJTSLog.i("get sample result:" + data.toString());
            }
            // Expiry is in seconds: a server value of 600 gives now + 600 * 1000 ms, while 0 or a
            // negative value falls back to 1800 seconds.
            if (data.expire <= 0) {
                data.expire = SAMPLE_DEFAULT_EXPIRE;
            }
            long expire = System.currentTimeMillis() + data.expire * 1000L;
            LJTSLog.i("get sample>>expire:" + expire);
            String netStatsInfoJson = null;
            if (data.netstats != null) {
                netStatsInfoJson = new Gson().toJson(data.netstats);
            }
            PreferencesUtil.putString(mContext, KEY_SAMPLE_NETSTATS_INFO, netStatsInfoJson, PREFERENCE_FILE);
            PreferencesUtil.putLong(mContext, KEY_EXPIRE, expire, PREFERENCE_FILE);
            // Dropping the parsed copy makes the next read parse what was just stored.
            mCacheSampleNetStatsBean = null;
        }
    };

    /**
     * Double-checked locking on the volatile field creates one instance; only the context from the
     * first call is kept, and later callers' contexts are ignored.
     */
    public static LJTSSampleManager getInstance(Context context) {
        if (mSelf == null) {
            synchronized (LJTSSampleManager.class) {
                if (mSelf == null) {
                    mSelf = new LJTSSampleManager(context);
                }
            }
        }
        return mSelf;
    }

    private LJTSSampleManager(Context context) {
        this.mContext = context;
        LJQCommonDataHelper.init(mContext);
        mLJTSSampleApi = new LJTSSampleApi(LJGatewayAuthUtils.LJGatewayConfigApiHolder.sGatewayConfigApiImpl);
    }

    public void getSampleNetStatsInfo(final LJSampleCallback callback) {
        // If a fetch is already in flight this returns at once and the given callback is never
        // invoked. The wrapper runs the shared callback first, so the stored instruction is
        // updated before the caller sees the result.
        if (!isSampleRequesting.compareAndSet(false, true)) {
            return;
        }
        mLJTSSampleApi.fetchSampleInfo(getSampleParamsBean(), new LJSampleCallback() {
            @Override
            public void onSampleResult(LJSampleBean sampleBean) {
                isSampleRequesting.set(false);
                if (mCallback != null) {
                    mCallback.onSampleResult(sampleBean);
                }
                if (callback != null) {
                    callback.onSampleResult(sampleBean);
                }
            }
        });
    }

    /**
     * Parses the stored JSON only when no in-memory copy exists. When no expiry has been stored,
     * the default 0 counts as expired; while expired, each call returns null and starts a fetch
     * unless one is already in flight.
     */
    private LJSampleNetStatsBean getCacheSampleNetStatsInfo() {
        if (mCacheSampleNetStatsBean == null) {
            String netStatsInfoJson = PreferencesUtil.getString(mContext, KEY_SAMPLE_NETSTATS_INFO, "", PREFERENCE_FILE);
            if (!LJTSStringUtils.isEmpty(netStatsInfoJson)) {
                mCacheSampleNetStatsBean = new Gson().fromJson(netStatsInfoJson, LJSampleNetStatsBean.class);
            }
        }
        long expireTime = PreferencesUtil.getLong(mContext, KEY_EXPIRE, 0, PREFERENCE_FILE);
        if (System.currentTimeMillis() > expireTime) {
            // 失效了
            mCacheSampleNetStatsBean = null;
            fetchSampleNetStatsInfo();
        }
        return mCacheSampleNetStatsBean;
    }

    /**
     * @param url 请求地址
     * @return 是否采集该请求的全链路数据
     */
    public boolean shouldIntercept(URL url) {
        // Any missing piece of the instruction, or a sample that did not hit, means the request is
        // not collected.
        if (url == null) {
            return false;
        }
        LJSampleNetStatsBean cacheNetStatsInfo = getCacheSampleNetStatsInfo();
        if (cacheNetStatsInfo == null) {
            return false;
        }
        if (!cacheNetStatsInfo.isHit) {
            return false;
        }
        LJTSInstructionBean instructionBean = cacheNetStatsInfo.instruction;
        if (instructionBean == null) {
            return false;
        }
        if (!instructionBean.monitor) {
            // 指令关闭
            return false;
        }
        if (instructionBean.urlList == null || instructionBean.urlList.length == 0) {
            // 不存在黑白名单
            return true;
        }
        if ("black".equals(instructionBean.urlListType) || "white".equals(instructionBean.urlListType)) {
            // Only the part before the first '?' is compared, by prefix: for host/a/b?x=1 the path
            // host/a/b matches the list entry host/a, so a black list returns false and a white
            // list returns true.
            String urlPath = url.toString();
            int index = urlPath.indexOf("?");
            if (index != -1) {
                urlPath = urlPath.substring(0, index);
            }
            if ("black".equals(instructionBean.urlListType)) {
                for (String url2 : instructionBean.urlList) { // url在黑名单来，则不拦截
                    if (urlPath.startsWith(url2)) {
                        return false;
                    }
                }
                return true;
            } else {
                for (String url2 : instructionBean.urlList) {
                    if (urlPath.startsWith(url2)) { // url在白名单内，则拦截
                        return true;
                    }
                }
                return false;
            }
        } else {//不认识的还是全批采集
            return true;
        }
    }

    /**
     * Starts a fetch only when the stored expiry has passed; unlike a cache read, it leaves the
     * in-memory copy untouched.
     */
    public void updateSampleInfo() {
        long expireTime = PreferencesUtil.getLong(mContext, KEY_EXPIRE, 0, PREFERENCE_FILE);
        if (System.currentTimeMillis() > expireTime) {
            // 失效了
            fetchSampleNetStatsInfo();
        }
    }

    private void fetchSampleNetStatsInfo() {
        if (!isSampleRequesting.compareAndSet(false, true)) {
            return;
        }
        mLJTSSampleApi.fetchSampleInfo(getSampleParamsBean(), mCallback);
    }

    private LJSampleParamsBean getSampleParamsBean() {
        LJSampleParamsBean bean = new LJSampleParamsBean();
        bean.udid = LJQCommonDataHelper.getInstance().getUdid();
        bean.ssid = LJQCommonDataHelper.getInstance().getSsid();
        bean.idfi = LJQCommonDataHelper.getInstance().getIdfi();
        bean.packageName = LJQSysUtil.getPackageName(mContext);
        bean.appVersion = LJQSysUtil.getReleaseVersion();
        bean.buildVersion = LJQSysUtil.getBuildVersion();
        bean.platform = "android";
        bean.osVersion = LJQSysUtil.getOSVersion();
        bean.cpuABI = LJQSysUtil.getCpuArchitecture();
        bean.model = LJQSysUtil.getModel();
        bean.channel = LJQCommonDataHelper.getInstance().getChannel();
        bean.pubIP = LJIPManager.getInstance(mContext).getCachePubIP();
        double[] lontitude = LJQCommonDataHelper.getInstance().getLongitudeAndLatitude();
        // Coordinates are sent only when exactly two values are present, longitude first; the
        // province is sent as area only in that case and only when it is non-empty.
        if (lontitude != null && lontitude.length == 2) {
            bean.longitude = lontitude[0];
            bean.latitude = lontitude[1];
            String province = LJQCommonDataHelper.getInstance().getProvince();
            if (!LJTSStringUtils.isEmpty(province)) {
                bean.area = province;
            }
        }
        return bean;
    }
}
