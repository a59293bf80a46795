/*
 * Carries the parameters for opening a wallet page: order id, open and close navigation types,
 * animation type, page URL, payload data, callback address, request code and listener id. Callers
 * fill a Builder through chained setters and then call build(). The constructor copies every
 * Builder field into the new object once.
 */
package com.renrevio.walletsdk.model;

public class BKWalletStartData {

    public String orderId;
    //打开页面类型
    public String navType;
    //打开页面的动画类型
    public String animationType;
    //页面的url
    public String url;
    public String data;
    //回调地址
    public String callbackUrl;
    //请求码
    public int requestCode;
    //当前监听id
    public int currentListenerId;
    //关闭页面类型
    public String navCloseType;

    /**
     * Copies the Builder's values at the moment build() runs, so later setter calls on the same
     * Builder do not change an object already built. Fields left unset stay null, or 0 for
     * requestCode and currentListenerId.
     */
    public BKWalletStartData(Builder builder) {
        orderId = builder.orderId;
        navType = builder.navType;
        animationType = builder.animationType;
        url = builder.url;
        data = builder.data;
        callbackUrl = builder.callbackUrl;
        requestCode = builder.requestCode;
        currentListenerId = builder.currentListenerId;
        navCloseType = builder.navCloseType;
    }

    /**
     * Mutable holder that mirrors the outer fields. Each setter assigns one field and returns
     * this, so calls chain, e.g. new Builder().setUrl(u).setRequestCode(1).build().
     */
    public static class Builder {
        public String orderId;
        //打开页面类型
        public String navType;
        //打开页面的动画类型
        public String animationType;
        //页面的url
        public String url;
        public String data;
        //回调地址
        public String callbackUrl;
        //请求码
        public int requestCode;
        //当前监听id
        public int currentListenerId;
        //关闭页面类型
        public String navCloseType;

        public Builder setNavCloseType(String navCloseType) {
            this.navCloseType = navCloseType;
            return this;
        }


        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }


        public Builder setNavType(String navType) {
            this.navType = navType;
            return this;
        }

        public Builder setAnimationType(String animationType) {
            this.animationType = animationType;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public Builder setCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setCurrentListenerId(int currentListenerId) {
            this.currentListenerId = currentListenerId;
            return this;
        }

        /**
         * May be called more than once; each call returns a new BKWalletStartData built from the
         * Builder's current values.
         */
        public BKWalletStartData build() {
            return new BKWalletStartData(this);
        }
    }
}
