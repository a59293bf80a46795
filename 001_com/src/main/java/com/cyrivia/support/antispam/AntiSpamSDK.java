/*
 * Public static entry point that passes the app's IAntiSpamApi implementation and the context on
 * to ASInitialization; the private constructor prevents instances.
 */
package com.cyrivia.support.antispam;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 支持反作弊lib方法
 * 需要反作弊支持的壳工程必须要先调用 init() 方法去初始化
 */
public class AntiSpamSDK {


    private AntiSpamSDK() { }

    /**
     * 使用应用层的实现去初始化反作弊api方法
     * @param context 上下文
     * @param antiSpamApi 实现
     */
    public static void init(@NonNull Context context, @NonNull IAntiSpamApi antiSpamApi) {
        ASInitialization.init(context, antiSpamApi);
    }
}
