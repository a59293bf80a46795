package com.cydetec.alliance.common.util;

import com.cydetec.alliance.common.LibConfig;

import java.io.File;

/**
 * Where the voice messages played in the app are cached (VoiceCacheManager clears it at start-up).
 */
public class VoiceCacheUtil {
    public static String getVoiceCacheDirPath() {
        return new File(LibConfig.getContext().getCacheDir(), "voice").getPath();
    }
}
