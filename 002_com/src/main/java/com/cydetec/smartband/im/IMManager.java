/*
 * Caches incoming IM push notifications so that a caller can find them by the exact text shown and
 * answer them. Two paths feed two separate bounded lists. im(bundle, title, text) stores
 * IMPushInfo entries for titled customer messages, and im(bundle), which initIMListener wires to a
 * router push listener, stores IMPushBean entries. match and match2 rebuild each cached entry's
 * display string, truncated according to isHJ or isJW, compare it with the given text and return
 * one entry per sender. reply sends text to that sender over the router and drops the answered
 * entry from pushInfos. Caching happens only while isAllowReply is true.
 */
package com.cydetec.smartband.im;

import android.os.Bundle;
import android.text.TextUtils;

import com.cydetec.iot.common.bus.MethodRouterUtil;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.lib.network.model.Result;
import com.cydetec.router2.IRouterCallback;
import com.cydetec.smartband.error.BError;
import com.cydetec.smartband.event.SendMsgEvent;
import com.cydetec.smartband.manager.BandManagerSDK;
import com.cydetec.smartband.manager.CallBack;
import com.cydetec.smartband.util.ABTestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMManager {

    public static final String REPLY_TEXT = "您好，很高兴为您服务！";

    /**
     * One minute in milliseconds: removeIts drops pushInfos entries whose timestamp is older than
     * now minus this value.
     */
    private static final long TIME_LIMIT = 1 * 60 * 1000;
    /**
     * Cap for each cache: adding an eleventh entry first evicts the entry at index 0, which is the
     * oldest.
     */
    private static final long SIZE_LIMIT = 10;
    /**
     * Limit used by JWMatchSub: a 40-char "title:text" becomes its first 31 chars plus "...", 34
     * chars in all.
     */
    public static final int MAXIMUM_LENGTH_MSG = 32;

    /**
     * Kept in insertion order with the oldest entry first; removeIts and the eviction in im both
     * depend on that order.
     */
    private static List<IMPushInfo> pushInfos = new ArrayList<>();
    private static List<IMPushBean> pushBeans = new ArrayList<>();

    /**
     * Entries are appended with the current time, so expired entries form a prefix, and the scan
     * stops at the first fresh one. For example, entries aged 90s, 70s and 10s give maxIts 1, and
     * the first two are removed. An empty list leaves maxIts at -1, so nothing is removed.
     */
    public static void removeIts() {
        int maxIts = -1;
        long itsTime = System.currentTimeMillis() - TIME_LIMIT;
        for (int i = 0; i < pushInfos.size(); i++) {
            if (pushInfos.get(i).timestamp < itsTime) {
                maxIts = i;
            } else {
                break;
            }
        }
        // 移除开头所有已过期的消息
        for (int i = 0; i <= maxIts; i++) {
            // Always index 0: each removal shifts the rest left, so maxIts+1 removals clear
            // exactly the expired prefix.
            pushInfos.remove(0);
        }
    }

    /**
     * Stores a push only when replies are allowed, the title starts with the customer-message
     * prefix, and the bundle JSON parses with a non-empty from_ucid. Title and text come from the
     * arguments and overwrite whatever the JSON held.
     */
    public static void im(String bundle, String title, String text) {
        if (TextUtils.isEmpty(bundle)) {
            return;
        }
        if (isAllowReply()) {
            if (!TextUtils.isEmpty(title) && title.startsWith("[客户消息]")) {
                IMPushInfo info = GsonUtils.getData(bundle, IMPushInfo.class);
                if (info != null && !TextUtils.isEmpty(info.from_ucid)) {
                    info.text = text;
                    info.title = title;
                    // Arrival time rather than send time; removeIts ages entries by this value.
                    info.timestamp = System.currentTimeMillis();
                    if (pushInfos.size() >= SIZE_LIMIT) {
                        pushInfos.remove(0);
                    }
                    pushInfos.add(info);
                    LogUtil.d(GsonUtils.toJson(pushInfos));
                }
            }
        }
    }

    /**
     * Router push handler: keeps a message only if its conversation type is 1, its sender id
     * starts with "20" as isUserType checks, and the sender is non-empty.
     */
    public static void im(String bundle) {
        if (TextUtils.isEmpty(bundle)) {
            return;
        }
        if (isAllowReply()) {
            IMPushBean data = GsonUtils.getData(bundle, IMPushBean.class);
            if (data != null && data.convBean != null && data.msg != null) {
                if (data.convBean.convType == 1) {
                    if (isUserType(data)) {
                        if (!TextUtils.isEmpty(data.msg.getMsgFrom())) {
                            if (pushBeans.size() >= SIZE_LIMIT) {
                                pushBeans.remove(0);
                            }
                            pushBeans.add(data);
                            LogUtil.d("缓存:" + GsonUtils.toJson(data));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for empty text. Otherwise it returns a list, possibly empty, of cached
     * pushInfos whose display string equals text exactly, keeping only the first (oldest) match
     * for each from_ucid.
     */
    public static List<IMPushInfo> match(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        List<IMPushInfo> result = new ArrayList<>();
        for (int i = 0; i < pushInfos.size(); i++) {
            IMPushInfo temp = pushInfos.get(i);
            String source = temp.title + ":" + temp.text;
            // The compared string is built per mode. With isHJ, title and text are truncated
            // separately; with isJW, the joined string is truncated; otherwise the string is not
            // truncated.
            if (BandManagerSDK.getInstance().isHJ()) {
                source = HJMatchTitleSub(temp) + ":" + HJMatchTextSub(temp);
            } else if (BandManagerSDK.getInstance().isJW()) {
                source = JWMatchSub(temp);
            }
            if (text.equals(source)) {
                // Linear check over the results collected so far, so two pushes from one sender
                // yield a single entry.
                boolean has = false;
                for (IMPushInfo info : result) {
                    if (info.from_ucid.equals(temp.from_ucid)) {
                        has = true;
                        break;
                    }
                }
                if (!has) {
                    result.add(pushInfos.get(i));
                }
            }
        }
        return result;
    }

    public static String JWMatchSub(IMPushInfo temp) {
        String source = temp.title + ":" + temp.text;
        if (source.length() > MAXIMUM_LENGTH_MSG) {
            source = source.substring(0, MAXIMUM_LENGTH_MSG - 1) + "...";
        }
        return source;
    }

    /**
     * A null or empty title becomes "". A title over 50 chars keeps its first 46 plus "...", so 60
     * chars become 49.
     */
    public static String HJMatchTitleSub(IMPushInfo temp) {
        String title;
        if (!TextUtils.isEmpty(temp.title)) {
            title = temp.title;
            if (title.length() > 50) {
                title = title.substring(0, 46) + "...";
            }
        } else {
            title = "";
        }
        return title;
    }

    /**
     * Same rule with limits 400 and 395: a 500-char text becomes 398 chars.
     */
    public static String HJMatchTextSub(IMPushInfo temp) {
        String text;
        if (!TextUtils.isEmpty(temp.text)) {
            text = temp.text;
            if (text.length() > 400) {
                text = text.substring(0, 395) + "...";
            }
        } else {
            text = "";
        }
        return text;
    }

    /**
     * Sends replyText to imPushInfo.from_ucid as one message keyed -1 through the router. The
     * callback gets false without sending if the info or its sender is missing, and false if the
     * response doesn't parse or has a non-zero errno. On success the entry is removed from
     * pushInfos and the callback gets true. The callback may be null.
     */
    public static void reply(final IMPushInfo imPushInfo, final CallBack<Boolean, BError> callback, String replyText) {
        if (imPushInfo != null && !TextUtils.isEmpty(imPushInfo.from_ucid)) {
            SendMsgEvent sendMsgEvent = new SendMsgEvent();
            List<String> ucids = new ArrayList<>();
            ucids.add(imPushInfo.from_ucid);

            Map<Integer, String> map = new HashMap<>();
            map.put(-1, replyText);
            sendMsgEvent.setMsgs(map);
            sendMsgEvent.setUcids(ucids);

            Bundle bundle = new Bundle();
            bundle.putString("data", GsonUtils.toJson(sendMsgEvent));
            MethodRouterUtil.call("lianjiaalliance://im/send_msgs", bundle, new IRouterCallback() {
                @Override
                public void callback(String data) {
                    Result result = GsonUtils.getData(data, Result.class);
                    if (result == null || result.errno != 0) {
                        if (null != callback) {
                            callback.onSuccess(false);
                        }
                    } else {
                        // Removal is by identity, since IMPushInfo doesn't override equals, so it
                        // only finds an entry taken from pushInfos, as match returns.
                        pushInfos.remove(imPushInfo);
                        if (null != callback) {
                            callback.onSuccess(true);
                        }
                    }
                }
            });
        } else {
            if (null != callback) {
                callback.onSuccess(false);
            }
        }
    }

    /**
     * Empties pushInfos only; pushBeans keeps its entries.
     */
    public static void clear() {
        pushInfos.clear();
    }

    /**
     * Both the AB-test flag and the SDK flag must be true; this is checked on every incoming push.
     */
    public static boolean isAllowReply() {
        return ABTestUtil.isCanReply() && BandManagerSDK.getInstance().isCanReply();
    }

    /**
     * Registers im(String) as the handler for each IM push the router delivers; until this is
     * called, pushBeans stays empty.
     */
    public static void initIMListener() {
        MethodRouterUtil.call("lianjiaalliance://im/register_im_push_listener", null, new IRouterCallback() {
            @Override
            public void callback(String bundle) {
                im(bundle);
            }
        });
    }

    /**
     * Like match but over pushBeans, converting each bean to an IMPushInfo first, so the returned
     * objects are new on every call.
     */
    public static List<IMPushInfo> match2(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        List<IMPushInfo> result = new ArrayList<>();
        for (int i = 0; i < pushBeans.size(); i++) {
            IMPushBean temp = pushBeans.get(i);
            IMPushInfo tempIt = imPushBean2imPushInfo(temp);
            String source = tempIt.title + ":" + tempIt.text;
            if (BandManagerSDK.getInstance().isHJ()) {
                source = HJMatchTitleSub(tempIt) + ":" + HJMatchTextSub(tempIt);
            } else if (BandManagerSDK.getInstance().isJW()) {
                source = JWMatchSub(tempIt);
            }
            if (text.equals(source)) {
                boolean has = false;
                for (IMPushInfo info : result) {
                    if (info.from_ucid.equals(tempIt.from_ucid)) {
                        has = true;
                        break;
                    }
                }
                if (!has) {
                    result.add(tempIt);
                }
            }
        }
        return result;
    }

    /**
     * Uses the same customer-message title prefix that im(bundle, title, text) requires, so both
     * caches compare in one format; timestamp is the message send time.
     */
    private static IMPushInfo imPushBean2imPushInfo(IMPushBean bean) {
        IMPushInfo info = new IMPushInfo();
        info.title = "[客户消息]" + bean.convBean.name;
        info.text = bean.msg.getMsgSummary();
        info.msg_id = bean.msg.getMsgId();
        info.from_ucid = bean.msg.getMsgFrom();
        info.msg_local_id = bean.msg.getLocalMsgId();
        info.conv_id = bean.msg.getConvId();
        info.timestamp = bean.msg.getSendTime();
        return info;
    }

    /**
     * Returns false if msg or its sender is missing, instead of throwing.
     */
    private static boolean isUserType(IMPushBean data) {
        return data != null
                && data.msg != null
                && data.msg.getMsgFrom() != null
                && data.msg.getMsgFrom().startsWith("20");
    }
}
