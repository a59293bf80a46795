/*
 * A plain holder with two public mutable fields and no validation.
 */
package com.cydetec.alliance.anfang.fileupload;

/**
 * 合微上传的预上传信息（BasicApi.getPreUploadEntitys 的返回项）：文件要上传到的地址和随文件提交的签名。
 */
public class FileUploadEntity {
    public String uploadUrl;
    public String signature;
}
