/*
 * Part of the stand-in for the company backend (see BackendServer): the identity service behind
 * com.ke.auth.network.KeAuthApi (face liveness and ID-card OCR checks).
 *
 * getPrivateKey hands out the RSA private key of a key pair the stand-in makes once; getIfNew says the caller
 * takes the new flow with the check it asked for (authType, face by default); the SDK init calls give the
 * liveness or OCR SDK's config for the caller's bizCode. A face check passes when it carries a non-empty
 * video part (the stand-in cannot compare faces); each check gets the next flow number. SDK logs are kept in
 * "auth.logs". An OCR SDK init starts an OCR flow (table "auth.ocr.flows": bizFlowNo -> bizCode); the OCR SDK
 * sends the card to the vendor's cloud, which reports what it read for the flow into "auth.ocr.cards"
 * (bizFlowNo -> IDCardInfoResponse's fields: name, idNumber, address, validDate, side). ocr/result answers that
 * card, errno 1 while the flow has none yet, 404 for a flow that no OCR init started.
 */
package com.cydetec.backend;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthEndpoints {
    static final String KEYS = "auth.keys";
    static final String LOGS = "auth.logs";
    static final String FLOWS = "auth.flows";
    static final String OCR_FLOWS = "auth.ocr.flows";
    public static final String OCR_CARDS = "auth.ocr.cards";

    private AuthEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        routes.get("v2/auth/getPrivateKey", AuthEndpoints::privateKey)
                .get("v3/auth/getIfNew", AuthEndpoints::ifNew)
                .post("v3/auth/face/check", AuthEndpoints::faceCheck)
                .post("v3/auth/upload/sdkLog", AuthEndpoints::uploadLog)
                .get("v3/auth/face/sdkinit", call -> sdkInit(call, "face"))
                .get("v3/auth/ocr/sdkinit", call -> sdkInit(call, "ocr"))
                .get("v3/auth/ocr/result", AuthEndpoints::ocrResult);
    }

    private static synchronized Object privateKey(Call call) throws NoSuchAlgorithmException {
        Map<String, Object> keys = Store.table(KEYS);
        if (!keys.containsKey("private")) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            KeyPair pair = generator.generateKeyPair();
            keys.put("private", Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
            keys.put("public", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("privateKey", keys.get("private"));
        return Replies.ok(data);
    }

    private static Object ifNew(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isNew", true);
        data.put("authType", call.param("authType", "face"));
        return Replies.ok(data);
    }

    private static Object faceCheck(Call call) {
        String body = call.body() == null ? "" : call.body();
        boolean hasVideo = body.contains("filename=") && body.length() > body.indexOf("filename=") + 200;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("passed", hasVideo);
        data.put("score", hasVideo ? 0.9 : 0.0);
        data.put("bizFlowNo", "F" + Store.increment(FLOWS, "flowNo"));
        data.put("message", hasVideo ? "" : "no video in the request");
        return Replies.ok(data);
    }

    private static Object uploadLog(Call call) {
        Store.put(LOGS, String.valueOf(Store.increment(LOGS + ".counter", "n")), call.body());
        return Replies.ok(null);
    }

    private static Object sdkInit(Call call, String kind) {
        String bizCode = call.param("bizCode", "default");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bizCode", bizCode);
        data.put("bizFlowNo", "F" + Store.increment(FLOWS, "flowNo"));
        if ("ocr".equals(kind)) {
            Store.put(OCR_FLOWS, (String) data.get("bizFlowNo"), bizCode);
        }
        data.put("actionList", "face".equals(kind) ? "BLINK,MOUTH,NOD" : "");
        data.put("ifSilentLive", 0);
        data.put("sdkAk", kind + "-ak-" + Integer.toHexString(bizCode.hashCode()));
        data.put("sdkSk", kind + "-sk-" + Integer.toHexString((bizCode + kind).hashCode()));
        data.put("sdkComplexity", "2");
        data.put("sdkTag", kind);
        data.put("sdkTimeout", "30");
        data.put("failedMaxCount", "3");
        data.put("hacknessThreshold", "0.9");
        return Replies.ok(data);
    }

    /** The card read in the OCR flow bizFlowNo. */
    private static Object ocrResult(Call call) {
        String flow = call.param("bizFlowNo", "");
        if (Store.get(OCR_FLOWS, flow) == null) {
            return Replies.error(404, "no OCR flow " + flow);
        }
        Object card = Store.get(OCR_CARDS, flow);
        return card == null ? Replies.error(1, "身份证识别中") : Replies.ok(card);
    }
}
