/*
 * Gives the encoder an empty file at the given path: onInit makes missing parent folders, removes
 * any old file there and creates a new one, throwing IllegalStateException if a step fails.
 */
package com.cydetec.alliance.anfang.recordUtils.encoder;

import com.cydetec.alliance.anfang.recordUtils.callback.IMuxer;

import java.io.File;
import java.io.IOException;

/** Writes the encoded recording to a file: onInit creates it (and its folder), empty. */
public class FileMuxer implements IMuxer {
    private File mFile;

    @Override
    public void onInit(String path) {
        mFile = new File(path);
        File dir = mFile.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        try {
            // A file that exists but cannot be deleted throws before createNewFile runs; otherwise
            // createNewFile must report that it made the file.
            if (mFile.exists() && !mFile.delete() || !mFile.createNewFile()) {
                throw new IllegalStateException("cannot create " + mFile);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot create " + mFile, e);
        }
    }
}
