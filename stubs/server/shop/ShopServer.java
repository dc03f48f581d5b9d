package shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's shop server (https://mall.shop.example): a small HTTP server that answers
 * the app's requests from its own data file, shop-data.json. Every reply is computed from that data
 * and the request's parameters and has the form {"code":0,"msg":"","data":...}; a code other than
 * 0 is a request the server refuses. Run it with {@code main(port)}, or start it on port 0 in a test.
 */
public class ShopServer {

    private final HttpServer server;
    private final JSONObject data;
    private final Set<String> visits = ConcurrentHashMap.newKeySet();
    private final List<JSONObject> reports = new ArrayList<>();

    private ShopServer(HttpServer server) throws IOException {
        this.server = server;
        try (InputStream in = ShopServer.class.getResourceAsStream("shop-data.json")) {
            this.data = JSON.parseObject(read(in));
        }
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the given port (0: any free port). */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
    }

    public static void main(String[] args) throws IOException {
        ShopServer shop = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("shop server on " + shop.url());
    }

    /** The value for the shop.server setting, e.g. http://127.0.0.1:8089 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(read(exchange.getRequestBody()), params);
        String path = exchange.getRequestURI().getPath();
        JSONObject reply = new JSONObject();
        reply.put("code", 0);
        reply.put("msg", "");
        int status = 200;
        try {
            Object answer = answer(path, params, exchange.getRemoteAddress().getAddress().getHostAddress());
            if (answer == null) {
                status = 404;
                reply.put("code", 404);
                reply.put("msg", "no such path: " + path);
            }
            reply.put("data", answer);
        } catch (IllegalArgumentException e) {
            reply.put("code", 1);
            reply.put("msg", e.getMessage());
        }
        byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply's data for a path; null for a path the server doesn't serve. */
    private Object answer(String path, Map<String, String> params, String remote) {
        if (path.startsWith("/app/api/v1/clients/updateCheck/")) {
            int ctype = number(path.substring(path.lastIndexOf('/') + 1), "ctype");
            int vs = number(required(params, "vs"), "vs");
            JSONObject newest = null;
            for (Object o : data.getJSONArray("versions")) {
                JSONObject v = (JSONObject) o;
                if (v.getIntValue("ctype") == ctype && v.getIntValue("code") > vs
                        && (newest == null || v.getIntValue("code") > newest.getIntValue("code"))) {
                    newest = v;
                }
            }
            return newest == null ? "" : newest;
        }
        switch (path) {
            case "/app/api/v1/datas/uv":
                visits.add(required(params, "cid") + "/" + required(params, "imei") + "/" + required(params, "token"));
                JSONObject uv = new JSONObject();
                uv.put("uv", visits.size());
                return uv;
            case "/store/api/v1/shops/searchAll":
                String keyword = required(params, "sname").toLowerCase();
                return page(matching(data.getJSONArray("wares"), "sname", keyword, true), params);
            case "/store/api/v1/shops/coupon":
                return couponWare(data.getJSONArray("wares"), required(params, "sname").toLowerCase());
            case "/store/api/v1/shops/similar":
                return similarKeyword(data.getJSONArray("wares"), required(params, "sid"));
            case "/store/api/v1/shops/category":
                return page(matching(data.getJSONArray("wares"), "category", required(params, "cname"), false), params);
            case "/store/api/v1/materiels/list":
                return page(matching(data.getJSONArray("materiels"), "materielId", required(params, "materielId"), false), params);
            case "/store/api/v1/shops/banner":
                JSONArray wares = new JSONArray();
                for (String shop : required(params, "shops").toLowerCase().split(",")) {
                    for (Object o : matching(data.getJSONArray("wares"), "sname", shop.trim(), true)) {
                        if (!wares.contains(o)) {
                            wares.add(o);
                        }
                    }
                    for (Object o : matching(data.getJSONArray("wares"), "sid", shop.trim(), false)) {
                        if (!wares.contains(o)) {
                            wares.add(o);
                        }
                    }
                }
                return wares;
            case "/app/api/v1/banners":
                return data.getJSONArray("banners");
            case "/app/api/v1/clients/ip":
                return remote;
            case "/app/api/v1/datas/report":
                JSONObject report;
                try {
                    report = JSON.parseObject(required(params, "data"));
                } catch (RuntimeException e) {
                    throw new IllegalArgumentException("data is not a JSON object");
                }
                synchronized (reports) {
                    reports.add(report);
                    JSONObject count = new JSONObject();
                    count.put("count", reports.size());
                    return count;
                }
            default:
                return null;
        }
    }

    /** Of the wares whose name holds the copied name or is held in it, the one with the biggest coupon; else an empty ware. */
    private static JSONObject couponWare(JSONArray wares, String name) {
        JSONObject best = new JSONObject();
        for (Object o : wares) {
            JSONObject ware = (JSONObject) o;
            String sname = ware.getString("sname").toLowerCase();
            if ((sname.contains(name) || name.contains(sname)) && ware.getFloatValue("coupon") >= best.getFloatValue("coupon")) {
                best = ware;
            }
        }
        return best;
    }

    /** A word of the ware's name that another ware's name also holds. */
    private static String similarKeyword(JSONArray wares, String sid) {
        for (Object o : wares) {
            JSONObject ware = (JSONObject) o;
            if (!sid.equals(ware.getString("sid"))) continue;
            for (String word : ware.getString("sname").toLowerCase().split(" ")) {
                for (Object other : wares) {
                    if (other != ware && word.length() > 1 && ((JSONObject) other).getString("sname").toLowerCase().contains(word)) {
                        return word;
                    }
                }
            }
            throw new IllegalArgumentException("no ware like " + sid);
        }
        throw new IllegalArgumentException("no ware " + sid);
    }

    private static JSONArray matching(JSONArray items, String field, String value, boolean contains) {
        JSONArray found = new JSONArray();
        for (Object o : items) {
            String v = ((JSONObject) o).getString(field);
            if (v != null && (contains ? v.toLowerCase().contains(value) : v.equals(value))) {
                found.add(o);
            }
        }
        return found;
    }

    /** pageNo (from 1) and pageSize, 1 and 30 when not given. */
    private static JSONArray page(JSONArray items, Map<String, String> params) {
        int pageNo = number(params.getOrDefault("pageNo", "1"), "pageNo");
        int pageSize = number(params.getOrDefault("pageSize", "30"), "pageSize");
        if (pageNo < 1 || pageSize < 1) {
            throw new IllegalArgumentException("pageNo and pageSize start at 1");
        }
        JSONArray page = new JSONArray();
        long from = (long) (pageNo - 1) * pageSize;
        for (long i = from; i < items.size() && i < from + pageSize; i++) {
            page.add(items.get((int) i));
        }
        return page;
    }

    private static String required(Map<String, String> params, String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " is required");
        }
        return value;
    }

    private static int number(String value, String name) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a number");
        }
    }

    private static void parse(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
