package com.cydetec.common.browser;

import androidx.annotation.Nullable;

import com.cydetec.common.browser.model.BaseRightButtonBean;

import java.util.List;

/**
 * 针对部分需要鉴权的内部jsBridge回调接口定义
 */
public interface InnerAuthorityJsBridgeCallBack {

    /**
     * 权限请求成功回调
     *
     * @param method       对应权限请求的method
     * @param responseData 响应结果,请注意它是jsonString
     */
    void onSuccess(String method, String responseData);

    /**
     * 权限请求无权限回调
     *
     * @param method       对应权限请求的method
     * @param responseData 响应结果,请注意它是jsonString
     */
    void onDeny(String method, String responseData);

    /**
     * 权限请求授权过期回调
     *
     * @param method       对应权限请求的method
     * @param responseData 响应结果,请注意它是jsonString
     */
    void onExpire(String method, String responseData);

    /**
     * js通过copyString通信拿到html原始空格换行数据
     *
     * @param copyString
     * @param resultCallBack
     */
    void copyStringInNative(String copyString, HybridBridge.NativeResultCallBack resultCallBack);

    /**
     * js 通过setPageTitle 通信拿到标题，请注意首次接收到空标题，请清除之前native缓存的标题，请不要进行空判断
     *
     * @param title
     * @param nativeResultCallBack
     */
    void setPageTitleInNative(String title, HybridBridge.NativeResultCallBack nativeResultCallBack);

    /**
     * 保存图片URL链接到相册
     *
     * @param imgUrl               图片链接地址
     * @param nativeResultCallBack 回调方法
     */
    void saveImageUrlInNative(String imgUrl, HybridBridge.NativeResultCallBack nativeResultCallBack);

    /**
     * 保存图片Base64数据到相册
     *
     * @param base64Data           图片Base64数据
     * @param nativeResultCallBack 回调方法
     */
    void saveImageBase64InNative(String base64Data, HybridBridge.NativeResultCallBack nativeResultCallBack);

    /**
     * H5动态设置右上角文字按钮和图标按钮；
     * @param rightButtonList  按钮列表
     */
    void setRightButtonInNative(@Nullable List<BaseRightButtonBean> rightButtonList);
}
