/*
 * Conversion helpers. file2String reads a whole file into memory and returns it Base64-encoded.
 * byte2short widens a byte array into a short array of the same length.
 */
package com.ke.sdk.speech.vpr.utils;

import android.util.Base64;

import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class TypeTransitionUtil {

    public static transient ChangeQuickRedirect changeQuickRedirect;

    /**
     * 将文件转换成Base64字符串，读取失败或文件为空时返回null
     */
    public static String file2String(File path){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 25997, new Class[]{File.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // data stays null if opening or reading fails, and that leads to a null return.
            byte[] data = null;
            FileInputStream inputfile = null;
            try {
                inputfile = new FileInputStream(path);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Reads in 1024-byte chunks until read returns -1 at end of file; only each
                // chunk's actual size is copied, so a short last read adds no stale bytes.
                byte[] buffer = new byte[1024];
                int size = 0;
                while ((size = inputfile.read(buffer)) != -1) {
                    bos.write(buffer, 0, size);
                }
                data = bos.toByteArray();
                inputfile.close();
                bos.close();
            } catch (Exception e) {
                // Failures are logged and swallowed, never rethrown.
                KeLog.release(e);
                e.printStackTrace();
            } finally {
                if (inputfile != null) {
                    try {
                        inputfile.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            // NO_WRAP leaves the string without line breaks; an empty file gives
            // null, not an empty string.
            return data != null && data.length != 0 ? Base64.encodeToString(data, Base64.NO_WRAP) : null;
        }

    }

    /**
     * 单通道byte数组转换short数组
     */
    public static short[] byte2short(byte[] data){
        // Each byte becomes one short with its sign kept, so 0x7F gives 127 and 0xFF gives -1; a
        // null array throws NullPointerException.
        short[] retVal = new short[data.length];
        for (int i = 0; i < retVal.length; i++) {
            retVal[i] = data[i];
        }
        return retVal;
    }
}
