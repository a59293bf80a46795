/*
 * Loads the asynchronous cards CardAdapter hands it, and stops loading when cancelled.
 */
package com.cydetec.alliance.common.card;

import java.util.List;

/**
 * CardAdapter 加入异步卡片（AsynCardInfo）后交给它去加载，清空列表或离开 RecyclerView 时取消。
 */
public interface AsynCardLoadStrategy {

    void load(List<AsynCardInfo> needLoadCards);

    void cancel();
}
