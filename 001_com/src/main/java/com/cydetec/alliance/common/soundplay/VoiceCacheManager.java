/*
 * Clears the voice cache by deleting the whole directory at the path returned by
 * VoiceCacheUtil.getVoiceCacheDirPath(), if that directory exists.
 */
package com.cydetec.alliance.common.soundplay;

import com.cydetec.alliance.common.util.VoiceCacheUtil;
import com.cydetec.common.utils.io.FileUtil;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;

/**
 * 音频缓存管理器，清理语音缓存管理
 */

public class VoiceCacheManager {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void cleanVoiceCache() {
        if (PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 30407
                , new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Any Throwable from resolving the path or deleting the directory is logged through
        // KeLog.release and swallowed, so callers never see a failure.
        try {
            String fileDirPath = VoiceCacheUtil.getVoiceCacheDirPath();
            File file = new File(fileDirPath);
            if (file.exists()) {
                FileUtil.deleteDirectory(file);
            }
        } catch (Throwable e) {
            KeLog.release(e);
        }
    }

}
