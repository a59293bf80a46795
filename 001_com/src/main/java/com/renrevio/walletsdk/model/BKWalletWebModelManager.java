/*
 * Issues the wallet's H5-related network requests through BKJFWalletRequest and relays the results
 * to a BKWalletBZCallback. getInstance lazily creates one shared manager. getWalletSchemeUrl
 * fetches the address for jumping from an H5 page to a native page. downloadFile writes a remote
 * file under a given directory and file name.
 */
package com.renrevio.walletsdk.model;

import android.content.Context;
import android.text.TextUtils;

import com.renrevio.walletsdk.basicnetwork.response.FileCallback;
import com.renrevio.walletsdk.basicnetwork.response.StringCallback;
import com.renrevio.walletsdk.common.net.BKJFWalletRequest;
import com.renrevio.walletsdk.common.net.IWalletConstantsUrl;
import com.renrevio.walletsdk.common.utils.BKJFWalletLog;
import com.renrevio.walletsdk.common.utils.BKJFWalletToast;
import com.renrevio.walletsdk.presenter.base.BKWalletBZCallback;

import java.io.File;

/**
 * H5相关的网络请求
 */
public class BKWalletWebModelManager {

    private static BKWalletWebModelManager sInstance;

    public static BKWalletWebModelManager getInstance() {
        if (sInstance == null) {
            synchronized (BKWalletWebModelManager.class) {
                if (sInstance == null)
                    sInstance = new BKWalletWebModelManager();
            }
        }
        return sInstance;
    }

    /**
     * h5跳转到原生页面的地址获取
     */
    public void getWalletSchemeUrl(Context context, Object parameters, BKWalletBZCallback callback) {
        // Forwards success, error and completion to the caller's callback. On error and
        // completion, the StringCallback's own handling runs first through super.
        BKJFWalletRequest.get(context, IWalletConstantsUrl.WALLET_SCHEME_URL, parameters, null, new StringCallback() {
            @Override
            public void onSuccess(String object, Object tag) {
                callback.onSuccess(object, tag);
            }

            @Override
            public void onError(Object tag, int errorCode, String message, String headerInfo) {
                super.onError(tag, errorCode, message, headerInfo);
                callback.onError(tag, errorCode, message, headerInfo);
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                callback.onCompleted(tag);
            }
        });

    }

    /**
     * 文件下载
     */
    public void downloadFile(Context context, String url, Object parameters, String destPath, String destFileName, BKWalletBZCallback callback) {
        // A null or empty url returns before any request is made, so the callback receives no call
        // at all, not even onCompleted.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The destination directory and file name are handed to FileCallback. Only success and
        // completion are passed on to the caller's callback.
        BKJFWalletRequest.downloadFile(context, url, parameters, new FileCallback(destPath, destFileName) {
            @Override
            public void onSuccess(File object, Object tag) {
                // A toast is shown on every successful download, before the File is handed to the
                // callback.
                BKJFWalletToast.showToast("保存图片成功");
                callback.onSuccess(object, tag);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.downloadProgress(currentSize, totalSize, progress, networkSpeed);

                // Progress is only logged here and is not forwarded to the callback.
                BKJFWalletLog.e("下载进度:", progress + "");
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                callback.onCompleted(tag);
            }
        });


    }

}
