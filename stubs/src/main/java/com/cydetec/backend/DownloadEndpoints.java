/*
 * Part of the stand-in for the company backend (see BackendServer): the file downloads that the
 * app's downloader (FileDownloader, e.g. the lock's lock/method/downloadFile route) fetches.
 *
 * download/<file name> serves the bytes held in the table "download.files" under that name, typed
 * by the name's extension. A name not held fails the request (status 500, the server's answer to an
 * endpoint's exception), so the downloader reports an error rather than saving an error envelope.
 */
package com.cydetec.backend;

import java.io.FileNotFoundException;
import java.net.URLConnection;

public final class DownloadEndpoints {
    public static final String FILES = "download.files";

    private DownloadEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        routes.get("download/*", DownloadEndpoints::file);
    }

    static Object file(Call call) throws FileNotFoundException {
        String name = call.path().substring("download/".length());
        Object bytes = Store.get(FILES, name);
        if (!(bytes instanceof byte[])) {
            throw new FileNotFoundException("no file " + name);
        }
        String type = URLConnection.guessContentTypeFromName(name);
        return new BackendServer.Raw(type == null ? "application/octet-stream" : type, (byte[]) bytes);
    }
}
