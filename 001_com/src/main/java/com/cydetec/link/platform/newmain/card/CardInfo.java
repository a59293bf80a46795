/*
 * Base class for a home page card. It stores an integer type and a typed extension payload, and
 * supplies default answers that subclasses override: not refreshing, valid, reusable, not linked
 * to a tab, and an empty tab name, subtitle and sub URL.
 */
package com.cydetec.link.platform.newmain.card;

/**
 * 卡片父类
 */
public abstract class CardInfo<E> {

    /**
     * 卡片类型
     */
    private int mType;

    /**
     * 卡片的自定义属性值
     */
    private E mExtension;
    /**
     * This flag is public and mutable so request callbacks can mark a failure;
     * SimpleHttpCallCreator.onError sets it to true.
     */
    public boolean isCardInfoException = false;//数据请求过程是否有异常

    /**
     * 获取卡片对应的类型
     *
     * @return type
     */
    public int getType() {
        return mType;
    }

    /**
     * 设置卡片对应的类型
     *
     * @param type type
     */
    public void setType(int type) {
        this.mType = type;
    }

    /**
     * 获取卡片的自定义属性值
     */
    public E getExtension() {
        return this.mExtension;
    }

    public void setExtension(E extension) {
        mExtension = extension;
    }

    public boolean isRefresh() {
        return false;
    }

    public String getTabName() {
        return "";
    }

    public boolean isValidCardInfo() {
        return true;
    }

    public boolean isReusedCard() {
        return true;
    }

    public boolean isLinkAgeWithTab() {
        return false;
    }

    public String getSubUrl() {
        return "";
    }

    public String getSubTitle() {
        return "";
    }
}
