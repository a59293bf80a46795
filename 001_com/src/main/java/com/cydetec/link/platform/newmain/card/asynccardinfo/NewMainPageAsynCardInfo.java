/*
 * Base for home-page card providers whose data comes from HTTP calls. loadTask runs the parent's
 * request-driven load, then copies the feed config and the cache flag onto the card it returns.
 */
package com.cydetec.link.platform.newmain.card.asynccardinfo;

import com.cydetec.link.platform.newmain.card.HttpCallsAsynCardInfo;
import com.cydetec.link.platform.newmain.card.NewMainPageCardInfo;
import com.cydetec.link.platform.newmain.model.FeedCardsVo;

import java.io.IOException;

/*
*  首页布局数据提供基类
 */
public abstract class NewMainPageAsynCardInfo<C extends NewMainPageCardInfo> extends HttpCallsAsynCardInfo<C> {

    public FeedCardsVo feedCardsVo;
    //标记是否加载过缓存数据
    public boolean isLoadFromCache = false;

    @Override
    public C loadTask() throws IOException {
        // Subclasses build their cards from this result, so any override that calls super gets
        // these two fields already filled.
        NewMainPageCardInfo newMainPageCardInfo = super.loadTask();
        newMainPageCardInfo.feedCardsVo = feedCardsVo;
        newMainPageCardInfo.isLoadFromCache = isLoadFromCache;
        return (C) newMainPageCardInfo;
    }
}
