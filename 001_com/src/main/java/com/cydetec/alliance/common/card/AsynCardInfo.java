/*
 * Card data that arrives asynchronously. loadTask produces the finished CardInfo of type T and may
 * throw IOException; cancel stops the work through doCancel and then records it.
 */
package com.cydetec.alliance.common.card;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 异步加载数据的CardInfo
 *
 * @param <T> 加载完成后的CardInfo类型
 */
public abstract class AsynCardInfo<T extends CardInfo> extends CardInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    // 加载完的cardInfo
    public T loadedCardInfo;

    /**
     * cancel sets this only after doCancel returns, so during doCancel it still reads false.
     * Nothing here resets it.
     */
    volatile AtomicBoolean mIsCanceled = new AtomicBoolean();

    /**
     * 加载数据
     *
     * @return 加载完成的CardInfo
     * @throws IOException
     */
    public abstract T loadTask() throws IOException;

    /**
     * 取消任务
     */
    public abstract void doCancel();

    public final void cancel() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3338, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }

        doCancel();

        mIsCanceled.set(true);
    }
}
