/*
 * Room queries on per-message card configs keyed by (convId, msgId), with lookups by conversation
 * or scheme and substring search over the uiModel text.
 */
package com.cydetec.sdk.im.db.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;

import com.cydetec.sdk.im.db.table.MsgCardConfig;

import java.util.List;

@Dao
public interface MsgCardConfigDao extends BaseDao<MsgCardConfig> {
    @Query("select * from MsgCardConfig where convId = :convId and msgId = :msgId")
    MsgCardConfig getMsgCardConfig(long convId, long msgId);

    /**
     * Several messages in one conversation can share a scheme, so this returns a list.
     */
    @Query("select * from MsgCardConfig where convId = :convId and scheme = :scheme")
    List<MsgCardConfig> queryMsgCardConfigs(long convId, @NonNull String scheme);

    @Query("select * from MsgCardConfig where convId = :convId")
    List<MsgCardConfig> getConvCardConfigs(long convId);

    // 按UIModel内容搜索消息队列卡片
    @Query("select * from MsgCardConfig where convId = :convId and uiModel like '%'|| :keyword ||'%'")
    List<MsgCardConfig> searchUIModel(long convId, String keyword);

    // 按UIModel内容搜索消息队列卡片(全局搜索)
    @Query("select * from MsgCardConfig where uiModel like '%'|| :keyword ||'%'")
    List<MsgCardConfig> searchUIModel(String keyword);

}
