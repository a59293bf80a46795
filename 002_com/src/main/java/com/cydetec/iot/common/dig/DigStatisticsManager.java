/*
 * Uploads event records one at a time through a single shared client. init must run first: it
 * creates the instance once, using double-checked locking on a volatile field. Each static post
 * overload asks DigDataFactory for a record and passes it to postData. postData sends the record
 * as a one-item list, together with common device and session parameters that are built fresh on
 * every call, and it ignores the upload's outcome.
 */
package com.cydetec.iot.common.dig;

import android.content.Context;

import com.cydetec.common.dig.DigApiClient;
import com.cydetec.common.dig.DigCallBack;
import com.cydetec.common.dig.DigHomeSendApiClient;
import com.cydetec.common.dig.DigParams;
import com.cydetec.common.dig.DigPostItemData;
import com.cydetec.common.utils.system.AppUtil;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.iot.common.util.NetHeaderDataUtil;
import com.cydetec.lib.network.service.ServiceGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * desc  : 埋点数据上传
 */
public class DigStatisticsManager {

    /**
     * Created once in the constructor with the header interceptor and DigUploadConfig; it is
     * shared by every post.
     */
    private DigApiClient mDigApiClient;
    /**
     * volatile so that a thread reading a non-null value from getInstance also sees the fully
     * constructed object.
     */
    private static volatile DigStatisticsManager sInstance = null;

    /**
     * 初始化
     */
    public static void init(Context context) {
        // The second null check inside the lock keeps two threads that both saw null from creating
        // two clients.
        if (sInstance == null) {
            synchronized (DigStatisticsManager.class) {
                if (sInstance == null) {
                    sInstance = new DigStatisticsManager(context);
                }
            }
        }
    }

    /**
     * Returns null until init has run, so every post overload requires init to have been called
     * earlier.
     */
    public static DigStatisticsManager getInstance() {
        return sInstance;
    }

    /**
     * The interceptor list is a raw List, which is why unchecked warnings are suppressed here.
     */
    @SuppressWarnings("unchecked")
    private DigStatisticsManager(Context context) {
        List interceptors = new ArrayList();
        interceptors.add(ServiceGenerator.getHeaderInterceptor());
        //设置上传地址config
        mDigApiClient = new DigHomeSendApiClient(context, interceptors, new DigUploadConfig());
    }

    private void postData(DigPostItemData digPostItemData) {
        if (digPostItemData != null) {
            LogUtil.d(digPostItemData.toString());
        }
        // Wraps the single record in an immutable one-element list. Both callbacks are empty, so
        // callers get no signal on failure.
        mDigApiClient.postMethod(Collections.singletonList(digPostItemData), new DigCallBack() {
            @Override
            public void success() {
                //do nothing
            }

            @Override
            public void error(Throwable e) {
                //do nothing
            }
        }, constructDigParam());
    }

    /**
     * 构造公共参数
     *
     * @return DigParams
     */
    private static DigParams constructDigParam() {
        // Rebuilt on every upload, so a changed token, SSID or user agent is picked up by the next
        // post.
        DigParams digParams = new DigParams();
        digParams.setUdid(NetHeaderDataUtil.getDeviceID());
        digParams.setUuid(NetHeaderDataUtil.getUUID());
        digParams.setSsid(NetHeaderDataUtil.getSSID());
        digParams.setToken(NetHeaderDataUtil.getToken());
        digParams.setUserAgent(NetHeaderDataUtil.getUserAgent());
        // Uses the library-wide context from LibConfig rather than the context given to init.
        digParams.setPkgName(AppUtil.getPackageName(LibConfig.getContext()));

        return digParams;
    }

    /**
     * 发送埋点数据
     *
     * @param eventId 事件ID
     * @param event   事件
     * @param action  事件内容
     */
    public static void post(String eventId, String event, Map<String, Object> action) {
        // A null productId makes the factory use its default, and because no pageId is passed, the
        // current top activity's page id is used.
        DigPostItemData digPostItemData = DigDataFactory.constructUploadData(eventId, event, null, action);
        getInstance().postData(digPostItemData);
    }

    /**
     * 发送埋点数据
     *
     * @param eventId   事件ID
     * @param productId 产品ID
     * @param event     事件
     * @param action    事件内容
     */
    public static void post(String eventId, String event, String productId, Map<String, Object> action) {
        DigPostItemData digPostItemData = DigDataFactory.constructUploadData(eventId, event, productId, action);
        getInstance().postData(digPostItemData);
    }

    /**
     * 发送埋点数据
     *
     * @param eventId   事件ID
     * @param event     事件
     * @param action    事件内容
     * @param pageId    PageID
     */
    public static void post(String eventId, String event, Map<String, Object> action, String pageId) {
        // The explicit pageId is used as is, even when it is null.
        DigPostItemData digPostItemData = DigDataFactory.constructUploadData(eventId, event, null, action, pageId);
        getInstance().postData(digPostItemData);
    }

    /**
     * 发送埋点数据
     *
     * @param productId 产品id
     * @param eventId   事件ID
     * @param event     事件
     * @param action    事件内容
     * @param pageId    PageID
     */
    public static void post(String eventId, String event, String productId, Map<String, Object> action, String pageId) {
        DigPostItemData digPostItemData = DigDataFactory.constructUploadData(eventId, event, productId, action, pageId);
        getInstance().postData(digPostItemData);
    }

}
