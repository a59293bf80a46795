/*
 * Link card payload bean holding the coverUrl, url, title and content strings.
 */
package com.cydetec.sdk.im.bean.msg;

import androidx.annotation.Keep;

@Keep
public class UrlCardBean {
    public String coverUrl;
    public String url;
    public String title;
    public String content;
}
