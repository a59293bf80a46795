/*
 * Room type converters, applied through IMDatabase's @TypeConverters, that turn Msg,
 * ConvConfigInfo and GroupConvConfig values into JSON text and back. Each pair maps null to null
 * in both directions, so an absent object stays a SQL NULL instead of the text "null" that Gson
 * would write for it.
 */
package com.cydetec.sdk.im.db;

import androidx.room.TypeConverter;

import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.net.response.ConvConfigInfo;
import com.cydetec.sdk.im.net.response.GroupConvConfig;
import com.google.gson.Gson;

/** Stores the object-valued columns (a conversation's latest message, its configs) as JSON text. */
public class IMConverters {
    /**
     * A Gson instance is thread-safe, so this single static one serves every conversion.
     */
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromMsg(Msg msg) {
        return msg == null ? null : GSON.toJson(msg);
    }

    @TypeConverter
    public static Msg toMsg(String json) {
        return json == null ? null : GSON.fromJson(json, Msg.class);
    }

    @TypeConverter
    public static String fromConvConfigInfo(ConvConfigInfo info) {
        return info == null ? null : GSON.toJson(info);
    }

    @TypeConverter
    public static ConvConfigInfo toConvConfigInfo(String json) {
        return json == null ? null : GSON.fromJson(json, ConvConfigInfo.class);
    }

    @TypeConverter
    public static String fromGroupConvConfig(GroupConvConfig config) {
        return config == null ? null : GSON.toJson(config);
    }

    @TypeConverter
    public static GroupConvConfig toGroupConvConfig(String json) {
        return json == null ? null : GSON.fromJson(json, GroupConvConfig.class);
    }
}
