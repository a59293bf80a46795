/*
 * Callbacks the presenter uses to reach a screen: a context, a destroyed check that gates all
 * response handling, paired loading start and stop calls, and fallbacks for errno errors and null
 * results. The fallbacks run only when the presenter's dispatch hooks return false.
 */
package com.bk.mvp;

import android.content.Context;

import androidx.annotation.Nullable;

import com.torneza.midlib.net.bean.BaseResultInfo;

import java.util.Map;

/**
 * MVP 中的 V层
 */
public interface BKBaseView {
    /**
     * The presenter reads this once in its constructor and uses it for cache reads.
     */
    Context getContext();

    /**
     * 判断当前 view 是否销毁
     *
     * @return true :已经销毁
     */
    boolean isViewDestroyed();

    /**
     * 开始展示 loading 状态
     *
     * @param requestCode       请求标志
     * @param environmentParams 回调的额外参数
     */
    void startLoading(int requestCode, @Nullable Map<String, Object> environmentParams);

    /**
     * 停止展示 loading 状态
     *
     * @param requestCode       请求标志
     * @param environmentParams 回调的额外参数
     */
    void stopLoading(int requestCode, @Nullable Map<String, Object> environmentParams);

    /**
     * 处理分发，适用于同样 code 处理方式相同的情况
     *
     * @param requestCode       请求标志
     * @param baseModel         自定义的 model 类
     * @param environmentParams 回调的额外参数
     */
    void handleErrorCode(int requestCode, BaseResultInfo baseModel, Map<String, Object> environmentParams);

    /**
     * 处理异常情况的分发，适用于同样 code 处理方式相同的情况
     *
     * @param requestCode       请求标志
     * @param environmentParams 回调的额外参数
     */
    void handleDataError(int requestCode, @Nullable Map<String, Object> environmentParams);
}
