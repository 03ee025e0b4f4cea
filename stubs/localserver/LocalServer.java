// Stand-in for the app's HTTP services (the hosts of serverConfig.DXDomainConfig): one loopback HTTP server, with
// each ServerDomainType under its own path prefix, answering from the data set in Data and the state of its users.
package localserver;

import com.belromex.library.provider.pageConfig.PageDomainType;
import com.belromex.library.provider.serverConfig.DXDomainConfig;
import com.belromex.library.provider.serverConfig.ServerDomainType;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * start() gives the base URL; url(type) the base URL of one domain type; pointAppAt() writes them into the test
 * maps of DXDomainConfig (and the page table), which the app reads when its environment switch chooses test.
 * Requests that keep their host's path (ServerDomain's efs.server setting set to start()'s URL) are answered too.
 * Run alone: java localserver.LocalServer [port].
 */
public final class LocalServer {

    /** The setting: -Defs.localserver=true makes the app's start code use this server. */
    public static final String PROPERTY = "efs.localserver";
    /** ServerDomain's setting that moves every API and page URL to one server, keeping the path. */
    public static final String SERVER_SETTING = "efs.server";
    /** Path prefix of the H5 pages; they are outside content and are not served. */
    public static final String PAGES = "PAGES";

    static final Gson GSON = new Gson();
    private static final Map<String, Route> routes = new HashMap<>();
    private static HttpServer server;
    private static com.obnoria.quoteqas.server.QuoteServer quoteServer;

    interface Route {
        Object answer(Req req) throws Exception;
    }

    /** An HTTP status without a body, e.g. 403 for a missing or stale token. */
    static final class Status {
        final int code;

        Status(int code) {
            this.code = code;
        }
    }

    private LocalServer() {
    }

    public static boolean isEnabled() {
        return Boolean.getBoolean(PROPERTY);
    }

    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server == null) {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                s.createContext("/", LocalServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "localserver");
                    t.setDaemon(true);
                    return t;
                }));
                AccountApis.register();
                WatchlistApis.register();
                QuoteApis.register();
                InfoApis.register();
                FinanceApis.register();
                MarketApis.register();
                SignalApis.register();
                s.start();
                server = s;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The text the SMS gateway last sent to a phone (as the app sends it), or null. */
    public static String smsOutbox(String phone) {
        return Data.outbox.get(phone);
    }

    /** Publishes a release of the app: the update check offers the newest one above the caller's version. */
    public static void publishRelease(String version, String title, String notes, String url, boolean force) {
        Data.releases.add(map("version", version, "title", title, "content", notes, "url", url, "forceUpdate", force));
    }

    public static String url(ServerDomainType type) {
        return start() + type.name() + "/";
    }

    /**
     * Points the app at this server: every ServerDomainType of the develop/test maps (DEVELOPTEST, QUOTE_TEST) and
     * the page table's TEST entries (same path, host replaced), and ServerDomain's efs.server setting, so that a
     * URL looked up in any environment, or before RetrofitFactory.init hands on the app's ParameterGetter (as
     * UserTokenInterceptor's host is), reaches it too. The app then chooses the test environment (isDevelop and
     * isQuoteTest true) and builds its APIs afterwards.
     */
    public static void pointAppAt() {
        for (ServerDomainType type : ServerDomainType.values()) {
            (DXDomainConfig.PRODUCT.containsKey(type) ? DXDomainConfig.DEVELOPTEST : DXDomainConfig.QUOTE_TEST)
                    .put(type, url(type));
        }
        DXDomainConfig.clearDomains();
        Map<PageDomainType, String> pages = com.belromex.library.provider.pageConfig.DXDomainConfig.TEST;
        for (Map.Entry<PageDomainType, String> e : pages.entrySet()) {
            if (!e.getValue().startsWith(start())) {
                e.setValue(e.getValue().replaceFirst("^https?://[^/]+/", start() + PAGES + "/"));
            }
        }
        System.setProperty(SERVER_SETTING, start());
    }

    /**
     * The quote service's address for the app's quote client (its domain transformer): the TCP quote stand-in,
     * started on first call on loopback with the data file beside it.
     */
    public static synchronized String quoteDomain() {
        if (quoteServer == null) {
            try {
                quoteServer = new com.obnoria.quoteqas.server.QuoteServer(
                        new java.io.File("stubs/com/obnoria/quoteqas/server/instruments.csv"), 0);
            } catch (IOException e) {
                throw new IllegalStateException("quote server not started", e);
            }
        }
        return "127.0.0.1:" + quoteServer.getPort();
    }

    /** The quote stand-in once the app has dialled it, else null. */
    static synchronized com.obnoria.quoteqas.server.QuoteServer quoteServer() {
        return quoteServer;
    }

    static void route(ServerDomainType type, String path, Route route) {
        routes.put(type.name() + "/" + path, route);
    }

    /** Paths that the interface writes with a leading '/', so they drop the domain prefix. */
    static void rootRoute(String path, Route route) {
        routes.put(path, route);
    }

    /** The original URL paths of each domain type ("<type> <path>" keys), e.g. SAAS_SERVICE's mic-app-gateway/. */
    private static final Map<String, ServerDomainType> HOST_PATHS = new LinkedHashMap<>();

    static {
        for (Map<ServerDomainType, String> m : Arrays.asList(DXDomainConfig.PRODUCT, DXDomainConfig.DEVELOPTEST,
                DXDomainConfig.QUOTE_PRODUCT, DXDomainConfig.QUOTE_TEST)) {
            for (Map.Entry<ServerDomainType, String> e : m.entrySet()) {
                String path = java.net.URI.create(e.getValue()).getRawPath().replaceFirst("^/", "");
                HOST_PATHS.put(e.getKey() + " " + (path.isEmpty() || path.endsWith("/") ? path : path + "/"), e.getKey());
            }
        }
    }

    private static Route find(String key, Req req) {
        Route route = routes.get(key);
        if (route == null) {
            // a path with an id segment, e.g. .../course/101/detail under .../course/{id}/detail
            String[] parts = key.split("/");
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].matches("\\d+")) {
                    req.pathId = parts[i];
                    parts[i] = "{id}";
                }
            }
            route = routes.get(String.join("/", parts));
        }
        return route;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String key = path;
        Object answer;
        try {
            Req req = new Req(ex);
            Route route = find(key, req);
            // a request that kept its host's path (the efs.server setting): try each domain that has that path
            for (Map.Entry<String, ServerDomainType> e : HOST_PATHS.entrySet()) {
                String prefix = e.getKey().substring(e.getKey().indexOf(' ') + 1);
                if (route == null && path.startsWith(prefix)) {
                    key = e.getValue() + "/" + path.substring(prefix.length());
                    route = find(key, req);
                }
            }
            if (route == null) {
                answer = new Status(404);
            } else if (key.startsWith(ServerDomainType.SAAS_SERVICE + "/android/api/") && !key.contains("/query/")
                    && req.user() == null) {
                // the signed-in user's services; content search (query/) is open
                answer = new Status(403);
            } else {
                Data.refresh();
                answer = route.answer(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = new Status(500);
        }
        if (answer instanceof Status) {
            ex.sendResponseHeaders(((Status) answer).code, -1);
            ex.close();
            return;
        }
        // a file (e.g. a zipped bundle) goes out as it is
        byte[] out = answer instanceof byte[] ? (byte[]) answer : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream"
                : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A request: query, form or JSON body, and the user its Authorization header belongs to. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        /** The file parts of a multipart body, by part name. */
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json = new JsonObject();
        final String token;
        final String quoteToken;
        final String method;
        String pathId;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            token = ex.getRequestHeaders().getFirst("Authorization");
            quoteToken = ex.getRequestHeaders().getFirst("token");
            parseForm(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            boolean multipart = type != null && type.contains("multipart/form-data");
            // a multipart body is read byte for byte, so that its file parts keep their bytes
            String body = read(ex.getRequestBody(), multipart ? "ISO-8859-1" : "UTF-8");
            if (type != null && type.contains("form-urlencoded")) {
                parseForm(body);
            } else if (multipart) {
                // the text parts by name, the file parts' bytes by name
                for (String part : body.split("--" + type.replaceFirst(".*boundary=", ""))) {
                    int gap = part.indexOf("\r\n\r\n");
                    String head = gap < 0 ? "" : part.substring(0, gap);
                    java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                    byte[] value = gap < 0 ? null : part.substring(gap + 4).replaceFirst("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1);
                    if (name.find() && !head.contains("filename=")) {
                        params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                    } else if (value != null && head.contains("filename=")) {
                        files.put(name.group(1), value);
                    }
                }
            } else if (!body.isEmpty()) {
                try {
                    JsonElement e = JsonParser.parseString(body);
                    if (e.isJsonObject()) {
                        json = e.getAsJsonObject();
                    }
                } catch (RuntimeException notJson) {
                    // a multipart or binary body: only its presence counts
                }
            }
        }

        private void parseForm(String raw) throws IOException {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private static String read(InputStream in, String charset) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString(charset);
        }

        /** A parameter from the query, the form or the JSON body; null when absent. */
        String p(String name) {
            String v = params.get(name);
            if (v == null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v;
        }

        int i(String name, int def) {
            String v = p(name);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        List<String> list(String name) {
            String v = p(name);
            return v == null || v.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(v.split(",")));
        }

        Data.User user() {
            return Data.userByToken(token);
        }
    }

    // Result wrappers: CommonResult/UserResult/EduCustomResult carry an int code, BaseResult/Result a String
    // code; 1 is success in both.
    static Map<String, Object> ok(Object data) {
        return map("code", 1, "msg", "success", "data", data);
    }

    static Map<String, Object> fail(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    static Map<String, Object> okS(Object data) {
        return map("code", "1", "msg", "success", "data", data);
    }

    static Map<String, Object> failS(String code, String msg) {
        return map("code", code, "msg", msg);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    public static void main(String[] args) throws InterruptedException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Local HTTP services at " + base + "<ServerDomainType>/ ; pages at " + base + PAGES + "/");
        Thread.currentThread().join();
    }
}
