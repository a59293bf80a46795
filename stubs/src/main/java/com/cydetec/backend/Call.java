/*
 * Part of the stand-in for the company backend (see BackendServer): one request as the endpoints
 * read it, with its query and form parameters, headers and JSON body, and the headers that its
 * answer is to carry.
 */
package com.cydetec.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Call {
    private final String mMethod;
    private final String mPath;
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private final String mBody;
    private byte[] mBytes;
    private final Map<String, String> mReplyHeaders = new LinkedHashMap<>();
    private JsonElement mJson;

    Call(String method, String path, String query, Map<String, String> headers, String contentType, String body) {
        mMethod = method;
        mPath = BackendServer.strip(path);
        mBody = body;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            mHeaders.put(header.getKey().toLowerCase(), header.getValue());
        }
        parse(query, mParams);
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(body, mParams);
        }
    }

    static Call of(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, java.util.List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (!header.getValue().isEmpty()) {
                headers.put(header.getKey(), header.getValue().get(0));
            }
        }
        String body;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            body = new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
        Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), headers,
                exchange.getRequestHeaders().getFirst("Content-Type"), body);
        call.mBytes = out.toByteArray();
        return call;
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public String method() {
        return mMethod;
    }

    /** The path without its leading slash, e.g. "broadcast/app/click/report". */
    public String path() {
        return mPath;
    }

    /** A query or form parameter, or null. */
    public String param(String name) {
        return mParams.get(name);
    }

    public String param(String name, String fallback) {
        String value = mParams.get(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(mParams.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public Map<String, String> params() {
        return mParams;
    }

    /** A request header (any case), or null. */
    public String header(String name) {
        return mHeaders.get(name.toLowerCase());
    }

    public String body() {
        return mBody;
    }

    /** The body as it came, byte for byte (empty when the call was not received over HTTP). */
    public byte[] bytes() {
        return mBytes == null ? new byte[0] : mBytes;
    }

    /** Sets a header of the answer, e.g. the Etag of a stored upload part; returns this call. */
    public Call replyHeader(String name, String value) {
        mReplyHeaders.put(name, value);
        return this;
    }

    /** The headers set for the answer. */
    Map<String, String> replyHeaders() {
        return mReplyHeaders;
    }

    /** The body as JSON (JsonNull when empty or not JSON). */
    public JsonElement json() {
        if (mJson == null) {
            try {
                mJson = mBody == null || mBody.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(mBody);
            } catch (RuntimeException e) {
                mJson = JsonNull.INSTANCE;
            }
        }
        return mJson;
    }
}
