/*
 * Small object pool for wrappers that pair a MessageModel with a scrollToLast flag. obtain takes a
 * wrapper off a static singly linked free list and fills it, or allocates a new one when the list
 * is empty. recycleBean clears a wrapper and pushes it back. Both lock on the class, so the list
 * head and the counter change together. A wrapper must not be used after recycleBean, because a
 * later obtain hands out the same instance.
 */
package com.ke.live.compose.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MessageModelWrapper {

    private static final int MAX_POOL_SIZE = 10;
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean scrollToLast;

    private MessageModelWrapper next;
    public MessageModel model;
    /**
     * 回收池链表头
     */
    private static MessageModelWrapper sPool;
    /**
     * Number of wrappers in the pool: recycling adds one and obtain removes one.
     */
    private static int pollSize;

    private void resetBean() {
        model = null;
        scrollToLast = false;
    }

    private MessageModelWrapper(MessageModel model, boolean scrollToLast) {
        this.model = model;
        this.scrollToLast = scrollToLast;
    }

    public static void recycleBean(MessageModelWrapper bean) {
        if (PatchProxy.proxy(new Object[]{bean}, null, changeQuickRedirect, true, 18020, new Class[]{MessageModelWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (MessageModelWrapper.class) {
            if (pollSize < MAX_POOL_SIZE) {
                // Past the size limit a wrapper is not pooled. Otherwise its model reference is
                // cleared so the pool does not keep the old model alive.
                bean.resetBean();
                bean.next = sPool;
                sPool = bean;
                pollSize++;
            }
        }
    }

    public static MessageModelWrapper obtain(MessageModel model, boolean scrollToLast) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{model, new Byte(scrollToLast ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18021, new Class[]{MessageModel.class, Boolean.TYPE}, MessageModelWrapper.class);
        if (proxyResult.isSupported) {
            return (MessageModelWrapper) proxyResult.result;
        }
        synchronized (MessageModelWrapper.class) {
            MessageModelWrapper result = sPool;
            if (result != null) {
                // Pops the head and unlinks it, so the returned wrapper holds no reference into
                // the pool.
                sPool = sPool.next;
                result.next = null;
                pollSize--;
                result.model = model;
                result.scrollToLast = scrollToLast;
                return result;
            }
            return new MessageModelWrapper(model, scrollToLast);
        }
    }
}
