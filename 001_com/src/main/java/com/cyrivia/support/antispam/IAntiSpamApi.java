package com.cyrivia.support.antispam;

import androidx.annotation.NonNull;

/**
 * 目的：隔离壳工程的对反作弊方法的快捷接入
 * 规范：
 *      返回值必须非Nullable，如有异常则需要用空替代
 */
public interface IAntiSpamApi {

    /**
     * 获取应用Id
     *
     * @return NonNull String
     */
    @NonNull
    String getAppId();

    /**
     * 获取应用的城市code， 用于区分城市
     *
     * @return NonNull String
     */
    @NonNull
    String getCityCode();
    /**
     * 获取应用token
     *
     * @return NonNull String
     */
    @NonNull
    String getToken();
    /**
     * 获取应用的用户id
     *
     * @return NonNull String
     */
    @NonNull
    String getUid();

    /**
     * 给应用用于调用给反作弊使用的一些方法，或者获取反作弊的一些状态
     *
     * @param methodName    调用的方法名称
     * @param boolParam     调用该方法是用到的参数
     * @return boolean      响应情况
     */
    boolean routerMethodInvoke(String methodName, boolean boolParam);
}
