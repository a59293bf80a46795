/*
 * Plain settings holder for the page watermark; every field is public and can change after
 * construction.
 */
package com.cydetec.alliance.lib.ui.watermark;

/**
 * 页面水印的设置：水印文字、颜色、字号（sp）和是否显示。
 */
public class WaterMarkConfig {
    public String text;
    public int textColor = 0x14000000;
    public float textSizeSp = 14;
    public boolean show = true;

    public WaterMarkConfig(String text) {
        this.text = text;
    }
}
