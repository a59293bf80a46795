/* Stand-in for the wallet (payment) SDK com.renrevio.walletsdk, whose network core is not in the tree: a file download into destPath/destFileName. */
package com.renrevio.walletsdk.basicnetwork.response;

import java.io.File;

public abstract class FileCallback {
    protected final String destPath;
    protected final String destFileName;

    public FileCallback(String destPath, String destFileName) {
        this.destPath = destPath;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(File object, Object tag);

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void onError(Object tag, int errorCode, String message, String headerInfo) {
    }

    public void onCompleted(Object tag) {
    }
}
