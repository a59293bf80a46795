/*
 * Stand-in for the legacy Tencent IM SDK's custom message element (see TIMManager): data bytes, a
 * description and an extension string, kept as set.
 */
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;
    private String desc;
    private String ext;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setExt(byte[] ext) {
        this.ext = ext == null ? null : new String(ext, java.nio.charset.StandardCharsets.UTF_8);
    }

    public byte[] getExt() {
        return ext == null ? null : ext.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
