/*
 * Stand-in for the company backend that the app's Retrofit interfaces call. It is a small HTTP
 * server of this JVM, on a loopback port, that keeps its state in memory (Store) and computes each
 * answer from the request and that state, in the envelopes the app reads (Replies).
 *
 * Each part adds its endpoints in its own file of this package: a class whose name ends in
 * "Endpoints" with a method  public static void register(BackendServer.Routes routes).
 * The server finds those classes itself when it starts.
 *
 * Start:  String baseUrl = BackendServer.start();   // any free port, or start(8080)
 * It sets the network library's backend setting (system property cydetec.backend.url) to the
 * returned base URL, so ServiceGenerator and RetrofitClient send their requests here.
 */
package com.cydetec.backend;

import com.cydetec.httpservice.HttpService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class BackendServer {

    /** What an endpoint answers: an object sent as JSON, or a {@link Raw} body. */
    public interface Endpoint {
        Object serve(Call call) throws Exception;
    }

    /** A body sent as it is, with its content type. */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /**
     * Where the parts' Endpoints classes put their handlers, by path (no leading slash); a path
     * ending in "/*" takes every path below it.
     */
    public static final class Routes {
        private final Map<String, Endpoint> mByKey = new ConcurrentHashMap<>();

        public Routes get(String path, Endpoint endpoint) {
            return on("GET", path, endpoint);
        }

        public Routes post(String path, Endpoint endpoint) {
            return on("POST", path, endpoint);
        }

        /** Any method. */
        public Routes any(String path, Endpoint endpoint) {
            return on("*", path, endpoint);
        }

        /** Registers endpoint; a path registered twice for one method is an error of the parts. */
        public Routes on(String method, String path, Endpoint endpoint) {
            String key = method + " " + strip(path);
            if (mByKey.putIfAbsent(key, endpoint) != null) {
                throw new IllegalStateException("two endpoints for " + key);
            }
            return this;
        }

        Endpoint find(String method, String path) {
            for (String m : new String[]{method, "*"}) {
                Endpoint endpoint = mByKey.get(m + " " + path);
                if (endpoint != null) {
                    return endpoint;
                }
            }
            for (int slash = path.lastIndexOf('/'); slash > 0; slash = path.lastIndexOf('/', slash - 1)) {
                for (String m : new String[]{method, "*"}) {
                    Endpoint endpoint = mByKey.get(m + " " + path.substring(0, slash) + "/*");
                    if (endpoint != null) {
                        return endpoint;
                    }
                }
            }
            return null;
        }

        /** The registered "METHOD path" keys, sorted. */
        public TreeSet<String> keys() {
            return new TreeSet<>(mByKey.keySet());
        }
    }

    private static final String PACKAGE = BackendServer.class.getPackage().getName();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer sServer;
    private static ExecutorService sExecutor;
    private static String sBaseUrl;
    private static final Routes sRoutes = new Routes();

    private BackendServer() {
    }

    /** Starts on a free loopback port (once per JVM) and returns the base URL, e.g. http://localhost:41234/ */
    public static String start() throws IOException {
        return start(0);
    }

    /** Starts on the given loopback port (0: any free one) and returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        if (sServer == null) {
            for (Class<?> part : endpointClasses()) {
                try {
                    Method register = part.getMethod("register", Routes.class);
                    register.invoke(null, sRoutes);
                } catch (NoSuchMethodException ignored) {
                    // not an endpoints file
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot register " + part.getName(), e);
                }
            }
            InetAddress loopback = InetAddress.getByName("localhost");
            HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            server.createContext("/", new Dispatcher());
            sExecutor = Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "backend-stand-in");
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(sExecutor);
            server.start();
            sServer = server;
            sBaseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        }
        HttpService.setBackendUrl(sBaseUrl);
        return sBaseUrl;
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sExecutor.shutdownNow();
            sServer = null;
            sBaseUrl = null;
            HttpService.setBackendUrl(null);
        }
    }

    /** The base URL while running, else null. */
    public static synchronized String baseUrl() {
        return sBaseUrl;
    }

    public static Routes routes() {
        return sRoutes;
    }

    static String strip(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    private static final class Dispatcher implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            int status = 200;
            Object answer;
            Call call = null;
            try {
                call = Call.of(exchange);
                Endpoint endpoint = sRoutes.find(call.method(), call.path());
                if (endpoint == null) {
                    status = 404;
                    answer = Replies.error(404, "no endpoint for " + call.method() + " /" + call.path());
                } else {
                    answer = endpoint.serve(call);
                }
            } catch (Exception e) {
                status = 500;
                answer = Replies.error(500, String.valueOf(e));
            }
            byte[] bytes;
            String contentType;
            if (answer instanceof Raw) {
                bytes = ((Raw) answer).bytes;
                contentType = ((Raw) answer).contentType;
            } else {
                bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                contentType = "application/json; charset=utf-8";
            }
            exchange.getResponseHeaders().set("Content-Type", contentType);
            if (call != null) {
                for (Map.Entry<String, String> header : call.replyHeaders().entrySet()) {
                    exchange.getResponseHeaders().set(header.getKey(), header.getValue());
                }
            }
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The classes of this package whose names end in "Endpoints", in name order. */
    private static List<Class<?>> endpointClasses() throws IOException {
        TreeSet<String> names = new TreeSet<>();
        String dir = PACKAGE.replace('.', '/');
        Enumeration<URL> urls = BackendServer.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                if (files != null) {
                    for (File file : files) {
                        addIfEndpoints(names, file.getName());
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(dir + "/") && name.indexOf('/', dir.length() + 1) < 0) {
                            addIfEndpoints(names, name.substring(dir.length() + 1));
                        }
                    }
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            try {
                classes.add(Class.forName(PACKAGE + "." + name, true, BackendServer.class.getClassLoader()));
            } catch (ClassNotFoundException e) {
                throw new IOException(e);
            }
        }
        return classes;
    }

    private static void addIfEndpoints(TreeSet<String> names, String fileName) {
        if (fileName.endsWith("Endpoints.class") && !fileName.contains("$")) {
            names.add(fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
