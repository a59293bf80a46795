/*
 * Serializable tip with a title, a text and coloured keyword spans; isValid reports whether the
 * tip has anything to show, unless a Robust hot patch reported by PatchProxy supplies the answer
 * first.
 */
package com.ke.live.controller.entity;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

public class KeywordsTip implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String title;
    public String text;
    public List<Keyword> keywords;

    public boolean isValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18685, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True when either title or text is non-empty; null counts as empty, and keywords alone
        // never make a tip valid.
        return !TextUtils.isEmpty(this.title) || !TextUtils.isEmpty(this.text);
    }

    public static class Keyword implements Serializable {
        public int endIndex;
        public String color;
        public int startIndex;
    }
}
