/*
 * Declares the request operations that a Flutter method call can be turned into: GET, POST and
 * JSON POST, each also with a header-map variant, plus file and image uploads and a cancel. Each
 * request method takes a MethodChannel.Result so that it can answer the Flutter side, instead of
 * returning a value.
 */
package com.cydetec.flutter.im.presenter;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public interface Presenter {

    void postJson(String basicRouterUrl, String tag, Map<String, Object> param, MethodChannel.Result result);

    void postJsonWithHeader(String basicRouterUrl, String tag, Map<String, Object> params, Map<String, Object> header, MethodChannel.Result result);

    void post(String basicRouterUrl, String tag, Map<String, Object> param, MethodChannel.Result result);

    void postWithHeader(String basicRouterUrl, String tag, Map<String, Object> params, Map<String, Object> header, MethodChannel.Result result);

    void get(String basicRouterUrl, String tag, Map<String, Object> param, MethodChannel.Result result);

    void getWithHeader(String basicRouterUrl, String tag, Map<String, Object> params, Map<String, Object> header, MethodChannel.Result result);

    void postFile(String basicRouterUrl, String tag, String filePath, String fileType, String imagePath, Map<String, Object> param, MethodChannel.Result result);

    void postImage(String basicRouterUrl, String tag, Map<String, Object> param, MethodChannel.Result result);

    void cancel();

}
