/*
 * Keeps a locally stored set of opening advertisements in step with the server and picks one to
 * show. downloadInBackground fetches the server list; updateAdvertisements merges it with the list
 * kept by LoginSpInfoUtils, deletes image files of ads the server no longer lists and passes new
 * ads to downloadAdvertisements and realDownload, which copy cached images into a per-agent
 * directory and record their paths. init drops stored entries whose image file is gone, and
 * getRandomAdvertisement filters stored ads by time window and hourly interval, rotates them
 * through showState and writes the list back. Most methods read the whole stored list, change it
 * and save it whole.
 */
package com.cydetec.link.login.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.model.AdvertisementVo;
import com.cydetec.alliance.common.model.ListVo;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.common.storage.FileStorageUtil;
import com.cydetec.alliance.common.util.CustomerErrorUtil;
import com.cydetec.alliance.common.util.DateUtils;
import com.cydetec.alliance.common.util.GsonUtils;
import com.cydetec.common.utils.base.DateUtil;
import com.cydetec.common.utils.base.NetworkUtil;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.common.utils.io.FileUtil;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.imageloader2.loader.LJImageLoader;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.login.HomeApi;
import com.cydetec.link.login.storage.LoginSpInfoUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public class AdvertisementManager {
    private static final String TAG = AdvertisementManager.class.getSimpleName();
    public static final int SKIP_INTERVAL = 1000;
    public static ChangeQuickRedirect changeQuickRedirect;
    //小时
    private static final int MIN_INTERVAL = 3600 * 1000;

    /**
     * The constructor throws, so the class is used only through its static methods; even a
     * reflective call cannot create an instance.
     */
    private AdvertisementManager() {
        throw new AssertionError("no instance");
    }

    //初始化，检查文件是否存在，删除对应的键值对
    public static void init() {
        // Every method starts with this PatchProxy guard: when it reports isSupported, the method
        // returns at once, with the supplied result where it has one, and none of the body below
        // runs.
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11276, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean isChanged = false;
        List<AdvertisementVo> advertisements = LoginSpInfoUtils.getAdvertisements();
        // A null or empty stored list leaves storage untouched.
        if (advertisements != null && advertisements.size() > 0) {
            Iterator<AdvertisementVo> it = advertisements.iterator();
            while (it.hasNext()) {
                AdvertisementVo vo = it.next();
                File file = new File(vo.fileName);
                // An entry whose fileName is not an existing regular file is removed through the
                // iterator, which avoids a ConcurrentModificationException during the loop.
                if (!file.isFile() || !file.exists()) {
                    isChanged = true;
                    it.remove();
                }
            }
        }

        // Storage is rewritten only when at least one entry was removed.
        if (isChanged) {
            LoginSpInfoUtils.setAdvertisements(advertisements);
        }
    }

    //后台下载广告
    public static void downloadInBackground() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The request is enqueued, so this method returns before any result arrives and the merge
        // happens in the callback.
        ServiceGenerator.createService(HomeApi.class)
                .downloadOpenAdvertisement()
                .enqueue(new LinkCallbackAdapter<Result<ListVo<AdvertisementVo>>>(null) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(Result<ListVo<AdvertisementVo>> result, Response<?> response, Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{result, response, throwable}, this, changeQuickRedirect, false, 11287, new Class[]{Result.class, Response.class, Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onResponse(result, response, throwable);
                        // The merge runs only when dataCorrect holds and the payload carries a
                        // list; otherwise the stored ads stay unchanged.
                        if (dataCorrect && result.data != null && result.data.voList != null) {
                            updateAdvertisements(result.data.voList);
                        }
                    }
                });
    }

    //更新
    private static void updateAdvertisements(List<AdvertisementVo> advertisementVos) {
        List<AdvertisementVo> localVos;
        if (PatchProxy.proxy(new Object[]{advertisementVos}, null, changeQuickRedirect, true, 11278, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        localVos = LoginSpInfoUtils.getAdvertisements();

        // 有本地广告的时候
        boolean isDownload;
        if (localVos != null && localVos.size() > 0) {

            List<AdvertisementVo> newLocalVos = new ArrayList<>();

            // needDownload starts as a copy of the server list, and each server ad that matches a
            // local one by orderCode is taken out of it. Example: local A and B, server B and C,
            // gives B updated and kept, A's file deleted, and needDownload holding only C.
            List<AdvertisementVo> needDownload = new ArrayList<>(advertisementVos);

            for (final AdvertisementVo localVo : localVos) {
                isDownload = false;
                // 在从server下载下来的广告中寻找对应的本地广告
                for (AdvertisementVo advertisementVo : advertisementVos) {
                    if (advertisementVo.orderCode.equals(localVo.orderCode)) {
                        isDownload = true;
                        // 找到对应本地广告，进行更新
                        localVo.action = advertisementVo.action;
                        localVo.weight = advertisementVo.weight;
                        localVo.interval = advertisementVo.interval;
                        localVo.countDown = advertisementVo.countDown;
                        localVo.startTime = advertisementVo.startTime;
                        localVo.endTime = advertisementVo.endTime;
                        // The millisecond window is recomputed from the server strings, while the
                        // local entry keeps its fileName, lastShowTime and showState, so its
                        // rotation state survives the sync.
                        localVo.startTimeMills = parseDateToMillis(advertisementVo.startTime);
                        localVo.endTimeMills = parseDateToMillis(advertisementVo.endTime);

                        newLocalVos.add(localVo);
                        needDownload.remove(advertisementVo);
                        break;
                    }
                }

                // A local ad with no server match has its file deleted on LJThreadPool, off the
                // calling thread; any exception is swallowed, so a failed delete only leaves the
                // file behind.
                if (!isDownload) {
                    // 该广告不需要在下载更新上来的
                    LJThreadPool.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11288, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            try {
                                //直接删除
                                File file = new File(localVo.fileName);
                                if (file.exists()) {
                                    FileUtil.forceDelete(file);
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            }

            // The stored list is replaced by the matched entries before new downloads start, so
            // dropped ads leave storage even if their file deletion has not yet run.
            LoginSpInfoUtils.setAdvertisements(newLocalVos);

            // 有新广告的时候，下载
            for (AdvertisementVo vo : needDownload) {
                vo.startTimeMills = parseDateToMillis(vo.startTime);
                vo.endTimeMills = parseDateToMillis(vo.endTime);
            }
            // The Wi-Fi state decides whether all new ads or only the first one are fetched now.
            downloadAdvertisements(NetworkUtil.isWifiConnected(LibConfig.getContext()), needDownload);
        } else {
            // 无本地广告的时候
            for (AdvertisementVo vo : advertisementVos) {
                vo.startTimeMills = parseDateToMillis(vo.startTime);
                vo.endTimeMills = parseDateToMillis(vo.endTime);
            }
            downloadAdvertisements(NetworkUtil.isWifiConnected(LibConfig.getContext()), advertisementVos);
        }
    }

    private static void realDownload(File file, AdvertisementVo vo) {
        if (PatchProxy.proxy(new Object[]{file, vo}, null, changeQuickRedirect, true, 11279, new Class[]{File.class, AdvertisementVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Storage is reread on each call, so ads appended by an earlier call in the same loop are
        // kept when this call writes back.
        List<AdvertisementVo> localVos = LoginSpInfoUtils.getAdvertisements();
        if (localVos == null) {
            localVos = new ArrayList<>();
        }
        for (AdvertisementVo.PicUrlsBean url : vo.picUrls) {

            // Only the picture whose matrix is 1242*2208 is used; other sizes are ignored.
            if (url.matrix.equals("1242*2208")) {
                File source = LJImageLoader.with().url(url.url).getCacheFile();
                // If the image loader has no cached file yet, a preload is started and the ad is
                // not stored this time. Because it stays unmatched locally, a later sync offers it
                // for download again while the server still lists it.
                if (source == null || !source.exists()) {

                    LJImageLoader.with().url(url.url).preload();

                } else {

                    try {
                        if (url.url != null) {
                            // The extension is the text after the last dot. For example,
                            // "…/banner.png" gives "png" and the destination "<orderCode>.png",
                            // while a URL without a dot or ending in a dot is skipped.
                            String[] split = url.url.split("\\.");
                            if (split.length > 1 && !TextUtils.isEmpty(split[split.length - 1])) {
                                File destFile = new File(file, vo.orderCode + "." + split[split.length - 1]);
                                FileUtil.copy(source, destFile);
                                //保存到本地后的文件路径
                                vo.fileName = destFile.getPath();

                                localVos.add(vo);
                            }
                        }
                    } catch (IOException e) {
                        // A failed copy is reported with the URL and the ad as JSON, and the ad is
                        // not added to the stored list.
                        CustomerErrorUtil.simpleUpload("downloadAdvertisement", TAG, "url = " + url.url, GsonUtils.toJson(vo), e);
                    }

                }
            }
        }

        // The list is written back even when nothing was added.
        LoginSpInfoUtils.setAdvertisements(localVos);
    }

    private static void downloadAdvertisements(boolean isWifiOpen, List<AdvertisementVo> advertisementVos) {
        // A null or empty list returns before the directory is resolved.
        if (PatchProxy.proxy(new Object[]{new Byte(isWifiOpen ? (byte) 1 : 0), advertisementVos}, null, changeQuickRedirect, true, 11280, new Class[]{Boolean.TYPE, List.class}, Void.TYPE).isSupported || advertisementVos == null || advertisementVos.size() == 0) {
            return;
        }
        File file = getLocalPath();
        // On Wi-Fi every ad is fetched; otherwise only the first one is, and the rest wait for a
        // later sync.
        if (isWifiOpen) {
            for (AdvertisementVo vo : advertisementVos) {
                realDownload(file, vo);
            }
        } else {
            AdvertisementVo vo = advertisementVos.get(0);
            realDownload(file, vo);
        }
    }

    //广告图片的本地缓存目录，按经纪人 id 区分
    private static File getLocalPath() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11281, new Class[0], File.class);
        if (result.isSupported) {
            return (File) result.result;
        } else {
            // Without agent info the directory name falls back to the bare "ad_" prefix.
            String agentId = "";
            AgentInfoVo agentInfoVo = ConfigSpUtils.getAgentInfo();
            if (agentInfoVo != null) {
                agentId = agentInfoVo.id;
            }
            return FileStorageUtil.getCacheDirectory(LibConfig.getContext(), "ad_" + agentId);

        }
    }

    private static long parseDateToMillis(String dateString) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dateString}, null, changeQuickRedirect, true, 11282, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        } else if (TextUtils.isEmpty(dateString)) {
            return 0;
        } else {
            return DateUtil.getDateMillisecond(dateString, DateUtils.TIME_FORMAT_YMDHMS);
        }
    }

    //获取排序后的广告集合
    private static List<AdvertisementVo> getOrderedAdvertisements() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11283, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<AdvertisementVo> advertisements = LoginSpInfoUtils.getAdvertisements();
        // A null or empty list is returned as is, so callers must handle null.
        if (CollectionUtil.isEmpty(advertisements)) {
            return advertisements;
        }

        Iterator<AdvertisementVo> iterator = advertisements.iterator();
        while (iterator.hasNext()) {
            AdvertisementVo vo = iterator.next();
            // Null entries are removed before sorting so that compareTo is never called on null.
            if (vo == null) {
                iterator.remove();
            }
        }

        if (advertisements != null) {
            // Sorting uses AdvertisementVo's own Comparable order. getRandomAdvertisement saves
            // this sorted list, so storage takes on that order.
            Collections.sort(advertisements);
        }

        return advertisements;
    }

    /**
     * The choice involves no random draw: among the ads that are currently allowed, the first in
     * sorted order with showState 0 wins, and otherwise the first allowed ad is chosen.
     */
    public static AdvertisementVo getRandomAdvertisement() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11284, new Class[0], AdvertisementVo.class);
        if (result.isSupported) {
            return (AdvertisementVo) result.result;
        }
        List<AdvertisementVo> advertisements = getOrderedAdvertisements();

        if (!CollectionUtil.isEmpty(advertisements)) {
            List<AdvertisementVo> enableAdvertisements = new ArrayList<>();
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // 将广告分为有效和无效的两组，无效过滤了广告事件和间隔时间
            for (AdvertisementVo vo : advertisements) {
                // The time window is inclusive at both ends.
                if (vo.startTimeMills <= currentTime && vo.endTimeMills >= currentTime) {

                    // 间隔时间，更换为小时
                    long interval = vo.interval * MIN_INTERVAL;

                    if (currentTime - vo.lastShowTime <= interval) {
                        // 未超出间隔时间
                        continue;
                    }

                    enableAdvertisements.add(vo);
                }
            }

            if (!CollectionUtil.isEmpty(enableAdvertisements)) {

                for (AdvertisementVo vo : enableAdvertisements) {
                    // Example: allowed ads A (showState 1) and B (showState 0) give B, which is
                    // marked 1, timestamped and saved with the whole list.
                    if (vo.showState == 0) {
                        //这线更新上一次显示时间
                        vo.lastShowTime = currentTime;
                        // 显示了，并更新状态
                        vo.showState = 1;
                        LoginSpInfoUtils.setAdvertisements(advertisements);
                        return vo;
                    }
                }

                //取前面一个
                AdvertisementVo vo = enableAdvertisements.get(0);
                vo.lastShowTime = currentTime;

                // 重置其他 showState 为 0
                resetShowState(advertisements, vo);

                LoginSpInfoUtils.setAdvertisements(advertisements);

                return vo;
            }

            // Null means no stored ad passed the window and interval checks.
            return null;
        }
        return null;
    }

    //重置其余广告的状态
    private static void resetShowState(List<AdvertisementVo> advertisements, AdvertisementVo vo) {
        if (PatchProxy.proxy(new Object[]{advertisements, vo}, null, changeQuickRedirect, true, 11285, new Class[]{List.class, AdvertisementVo.class}, Void.TYPE).isSupported) {
            return;
        }
        for (AdvertisementVo temp : advertisements) {
            // A null vo resets every entry; otherwise each entry whose orderCode differs from vo's
            // is reset, and vo keeps its state.
            if (vo == null || !temp.orderCode.equals(vo.orderCode)) {
                temp.showState = 0;
            }
        }
    }

    //获取不变形的缩放后的图片
    public static Bitmap getScaledBitmap(ImageView sourceView, Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sourceView, bitmap}, null, changeQuickRedirect, true, 11286, new Class[]{ImageView.class, Bitmap.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        // ratio is the view's height over its width. If the view is relatively at least as tall as
        // the bitmap, the bitmap is returned unscaled. Example: a 1080×1920 view and a 1242×2208
        // bitmap have the same ratio, so the bitmap is returned as is.
        double ratio = (double) sourceView.getHeight() / (double) sourceView.getWidth();
        if (ratio >= (double) bitmap.getHeight() / (double) bitmap.getWidth()) {
            return bitmap;
        }

        int imageWidth = sourceView.getWidth();
        // A zero height (ratio 0) or 0/0 (NaN) size reaches this point and returns the bitmap, so
        // createBitmap is never asked for a zero height. A zero width with a nonzero height gives
        // an infinite ratio and already returned above.
        if (sourceView.getHeight() != 0 && imageWidth != 0) {
            int bitmapWidth = bitmap.getWidth();
            // The top of the bitmap is kept at full width with height ratio × width. Example: a
            // 1080×1800 view has ratio 5/3, so a 1242-wide bitmap is cut to 2070 rows.
            Bitmap cropped = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, (int) (ratio * (double) bitmapWidth));
            // 节省内存
            Bitmap converted = cropped.copy(Bitmap.Config.RGB_565, false);
            return converted != null ? converted : cropped;
        } else {
            return bitmap;
        }
    }
}
