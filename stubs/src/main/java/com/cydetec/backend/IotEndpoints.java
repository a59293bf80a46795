/*
 * Part of the stand-in for the company backend (see BackendServer): the endpoints of the IoT
 * plug-in. BandApi (band bind/unbind, settings, data and error reports, firmware, steps and their
 * ranking, log files, caller tags, the lock's recommend page), CommonApi (privacy agreement),
 * HouseSourceApi (house key holder, house lock data, lock battery and lock results) and
 * BandDebugApi (IM burst).
 *
 * What the backend holds: bands that are registered (table "iot.band.registered", mac -> true;
 * a bound band counts as registered), the newest firmware per device type, the privacy agreement's
 * current version, the locks of houses ("tiesuo.locks", house code -> HouseSmartLockInfoVo-shaped
 * map), key holders of houses ("house.keyholders") and caller tags ("iot.user.tags"). Everything
 * the app sends (steps, settings, reports, lock results) is kept and read back by the queries.
 */
package com.cydetec.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IotEndpoints {

    public static final String REGISTERED = "iot.band.registered";
    public static final String BOUND = "iot.band.bound";
    public static final String SETTINGS = "iot.band.settings";
    public static final String REPORTS = "iot.band.reports";
    public static final String ERRORS = "iot.errors";
    public static final String FIRMWARE = "iot.firmware";
    public static final String WALKS = "iot.walks";
    public static final String LOG_FILES = "iot.log.files";
    public static final String USER_TAGS = "iot.user.tags";
    public static final String AGREEMENT = "iot.agreement";
    public static final String LOCKS = "tiesuo.locks";
    public static final String LOCK_BATTERY = "tiesuo.lock.battery";
    public static final String LOCK_RESULTS = "tiesuo.lock.results";
    public static final String KEY_HOLDERS = "house.keyholders";
    public static final String IM_BURSTS = "iot.im.bursts";

    /** The privacy agreement's version that users have to sign. */
    static final String AGREEMENT_VERSION = "1.0";

    private IotEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        hold();
        routes.post("iot/band/data/report", IotEndpoints::dataReport)
                .post("dm/api/v1/error/report", IotEndpoints::errorReport)
                .post("iot/band/bind", IotEndpoints::bind)
                .post("iot/band/unbind", IotEndpoints::unbind)
                .post("iot/band/setting/update", IotEndpoints::updateSetting)
                .get("iot/band/registered/query", IotEndpoints::registered)
                .get("iot/band/setting/query", IotEndpoints::querySetting)
                .get("dm/api/v1/firmware/version", IotEndpoints::firmwareVersion)
                .post("iot/band/setting/delete", IotEndpoints::deleteSetting)
                .post("iot/walk/post", IotEndpoints::postWalk)
                .get("iot/walk/rank", IotEndpoints::walkRank)
                .post("dm/api/v1/log/file/post", IotEndpoints::logFile)
                .get("iot/tag/query", IotEndpoints::userTag)
                .get("tiesuo/lock/recommendURL", IotEndpoints::lockRecommend)
                .get("dm/api/v1/privacy/agreement/sign/query", IotEndpoints::agreementQuery)
                .post("dm/api/v1/privacy/agreement/sign/update", IotEndpoints::agreementUpdate)
                .get("alliancehouse/api/app/housekey/lock/getRole.json", IotEndpoints::keyHolder)
                .get("tiesuo/lock/hardware/info/query", IotEndpoints::lockInfo)
                .post("tiesuo/lock/battery/power/report", IotEndpoints::lockBattery)
                .post("tiesuo/lock/notify", IotEndpoints::lockNotify)
                .post("iot/im/send/text", IotEndpoints::imBurst);
    }

    /** The catalogue a fresh backend has: the newest band firmware. */
    private static void hold() {
        Map<String, Object> band = new LinkedHashMap<>();
        band.put("firmwareName", "band");
        band.put("firmwareVersion", "1.1.0");
        band.put("firmwareDownloadUrl", "");
        band.put("updateContent", "优化续航与连接稳定性");
        band.put("isForceUpdate", false);
        Store.table(FIRMWARE).putIfAbsent("band", band);
    }

    /**
     * The user a request is made for: its userId parameter, else its userId header, else the
     * signed-in user the app names in every request (Cydetec-Ucid); "-" when none is named.
     */
    static String user(Call call) {
        String user = call.param("userId");
        if (user == null || user.isEmpty()) {
            user = call.header("userId");
        }
        if (user == null || user.isEmpty()) {
            user = call.header("Cydetec-Ucid");
        }
        return user == null || user.isEmpty() ? "-" : user;
    }

    private static String required(Call call, String name) {
        String value = call.param(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(String table, String key) {
        return (List<Object>) Store.table(table).computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Keeps the band's report (JSON text) under its mac; answers how many it sent. */
    static Object dataReport(Call call) {
        String mac = required(call, "macAddress");
        String report = required(call, "reportData");
        if (mac == null || report == null) {
            return Replies.error(1, "macAddress and reportData are required");
        }
        list(REPORTS, mac).add(JsonParser.parseString(report));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("reportCount", list(REPORTS, mac).size());
        return Replies.ok(data);
    }

    static Object errorReport(Call call) {
        String content = required(call, "errContent");
        if (content == null) {
            return Replies.error(1, "errContent is empty");
        }
        Map<String, Object> error = new LinkedHashMap<>(call.params());
        list(ERRORS, call.param("deviceType", "-")).add(error);
        return Replies.ok(null);
    }

    /** A bound band is the user's and counts as registered. */
    static Object bind(Call call) {
        String mac = required(call, "macAddress");
        if (mac == null) {
            return Replies.error(1, "macAddress is empty");
        }
        Store.put(BOUND, mac, user(call));
        Store.put(REGISTERED, mac, true);
        return Replies.ok(null);
    }

    static Object unbind(Call call) {
        String mac = required(call, "macAddress");
        if (mac == null || Store.table(BOUND).remove(mac) == null) {
            return Replies.error(2, "band is not bound");
        }
        return Replies.ok(null);
    }

    static Object registered(Call call) {
        String mac = required(call, "macAddress");
        if (mac == null) {
            return Replies.error(1, "macAddress is empty");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isRegistered", Boolean.TRUE.equals(Store.get(REGISTERED, mac)));
        return Replies.ok(data);
    }

    /** The setting is a JSON object of the changed items; they go into the user's stored setting. */
    @SuppressWarnings("unchecked")
    static Object updateSetting(Call call) {
        String setting = required(call, "setting");
        if (setting == null) {
            return Replies.error(1, "setting is empty");
        }
        JsonElement json = JsonParser.parseString(setting);
        if (!json.isJsonObject()) {
            return Replies.error(1, "setting is no object");
        }
        Map<String, Object> stored = (Map<String, Object>) Store.table(SETTINGS)
                .computeIfAbsent(user(call), k -> new LinkedHashMap<String, Object>());
        for (Map.Entry<String, JsonElement> item : json.getAsJsonObject().entrySet()) {
            stored.put(item.getKey(), item.getValue());
        }
        return Replies.ok(null);
    }

    static Object querySetting(Call call) {
        Object setting = Store.get(SETTINGS, user(call));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hasSetting", setting != null);
        data.put("setting", setting);
        return Replies.ok(data);
    }

    static Object deleteSetting(Call call) {
        Store.table(SETTINGS).remove(user(call));
        return Replies.ok(null);
    }

    /** The newest firmware of the device type, and whether it is newer than the band's. */
    @SuppressWarnings("unchecked")
    static Object firmwareVersion(Call call) {
        Map<String, Object> latest = Store.get(FIRMWARE, call.param("deviceType", "band"));
        if (latest == null) {
            return Replies.ok(null);
        }
        Map<String, Object> data = new LinkedHashMap<>(latest);
        data.put("hasNewVersion", compareVersions((String) latest.get("firmwareVersion"), call.param("firmwareVersion", "")) > 0);
        return Replies.ok(data);
    }

    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The user's steps of a date (the latest count wins); answers the stored count. */
    @SuppressWarnings("unchecked")
    static Object postWalk(Call call) {
        String date = required(call, "date");
        int count = call.intParam("walkCount", -1);
        if (date == null || count < 0) {
            return Replies.error(1, "date and walkCount are required");
        }
        Map<String, Integer> ofDate = (Map<String, Integer>) Store.table(WALKS)
                .computeIfAbsent(date, k -> new LinkedHashMap<String, Integer>());
        synchronized (ofDate) {
            ofDate.put(user(call), count);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("walkCount", count);
        return Replies.ok(data);
    }

    /** Users of a date by steps, most first; the caller's own rank and steps. */
    @SuppressWarnings("unchecked")
    static Object walkRank(Call call) {
        String date = required(call, "date");
        if (date == null) {
            return Replies.error(1, "date is empty");
        }
        Map<String, Integer> ofDate = (Map<String, Integer>) Store.table(WALKS).get(date);
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>();
        if (ofDate != null) {
            synchronized (ofDate) {
                ranked.addAll(new LinkedHashMap<>(ofDate).entrySet());
            }
        }
        ranked.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
        String me = user(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("myRank", 0);
        data.put("myStep", 0);
        data.put("username", me);
        List<Map<String, Object>> rankList = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            Map.Entry<String, Integer> entry = ranked.get(i);
            if (entry.getKey().equals(me)) {
                data.put("myRank", i + 1);
                data.put("myStep", entry.getValue());
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userId", entry.getKey());
            item.put("username", entry.getKey());
            item.put("rank", i + 1);
            item.put("steps", entry.getValue());
            rankList.add(item);
        }
        if ("true".equals(call.param("includeRankList"))) {
            data.put("rankList", rankList);
        }
        return Replies.ok(data);
    }

    /** Keeps the size of each uploaded log file (multipart body) per device type. */
    static Object logFile(Call call) {
        String body = call.body();
        if (body == null || body.isEmpty()) {
            return Replies.error(1, "no file");
        }
        long count = Store.increment(LOG_FILES, "files");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fileCount", count);
        data.put("size", body.length());
        return Replies.ok(data);
    }

    static Object userTag(Call call) {
        String phone = required(call, "callingNumber");
        if (phone == null) {
            return Replies.error(1, "callingNumber is empty");
        }
        return Replies.ok(Store.get(USER_TAGS, phone));
    }

    /** Where the lock is sold: the lock pages; every city is open unless the table says otherwise. */
    static Object lockRecommend(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        Object open = Store.get(LOCKS + ".cities", user(call));
        data.put("isUserCityInOpenedCities", open == null || Boolean.TRUE.equals(open));
        data.put("recommendLockIntroduction", "https://iot-h5.example/lock/introduction");
        data.put("recommendLockBuying", "https://shop.example/lock");
        return Replies.ok(data);
    }

    static Object agreementQuery(Call call) {
        String signed = Store.get(AGREEMENT, user(call));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sign", AGREEMENT_VERSION.equals(signed));
        data.put("version", AGREEMENT_VERSION);
        data.put("h5Url", "https://iot-h5.example/agreement");
        return Replies.ok(data);
    }

    static Object agreementUpdate(Call call) {
        String version = required(call, "version");
        if (version == null) {
            return Replies.error(1, "version is empty");
        }
        if (!AGREEMENT_VERSION.equals(version)) {
            return Replies.error(2, "not the current agreement");
        }
        Store.put(AGREEMENT, user(call), version);
        return Replies.ok(null);
    }

    /**
     * The house's key holder as the key holder sheet reads it: every field of the stored holder
     * (empty when not held) and the holder's role label, its name (else 钥匙人), its colour as hex
     * without '#' (else the app's blue), its border in that colour and its background that colour
     * lightened to a tenth, unless the stored label names them.
     */
    @SuppressWarnings("unchecked")
    static Object keyHolder(Call call) {
        String house = required(call, "housedelCode");
        if (house == null) {
            return Replies.error(1, "housedelCode is empty");
        }
        Map<String, Object> holder = Store.get(KEY_HOLDERS, house);
        if (holder == null) {
            return Replies.ok(null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (String field : new String[]{"keyHolderId", "keyHolderName", "keyHolderAvatar", "keyHolderOrgCode",
                "keyHolderOrgName", "phone"}) {
            data.put(field, text(holder.get(field), ""));
        }
        data.put("keyHasGivebackNumber", text(holder.get("keyHasGivebackNumber"), "0"));
        Map<String, Object> stored = holder.get("roleLabel") instanceof Map
                ? (Map<String, Object>) holder.get("roleLabel") : Collections.emptyMap();
        String color = hex(stored.get("color"), "3072F6");
        Map<String, Object> label = new LinkedHashMap<>();
        label.put("name", text(stored.get("name"), "钥匙人"));
        label.put("color", color);
        label.put("backgroundColor", hex(stored.get("backgroundColor"), tint(color)));
        label.put("borderColor", hex(stored.get("borderColor"), color));
        data.put("roleLabel", label);
        return Replies.ok(data);
    }

    private static String text(Object value, String fallback) {
        return value == null || value.toString().trim().isEmpty() ? fallback : value.toString().trim();
    }

    /** An RRGGBB (or AARRGGBB) colour without its '#'; the fallback when there is none. */
    private static String hex(Object value, String fallback) {
        String color = text(value, "").replaceFirst("^#", "");
        return color.matches("[0-9A-Fa-f]{6}|[0-9A-Fa-f]{8}") ? color : fallback;
    }

    /** The RRGGBB colour mixed with nine parts of white. */
    private static String tint(String color) {
        int rgb = (int) Long.parseLong(color, 16);
        StringBuilder tint = new StringBuilder();
        for (int shift = 16; shift >= 0; shift -= 8) {
            int c = (rgb >> shift) & 0xFF;
            tint.append(String.format("%02X", c + (255 - c) * 9 / 10));
        }
        return tint.toString();
    }

    static Object lockInfo(Call call) {
        String house = required(call, "houseDelCode");
        if (house == null) {
            return Replies.error(1, "houseDelCode is empty");
        }
        return Replies.ok(Store.get(LOCKS, house));
    }

    /** The lock's latest battery and state report, by lock id. */
    static Object lockBattery(Call call) {
        String lockId = required(call, "lockId");
        if (lockId == null) {
            return Replies.error(1, "lockId is empty");
        }
        Store.put(LOCK_BATTERY, lockId, new LinkedHashMap<>(call.params()));
        return Replies.ok(null);
    }

    /** Every open/lock result of a lock, in order; answers how many there are. */
    static Object lockNotify(Call call) {
        String lockId = required(call, "lockId");
        if (lockId == null) {
            return Replies.error(1, "lockId is empty");
        }
        list(LOCK_RESULTS, lockId).add(new LinkedHashMap<>(call.params()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("resultCount", list(LOCK_RESULTS, lockId).size());
        return Replies.ok(data);
    }

    /** A burst of total IM texts from one user to another, every interval ms (kept, not sent). */
    static Object imBurst(Call call) {
        String from = required(call, "fromUcId");
        String to = required(call, "toUcId");
        int total = call.intParam("total", 0);
        if (from == null || to == null || total <= 0) {
            return Replies.error(1, "fromUcId, toUcId and total are required");
        }
        Map<String, Object> burst = new LinkedHashMap<>(call.params());
        list(IM_BURSTS, to).add(burst);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", total);
        return Replies.ok(data);
    }
}
