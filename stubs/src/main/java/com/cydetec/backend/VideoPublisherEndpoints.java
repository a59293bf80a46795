/*
 * Part of the stand-in for the company backend (see BackendServer): the short-video publisher
 * (com.prirevio.video.publisher.repository.api.IVideoPublisherApi, /contentvideo/pub/api/*). Its envelope is
 * {errno, errmsg, data}.
 *
 * The backend holds the videos that were saved (table "video.contents": contentId -> video), each of one
 * prirevioId (the account, sent as a form field or header); a saved video waits for review (status "1").
 * A user (ucid) publishes through its accounts ("video.accounts": ucid -> accounts); the first index of a
 * user opens its own account. index gives the user's accounts, the video types it may publish
 * ("video.types", creatAuth), the filter tabs and the first page of the account asked for (else of the
 * user's first account); list pages the account's videos of a status, info one video, delete removes one
 * of the account's videos. The city areas ("video.areas": cityId -> districts with business circles), the
 * projects, communities and houses to link ("video.projects") and the video types are what a fresh backend
 * holds; rel/* search them by name or code. A file reaches the backend as a multipart upload
 * ("video.uploads"): initMultiUpload hands out presigned PUT URLs on this server, one a part; each PUT
 * answers the part's Etag (the MD5 of its bytes), and completeMultiUpload, once every part arrived with the
 * Etag that its PUT answered, answers the file's URL.
 */
package com.cydetec.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class VideoPublisherEndpoints {

    static final String CONTENTS = "video.contents";
    static final String AREAS = "video.areas";
    static final String PROJECTS = "video.projects";
    static final String ACCOUNTS = "video.accounts";
    static final String TYPES = "video.types";
    private static final String PREFIX = "contentvideo/pub/api/";
    /** Where the presigned part URLs point: {UPLOAD_PREFIX}{uploadId}/{partNumber}. */
    private static final String UPLOAD_PREFIX = "contentvideo/pub/s3/";
    static final String UPLOADS = "video.uploads";
    static final String STATUS_REVIEWING = "1";

    private VideoPublisherEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        hold();
        routes.get(PREFIX + "index", VideoPublisherEndpoints::index)
                .get(PREFIX + "list", VideoPublisherEndpoints::list)
                .get(PREFIX + "info", VideoPublisherEndpoints::info)
                .get(PREFIX + "area", VideoPublisherEndpoints::area)
                .get(PREFIX + "rel/project", call -> related(call, 1, call.param("queryStr")))
                .get(PREFIX + "rel/resblock", call -> related(call, 2, call.param("query")))
                .get(PREFIX + "rel/house", VideoPublisherEndpoints::house)
                .post(PREFIX + "save", VideoPublisherEndpoints::save)
                .post(PREFIX + "delete", VideoPublisherEndpoints::delete)
                .post(PREFIX + "initMultiUpload", VideoPublisherEndpoints::initMultiUpload)
                .on("PUT", UPLOAD_PREFIX + "*", VideoPublisherEndpoints::putPart)
                .post(PREFIX + "completeMultiUpload", VideoPublisherEndpoints::completeMultiUpload);
    }

    private static void hold() {
        List<Map<String, Object>> bizcircles = new ArrayList<>();
        bizcircles.add(area("611100", "中关村", null));
        bizcircles.add(area("611101", "五道口", null));
        List<Map<String, Object>> districts = new ArrayList<>();
        districts.add(area("23008618", "海淀", bizcircles));
        districts.add(area("23008614", "朝阳", new ArrayList<>()));
        Store.table(AREAS).putIfAbsent("110000", districts);
        Store.table(PROJECTS).putIfAbsent("1:P100", project(1, "P100", "示例楼盘", "海淀"));
        Store.table(PROJECTS).putIfAbsent("2:R200", project(2, "R200", "示例小区", "海淀 中关村"));
        Store.table(PROJECTS).putIfAbsent("3:H300", project(3, "H300", "示例小区 3室2厅", "海淀 中关村"));
        // The relations a type's video may link (require 3: not this one), with the names the search screen shows.
        Store.table(TYPES).putIfAbsent("1", type("楼盘视频", "1", "拍摄新房楼盘，关联新房楼盘", 1, 3, 3));
        Store.table(TYPES).putIfAbsent("2", type("房源视频", "2", "拍摄在售房源，关联二手房源或小区", 3, 1, 1));
    }

    private static Map<String, Object> type(String name, String resourceType, String tips, int project, int house, int resblock) {
        Map<String, Object> relatedList = new LinkedHashMap<>();
        relatedList.put("projectName", permission(project, "新房楼盘"));
        relatedList.put("houseCode", permission(house, "二手房源"));
        relatedList.put("resblock", permission(resblock, "二手小区"));
        Map<String, Object> related = new LinkedHashMap<>();
        related.put("require", 1);
        related.put("relatedList", relatedList);
        Map<String, Object> produceModel = new LinkedHashMap<>();
        produceModel.put("topTips", tips);
        produceModel.put("title", permission(1, name));
        produceModel.put("related", related);
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("name", name);
        type.put("resourceType", resourceType);
        type.put("produceModel", produceModel);
        return type;
    }

    private static Map<String, Object> permission(int require, String text) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("require", require);
        p.put("text", text);
        return p;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errno", 0);
        reply.put("errmsg", "");
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> error(int errno, String errmsg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errno", errno);
        reply.put("errmsg", errmsg);
        return reply;
    }

    private static String account(Call call) {
        String id = call.param("prirevioId");
        return id != null ? id : call.header("prirevioId");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> videosOf(String prirevioId, String status) {
        List<Map<String, Object>> videos = new ArrayList<>();
        for (Object value : Store.table(CONTENTS).values()) {
            Map<String, Object> video = (Map<String, Object>) value;
            if (String.valueOf(prirevioId).equals(video.get("prirevioId"))
                    && (status == null || status.equals(video.get("status")))) {
                videos.add(video);
            }
        }
        videos.sort((a, b) -> Long.compare((Long) b.get("updateTimeStamp"), (Long) a.get("updateTimeStamp")));
        return videos;
    }

    private static Map<String, Object> page(List<Map<String, Object>> videos, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", videos.size());
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("list", from >= videos.size() ? new ArrayList<>() : videos.subList(from, Math.min(videos.size(), from + pageSize)));
        return page;
    }

    /** The user's accounts; a user seen for the first time gets its own account, named after it. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> accountsOf(String ucid) {
        return (List<Map<String, Object>>) Store.table(ACCOUNTS).computeIfAbsent(ucid, id -> {
            Map<String, Object> own = new LinkedHashMap<>();
            own.put("prirevioId", "B" + id);
            own.put("avatar", null);
            own.put("name", "用户" + id);
            List<Map<String, Object>> accounts = new ArrayList<>();
            accounts.add(own);
            return accounts;
        });
    }

    private static Object index(Call call) {
        String ucid = call.param("ucid", "");
        List<Map<String, Object>> accounts = accountsOf(ucid);
        Map<String, Object> current = accounts.get(0);
        for (Map<String, Object> a : accounts) {
            if (a.get("prirevioId").equals(account(call))) {
                current = a;
            }
        }
        Map<String, Object> init = new LinkedHashMap<>();
        init.put("name", "用户" + ucid);
        init.put("cityId", "110000");
        init.put("cityName", "北京");
        init.put("creatAuth", new ArrayList<>(new TreeMap<>(Store.table(TYPES)).values()));
        init.put("beikehaoList", accounts);
        List<Map<String, Object>> filter = new ArrayList<>();
        filter.add(tab("审核中", "1"));
        filter.add(tab("已发布", "2"));
        filter.add(tab("未通过", "3"));
        init.put("filter", filter);
        init.put("pageData", page(videosOf((String) current.get("prirevioId"), STATUS_REVIEWING), 1, 20));
        return ok(init);
    }

    private static Object list(Call call) {
        return ok(page(videosOf(account(call), call.param("status")), call.intParam("pageNo", 1), call.intParam("pageSize", 20)));
    }

    private static Object info(Call call) {
        Object video = Store.get(CONTENTS, String.valueOf(call.param("contentId")));
        return video == null ? error(404, "没有这个视频") : ok(video);
    }

    @SuppressWarnings("unchecked")
    private static Object save(Call call) {
        String prirevioId = account(call);
        if (prirevioId == null || prirevioId.isEmpty()) {
            return error(401, "缺少账号");
        }
        if (call.param("videoUrl") == null) {
            return error(400, "缺少视频");
        }
        // The related new-house projects, communities and houses come as their ids, comma-joined; the video keeps
        // the linked records themselves.
        Map<String, Object> related = new LinkedHashMap<>();
        String[] relations = {"projectName", "resblockId", "houseCode"};
        for (int type = 1; type <= relations.length; type++) {
            String ids = call.param(relations[type - 1]);
            if (ids != null) {
                List<Object> linked = new ArrayList<>();
                for (String id : ids.split(",")) {
                    Object record = Store.get(PROJECTS, type + ":" + id);
                    if (record == null) {
                        return error(404, "没有这个关联对象");
                    }
                    linked.add(record);
                }
                related.put(relations[type - 1], linked);
            }
        }
        String contentId = call.param("contentId");
        Map<String, Object> video;
        if (contentId != null) {
            video = (Map<String, Object>) Store.get(CONTENTS, contentId);
            if (video == null || !prirevioId.equals(video.get("prirevioId"))) {
                return error(404, "没有这个视频");
            }
        } else {
            contentId = "C" + Store.increment("video.counter", "contentId");
            video = new LinkedHashMap<>();
            video.put("contentId", contentId);
            video.put("prirevioId", prirevioId);
        }
        for (String key : new String[]{"videoUrl", "summary", "resourceType", "cut11", "cut43", "horizontalHeadPic",
                "verticalHeadPic", "cityId"}) {
            if (call.param(key) != null) {
                video.put(key, call.param(key));
            }
        }
        video.putAll(related);
        video.put("headPic", video.get("horizontalHeadPic"));
        video.put("status", STATUS_REVIEWING);
        video.put("statusTxt", "审核中");
        video.put("canEdit", true);
        video.put("canDelete", true);
        video.put("updateTimeStamp", System.currentTimeMillis());
        Store.put(CONTENTS, contentId, video);
        Map<String, Object> saved = new LinkedHashMap<>();
        saved.put("contentId", contentId);
        return ok(saved);
    }

    @SuppressWarnings("unchecked")
    private static Object delete(Call call) {
        String contentId = String.valueOf(call.param("contentId"));
        Map<String, Object> video = (Map<String, Object>) Store.get(CONTENTS, contentId);
        if (video == null || !String.valueOf(account(call)).equals(video.get("prirevioId"))) {
            return error(404, "没有这个视频");
        }
        Store.table(CONTENTS).remove(contentId);
        return ok(null);
    }

    @SuppressWarnings("unchecked")
    private static Object area(Call call) {
        List<Map<String, Object>> districts = (List<Map<String, Object>>) Store.get(AREAS, String.valueOf(call.param("cityId")));
        if (districts == null) {
            return error(404, "没有这个城市");
        }
        Map<String, Object> wrapper = new LinkedHashMap<>();
        wrapper.put("district", districts);
        List<Object> bizcircles = new ArrayList<>();
        String districtId = call.param("districtId");
        for (Map<String, Object> d : districts) {
            if (districtId != null && districtId.equals(d.get("id")) && d.get("child") != null) {
                bizcircles.addAll((List<Object>) d.get("child"));
            }
        }
        wrapper.put("bizcircle", bizcircles);
        return ok(wrapper);
    }

    @SuppressWarnings("unchecked")
    private static Object related(Call call, int type, String query) {
        List<Object> found = new ArrayList<>();
        for (Object value : Store.table(PROJECTS).values()) {
            Map<String, Object> p = (Map<String, Object>) value;
            if (((Integer) p.get("type")) == type && query != null && !query.isEmpty()
                    && String.valueOf(p.get("name")).contains(query)) {
                found.add(p);
            }
        }
        return ok(found);
    }

    private static Object house(Call call) {
        Object house = Store.get(PROJECTS, "3:" + call.param("houseCode"));
        return house == null ? error(404, "没有这个房源") : ok(house);
    }

    private static Map<String, Object> area(String id, String name, List<Map<String, Object>> child) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("name", name);
        a.put("child", child);
        return a;
    }

    private static Map<String, Object> tab(String name, String value) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("name", name);
        t.put("key", "status");
        t.put("value", value);
        return t;
    }

    private static Map<String, Object> project(int type, String id, String name, String positionName) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("type", type);
        p.put("id", id);
        p.put("name", name);
        p.put("positionName", positionName);
        return p;
    }

    /**
     * A multipart upload of one file (dataType 1 video, 2 picture) of an account: numParts presigned PUT
     * URLs on this server, and the path the file will have.
     */
    private static Object initMultiUpload(Call call) {
        String prirevioId = account(call);
        String md5 = call.param("fileMd5");
        int parts = call.intParam("numParts", 0);
        if (prirevioId == null || prirevioId.isEmpty() || md5 == null || md5.isEmpty() || parts <= 0) {
            return error(400, "缺少上传参数");
        }
        String uploadId = "U" + Store.increment(UPLOADS + ".seq", "id");
        String path = ("1".equals(call.param("dataType")) ? "video/" : "image/") + prirevioId + "/" + md5;
        Map<String, Object> upload = new LinkedHashMap<>();
        upload.put("prirevioId", prirevioId);
        upload.put("path", path);
        upload.put("numParts", parts);
        upload.put("received", new LinkedHashMap<String, String>());
        Store.put(UPLOADS, uploadId, upload);
        List<Map<String, Object>> partInfo = new ArrayList<>();
        for (int n = 1; n <= parts; n++) {
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("part_number", n);
            part.put("url", BackendServer.baseUrl() + UPLOAD_PREFIX + uploadId + "/" + n);
            partInfo.add(part);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("upload_id", uploadId);
        data.put("part_info", partInfo);
        data.put("path", path);
        return ok(data);
    }

    /** The PUT of one part: keeps the part's Etag (the MD5 of its bytes) under the upload and answers it. */
    @SuppressWarnings("unchecked")
    private static Object putPart(Call call) throws NoSuchAlgorithmException {
        String[] ids = call.path().substring(UPLOAD_PREFIX.length()).split("/");
        Map<String, Object> upload = ids.length == 2 ? (Map<String, Object>) Store.get(UPLOADS, ids[0]) : null;
        if (upload == null) {
            return error(404, "没有这个上传");
        }
        StringBuilder etag = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(call.bytes())) {
            etag.append(String.format("%02x", b));
        }
        ((Map<String, String>) upload.get("received")).put(ids[1], etag.toString());
        call.replyHeader("Etag", etag.toString());
        return ok(null);
    }

    /** Completes an upload whose parts all arrived with the Etags given in partTags ({partNumber: etag}); answers the file's URL. */
    @SuppressWarnings("unchecked")
    private static Object completeMultiUpload(Call call) {
        Map<String, Object> upload = (Map<String, Object>) Store.get(UPLOADS, String.valueOf(call.param("uploadId")));
        if (upload == null || !upload.get("prirevioId").equals(account(call))) {
            return error(404, "没有这个上传");
        }
        Map<String, String> received = (Map<String, String>) upload.get("received");
        if (received.size() < (Integer) upload.get("numParts")) {
            return error(400, "分片未传完");
        }
        JsonElement tags;
        try {
            tags = JsonParser.parseString(call.param("partTags", "{}"));
        } catch (RuntimeException e) {
            tags = JsonNull.INSTANCE;
        }
        for (Map.Entry<String, String> part : received.entrySet()) {
            JsonElement tag = tags.isJsonObject() ? tags.getAsJsonObject().get(part.getKey()) : null;
            if (tag == null || !tag.isJsonPrimitive() || !part.getValue().equals(tag.getAsString())) {
                return error(400, "分片" + part.getKey() + "的Etag不符");
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", "https://media.example/" + upload.get("path"));
        return ok(data);
    }
}
