// Stand-in for the app's HTTP services, watchlist side: CustomShareApi (the signed-in user's cloud watchlist with
// add, batch add, flush, delete, sort, and the watchlist push settings).
package localserver;

import static com.belromex.library.provider.serverConfig.ServerDomainType.SAAS_SERVICE;
import static localserver.LocalServer.fail;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.route;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers handlers under one path prefix on the SAAS_SERVICE domain that read or rewrite the
 * requesting user's watchlist, a list of maps, and that user's push-setting map. The watchlist
 * handlers hold the user object's lock while they read or change the list. Entries are matched by
 * stockCode through find, and they are built by entry, which fills a missing name or type from the
 * instrument data. Batch adds insert new entries at the front in request order. setting fills
 * default values the first time it is called for a user.
 */
final class WatchlistApis {

    private WatchlistApis() {
    }

    static void register() {
        String base = "android/api/v1.0/user-stock/";
        route(SAAS_SERVICE, base + "query", r -> {
            synchronized (r.user()) {
                return ok(new ArrayList<>(r.user().watchlist));
            }
        });
        route(SAAS_SERVICE, base + "add", r -> {
            if (r.p("stockCode") == null || r.p("stockCode").isEmpty()) {
                return fail(0, "股票代码为空");
            }
            synchronized (r.user()) {
                if (find(r.user(), r.p("stockCode")) != null) {
                    return fail(0, "已在自选中");
                }
                r.user().watchlist.add(entry(r.json));
            }
            return ok(null);
        });
        route(SAAS_SERVICE, base + "bitchAdd", r -> {
            int added = 0;
            synchronized (r.user()) {
                for (JsonElement e : stocks(r)) {
                    JsonObject s = e.getAsJsonObject();
                    if (s.has("stockCode") && find(r.user(), s.get("stockCode").getAsString()) == null) {
                        r.user().watchlist.add(added++, entry(s));
                    }
                }
            }
            return ok(added);
        });
        route(SAAS_SERVICE, base + "flush", r -> {
            synchronized (r.user()) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement e : stocks(r)) {
                    Map<String, Object> s = entry(e.getAsJsonObject());
                    Map<String, Object> old = find(r.user(), (String) s.get("stockCode"));
                    list.add(old != null ? old : s);
                }
                r.user().watchlist.clear();
                r.user().watchlist.addAll(list);
                return ok(list.size());
            }
        });
        route(SAAS_SERVICE, base + "remove", r -> {
            int removed = 0;
            synchronized (r.user()) {
                for (String code : r.list("stockCode")) {
                    removed += r.user().watchlist.remove(find(r.user(), code)) ? 1 : 0;
                }
            }
            return removed == 0 ? fail(0, "不在自选中") : ok(removed);
        });
        route(SAAS_SERVICE, base + "sort", r -> {
            // stockCode lists the codes in their new order; codes it leaves out keep their order after them.
            synchronized (r.user()) {
                List<Map<String, Object>> sorted = new ArrayList<>();
                for (String code : r.list("stockCode")) {
                    Map<String, Object> s = find(r.user(), code);
                    if (s != null && !sorted.contains(s)) {
                        sorted.add(s);
                    }
                }
                for (Map<String, Object> s : r.user().watchlist) {
                    if (!sorted.contains(s)) {
                        sorted.add(s);
                    }
                }
                r.user().watchlist.clear();
                r.user().watchlist.addAll(sorted);
            }
            return ok(null);
        });
        route(SAAS_SERVICE, base + "setting", r -> ok(setting(r.user())));
        route(SAAS_SERVICE, base + "set", r -> {
            Map<String, Object> s = setting(r.user());
            for (String k : new String[]{"pushTypes", "channelPush", "jzSignalPush"}) {
                if (r.json.has(k) && !r.json.get(k).isJsonNull()) {
                    s.put(k, LocalServer.GSON.fromJson(r.json.get(k), Object.class));
                }
            }
            return ok(s);
        });
        route(SAAS_SERVICE, base + "pushType", r -> {
            // Sets the push types, given joined by commas (none: an empty string); answers whether they are stored.
            String type = r.p("pushType");
            if (type == null) {
                return fail(0, "推送类型为空");
            }
            Map<String, Object> s = setting(r.user());
            s.put("pushTypes", new ArrayList<Object>(type.isEmpty() ? new ArrayList<String>() : Arrays.asList(type.split(","))));
            return ok(true);
        });
    }

    private static Iterable<JsonElement> stocks(LocalServer.Req r) {
        return r.json.has("stocks") && r.json.get("stocks").isJsonArray() ? r.json.getAsJsonArray("stocks")
                : new com.google.gson.JsonArray();
    }

    private static Map<String, Object> find(Data.User u, String code) {
        for (Map<String, Object> s : u.watchlist) {
            if (s.get("stockCode").equals(code)) {
                return s;
            }
        }
        return null;
    }

    /** An EduCloudCustomBean from the request; addPrice is the instrument's price when it is added. */
    private static Map<String, Object> entry(JsonObject o) {
        String code = o.get("stockCode").getAsString();
        Data.Inst inst = Data.instById(code);
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("stockCode", code);
        s.put("stockName", o.has("stockName") ? o.get("stockName").getAsString() : inst != null ? inst.name : code);
        s.put("stockType", o.has("stockType") ? o.get("stockType").getAsString() : inst != null ? inst.market : "");
        s.put("createTime", o.has("createTime") && o.get("createTime").getAsLong() > 0 ? o.get("createTime").getAsLong()
                : System.currentTimeMillis());
        s.put("addPrice", inst != null ? inst.price : 0);
        return s;
    }

    private static Map<String, Object> setting(Data.User u) {
        synchronized (u) {
            if (u.customSetting.isEmpty()) {
                u.customSetting.put("serverId", "");
                u.customSetting.put("userId", u.userId);
                u.customSetting.put("pushTypes", new ArrayList<Object>(MarketApis.ruleCodes()));
                u.customSetting.put("channelPush", 1);
                u.customSetting.put("jzSignalPush", 0);
            }
            return u.customSetting;
        }
    }
}
