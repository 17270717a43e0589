/*
 * Stand-in for the company's REST back end (the portal host of api/ApiService), which cannot be had here.
 * An in-memory server on a loopback port, seeded from seed.json beside this file; StubData does the work.
 * Start it with StubServer.start(port) or from the command line (port argument, 0 = any free port).
 */
package com.cydelio.se.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An answer with a status other than 200; the message goes out as a JSON body. */
    static class HttpError extends RuntimeException {
        final int code;
        final JsonElement body;

        HttpError(int code, String message) {
            this(code, GSON.toJsonTree(message));
        }

        HttpError(int code, JsonElement body) {
            super(body.toString());
            this.code = code;
            this.body = body;
        }
    }

    /** A body sent as it is, not as JSON. */
    static class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    static class Req {
        String method;
        String[] args;
        Map<String, String> query = new HashMap<>();
        byte[] raw;
        String contentType;
        JsonObject user;

        String arg(int i) {
            return args[i];
        }

        int intArg(int i) {
            return Integer.parseInt(args[i]);
        }

        String q(String name) {
            String v = query.get(name.toLowerCase(Locale.ROOT));
            return v == null || v.isEmpty() ? null : v;
        }

        int qInt(String name, int dflt) {
            String v = q(name);
            return v == null ? dflt : (int) Double.parseDouble(v);
        }

        JsonObject body() {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.isEmpty())
                return new JsonObject();
            if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
                JsonObject form = new JsonObject();
                parseQuery(text, form);
                return form;
            }
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject())
                return e.getAsJsonObject();
            JsonObject wrapped = new JsonObject();
            wrapped.add("value", e);
            return wrapped;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String regex, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile("(?i)" + regex);
            this.open = open;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final StubData data;
    private final HttpServer http;

    private StubServer(StubData data, int port) throws IOException {
        this.data = data;
        data.routes(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server seeded from seed.json on the loopback port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(new StubData(), port);
    }

    /**
     * One server for the whole JVM: starts it on a free port and points the app at it through the
     * cydelio.server property, unless that property already names a running one.
     */
    public static synchronized String startShared() throws IOException {
        String url = System.getProperty("cydelio.server");
        if (url == null || url.isEmpty()) {
            url = start(0).url();
            System.setProperty("cydelio.server", url);
        }
        return url;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void on(String method, String regex, Handler handler) {
        routes.add(new Route(method, regex, false, handler));
    }

    void open(String method, String regex, Handler handler) {
        routes.add(new Route(method, regex, true, handler));
    }

    static void parseQuery(String text, JsonObject into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.addProperty(k, v);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object result;
        try {
            result = dispatch(ex);
        } catch (HttpError e) {
            code = e.code;
            result = e.body;
        } catch (RuntimeException e) {
            code = 400;
            result = GSON.toJsonTree(String.valueOf(e.getMessage()));
        } catch (Exception e) {
            code = 500;
            result = GSON.toJsonTree(String.valueOf(e));
        }
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (result instanceof Raw) {
            out = ((Raw) result).bytes;
            type = ((Raw) result).type;
        } else {
            out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        String lower = path.toLowerCase(Locale.ROOT);
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        r.raw = ex.getRequestBody().readAllBytes();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            JsonObject q = new JsonObject();
            parseQuery(rawQuery, q);
            for (String k : q.keySet())
                r.query.put(k.toLowerCase(Locale.ROOT), q.get(k).getAsString());
        }
        if (lower.contains("/upload/") && r.method.equals("GET"))
            return data.file(path.substring(path.lastIndexOf('/') + 1));
        int api = lower.indexOf("/api/");
        String rest = api >= 0 ? path.substring(api + 5) : path.replaceFirst("^/+", "");
        rest = rest.replaceFirst("/+$", "");
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(rest);
            if (!route.method.equals(r.method) || !m.matches())
                continue;
            r.args = new String[m.groupCount() + 1];
            for (int i = 0; i <= m.groupCount(); i++)
                r.args[i] = m.group(i);
            synchronized (data) {
                if (!route.open)
                    r.user = data.authorize(ex.getRequestHeaders().getFirst("Authorization"));
                return route.handler.handle(r);
            }
        }
        throw new HttpError(404, "No endpoint " + r.method + " " + path);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub back end listening on " + server.url());
        System.out.println("Run the app with -Dcydelio.server=" + server.url());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }
}
