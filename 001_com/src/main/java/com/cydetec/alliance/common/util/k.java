package com.cydetec.alliance.common.util;

import com.cydetec.alliance.common.LibConfig;

import java.io.File;

/**
 * Where the voice messages played in the app are cached (VoiceCacheManager clears it at start-up).
 */
public class k {
    public static String h81() {
        return new File(LibConfig.getContext().getCacheDir(), "voice").getPath();
    }
}
