/*
 * Serializable tag style: a name plus text, border and background colour strings. setColor and
 * setBackgroundColor store fixed defaults when given null or an empty string. setBorderColor and
 * direct writes to the public fields store any value as given. equals compares all four fields,
 * treating null values as equal.
 */
package com.cydetec.alliance.common.model;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class TagItemVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String name;
    public String color;
    public String borderColor;
    public String backgroundColor;

    public void setName(String name) {
        this.name = name;
    }

    public void setColor(String color) {
        if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 30347, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // For null or empty input the default is stored, so setColor("") leaves color as "849AAE",
        // not an empty string.
        if (TextUtils.isEmpty(color)) {
            this.color = "849AAE";
        } else {
            this.color = color;
        }
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        if (PatchProxy.proxy(new Object[]{backgroundColor}, this, changeQuickRedirect, false, 30348, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same rule as setColor: setBackgroundColor(null) stores "EDF0F3".
        if (TextUtils.isEmpty(backgroundColor)) {
            this.backgroundColor = "EDF0F3";
        } else {
            this.backgroundColor = backgroundColor;
        }
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 30349, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The test is instanceof, not an exact class match, so a subclass instance with the same
        // four values also counts as equal.
        if (o == null || !(o instanceof TagItemVo)) {
            return false;
        }
        TagItemVo tagItem = (TagItemVo) o;
        // TextUtils.equals counts two nulls as equal, so two tags whose fields were never set
        // match each other.
        return TextUtils.equals(tagItem.name, this.name)
                && TextUtils.equals(tagItem.color, this.color)
                && TextUtils.equals(tagItem.borderColor, this.borderColor)
                && TextUtils.equals(tagItem.backgroundColor, this.backgroundColor);
    }

    @Override
    public int hashCode() {
        int result = this.name != null ? this.name.hashCode() : 0;
        result = 31 * result + (this.color != null ? this.color.hashCode() : 0);
        result = 31 * result + (this.borderColor != null ? this.borderColor.hashCode() : 0);
        result = 31 * result + (this.backgroundColor != null ? this.backgroundColor.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30350, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Fields that are null show up as the text null inside the quotes.
        return "TagItemVo{" +
                "name='" + this.name + '\'' +
                ", color='" + this.color + '\'' +
                ", borderColor='" + this.borderColor + '\'' +
                ", backgroundColor='" + this.backgroundColor + '\'' +
                '}';
    }
}
