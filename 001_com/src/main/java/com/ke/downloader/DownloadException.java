/*
 * Checked exception for download failures that carries a public errorCode: wrapping another
 * Throwable always sets ERROR_CODE_OTHER, while the message constructor takes its code explicitly.
 */
package com.ke.downloader;

/**
 * 下载异常
 */
public class DownloadException extends Exception {
    /**
     * md5校验不通过
     */
    public final static int ERROR_CODE_MD5_NOT_MATCH = 1;
    /**
     * 任务在下载前就被清理了
     */
    public final static int ERROR_CODE_TASK_CLEARED = 2;
    //其他类型错误
    public final static int ERROR_CODE_OTHER = -1;

    /**
     * 错误码
     */
    public int errorCode;

    DownloadException(Throwable e) {
        super(e);
        errorCode = ERROR_CODE_OTHER;
    }

    DownloadException(String detailMessage, int errorCode) {
        super(detailMessage);
        this.errorCode = errorCode;
    }
}
