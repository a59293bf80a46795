/*
 * Serializable model of one message-setting entry, which is either a section title (isTitle) or an
 * item with a code, texts, a jump url, a label and images. Entries nest through childResources, a
 * list of the same type holding second-level settings.
 */
package com.cydetec.alliance.common.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

/**
 * 消息设置项子项
 */
public class ConfigItemVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = -673402867184924118L;

    public String code;//触达编码
    public String title;//触达名称
    public String desc;//触达说明
    public String remark;//触达说明补充
    public String actionUrl;//跳转内部url
    public int isNew;//是否为最新会触达
    public boolean isTitle;//是否属于消息设置标题栏
    public boolean isSelected;
    public String resourceId;//短信触达的id
    public String hitKey;//触达统计的标志key
    public String labelText;//“新功能”文字字段
    public String labelColor;//“新功能”颜色字段
    public String imageUrl;
    private String categoryCode;
    private List<ConfigItemVo> childResources;//二级设置项
    public String thumbnailUrl;//图片url

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public List<ConfigItemVo> getChildResources() {
        return childResources;
    }

    public void setChildResources(List<ConfigItemVo> childResources) {
        this.childResources = childResources;
    }

    /**
     * This is the only constructor, so every other field starts as null, 0 or false;
     * childResources stays null until it is set.
     */
    public ConfigItemVo(String title, boolean isTitle) {
        this.title = title;
        this.isTitle = isTitle;
    }
}
