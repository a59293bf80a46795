/*
 * Conversation summary, deserialized as part of IMPushBean from push JSON. IMManager reads only
 * two of its fields. It caches a push only when convType is 1, and it prefixes name with the
 * customer-message marker to build the title that matching compares against.
 */
package com.cydetec.smartband.im;

import com.cydetec.sdk.im.db.table.Msg;

import java.util.ArrayList;
import java.util.List;

//会话基本信息
public class ConvBean {
    public long convId;//会话id
    public int unReadCount;    //未读消息
    public int convType;//会话类型
    public String name;//名称/昵称
    public String avatarUrl;
    public long readedMsgId;
    public String additionalInfo;//拓展信息字段
    public Msg latestMsg;//最新一条消息
    public long modifyTime;

    // @标识
    public int atStatus;
    // 置顶状态
    public int stickyTopStatus;
    // 免扰状态
    public int disturbStatus;

    //会话创建者
    public String creator;
    //会话管理员
    public String admin;

    /**
     * Created empty at construction, so callers can add members without a null check.
     */
    public final List<ShortUserInfo> members = new ArrayList<>();

    @Override
    public String toString() {
        // Prints only the id, counts, type, name, avatar, extra info and latest message; members
        // and the status flags are left out.
        return "ConvBean{" +
                "convId=" + convId +
                ", unReadCount=" + unReadCount +
                ", convType=" + convType +
                ", name='" + name + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", additionalInfo='" + additionalInfo + '\'' +
                ", latestMsg=" + latestMsg +
                ", draftBean=" +
                '}';
    }
}
