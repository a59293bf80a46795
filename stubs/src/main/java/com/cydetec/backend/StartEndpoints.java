/*
 * Part of the stand-in for the company backend (see BackendServer): the endpoints of the start
 * chain. The splash/home ad click and exposure reports (MiddleRealTimeReportUtil), the start-up and
 * home configuration and the opening ads (com.cydetec.link.login.HomeApi, used by BeforeMainHelper
 * and AdvertisementManager), the link app's update check (config/app/upgrade.json, UpgradeApi) and
 * the update checks of com.ke.shadow (app/checkUpdate, plugin/checkUpdate); the agent's details
 * (agent/detail.json: LoginApi at the splash, MainApi on the home page) and the home box's "new"
 * marks (config/app/pressNew.json, MainApi).
 *
 * What the backend holds (the tables below) starts with the configuration a fresh backend has: the
 * UI switches, the main screen's tabs, the home box and one opening ad that runs for 30 days from
 * the server's start. The tabs and the box's buttons open pages of the app's route tables. A box
 * button marked new (isNew 1) stays new for a user until that user presses it. Releases, plugin
 * versions and agents start empty; put AppUpdateBean- and PluginVersionBean-shaped maps into the
 * tables "app.releases" / "plugin.versions" to publish one, and an agent's record (AgentInfoVo's
 * fields: id, usercode, name, orgCode, cityCode) by its id into "agents" to register one. The
 * agent's own detail carries the token that agent calls with (header Cydetec-Access-Token), as the
 * app keeps it in the agent it saves.
 */
package com.cydetec.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public final class StartEndpoints {

    static final String CLICKS = "report.click";
    static final String EXPOSURES = "report.exposure";
    static final String CONFIG = "config";
    static final String ADS = "advertisement.open";
    static final String NEW_PRESSED = "config.new.pressed";
    public static final String AGENTS = "agents";
    public static final String APP_RELEASES = "app.releases";
    public static final String PLUGIN_VERSIONS = "plugin.versions";

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String AD_MATRIX = "1242*2208";

    private StartEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        hold();
        routes.post("broadcast/app/click/report", StartEndpoints::clickReport)
                .post("broadcast/app/exposure/report", StartEndpoints::exposureReport)
                .get("config/app/ui.json", StartEndpoints::uiConfig)
                .get("config/app/index.json", StartEndpoints::indexConfig)
                .get("config/app/mainpage.json", StartEndpoints::mainPageConfig)
                .post("config/app/pressNew.json", StartEndpoints::pressNew)
                .get("agent/detail.json", StartEndpoints::agentDetail)
                .get("advertisement/open/list.json", StartEndpoints::openAdvertisements)
                .get("advertisement/pic/*", StartEndpoints::advertisementPicture)
                .get("config/app/upgrade.json", StartEndpoints::appUpgrade)
                .post("app/checkUpdate", StartEndpoints::appCheckUpdate)
                .post("plugin/checkUpdate", StartEndpoints::pluginCheckUpdate);
    }

    /** The configuration a fresh backend holds. */
    private static void hold() {
        Map<String, Object> ui = new LinkedHashMap<>();
        ui.put("trafficUnable", false);
        ui.put("trafficWithoutBody", false);
        Store.table(CONFIG).putIfAbsent("ui", ui);

        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(item("home", "首页", "lianjiaalliance://tab/index"));
        tabs.add(item("house", "房源", "cydetec://agc/publish/page"));
        tabs.add(item("message", "消息", "lianjiaalliance://im/search_conversation_fragment"));
        tabs.add(item("mine", "我的", "lianjiaalliance://im/msg_option"));
        Map<String, Object> index = new LinkedHashMap<>();
        index.put("version", "1");
        index.put("tabs", tabs);
        Store.table(CONFIG).putIfAbsent("index", index);

        List<Map<String, Object>> box = new ArrayList<>();
        box.add(item("house_video", "房源视频", "cydetec://agc/publish/page"));
        box.add(item("msg_option", "消息设置", "lianjiaalliance://im/msg_option"));
        box.add(item("auto_reply", "自动回复", "lianjiaalliance://ljim/autoreplysetting"));
        box.add(item("robot_reply", "智能回复", "lianjiaalliance://ljim/robotreplysetting"));
        box.add(item("white_list", "后台接收", "lianjiaalliance://ljim/whitelistsetting"));
        box.get(3).put("isNew", 1);
        Map<String, Object> mainPage = new LinkedHashMap<>();
        mainPage.put("box", box);
        mainPage.put("feedCards", new ArrayList<>());
        Store.table(CONFIG).putIfAbsent("mainpage", mainPage);

        long now = System.currentTimeMillis();
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("orderCode", "AD-OPEN-1");
        ad.put("action", "");
        ad.put("weight", 10);
        ad.put("interval", 1);
        ad.put("countDown", 3);
        ad.put("startTime", format(now - TimeUnit.DAYS.toMillis(1)));
        ad.put("endTime", format(now + TimeUnit.DAYS.toMillis(30)));
        Store.table(ADS).putIfAbsent("AD-OPEN-1", ad);
    }

    private static Map<String, Object> item(String code, String title, String actionUrl) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("code", code);
        item.put("title", title);
        item.put("actionUrl", actionUrl);
        return item;
    }

    /** Counts a click on an order (ad, banner, dialog...) of a module; answers the order's count. */
    static Object clickReport(Call call) {
        String orderCode = call.param("orderCode");
        int moduleType = call.intParam("moduleType", -1);
        if (orderCode == null || orderCode.trim().isEmpty()) {
            return Replies.error(1, "orderCode is empty");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderCode", orderCode);
        data.put("moduleType", moduleType);
        data.put("clickCount", Store.increment(CLICKS, moduleType + ":" + orderCode));
        return Replies.ok(data);
    }

    /** Counts one exposure of each order of orderCodeList (comma separated); answers their counts. */
    static Object exposureReport(Call call) {
        String list = call.param("orderCodeList");
        int moduleType = call.intParam("moduleType", -1);
        Map<String, Object> counts = new LinkedHashMap<>();
        if (list != null) {
            for (String code : list.split(",")) {
                if (!code.trim().isEmpty()) {
                    counts.put(code.trim(), Store.increment(EXPOSURES, moduleType + ":" + code.trim()));
                }
            }
        }
        if (counts.isEmpty()) {
            return Replies.error(1, "orderCodeList is empty");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("moduleType", moduleType);
        data.put("exposureCount", counts);
        return Replies.ok(data);
    }

    /** The UI switches held for this user (header Cydetec-Ucid), else the common ones. */
    static Object uiConfig(Call call) {
        String ucid = call.header("Cydetec-Ucid");
        Object own = ucid == null ? null : Store.get(CONFIG, "ui:" + ucid);
        return Replies.ok(own != null ? own : Store.get(CONFIG, "ui"));
    }

    /** The tabs held, with the version; the app compares with what it has. */
    static Object indexConfig(Call call) {
        return Replies.ok(Store.get(CONFIG, "index"));
    }

    /** The home box and feed cards held; a button the user (header Cydetec-Ucid) pressed is no longer new. */
    @SuppressWarnings("unchecked")
    static Object mainPageConfig(Call call) {
        Map<String, Object> mainPage = new LinkedHashMap<>(Store.<Map<String, Object>>get(CONFIG, "mainpage"));
        List<Map<String, Object>> box = new ArrayList<>();
        for (Map<String, Object> held : (List<Map<String, Object>>) mainPage.get("box")) {
            Map<String, Object> item = new LinkedHashMap<>(held);
            if (Store.count(NEW_PRESSED, call.header("Cydetec-Ucid") + ":" + item.get("code")) > 0) {
                item.put("isNew", 0);
            }
            box.add(item);
        }
        mainPage.put("box", box);
        return Replies.ok(mainPage);
    }

    /** The user pressed the "new" mark of the box button code: it is cleared for that user. */
    @SuppressWarnings("unchecked")
    static Object pressNew(Call call) {
        String code = call.param("code", "");
        for (Map<String, Object> item : (List<Map<String, Object>>) Store.<Map<String, Object>>get(CONFIG, "mainpage").get("box")) {
            if (code.equals(item.get("code"))) {
                return Replies.ok(Store.increment(NEW_PRESSED, call.header("Cydetec-Ucid") + ":" + code));
            }
        }
        return Replies.error(1, "no function button " + code);
    }

    /** The record of the agent id registered in "agents"; to the agent itself, with its token. */
    static Object agentDetail(Call call) {
        String id = call.param("id", "");
        Map<String, Object> agent = Store.get(AGENTS, id);
        if (agent == null) {
            return Replies.error(404, "no agent " + id);
        }
        Map<String, Object> detail = new LinkedHashMap<>(agent);
        if (id.equals(call.header("Cydetec-Ucid"))) {
            detail.put("token", call.header("Cydetec-Access-Token"));
        }
        return Replies.ok(detail);
    }

    /** The opening ads whose time window contains now, heaviest first, with picture URLs of this server. */
    @SuppressWarnings("unchecked")
    static Object openAdvertisements(Call call) throws Exception {
        long now = System.currentTimeMillis();
        String host = call.header("Host");
        List<Map<String, Object>> running = new ArrayList<>();
        for (Object value : Store.table(ADS).values()) {
            Map<String, Object> ad = (Map<String, Object>) value;
            if (parse((String) ad.get("startTime")) <= now && now < parse((String) ad.get("endTime"))) {
                Map<String, Object> copy = new LinkedHashMap<>(ad);
                Map<String, Object> pic = new LinkedHashMap<>();
                pic.put("matrix", AD_MATRIX);
                pic.put("url", "http://" + host + "/advertisement/pic/" + ad.get("orderCode") + "_" + AD_MATRIX + ".png");
                List<Map<String, Object>> pics = new ArrayList<>();
                pics.add(pic);
                copy.put("picUrls", pics);
                running.add(copy);
            }
        }
        running.sort((a, b) -> Integer.compare(((Number) b.get("weight")).intValue(), ((Number) a.get("weight")).intValue()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("voList", running);
        return Replies.ok(data);
    }

    /**
     * The picture of an ad, advertisement/pic/{orderCode}_{w*h}.png: a PNG of that size, in a colour
     * taken from the order code.
     */
    static Object advertisementPicture(Call call) throws IOException {
        String name = call.path().substring(call.path().lastIndexOf('/') + 1).replace(".png", "");
        int cut = name.lastIndexOf('_');
        String orderCode = cut < 0 ? name : name.substring(0, cut);
        if (cut < 0 || Store.get(ADS, orderCode) == null) {
            return Replies.error(404, "no advertisement picture " + name);
        }
        String[] size = name.substring(cut + 1).split("\\*");
        int width = Math.max(1, Math.min(2000, Integer.parseInt(size[0].trim())));
        int height = Math.max(1, Math.min(4000, Integer.parseInt(size[1].trim())));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((orderCode.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new BackendServer.Raw("image/png", out.toByteArray());
    }

    /**
     * The link app's update check (com.cydetec.link.login.update.UpgradeApi): the newest release of
     * "app.releases" above clientVersion, as VersionInfoVo (url, is_force, display_version, content);
     * an empty url when the client is up to date.
     */
    static Object appUpgrade(Call call) {
        long client;
        try {
            client = Long.parseLong(call.param("clientVersion", ""));
        } catch (NumberFormatException e) {
            return Replies.error(1, "clientVersion is missing");
        }
        Map<String, Object> newest = newestRelease(client);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("url", newest == null ? "" : newest.get("downloadUrl"));
        info.put("is_force", newest != null && "1".equals(String.valueOf(newest.get("isForce"))) ? 1 : 0);
        info.put("display_version", newest == null ? "" : newest.get("version"));
        info.put("content", newest == null ? "" : newest.get("content"));
        return Replies.ok(info);
    }

    /**
     * The newest release held whose innerVersion is above the version the app sends (HttpParam
     * JSON body); error_code 200 with it, or 0 when the app is up to date.
     */
    static Object appCheckUpdate(Call call) {
        JsonElement body = call.json();
        if (!body.isJsonObject() || !body.getAsJsonObject().has("version")) {
            return Replies.shadow(100001, "version is missing", null, null);
        }
        long version = body.getAsJsonObject().get("version").getAsLong();
        Map<String, Object> newest = newestRelease(version);
        if (newest == null) {
            return Replies.shadow(0, "", null, version);
        }
        return Replies.shadow(200, "", newest, innerVersion(newest));
    }

    /** The held release with the highest innerVersion above version, null when there is none. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> newestRelease(long version) {
        Map<String, Object> newest = null;
        long newestVersion = version;
        for (Object value : Store.table(APP_RELEASES).values()) {
            Map<String, Object> release = (Map<String, Object>) value;
            long inner = innerVersion(release);
            if (inner > newestVersion) {
                newest = release;
                newestVersion = inner;
            }
        }
        return newest;
    }

    private static long innerVersion(Map<String, Object> release) {
        return Long.parseLong(String.valueOf(release.get("innerVersion")));
    }

    /**
     * For each plugin the app lists (HttpParam.list: pluginName, pluginVersion), the held version
     * when it is newer; error_code 200 with those by name, or 0 when all are up to date.
     */
    @SuppressWarnings("unchecked")
    static Object pluginCheckUpdate(Call call) {
        JsonElement body = call.json();
        if (!body.isJsonObject() || !body.getAsJsonObject().has("list")) {
            return Replies.shadow(100001, "list is missing", null, null);
        }
        JsonArray list = body.getAsJsonObject().getAsJsonArray("list");
        Map<String, Object> updates = new LinkedHashMap<>();
        long dataVersion = 0;
        for (JsonElement element : list) {
            JsonObject installed = element.getAsJsonObject();
            if (!installed.has("pluginName")) {
                continue;
            }
            String name = installed.get("pluginName").getAsString();
            long have = installed.has("pluginVersion") ? installed.get("pluginVersion").getAsLong() : 0;
            Map<String, Object> held = Store.get(PLUGIN_VERSIONS, name);
            if (held != null && ((Number) held.get("pluginVersion")).longValue() > have) {
                updates.put(name, held);
                Object heldDataVersion = held.get("dataVersion");
                if (heldDataVersion instanceof Number) {
                    dataVersion = Math.max(dataVersion, ((Number) heldDataVersion).longValue());
                }
            }
        }
        if (updates.isEmpty()) {
            return Replies.shadow(0, "", null, null);
        }
        return Replies.shadow(200, "", updates, dataVersion);
    }

    private static String format(long millis) {
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date(millis));
    }

    private static long parse(String time) throws Exception {
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).parse(time).getTime();
    }
}
