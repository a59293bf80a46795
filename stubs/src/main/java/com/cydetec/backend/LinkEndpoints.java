/*
 * Part of the stand-in for the company backend (see BackendServer): the endpoints of the link part
 * that are not on the start chain. The user's phone numbers (com.cydetec.link.shanghai.hr.api.MoblieApi):
 * the list, adding one (at most two), sending a code to the current number, and deleting a number with
 * that code.
 *
 * Table "hr.mobiles": user id (header Cydetec-Ucid) -> the numbers, each {name, value}, the first being
 * the current one. Table "hr.mobile.codes": user id + ":" + number -> the last code sent there.
 *
 * The home page's pop-ups (com.cydetec.link.platform.main.MainApi): table "popup.home.ads": code -> a
 * published home ad {imageUrl, h5Url, activityStage, cities (city codes; none means every city)};
 * table "popup.bookshow": user id -> the viewing booking to remind of; "popup.confirmed" counts
 * user id + ":" + code of the pop-ups tapped.
 *
 * The home page's tenant demand card: table "tenant.demands": demand id -> {title, kind ("broker" or
 * "customer")}; table "tenant.prompts": key -> a prompt line {content, schema, type}.
 */
package com.cydetec.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LinkEndpoints {

    public static final String MOBILES = "hr.mobiles";
    public static final String MOBILE_CODES = "hr.mobile.codes";
    public static final String HOME_ADS = "popup.home.ads";
    public static final String BOOK_SHOWS = "popup.bookshow";
    public static final String POP_UPS_CONFIRMED = "popup.confirmed";
    public static final String TENANT_DEMANDS = "tenant.demands";
    public static final String TENANT_PROMPTS = "tenant.prompts";
    private static final int MAX_MOBILES = 2;
    private static final SecureRandom RANDOM = new SecureRandom();

    private LinkEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        routes.get("hr/mobile/detail.json", LinkEndpoints::mobileDetail)
                .post("hr/mobile/add.json", LinkEndpoints::addMobile)
                .post("hr/mobile/code.json", LinkEndpoints::sendMobileCode)
                .post("hr/mobile/delete.json", LinkEndpoints::deleteMobile)
                .get("popup/homeAd.json", LinkEndpoints::homeAd)
                .get("popup/bookshowNotify.json", LinkEndpoints::bookShowNotify)
                .post("popup/confirm.json", LinkEndpoints::confirmPopUp)
                .get("card/tenant/demands.json", LinkEndpoints::tenantDemands)
                .get("card/tenant/update.json", LinkEndpoints::tenantPrompts);
    }

    /** One number as the list holds it. */
    public static Map<String, Object> mobile(String name, String value) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("name", name);
        item.put("value", value);
        return item;
    }

    private static String user(Call call) {
        String ucid = call.header("Cydetec-Ucid");
        return ucid == null ? "" : ucid;
    }

    private static List<Map<String, Object>> mobiles(String user) {
        List<Map<String, Object>> list = Store.get(MOBILES, user);
        if (list == null) {
            list = new ArrayList<>();
            Store.put(MOBILES, user, list);
        }
        return list;
    }

    private static boolean holds(List<Map<String, Object>> list, String mobile) {
        for (Map<String, Object> item : list) {
            if (item.get("value").equals(mobile)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> detail(List<Map<String, Object>> list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    static Object mobileDetail(Call call) {
        return Replies.ok(detail(mobiles(user(call))));
    }

    /** Adds mobile while the user has fewer than two numbers; originMobile must be the current one. */
    static Object addMobile(Call call) {
        List<Map<String, Object>> list = mobiles(user(call));
        String mobile = call.param("mobile", "").trim();
        if (!mobile.matches("1\\d{10}")) {
            return Replies.error(1, "手机号格式不正确");
        }
        synchronized (list) {
            if (!list.isEmpty() && !list.get(0).get("value").equals(call.param("originMobile"))) {
                return Replies.error(2, "当前手机号不符");
            }
            if (list.size() >= MAX_MOBILES) {
                return Replies.error(3, "最多绑定" + MAX_MOBILES + "个手机号");
            }
            if (holds(list, mobile)) {
                return Replies.error(4, "该手机号已绑定");
            }
            list.add(mobile(list.isEmpty() ? "主手机号" : "副手机号", mobile));
        }
        return Replies.ok(detail(list));
    }

    /** "Sends" a six-digit code to one of the user's numbers: the code is kept for the deletion. */
    static Object sendMobileCode(Call call) {
        String user = user(call);
        String mobile = call.param("mobile");
        if (mobile == null || !holds(mobiles(user), mobile)) {
            return Replies.error(1, "手机号未绑定");
        }
        Store.put(MOBILE_CODES, user + ":" + mobile, String.format("%06d", RANDOM.nextInt(1_000_000)));
        return Replies.ok(null);
    }

    /** Deletes mobile when code is the one last sent to originMobile; the code is then used up. */
    static Object deleteMobile(Call call) {
        String user = user(call);
        String origin = call.param("originMobile");
        String code = call.param("code");
        String sent = origin == null ? null : Store.<String>get(MOBILE_CODES, user + ":" + origin);
        if (sent == null || !sent.equals(code)) {
            return Replies.error(1, "验证码错误");
        }
        Store.table(MOBILE_CODES).remove(user + ":" + origin);
        List<Map<String, Object>> list = mobiles(user);
        String mobile = call.param("mobile");
        synchronized (list) {
            if (!list.removeIf(item -> item.get("value").equals(mobile))) {
                return Replies.error(2, "手机号未绑定");
            }
        }
        return Replies.ok(detail(list));
    }

    /** The first published home ad for the agent's work city (appCityCode); showAd false when none. */
    @SuppressWarnings("unchecked")
    static Object homeAd(Call call) {
        String city = call.param("appCityCode", "");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("showAd", false);
        for (Object value : Store.table(HOME_ADS).values()) {
            Map<String, Object> ad = (Map<String, Object>) value;
            List<String> cities = (List<String>) ad.get("cities");
            if (cities == null || cities.isEmpty() || cities.contains(city)) {
                info.put("showAd", true);
                info.put("imageUrl", ad.get("imageUrl"));
                info.put("h5Url", ad.get("h5Url"));
                info.put("activityStage", ad.get("activityStage"));
                break;
            }
        }
        return Replies.ok(info);
    }

    /** The viewing booking the user is to be reminded of; no id when there is none. */
    static Object bookShowNotify(Call call) {
        Map<String, Object> notice = new LinkedHashMap<>();
        String id = Store.get(BOOK_SHOWS, user(call));
        if (id != null) {
            notice.put("id", id);
        }
        return Replies.ok(notice);
    }

    static Object confirmPopUp(Call call) {
        String code = call.param("code", "");
        if (code.isEmpty()) {
            return Replies.error(1, "code is missing");
        }
        return Replies.ok(Store.increment(POP_UPS_CONFIRMED, user(call) + ":" + code));
    }

    /** The brokers' and the customers' demands held, with their counts and the prompt lines. */
    @SuppressWarnings("unchecked")
    static Object tenantDemands(Call call) {
        List<Map<String, Object>> brokers = new ArrayList<>();
        List<Map<String, Object>> customers = new ArrayList<>();
        for (Map.Entry<String, Object> entry : Store.table(TENANT_DEMANDS).entrySet()) {
            Map<String, Object> demand = (Map<String, Object>) entry.getValue();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", demand.get("title"));
            item.put("demandId", entry.getKey());
            ("customer".equals(demand.get("kind")) ? customers : brokers).add(item);
        }
        Map<String, Object> card = prompts();
        card.put("list", brokers);
        card.put("brokerNum", brokers.size());
        card.put("userDemandList", customers);
        card.put("userDemandNum", customers.size());
        return Replies.ok(card);
    }

    /** The prompt lines only (the card refreshes them). */
    static Object tenantPrompts(Call call) {
        return Replies.ok(prompts());
    }

    private static Map<String, Object> prompts() {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("operatePrompt", new ArrayList<>(Store.table(TENANT_PROMPTS).values()));
        return card;
    }
}
