/*
 * Static image-and-text card payload: picture, title, two content lines and an optional label.
 */
package com.cydetec.sdk.im.bean.msg;

import androidx.annotation.Keep;

@Keep
public class CommonStaticImageTextCardBean {
    public String image_url;
    public String text_title;
    public String text_content1;
    public String text_content2;
    public String label_text;
}
