// Stand-in for the app's shop server: the "index.php?act=X&op=Y" JSON API that api.ApiRequests calls
// at ShopUrls' base URL (and the images its replies name). It runs on 127.0.0.1 on a free port, keeps
// its data in memory, seeded from shopserver/shop-data.json, and answers in the envelope the app's
// handlers parse: {"code":200,"data":...} on success, {"code":N,"error":"..."} otherwise.
package shopserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ShopServer {

    /** The setting ShopUrls reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "seldeno.baseUrl";

    static final String DATA_FILE = "shopserver/shop-data.json";
    static final int CODE_OK = 200;
    static final int CODE_ERROR = 400;
    /** The code the app's callers treat on their own (e.g. "mobile not registered"). */
    static final int CODE_REJECTED = 80002;
    static final int DEFAULT_PAGE_SIZE = 10;
    /** Order states: cancelled, waiting for payment, received. */
    static final int STATE_CANCELLED = 0;
    static final int STATE_UNPAID = 10;
    static final int STATE_RECEIVED = 40;

    static ShopServer instance;

    final HttpServer http;
    final String baseUrl;
    final Map<String, Op> ops = new HashMap<>();
    final Random random = new Random();

    // the store
    final JsonObject seed;
    final JsonArray users;
    final JsonArray goods;
    final JsonArray stores;
    final JsonArray cart = new JsonArray();
    final JsonArray addresses = new JsonArray();
    final JsonArray favorites = new JsonArray();
    final JsonArray orders = new JsonArray();
    final JsonArray takenCoupons = new JsonArray();
    final Map<String, Integer> keys = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    int nextId = 1;

    interface Op {
        JsonElement handle(Req req) throws Fail;
    }

    /** A reply in the error form: the app shows its text. */
    static class Fail extends Exception {
        final int code;

        Fail(int code, String error) {
            super(error);
            this.code = code;
        }

        Fail(String error) {
            this(CODE_ERROR, error);
        }
    }

    /** The params of one request: the query string and the form body together. */
    class Req {
        final Map<String, String> params;
        /** Fields a reply carries beside "data" at its top level (a list's counts). */
        final JsonObject top = new JsonObject();

        Req(Map<String, String> params) {
            this.params = params;
        }

        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        int num(String name, int def) {
            try {
                return Integer.parseInt(str(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user whose key the request carries; a request without a valid key is refused. */
        JsonObject user() throws Fail {
            Integer userId = keys.get(str("key"));
            if (userId == null) {
                throw new Fail("Please log in first");
            }
            return find(users, "user_id", userId);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // start / stop
    // ---------------------------------------------------------------------------------------------

    /**
     * Starts the stand-in once (later calls return the running one), points the app at it through
     * the system property {@value #BASE_URL_PROPERTY} and returns its base URL.
     */
    public static synchronized String start() {
        if (instance == null) {
            try {
                instance = new ShopServer(loadSeed());
            } catch (IOException e) {
                throw new IllegalStateException("shop server stand-in did not start", e);
            }
        }
        System.setProperty(BASE_URL_PROPERTY, instance.baseUrl);
        return instance.baseUrl;
    }

    /** The running stand-in (after start). */
    public static synchronized ShopServer get() {
        return instance;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance = null;
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The verify code last sent to this mobile: what the user reads off the SMS. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** A list the stand-in keeps under a top-level key of its data (what a job left there). */
    public synchronized JsonArray list(String key) {
        return seed.getAsJsonArray(key);
    }

    /** A copy of what the stand-in holds for the user of this mobile (or user name): what the next request sees. */
    public synchronized JsonObject userJson(String mobile) {
        return copy(userByMobile(mobile));
    }

    /** Serves until the process is ended, for trying the stand-in by hand. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    static JsonObject loadSeed() throws IOException {
        InputStream in = ShopServer.class.getClassLoader().getResourceAsStream(DATA_FILE);
        if (in == null) {
            in = new FileInputStream(new File("stubs", DATA_FILE));
        }
        try {
            return new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
        } finally {
            in.close();
        }
    }

    private ShopServer(JsonObject seed) throws IOException {
        this.seed = seed;
        users = seed.getAsJsonArray("users");
        goods = seed.getAsJsonArray("goods");
        stores = seed.getAsJsonArray("stores");
        for (JsonElement u : users) {
            nextId = Math.max(nextId, u.getAsJsonObject().get("user_id").getAsInt() + 1);
        }
        registerOps();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::serve);
        // started from a daemon thread so that its dispatcher thread is one too: a run ends
        // without stopping the stand-in
        Thread starter = new Thread(http::start, "shop-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP
    // ---------------------------------------------------------------------------------------------

    void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path));
            } else if (path.endsWith("/index.php")) {
                Map<String, String> params = new LinkedHashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), params);
                parseBody(ex, params);
                if ("home".equals(params.get("act")) && "get_dynamic_url_agg".equals(params.get("op"))) {
                    // a web page that the app opens through the server: on to the page its url names
                    ex.getResponseHeaders().set("Location", url(params.get("url").replaceFirst("^/", "")));
                    send(ex, 302, "text/plain", new byte[0]);
                } else if ("member_payment".equals(params.get("act")) && "pay".equals(params.get("op"))
                        && "zhaohang".equals(params.get("payment_code")) && params.containsKey("sign")) {
                    // the CMB pay form that CMBPayActivity posts into its web view (its signed url): a page
                    // with what the pay op answers (the billing stand-in: not paid)
                    String why = s(new JsonParser().parse(answer(params)).getAsJsonObject(), "error");
                    send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>CMB pay</title>"
                            + "</head><body><p>The payment " + params.get("pay_sn") + " was not made: " + why + "</p></body></html>").getBytes("UTF-8"));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", answer(params).getBytes("UTF-8"));
                }
            } else if (path.endsWith(".html")) {
                send(ex, 200, "text/html; charset=utf-8", HomeOps.page(path).getBytes("UTF-8"));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes("UTF-8"));
            }
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    synchronized String answer(Map<String, String> params) {
        String act = params.get("act");
        String op = params.get("op");
        JsonObject reply = new JsonObject();
        Op handler = ops.get(act + "/" + op);
        try {
            if (handler == null) {
                throw new Fail("Unknown request: act=" + act + "&op=" + op);
            }
            Req req = new Req(params);
            JsonElement data = handler.handle(req);
            reply.addProperty("code", CODE_OK);
            reply.add("data", data == null ? JsonNull.INSTANCE : data);
            for (Map.Entry<String, JsonElement> e : req.top.entrySet()) {
                reply.add(e.getKey(), e.getValue());
            }
        } catch (Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("error", f.getMessage());
        } catch (RuntimeException e) {
            // a request whose params don't fit (a number that isn't one, an unknown id)
            reply.addProperty("code", CODE_ERROR);
            reply.addProperty("error", "Bad request: " + e.getMessage());
        }
        // written as "name": value, as the app's text checks read it (LifeFeeQueryCallback's "datas": [])
        return new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create().toJson(reply);
    }

    static void parseForm(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(name, value);
        }
    }

    static void parseBody(HttpExchange ex, Map<String, String> into) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        String body = buf.toString("UTF-8");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                int nameAt = part.indexOf("name=\"");
                if (headEnd < 0 || nameAt < 0 || nameAt > headEnd) {
                    continue;
                }
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                String value = part.substring(headEnd + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                into.put(name, part.substring(0, headEnd).contains("filename=") ? "(file)" : value);
            }
        } else {
            parseForm(body, into);
        }
    }

    /** A small plain PNG for any image name the replies hand out, coloured by its name. */
    static byte[] image(String path) throws IOException {
        int size = 64;
        int rgb = path.hashCode() & 0xffffff;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            pixels.write(0);
            for (int x = 0; x < size; x++) {
                pixels.write(rgb >> 16);
                pixels.write(rgb >> 8);
                pixels.write(rgb);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        DeflaterOutputStream deflater = new DeflaterOutputStream(zipped);
        deflater.write(pixels.toByteArray());
        deflater.close();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // width, height, 8 bits, colour type RGB, no interlace
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] name = type.getBytes("US-ASCII");
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    // ---------------------------------------------------------------------------------------------
    // helpers
    // ---------------------------------------------------------------------------------------------

    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : baseUrl + path;
    }

    static String money(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }

    static String s(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double d(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static JsonObject find(JsonArray list, String field, Object value) {
        for (JsonElement e : list) {
            if (s(e.getAsJsonObject(), field).equals(String.valueOf(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static List<JsonObject> mine(JsonArray list, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            if (i(e.getAsJsonObject(), "member_id") == i(user, "user_id")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static void remove(JsonArray list, JsonObject item) {
        for (int n = 0; n < list.size(); n++) {
            if (list.get(n) == item) {
                list.remove(n);
                return;
            }
        }
    }

    static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            out.add(e);
        }
        return out;
    }

    static <T> List<T> page(List<T> all, Req req) {
        int size = req.num("page", DEFAULT_PAGE_SIZE);
        if (size <= 0) {
            size = DEFAULT_PAGE_SIZE;
        }
        int from = (Math.max(req.num("curpage", 1), 1) - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** One page of a list whose requests send the page number itself as "page" (the coupon lists). */
    static <T> List<T> pageNumber(List<T> all, Req req) {
        int from = (Math.max(req.num("page", 1), 1) - 1) * DEFAULT_PAGE_SIZE;
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + DEFAULT_PAGE_SIZE));
    }

    /** The paged list form: data.datas.&lt;listName&gt; with data.extend_data.page_total/hasmore. */
    static <T extends JsonElement> JsonObject pagedList(String listName, List<T> all, Req req) {
        int size = req.num("page", DEFAULT_PAGE_SIZE);
        if (size <= 0) {
            size = DEFAULT_PAGE_SIZE;
        }
        int pageTotal = (all.size() + size - 1) / size;
        JsonObject datas = new JsonObject();
        datas.add(listName, array(page(all, req)));
        JsonObject extend = new JsonObject();
        extend.addProperty("page_total", pageTotal);
        extend.addProperty("hasmore", Math.max(req.num("curpage", 1), 1) < pageTotal);
        JsonObject data = new JsonObject();
        data.add("datas", datas);
        data.add("extend_data", extend);
        return data;
    }

    /** What WeChat's SDK is handed for a payment (its stand-in answers "not paid"). */
    void wxPrepay(JsonObject data, String paySn) {
        data.addProperty("appid", "wx-standin");
        data.addProperty("partnerid", "1900000109");
        data.addProperty("prepayid", "wx" + paySn);
        data.addProperty("noncestr", Integer.toHexString(random.nextInt()));
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.addProperty("package", "Sign=WXPay");
        // paySign here is the hex Java hash code of the object's JSON text so far, unlike WeChat
        // Pay, whose sign is a digest of the sorted fields together with the merchant's key.
        data.addProperty("paySign", Integer.toHexString(data.toString().hashCode()));
    }

    JsonObject store(int storeId) {
        return find(stores, "store_id", storeId);
    }

    JsonObject goodsById(String goodsId) throws Fail {
        JsonObject g = find(goods, "goods_id", goodsId);
        if (g == null) {
            throw new Fail("The goods do not exist");
        }
        return g;
    }

    String cityOfStore(JsonObject g) {
        JsonObject st = store(i(g, "store_id"));
        return st == null ? "" : s(st, "city_name");
    }

    List<JsonObject> goodsIn(String city) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            if (city.isEmpty() || city.equals(cityOfStore(g))) {
                out.add(g);
            }
        }
        return out.isEmpty() && !city.isEmpty() ? goodsIn("") : out;
    }

    /** {"Colour":"White","Size":"M"} for a goods with spec items {"11":"White","21":"M"}. */
    JsonObject specNames(JsonObject g) {
        JsonObject out = new JsonObject();
        JsonObject spec = g.getAsJsonObject("spec");
        for (JsonElement sp : seed.getAsJsonArray("specs")) {
            for (JsonElement item : sp.getAsJsonObject().getAsJsonArray("items")) {
                String itemId = s(item.getAsJsonObject(), "itemID");
                if (spec != null && spec.has(itemId)) {
                    out.addProperty(s(sp.getAsJsonObject(), "specName"), s(item.getAsJsonObject(), "name"));
                }
            }
        }
        return out;
    }

    /** A goods row in the field names the lists, cart and order screens read. */
    JsonObject goodsRow(JsonObject g) {
        JsonObject row = new JsonObject();
        JsonObject st = store(i(g, "store_id"));
        row.addProperty("id", i(g, "goods_id"));
        row.addProperty("goods_id", i(g, "goods_id"));
        row.addProperty("goods_commonid", i(g, "goods_commonid"));
        row.addProperty("goods_name", s(g, "goods_name"));
        row.addProperty("goods_jingle", s(g, "goods_jingle"));
        row.addProperty("gc_id", i(g, "gc_id"));
        row.addProperty("store_id", i(g, "store_id"));
        row.addProperty("store_name", st == null ? "" : s(st, "store_name"));
        row.addProperty("goods_price", money(d(g, "goods_price")));
        row.addProperty("goods_marketprice", money(d(g, "goods_marketprice")));
        row.addProperty("goods_image", url(s(g, "goods_image")));
        row.addProperty("goods_image_url", url(s(g, "goods_image")));
        row.addProperty("goods_storage", i(g, "goods_storage"));
        row.addProperty("goods_salenum", s(g, "goods_salenum"));
        MallOps.grade(row, MallOps.evaluations(this, s(g, "goods_id"), 0), "scores");
        row.addProperty("distance", 0);
        row.addProperty("postal", "");
        row.addProperty("rebate", 0);
        return row;
    }

    /** Metres from the lat/lng the request names to the store, 0 when the request names none. */
    static long distance(Req req, JsonObject st) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(req.str("lat")));
            double lng1 = Math.toRadians(Double.parseDouble(req.str("lng")));
            double lat2 = Math.toRadians(d(st, "lat"));
            double lng2 = Math.toRadians(d(st, "lng"));
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
            return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    JsonObject storeRow(JsonObject st, Req req) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, JsonElement> e : st.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
        row.addProperty("store_avatar", url(s(st, "store_avatar")));
        row.addProperty("store_label", url(s(st, "store_avatar")));
        row.addProperty("store_banner", url(s(st, "store_banner")));
        row.addProperty("area", s(st, "city_name") + " " + s(st, "district_name"));
        JsonObject cat = find(seed.getAsJsonArray("categories"), "gc_id", i(st, "gc_id"));
        row.addProperty("gc_name", cat == null ? "" : s(cat, "gc_name"));
        row.addProperty("class_name", cat == null ? "" : s(cat, "gc_name"));
        row.addProperty("distance", distance(req, st));
        row.addProperty("whole_discount", 10);
        row.addProperty("per_consumption", 0);
        row.addProperty("store_credit", HomeOps.storeCredit(this, st));
        row.addProperty("evaluate_count", HomeOps.commentCount(this, st));
        row.addProperty("postal", "");
        row.addProperty("zh_py_flag", false);
        JsonObject mj = new JsonObject();
        mj.addProperty("first_order", false);
        mj.addProperty("sub", false);
        mj.addProperty("give", false);
        row.add("mj_activity", mj);
        JsonObject note = new JsonObject();
        note.addProperty("is_wifi", 0);
        note.addProperty("is_stopcart", 0);
        note.addProperty("is_cash", 0);
        row.add("note_info", note);
        JsonArray goodsInfo = new JsonArray();
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            if (i(g, "store_id") == i(st, "store_id")) {
                goodsInfo.add(goodsRow(g));
            }
        }
        row.add("goods_info", goodsInfo);
        return row;
    }

    JsonObject userRow(JsonObject u, String key) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) {
            if (!e.getKey().equals("password")) {
                row.add(e.getKey(), e.getValue());
            }
        }
        row.addProperty("token", key);
        row.addProperty("member_token", key);
        row.addProperty("member_avatar", url(s(u, "member_avatar")));
        row.addProperty("member_avatar_url", url(s(u, "member_avatar")));
        row.addProperty("service_telephone", s(seed, "service_telephone"));
        row.addProperty("isStrongPassword", 1);
        row.addProperty("free_password", 0);
        row.addProperty("is_seller", i(u, "is_seller"));
        return row;
    }

    JsonObject login(JsonObject u) {
        String key = UUID.randomUUID().toString().replace("-", "");
        keys.put(key, i(u, "user_id"));
        return userRow(u, key);
    }

    JsonObject userByMobile(String mobile) {
        JsonObject u = find(users, "member_mobile", mobile);
        return u != null ? u : find(users, "username", mobile);
    }

    void checkSmsCode(Req req) throws Fail {
        String sent = smsCodes.get(req.str("mobile"));
        if (sent == null || !sent.equals(req.str("vertify_code"))) {
            throw new Fail("Wrong verify code");
        }
    }

    /** The password as the app sends it: URL-encoded once before the form encodes it again. */
    static String password(Req req) {
        try {
            return URLDecoder.decode(req.str("password"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return req.str("password");
        }
    }

    static JsonPrimitive ok() {
        return new JsonPrimitive(1);
    }

    // ---------------------------------------------------------------------------------------------
    // order lines: "cart_id|num,..." from the cart (ifcart=1, as the app sends it) or "goods_id|num"
    // for a direct buy (ifcart=0)
    // ---------------------------------------------------------------------------------------------

    static class Line {
        JsonObject goods;
        int num;
        JsonObject cartRow;
    }

    List<Line> lines(Req req, JsonObject user) throws Fail {
        boolean fromCart = "1".equals(req.str("ifcart"));
        List<Line> out = new ArrayList<>();
        for (String part : req.str("cart_id").split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            String[] idNum = part.trim().split("\\|");
            Line line = new Line();
            if (fromCart) {
                line.cartRow = find(cart, "cart_id", idNum[0]);
                if (line.cartRow == null || i(line.cartRow, "member_id") != i(user, "user_id")) {
                    throw new Fail("The goods are no longer in the cart");
                }
                line.goods = goodsById(s(line.cartRow, "goods_id"));
                line.num = i(line.cartRow, "goods_num");
            } else {
                line.goods = goodsById(idNum[0]);
                line.num = 1;
            }
            if (idNum.length > 1) {
                try {
                    line.num = Integer.parseInt(idNum[1].trim());
                } catch (NumberFormatException ignored) {
                    // keeps the cart's own quantity
                }
            }
            if (line.num <= 0) {
                throw new Fail("The quantity must be at least 1");
            }
            out.add(line);
        }
        if (out.isEmpty()) {
            throw new Fail("No goods chosen");
        }
        return out;
    }

    /** Lines grouped by store, in first-seen order. */
    static Map<Integer, List<Line>> byStore(List<Line> lines) {
        Map<Integer, List<Line>> out = new LinkedHashMap<>();
        for (Line line : lines) {
            int storeId = i(line.goods, "store_id");
            if (!out.containsKey(storeId)) {
                out.put(storeId, new ArrayList<Line>());
            }
            out.get(storeId).add(line);
        }
        return out;
    }

    static double goodsTotal(List<Line> lines) {
        double total = 0;
        for (Line line : lines) {
            total += d(line.goods, "goods_price") * line.num;
        }
        return total;
    }

    /** A store's freight: the highest freight among its goods in the order. */
    static double freight(List<Line> lines) {
        double freight = 0;
        for (Line line : lines) {
            freight = Math.max(freight, d(line.goods, "goods_freight"));
        }
        return freight;
    }

    /** The taken coupons that the last discount counted (an order placed with them marks them used). */
    final List<JsonObject> usedCoupons = new ArrayList<>();

    /** The discount of the coupons named in store_coupon_get_ids ("store_id|coupon_id,..."), of those the user took for the mall and has not used;
     *  an O2O order names its one coupon in store_coupon_get_id, of those taken for stores (store_type 1). */
    double discount(Req req, Map<Integer, List<Line>> stores, JsonArray into) {
        double total = 0;
        Integer userId = keys.get(req.str("key"));
        boolean o2o = req.str("store_coupon_get_ids").isEmpty();
        for (String part : req.str(o2o ? "store_coupon_get_id" : "store_coupon_get_ids").split(",")) {
            String[] ids = part.trim().split("\\|");
            for (String id : ids) {
                JsonObject c = find(seed.getAsJsonArray("coupons"), "coupon_id", id.trim());
                JsonObject taken = null;
                for (JsonElement t : takenCoupons) {
                    if (c != null && userId != null && i(t.getAsJsonObject(), "member_id") == userId && i(t.getAsJsonObject(), "used") == 0
                            && i(t.getAsJsonObject(), "coupon_id") == i(c, "coupon_id") && i(t.getAsJsonObject(), "store_type") == (o2o ? 1 : 2)) {
                        taken = t.getAsJsonObject();
                    }
                }
                if (taken != null && stores.containsKey(i(c, "store_id"))
                        && goodsTotal(stores.get(i(c, "store_id"))) >= d(c, "limit_money")) {
                    total += d(c, "denomination");
                    JsonObject row = new JsonObject();
                    row.addProperty("name", s(c, "coupon_name"));
                    row.addProperty("money", d(c, "denomination"));
                    into.add(row);
                    usedCoupons.add(taken);
                    break;
                }
            }
        }
        return total;
    }

    JsonObject defaultAddress(JsonObject user) {
        List<JsonObject> list = mine(addresses, user);
        for (JsonObject a : list) {
            if (i(a, "is_default") == 1) {
                return a;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }

    JsonObject addressOf(JsonObject user, String addressId) throws Fail {
        JsonObject a = find(addresses, "address_id", addressId);
        if (a == null || i(a, "member_id") != i(user, "user_id")) {
            throw new Fail("Please choose a delivery address");
        }
        return a;
    }

    void setDefault(JsonObject user, JsonObject address) {
        for (JsonObject a : mine(addresses, user)) {
            a.addProperty("is_default", a == address ? 1 : 0);
        }
    }

    void fillAddress(JsonObject a, Req req) throws Fail {
        if (req.str("true_name").isEmpty() || req.str("mob_phone").isEmpty() || req.str("address").isEmpty()) {
            throw new Fail("Please fill in the name, phone and address");
        }
        for (String field : new String[]{"true_name", "area_info", "address", "mob_phone", "city_id", "area_id"}) {
            a.addProperty(field, req.str(field));
        }
        a.addProperty("tel_phone", "");
        a.addProperty("dlyp_id", "0");
        a.addProperty("post", "");
    }

    // ---------------------------------------------------------------------------------------------
    // the act/op handlers
    // ---------------------------------------------------------------------------------------------

    void registerOps() {
        // start: the welcome ad
        ops.put("welcome/welcome", req -> new JsonPrimitive(url(s(seed, "welcome_image"))));

        // home: banners, category grid, today's goods, guess-you-like, coupons, nearby stores
        ops.put("index/special", req -> {
            JsonArray data = new JsonArray();
            JsonObject first = new JsonObject();
            JsonObject advList = new JsonObject();
            advList.add("item", HomeOps.homeBanners(this));
            first.add("adv_list", advList);
            data.add(first);
            JsonObject second = new JsonObject();
            JsonObject home3 = new JsonObject();
            home3.add("item", HomeOps.homeBanners(this));
            second.add("home3", home3);
            data.add(second);
            return data;
        });
        ops.put("unlimited_invitation/get_class_in_home", req -> categories(true));
        ops.put("unlimited_invitation/get_class_all", req -> categories(false));
        ops.put("unlimited_invitation/get_random_products", req -> {
            List<JsonObject> list = HomeOps.goodsIn(this, req);
            Collections.shuffle(list, random);
            int limit = req.num("limit", 4);
            JsonArray data = new JsonArray();
            for (JsonObject g : list.subList(0, Math.min(limit, list.size()))) {
                data.add(goodsRow(g));
            }
            return data;
        });
        ops.put("unlimited_invitation/guess_your_like_goods", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : HomeOps.goodsIn(this, req)) {
                rows.add(goodsRow(g));
            }
            return array(page(rows, req));
        });
        Op coupons = req -> {
            List<JsonObject> data = new ArrayList<>();
            String city = req.str("city_name");
            for (JsonElement e : seed.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (city.isEmpty() || city.equals(s(c, "city_name"))) {
                    data.add(takeRow(c, req));
                }
            }
            return array(pageNumber(data, req));
        };
        ops.put("store_coupon/get_local_hotcoupon", coupons);
        ops.put("store_coupon/get_mall_hotcoupon", coupons);
        // no seeded coupon costs points: the free lists are the hot ones
        ops.put("store_coupon/get_local_freecoupon", coupons);
        ops.put("store_coupon/get_mall_freecoupon", coupons);
        ops.put("store_coupon/get_mall_roundcoupon", coupons);
        // the nearby coupons: all of them, the nearest store's first
        ops.put("store_coupon/get_local_roundcoupon", req -> {
            Map<String, String> at = new HashMap<>(req.params);
            at.put("lat", req.str("latitude"));
            at.put("lng", req.str("longitude"));
            Req near = new Req(at);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("coupons")) {
                rows.add(takeRow(e.getAsJsonObject(), req));
            }
            rows.sort((a, b) -> Long.compare(distance(near, store(i(a, "store_id"))), distance(near, store(i(b, "store_id")))));
            return array(pageNumber(rows, req));
        });
        // taking a coupon (get_local 1 for O2O, 2 for the mall) and the user's own coupons
        ops.put("store_coupon_get/coupon_get", req -> {
            JsonObject user = req.user();
            JsonObject c = find(seed.getAsJsonArray("coupons"), "coupon_id", req.num("coupon_id", 0));
            if (c == null) {
                throw new Fail("The coupon does not exist");
            }
            if (takenUp(i(user, "user_id"), c)) {
                throw new Fail("You have already taken this coupon");
            }
            JsonObject row = new JsonObject();
            row.addProperty("member_id", i(user, "user_id"));
            row.addProperty("coupon_id", i(c, "coupon_id"));
            row.addProperty("store_type", req.num("get_local", 1));
            takenCoupons.add(row);
            return ok();
        });
        ops.put("store_coupon_get/myCoupon", req -> {
            // status 1 usable, 2 expired, 3 used (in an order)
            int status = req.num("status", 1);
            long now = System.currentTimeMillis() / 1000;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : mine(takenCoupons, req.user())) {
                JsonObject c = find(seed.getAsJsonArray("coupons"), "coupon_id", i(t, "coupon_id"));
                boolean expired = c.get("end_time").getAsLong() < now;
                if (i(t, "store_type") == req.num("store_type", 1) && status == (i(t, "used") == 1 ? 3 : expired ? 2 : 1)) {
                    rows.add(couponRow(c));
                }
            }
            return array(pageNumber(rows, req));
        });
        // the counts of my coupons' tabs (MyCouponCountResult)
        ops.put("store_coupon_get/myCouponCount", req -> {
            long now = System.currentTimeMillis() / 1000;
            int usable = 0;
            int expired = 0;
            int used = 0;
            for (JsonObject t : mine(takenCoupons, req.user())) {
                JsonObject c = find(seed.getAsJsonArray("coupons"), "coupon_id", i(t, "coupon_id"));
                if (i(t, "store_type") == req.num("store_type", 1)) {
                    if (i(t, "used") == 1) {
                        used++;
                    } else if (c.get("end_time").getAsLong() < now) {
                        expired++;
                    } else {
                        usable++;
                    }
                }
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("nouseCount", usable);
            counts.addProperty("usedCount", used);
            counts.addProperty("outDateCount", expired);
            return counts;
        });
        // the goods a coupon can be used on (CouponApplyGoodItem: a bare list): the goods of its
        // store, or those it names
        ops.put("store_coupon/get_coupon_goods", req -> {
            JsonObject c = find(seed.getAsJsonArray("coupons"), "coupon_id", req.num("coupon_id", 0));
            if (c == null) {
                throw new Fail("The coupon does not exist");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : goods) {
                JsonObject g = e.getAsJsonObject();
                if (i(g, "store_id") == i(c, "store_id") && (i(c, "can_used_type") == 0
                        || c.getAsJsonArray("goods_ids").contains(g.get("goods_id")))) {
                    rows.add(goodsRow(g));
                }
            }
            return array(pageNumber(rows, req));
        });
        // no postal (YC) ads are seeded
        ops.put("index/postal_adv", req -> new JsonArray());
        ops.put("index/searStore", req -> {
            String keyword = req.str("store_name").isEmpty() ? req.str("keyword") : req.str("store_name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : stores) {
                JsonObject st = e.getAsJsonObject();
                JsonObject cat = find(seed.getAsJsonArray("categories"), "gc_id", i(st, "gc_id"));
                String gcId = req.str("class_id");
                if ((keyword.isEmpty() || s(st, "store_name").toLowerCase().contains(keyword.toLowerCase()))
                        && (req.str("city_name").isEmpty() || req.str("city_name").equals(s(st, "city_name")))
                        && (req.str("district_name").isEmpty() || req.str("district_name").equals(s(st, "district_name")))
                        && (gcId.isEmpty() || gcId.equals(s(st, "gc_id")) || (cat != null && gcId.equals(s(cat, "gc_parent_id"))))) {
                    rows.add(storeRow(st, req));
                }
            }
            rows.sort((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()));
            return array(page(rows, req));
        });

        // city lists: provinces with their cities and districts, and the city index of the city list
        ops.put("unlimited_invitation/area_all", req -> {
            Map<String, JsonObject> provinces = new LinkedHashMap<>();
            for (JsonElement e : seed.getAsJsonArray("cities")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject province = provinces.get(s(c, "province_id"));
                if (province == null) {
                    province = new JsonObject();
                    province.addProperty("area_id", s(c, "province_id"));
                    province.addProperty("area_name", s(c, "province_name"));
                    province.add("sub_area", new JsonArray());
                    provinces.put(s(c, "province_id"), province);
                }
                province.getAsJsonArray("sub_area").add(cityArea(c));
            }
            return array(new ArrayList<>(provinces.values()));
        });
        ops.put("unlimited_invitation/get_area_list", req -> {
            JsonObject index = new JsonObject();
            JsonArray cityDistrict = new JsonArray();
            JsonArray hot = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("cities")) {
                JsonObject c = e.getAsJsonObject();
                String letter = s(c, "city_name").substring(0, 1).toUpperCase();
                if (!index.has(letter)) {
                    index.add(letter, new JsonArray());
                }
                index.getAsJsonArray(letter).add(new JsonPrimitive(s(c, "city_name")));
                cityDistrict.add(cityArea(c));
                hot.add(new JsonPrimitive(s(c, "city_name")));
            }
            JsonObject data = new JsonObject();
            data.add("city_index", index);
            data.add("city_district", cityDistrict);
            data.add("hot_city", hot);
            return data;
        });

        // mall home and goods lists
        ops.put("home/online", req -> {
            JsonObject data = new JsonObject();
            data.add("adv", banners());
            data.add("adv_2", banners());
            JsonArray topics = new JsonArray();
            for (JsonObject t : MallOps.topics(this)) {
                topics.add(MallOps.topicRow(this, t));
            }
            data.add("special_fixed", topics);
            // the group buys (MallHomeEntity HotActEntity)
            JsonArray hotActs = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("group_buys")) {
                JsonObject act = e.getAsJsonObject();
                JsonObject g = find(goods, "goods_id", s(act, "goods_id"));
                JsonObject row = new JsonObject();
                row.addProperty("act_id", s(act, "act_id"));
                row.addProperty("act_name", s(act, "act_name"));
                row.addProperty("act_img", url(s(g, "goods_image")));
                row.addProperty("goods_promotion_price", s(act, "goods_promotion_price"));
                row.addProperty("goods_price", money(d(g, "goods_price")));
                hotActs.add(row);
            }
            data.add("hot_act", hotActs);
            JsonObject special = copy(seed.getAsJsonArray("specials").get(0).getAsJsonObject());
            special.addProperty("special_image", url(s(special, "special_image")));
            data.add("nongte_special", special);
            JsonArray hot = new JsonArray();
            for (JsonElement g : goods) {
                hot.add(goodsRow(g.getAsJsonObject()));
            }
            data.add("hot_distribution", hot);
            data.add("hot", banners());
            return data;
        });
        Op goodsListOp = req -> {
            String keyword = req.str("keyword").toLowerCase();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : goods) {
                JsonObject g = e.getAsJsonObject();
                if ((keyword.isEmpty() || s(g, "goods_name").toLowerCase().contains(keyword))
                        && (req.str("store_id").isEmpty() || req.str("store_id").equals(s(g, "store_id")))
                        && (req.str("gc_id").isEmpty() || req.str("gc_id").equals(s(g, "gc_id")))) {
                    rows.add(goodsRow(g));
                }
            }
            if ("3".equals(req.str("key_sort")) || "price".equals(req.str("key_sort"))) {
                boolean desc = "2".equals(req.str("order"));
                rows.sort((a, b) -> (desc ? -1 : 1) * Double.compare(d(a, "goods_price"), d(b, "goods_price")));
            } else if ("1".equals(req.str("key_sort"))) {
                rows.sort((a, b) -> i(b, "goods_salenum") - i(a, "goods_salenum"));
            }
            return pagedList("goods_list", rows, req);
        };
        ops.put("goods/goods_list_v2", goodsListOp);
        // the nearby tab's store list (StoreItem: the stores of the city)
        ops.put("unlimited_invitation/goods_list_v2", ops.get("index/searStore"));
        // the home tab's goods search (OToOGoodsResult: a bare list of the goods whose name holds the words)
        ops.put("unlimited_invitation/search_goods_list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : goodsIn(req.str("city_name"))) {
                if (s(g, "goods_name").toLowerCase().contains(req.str("keywords").toLowerCase())) {
                    JsonObject row = goodsRow(g);
                    row.addProperty("distance", distance(req, store(i(g, "store_id"))));
                    rows.add(row);
                }
            }
            return array(page(rows, req));
        });
        // the mall's shop search (MallShopResult: a bare list of the stores whose name holds the words)
        ops.put("home/mall_store_search", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : stores) {
                JsonObject st = e.getAsJsonObject();
                if (s(st, "store_name").toLowerCase().contains(req.str("store_name").toLowerCase())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("store_id", s(st, "store_id"));
                    row.addProperty("store_avatar", url(s(st, "store_avatar")));
                    row.addProperty("store_name", s(st, "store_name"));
                    row.addProperty("store_desc", s(st, "store_address"));
                    row.add("activity", new JsonArray());
                    rows.add(row);
                }
            }
            return array(page(rows, req));
        });
        ops.put("unlimited_invitation/get_hot_word", req -> seed.getAsJsonArray("hot_words"));
        ops.put("unlimited_invitation/get_o2o_hot_word", req -> seed.getAsJsonArray("hot_words"));
        // a store's page (ActivityListItem: store_info and its goods_info, only the fields it names)
        ops.put("unlimited_invitation/store_detail", req -> {
            JsonObject st = store(req.num("store_id", 0));
            if (st == null) {
                throw new Fail("The store does not exist");
            }
            JsonObject info = new JsonObject();
            for (String f : new String[]{"store_id", "store_name", "store_address", "store_phone", "lat", "lng"}) {
                info.addProperty(f, s(st, f));
            }
            info.addProperty("store_avatar", url(s(st, "store_avatar")));
            info.addProperty("icon", url(s(st, "store_avatar")));
            long metres = distance(req, st);
            info.addProperty("distance", metres);
            info.addProperty("km_count", String.format(java.util.Locale.US, "%.1f", metres / 1000.0));
            info.addProperty("store_credit", HomeOps.storeCredit(this, st));
            info.addProperty("evaluate_count", HomeOps.commentCount(this, st));
            info.addProperty("is_ningde", "\u5b81\u5fb7\u5e02".equals(s(st, "city_name")) ? "1" : "0");
            info.addProperty("school_mall", "0");
            // a store with a pay code (its invitation) takes scan pay: the page shows its pay button
            info.addProperty("is_otoscan", s(st, "invitation").isEmpty() ? "0" : "1");
            info.addProperty("invitation", s(st, "invitation"));
            info.add("store_describe_pre", new JsonArray());
            info.addProperty("store_describe", "");
            JsonArray goodsInfo = new JsonArray();
            for (JsonElement e : goods) {
                JsonObject g = e.getAsJsonObject();
                if (i(g, "store_id") == i(st, "store_id")) {
                    JsonObject row = goodsRow(g);
                    // the store page's goods count the store's comments of them, as its comments list shows them
                    MallOps.grade(row, HomeOps.comments(this, "", s(g, "goods_id")), "geval_scores");
                    JsonObject item = new JsonObject();
                    for (String f : new String[]{"id", "evaluation_good_star", "evaluation_count", "goods_image",
                            "goods_name", "goods_price", "goods_marketprice", "goods_salenum", "postal"}) {
                        item.add(f, row.get(f));
                    }
                    goodsInfo.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("store_info", info);
            data.add("goods_info", goodsInfo);
            return data;
        });
        ops.put("goods/goods_detail", this::goodsDetail);
        ops.put("goods/getEvaluateList", req -> {
            goodsById(req.str("goodsID"));
            JsonObject info = new JsonObject();
            String[] counts = {"evaluation_count", "good_count", "normal_count", "bad_count", "image_count"};
            for (int n = 0; n < counts.length; n++) {
                info.addProperty(counts[n], MallOps.evaluations(this, req.str("goodsID"), n).size());
            }
            MallOps.grade(info, MallOps.evaluations(this, req.str("goodsID"), 0), "scores");
            JsonObject data = new JsonObject();
            data.add("info", info);
            data.add("evaluate_list", array(page(MallOps.evaluations(this, req.str("goodsID"), req.num("type", 0)), req)));
            return data;
        });
        // no full-reduction activities are seeded: the lists are empty
        ops.put("manjian_activity/getActivityBysg", req -> {
            JsonObject data = new JsonObject();
            data.add("data", new JsonArray());
            return data;
        });
        // the coupons of the stores (store_id: one id or a comma list) that the user may still take
        // (those taken up to their limit are left out)
        ops.put("store_coupon/getStoreCoupon", req -> {
            Integer userId = keys.get(req.str("key"));
            JsonArray data = new JsonArray();
            double money = 0;
            try {
                money = Double.parseDouble(req.str("money"));
            } catch (NumberFormatException ignored) {
                // no amount given: every coupon of the store
            }
            for (JsonElement e : seed.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (Arrays.asList(req.str("store_id").split(",")).contains(s(c, "store_id")) && (money <= 0 || money >= d(c, "limit_money"))
                        && (userId == null || !takenUp(userId, c))) {
                    data.add(couponRow(c));
                }
            }
            return data;
        });

        // log in, register, reset password
        ops.put("member_login/index", req -> {
            JsonObject u = userByMobile(req.str("username"));
            if (u == null || password(req).isEmpty() || !s(u, "password").equals(password(req))) {
                throw new Fail("Wrong user name or password");
            }
            return login(u);
        });
        ops.put("member_login/login_by_verify", req -> {
            checkSmsCode(req);
            JsonObject u = userByMobile(req.str("mobile"));
            if (u == null) {
                throw new Fail(CODE_REJECTED, "This mobile number is not registered");
            }
            smsCodes.remove(req.str("mobile"));
            return login(u);
        });
        ops.put("member_login/send_verify_code", req -> {
            if (!req.str("mobile").matches("1\\d{10}")) {
                throw new Fail("Please enter a valid mobile number");
            }
            smsCodes.put(req.str("mobile"), String.format("%06d", random.nextInt(1000000)));
            return ok();
        });
        Op checkCode = req -> {
            checkSmsCode(req);
            return ok();
        };
        ops.put("member_login/is_true_verify", checkCode);
        ops.put("member_login/verify_code_repwd", checkCode);
        ops.put("member_login/check_mobile", req -> {
            boolean registered = userByMobile(req.str("mobile")) != null;
            if ("1".equals(req.str("is_return_true"))) {
                if (!registered) {
                    throw new Fail(CODE_REJECTED, "This mobile number is not registered");
                }
            } else if (registered) {
                throw new Fail("This mobile number is already registered");
            }
            return ok();
        });
        ops.put("member_login/register", req -> {
            String mobile = req.str("mobile");
            if (userByMobile(mobile) != null) {
                throw new Fail("This mobile number is already registered");
            }
            checkSmsCode(req);
            if (password(req).length() < 6) {
                throw new Fail("The password must have at least 6 characters");
            }
            JsonObject u = new JsonObject();
            u.addProperty("user_id", nextId++);
            u.addProperty("username", mobile);
            u.addProperty("member_mobile", mobile);
            u.addProperty("password", password(req));
            u.addProperty("nickname", req.str("nick_name").isEmpty() ? mobile : req.str("nick_name"));
            u.addProperty("sex", req.str("member_sex"));
            u.addProperty("invitation", "INV" + String.format("%04d", i(u, "user_id")));
            u.addProperty("inviter", req.str("code"));
            u.addProperty("postal", "");
            u.addProperty("is_distribution", "0");
            u.addProperty("member_avatar", "img/avatar.png");
            users.add(u);
            smsCodes.remove(mobile);
            return ok();
        });
        ops.put("member_login/reset_password", req -> {
            JsonObject u = userByMobile(req.str("mobile"));
            if (u == null) {
                throw new Fail(CODE_REJECTED, "This mobile number is not registered");
            }
            checkSmsCode(req);
            if (password(req).length() < 6) {
                throw new Fail("The password must have at least 6 characters");
            }
            u.addProperty("password", password(req));
            smsCodes.remove(req.str("mobile"));
            return ok();
        });

        // cart
        ops.put("member_cart/cart_add", req -> {
            JsonObject user = req.user();
            JsonObject g = goodsById(req.str("goods_id"));
            int quantity = req.num("quantity", 1);
            if (quantity <= 0) {
                throw new Fail("The quantity must be at least 1");
            }
            JsonObject row = null;
            for (JsonObject c : mine(cart, user)) {
                if (i(c, "goods_id") == i(g, "goods_id")) {
                    row = c;
                }
            }
            int total = quantity + (row == null ? 0 : i(row, "goods_num"));
            if (total > i(g, "goods_storage")) {
                throw new Fail("Not enough stock");
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("cart_id", nextId++);
                row.addProperty("member_id", i(user, "user_id"));
                row.addProperty("goods_id", i(g, "goods_id"));
                cart.add(row);
            }
            row.addProperty("goods_num", total);
            return ok();
        });
        ops.put("member_cart/new_cart_list", req -> {
            JsonObject user = req.user();
            Map<Integer, JsonArray> byStore = new LinkedHashMap<>();
            for (JsonObject c : mine(cart, user)) {
                JsonObject g = goodsById(s(c, "goods_id"));
                JsonObject row = goodsRow(g);
                row.addProperty("cart_id", i(c, "cart_id"));
                row.addProperty("goods_num", i(c, "goods_num"));
                row.add("goods_spec", specNames(g));
                row.addProperty("isSelect", false);
                row.addProperty("total_price", money(d(g, "goods_price") * i(c, "goods_num")));
                int storeId = i(g, "store_id");
                if (!byStore.containsKey(storeId)) {
                    byStore.put(storeId, new JsonArray());
                }
                byStore.get(storeId).add(row);
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<Integer, JsonArray> e : byStore.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("store_id", e.getKey());
                group.addProperty("store_name", s(store(e.getKey()), "store_name"));
                group.addProperty("isSelectAll", false);
                group.add("cart_list", e.getValue());
                group.add("mj_activity", new JsonArray());
                data.add(group);
            }
            return data;
        });
        ops.put("member_cart/cart_edit_quantity", req -> {
            JsonObject user = req.user();
            JsonObject c = find(cart, "cart_id", req.str("cart_id"));
            if (c == null || i(c, "member_id") != i(user, "user_id")) {
                throw new Fail("The goods are no longer in the cart");
            }
            JsonObject g = goodsById(s(c, "goods_id"));
            int quantity = req.num("quantity", 0);
            if (quantity <= 0) {
                throw new Fail("The quantity must be at least 1");
            }
            int storage = i(g, "goods_storage");
            boolean max = quantity >= storage;
            quantity = Math.min(quantity, storage);
            c.addProperty("goods_num", quantity);
            JsonObject data = new JsonObject();
            data.addProperty("goods_storage", String.valueOf(storage));
            data.addProperty("goods_price", money(d(g, "goods_price")));
            data.addProperty("total_price", money(d(g, "goods_price") * quantity));
            data.addProperty("quantity", quantity);
            data.addProperty("isMaxStorage", max ? 1 : 0);
            return data;
        });
        ops.put("member_cart/cart_del", req -> {
            JsonObject user = req.user();
            for (String id : req.str("cart_id").split(",")) {
                JsonObject c = find(cart, "cart_id", id.trim());
                if (c != null && i(c, "member_id") == i(user, "user_id")) {
                    remove(cart, c);
                }
            }
            return ok();
        });

        // order confirm and submit
        ops.put("member_buy/buy_step1", req -> {
            JsonObject user = req.user();
            Map<Integer, List<Line>> groups = byStore(lines(req, user));
            JsonArray storeCartList = new JsonArray();
            double total = 0;
            for (Map.Entry<Integer, List<Line>> e : groups.entrySet()) {
                JsonArray goodsList = new JsonArray();
                int num = 0;
                for (Line line : e.getValue()) {
                    JsonObject row = goodsRow(line.goods);
                    row.addProperty("goods_num", line.num);
                    row.addProperty("cart_id", line.cartRow == null ? 0 : i(line.cartRow, "cart_id"));
                    row.addProperty("goods_total", money(d(line.goods, "goods_price") * line.num));
                    row.add("goods_spec", specNames(line.goods));
                    goodsList.add(row);
                    num += line.num;
                }
                JsonObject group = new JsonObject();
                group.addProperty("store_id", e.getKey());
                group.addProperty("store_name", s(store(e.getKey()), "store_name"));
                group.add("goods_list", goodsList);
                group.addProperty("store_goods_total", money(goodsTotal(e.getValue())));
                group.addProperty("store_goods_num_total", num);
                group.add("mj_activity", new JsonArray());
                storeCartList.add(group);
                total += goodsTotal(e.getValue());
            }
            JsonObject data = new JsonObject();
            data.add("store_cart_list", storeCartList);
            JsonObject address = defaultAddress(user);
            data.add("address_info", address == null ? JsonNull.INSTANCE : address);
            // the hash names the order lines again, for change_address: "ifcart:cart_id"
            data.addProperty("freight_hash", req.str("ifcart") + ":" + req.str("cart_id"));
            data.addProperty("vat_hash", "no_vat");
            data.addProperty("total_money", money(total));
            return data;
        });
        ops.put("member_buy/change_address", req -> {
            JsonObject user = req.user();
            String[] hash = req.str("freight_hash").split(":", 2);
            if (hash.length < 2) {
                throw new Fail("Please confirm the order again");
            }
            Req lineReq = new Req(new HashMap<>(req.params));
            lineReq.params.put("ifcart", hash[0]);
            lineReq.params.put("cart_id", hash[1]);
            JsonObject content = new JsonObject();
            JsonObject allow = new JsonObject();
            for (Map.Entry<Integer, List<Line>> e : byStore(lines(lineReq, user)).entrySet()) {
                content.addProperty(String.valueOf(e.getKey()), freight(e.getValue()));
                allow.addProperty(String.valueOf(e.getKey()), false);
            }
            JsonObject data = new JsonObject();
            data.addProperty("state", "success");
            data.add("content", content);
            data.addProperty("allow_offpay", "0");
            data.add("allow_offpay_batch", allow);
            data.addProperty("offpay_hash", "no_offpay");
            data.addProperty("offpay_hash_batch", "no_offpay");
            return data;
        });
        ops.put("member_order/mall_buy_calc", req -> {
            JsonObject user = req.user();
            Map<Integer, List<Line>> groups = byStore(lines(req, user));
            double goodsTotal = 0;
            double freight = 0;
            for (List<Line> group : groups.values()) {
                goodsTotal += goodsTotal(group);
                freight += freight(group);
            }
            JsonArray discounts = new JsonArray();
            double discount = discount(req, groups, discounts);
            double pay = Math.max(0, goodsTotal + freight - discount);
            JsonObject data = new JsonObject();
            data.addProperty("freight", money(freight));
            data.addProperty("total_price", money(goodsTotal));
            data.addProperty("need_pay", money(pay));
            data.addProperty("total_pay_money", money(pay));
            data.add("discount", discounts);
            data.addProperty("coupon_desc", discounts.size() == 0 ? "" : "-" + money(discount));
            return data;
        });
        ops.put("member_buy/buy_step2", req -> {
            JsonObject user = req.user();
            JsonObject address = addressOf(user, req.str("address_id"));
            List<Line> lines = lines(req, user);
            for (Line line : lines) {
                if (line.num > i(line.goods, "goods_storage")) {
                    throw new Fail("Not enough stock: " + s(line.goods, "goods_name"));
                }
            }
            Map<Integer, List<Line>> groups = byStore(lines);
            double amount = 0;
            String paySn = String.valueOf(System.currentTimeMillis()) + (nextId++);
            for (Map.Entry<Integer, List<Line>> e : groups.entrySet()) {
                double orderAmount = Math.max(0, goodsTotal(e.getValue()) + freight(e.getValue())
                        - discount(req, java.util.Collections.singletonMap(e.getKey(), e.getValue()), new JsonArray()));
                amount += orderAmount;
                JsonObject order = new JsonObject();
                order.addProperty("order_id", nextId++);
                order.addProperty("order_sn", paySn + e.getKey());
                order.addProperty("pay_sn", paySn);
                order.addProperty("member_id", i(user, "user_id"));
                order.addProperty("store_id", e.getKey());
                order.addProperty("store_name", s(store(e.getKey()), "store_name"));
                order.addProperty("order_amount", money(orderAmount));
                order.addProperty("shipping_fee", money(freight(e.getValue())));
                order.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                order.addProperty("order_state", STATE_UNPAID);
                order.addProperty("order_message", req.str("order_message"));
                order.add("address_info", copy(address));
                JsonArray goodsList = new JsonArray();
                for (Line line : e.getValue()) {
                    JsonObject row = goodsRow(line.goods);
                    row.addProperty("rec_id", nextId++);
                    row.addProperty("order_id", i(order, "order_id"));
                    row.addProperty("goods_num", line.num);
                    row.addProperty("goods_pay_price", money(d(line.goods, "goods_price") * line.num));
                    goodsList.add(row);
                    line.goods.addProperty("goods_storage", i(line.goods, "goods_storage") - line.num);
                    line.goods.addProperty("goods_salenum", i(line.goods, "goods_salenum") + line.num);
                    if (line.cartRow != null) {
                        remove(cart, line.cartRow);
                    }
                }
                order.add("goods_list", goodsList);
                orders.add(order);
            }
            JsonObject data = new JsonObject();
            data.addProperty("pay_sn", paySn);
            data.addProperty("order_amount", money(Math.max(0, amount)));
            data.addProperty("pay_state", 0);
            return data;
        });

        // the user's mall orders, grouped by the payment they were placed with
        ops.put("member_order/order_list", req -> {
            JsonObject user = req.user();
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            List<JsonObject> mineNewestFirst = mine(orders, user);
            Collections.reverse(mineNewestFirst);
            for (JsonObject order : mineNewestFirst) {
                if (!req.str("order_state").isEmpty() && !req.str("order_state").equals(s(order, "order_state"))
                        && !req.str("order_state").equals(s(orderRow(order), "order_state_code"))) {
                    continue;
                }
                JsonObject group = groups.get(s(order, "pay_sn"));
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("pay_sn", s(order, "pay_sn"));
                    group.addProperty("add_time", s(order, "add_time"));
                    group.addProperty("pay_amount", "0.00");
                    group.addProperty("shipping_fee", "0.00");
                    group.add("order_list", new JsonArray());
                    groups.put(s(order, "pay_sn"), group);
                }
                JsonObject row = orderRow(order);
                group.getAsJsonArray("order_list").add(row);
                group.addProperty("pay_amount", money(d(group, "pay_amount") + d(order, "order_amount")));
                group.addProperty("shipping_fee", money(d(group, "shipping_fee") + d(order, "shipping_fee")));
            }
            return pagedList("order_group_list", new ArrayList<>(groups.values()), req);
        });
        ops.put("member_order/order_cancel", req -> {
            JsonObject order = orderOf(req.user(), req.str("order_id"));
            if (i(order, "order_state") != STATE_UNPAID) {
                throw new Fail("Only an unpaid order can be cancelled");
            }
            order.addProperty("order_state", STATE_CANCELLED);
            for (JsonElement e : order.getAsJsonArray("goods_list")) {
                JsonObject g = goodsById(s(e.getAsJsonObject(), "goods_id"));
                g.addProperty("goods_storage", i(g, "goods_storage") + i(e.getAsJsonObject(), "goods_num"));
                g.addProperty("goods_salenum", i(g, "goods_salenum") - i(e.getAsJsonObject(), "goods_num"));
            }
            return ok();
        });
        ops.put("member_order/order_delete", req -> {
            JsonObject order = orderOf(req.user(), req.str("order_id"));
            if (i(order, "order_state") != STATE_CANCELLED && i(order, "order_state") != STATE_RECEIVED) {
                throw new Fail("Only a cancelled or finished order can be deleted");
            }
            remove(orders, order);
            return ok();
        });

        // the Me tab: the user's summary, and the mall part with the order counts
        ops.put("member_index/index", req -> {
            JsonObject user = req.user();
            JsonObject info = new JsonObject();
            info.addProperty("nick_name", s(user, "nickname"));
            info.addProperty("avator", url(s(user, "member_avatar")));
            info.addProperty("is_avator", 1);
            info.addProperty("invitation", s(user, "invitation"));
            info.addProperty("is_distribution", i(user, "is_distribution"));
            info.addProperty("wait_read_message", String.valueOf(MessageOps.unread(this, user)));
            WalletOps.memberHome(this, user, info);
            JsonObject data = new JsonObject();
            data.add("member_info", info);
            return data;
        });
        ops.put("member_index/shop_index", req -> {
            JsonObject user = req.user();
            // by state code, and the orders with a refund under way
            int[] count = new int[43];
            int refunding = 0;
            for (JsonObject order : mine(orders, user)) {
                count[i(orderRow(order), "order_state_code")]++;
                refunding += OrderOps.refunding(order) ? 1 : 0;
            }
            JsonObject info = new JsonObject();
            info.addProperty("nick_name", s(user, "nickname"));
            info.addProperty("avator_cut", url(s(user, "member_avatar")));
            info.addProperty("invitation", s(user, "invitation"));
            info.addProperty("is_distribution", s(user, "is_distribution"));
            info.addProperty("wait_oder_count", count[STATE_UNPAID]);
            info.addProperty("payed_oder_count", count[20]);
            info.addProperty("delivery_oder_count", count[30]);
            info.addProperty("evaluation_oder_count", count[41]);
            info.addProperty("refund_oder_count", refunding);
            JsonObject data = new JsonObject();
            data.add("member_info", info);
            return data;
        });

        // payment: billing stand-in, never paid (the CMB pay page shows it as a page, see serve)
        Op notPaid = req -> {
            req.user();
            throw new Fail("The order is not paid");
        };
        ops.put("member_payment/pay", notPaid);

        // addresses
        ops.put("member_address/address_list", req -> {
            JsonObject data = new JsonObject();
            data.add("address_list", array(mine(addresses, req.user())));
            return data;
        });
        ops.put("member_address/address_add", req -> {
            JsonObject user = req.user();
            JsonObject a = new JsonObject();
            a.addProperty("address_id", nextId++);
            a.addProperty("member_id", i(user, "user_id"));
            fillAddress(a, req);
            a.addProperty("is_default", 0);
            addresses.add(a);
            if ("1".equals(req.str("is_default")) || mine(addresses, user).size() == 1) {
                setDefault(user, a);
            }
            JsonObject data = new JsonObject();
            data.addProperty("address_id", i(a, "address_id"));
            return data;
        });
        ops.put("member_address/address_edit", req -> {
            JsonObject user = req.user();
            JsonObject a = addressOf(user, req.str("address_id"));
            fillAddress(a, req);
            if ("1".equals(req.str("is_default"))) {
                setDefault(user, a);
            }
            return ok();
        });
        ops.put("member_address/address_del", req -> {
            JsonObject user = req.user();
            JsonObject a = addressOf(user, req.str("address_id"));
            remove(addresses, a);
            List<JsonObject> left = mine(addresses, user);
            if (i(a, "is_default") == 1 && !left.isEmpty()) {
                setDefault(user, left.get(0));
            }
            return ok();
        });

        // favourites
        ops.put("member_favorites/favorites_add", req -> addFavorite(req, "goods", req.str("goods_id")));
        ops.put("member_favorites/favorites_sotre_add", req -> addFavorite(req, "store", req.str("store_id")));
        ops.put("member_favorites/favorites_del", req -> {
            JsonObject user = req.user();
            boolean removed = false;
            for (JsonObject f : mine(favorites, user)) {
                if ((s(f, "fav_id").equals(req.str("fav_id")) || s(f, "target_id").equals(req.str("fav_id")))
                        && (req.str("type").isEmpty() || req.str("type").equals(s(f, "fav_type")))) {
                    remove(favorites, f);
                    removed = true;
                }
            }
            if (!removed) {
                throw new Fail("Not in your favourites");
            }
            return ok();
        });
        ops.put("member_favorites/favorites_list", req -> {
            JsonObject user = req.user();
            String type = "2".equals(req.str("fav_type")) || "store".equals(req.str("fav_type")) ? "store" : "goods";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : mine(favorites, user)) {
                // is_online: 1 the local (O2O) favourites, 2 the mall's; none, all of them
                if (!type.equals(s(f, "fav_type")) || (req.num("is_online", 0) > 0 && req.num("is_online", 0) != i(f, "is_online"))) {
                    continue;
                }
                JsonObject row;
                if (type.equals("goods")) {
                    row = goodsRow(goodsById(s(f, "target_id")));
                } else {
                    row = storeRow(store(i(f, "target_id")), req);
                }
                row.addProperty("fav_id", i(f, "fav_id"));
                row.addProperty("is_online", i(f, "is_online"));
                rows.add(row);
            }
            return pagedList("favorites_list", rows, req);
        });
        // a deal's heart (FollowStatusCallback) reads data as text: "no" when not favourited
        ops.put("user_action/is_favorites", req -> new JsonPrimitive(
                i((JsonObject) isFavorite(req, "goods", req.str("good_id")), "is_favorites") == 1 ? "yes" : "no"));
        // the store page reads the state from the reply's own "info" flag
        ops.put("user_action/is_favorites_store", req -> {
            JsonObject data = (JsonObject) isFavorite(req, "store", req.str("store_id"));
            req.top.addProperty("info", i(data, "is_favorites") == 1);
            return data;
        });

        // the ops of each area, each in its own file
        AccountOps.register(this);
        HomeOps.register(this);
        MallOps.register(this);
        OrderOps.register(this);
        O2oOps.register(this);
        WalletOps.register(this);
        TopUpOps.register(this);
        ChatOps.register(this);
        SnsOps.register(this);
        MessageOps.register(this);
        VendorOps.register(this);
    }

    JsonObject orderOf(JsonObject user, String orderId) throws Fail {
        JsonObject order = find(orders, "order_id", orderId);
        if (order == null || i(order, "member_id") != i(user, "user_id")) {
            throw new Fail("The order does not exist");
        }
        return order;
    }

    JsonObject orderRow(JsonObject order) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"order_id", "order_sn", "pay_sn", "store_id", "store_name", "order_amount",
                "shipping_fee", "add_time", "order_state", "order_message"}) {
            row.add(field, order.get(field));
        }
        row.addProperty("buyer_id", s(order, "member_id"));
        row.addProperty("order_type", "1");
        OrderOps.rowState(order, row);
        row.addProperty("pd_amount", "0.00");
        JsonObject st = store(i(order, "store_id"));
        row.add("store_info", storeInfo(st));
        row.add("extend_store", storeInfo(st));
        row.add("extend_order_goods", order.getAsJsonArray("goods_list"));
        row.add("address_info", order.get("address_info"));
        return row;
    }

    JsonObject storeInfo(JsonObject st) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"store_id", "store_name", "member_id", "member_name", "store_phone",
                "store_address", "lat", "lng"}) {
            info.add(field, st.get(field));
        }
        info.addProperty("store_avatar", url(s(st, "store_avatar")));
        info.addProperty("avatar", url(s(st, "store_avatar")));
        info.addProperty("area", s(st, "city_name") + " " + s(st, "district_name"));
        info.addProperty("area_info", s(st, "city_name") + " " + s(st, "district_name"));
        return info;
    }

    static JsonObject cityArea(JsonObject c) {
        JsonObject city = new JsonObject();
        city.addProperty("area_id", i(c, "city_id"));
        city.addProperty("area_name", s(c, "city_name"));
        city.add("sub_area", c.getAsJsonArray("districts"));
        return city;
    }

    JsonArray banners() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = copy(e.getAsJsonObject());
            b.addProperty("image", url(s(b, "image")));
            out.add(b);
        }
        return out;
    }

    /** The top categories; with their sub categories under "subList" unless topOnly. */
    JsonArray categories(boolean topOnly) {
        JsonArray out = new JsonArray();
        Map<Integer, JsonArray> subLists = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = copy(e.getAsJsonObject());
            if (!topOnly && i(c, "type") != 0) {
                continue; // the whole list is of store categories; the home grid's entries (top-up, bills, coupons) are not
            }
            c.addProperty("pic_path", url(s(c, "pic_path")));
            JsonArray subList = new JsonArray();
            subLists.put(i(c, "gc_id"), subList);
            if (i(c, "gc_parent_id") == 0) {
                if (!topOnly) {
                    c.add("subList", subList);
                }
                out.add(c);
            } else if (!topOnly && subLists.containsKey(i(c, "gc_parent_id"))) {
                subLists.get(i(c, "gc_parent_id")).add(c);
            }
        }
        return out;
    }

    /** Whether the user has taken the coupon as many times as it may be taken (its receive_limit). */
    boolean takenUp(int userId, JsonObject c) {
        int taken = 0;
        for (JsonElement e : takenCoupons) {
            JsonObject t = e.getAsJsonObject();
            if (i(t, "member_id") == userId && i(t, "coupon_id") == i(c, "coupon_id")) {
                taken++;
            }
        }
        return taken >= Integer.parseInt(s(c, "receive_limit"));
    }

    /** A row of the take lists: getFlag 1 when the user (if logged in) may take the coupon no more. */
    JsonObject takeRow(JsonObject c, Req req) {
        JsonObject row = couponRow(c);
        Integer userId = keys.get(req.str("key"));
        row.addProperty("getFlag", userId != null && takenUp(userId, c) ? 1 : 0);
        return row;
    }

    JsonObject couponRow(JsonObject c) {
        JsonObject row = copy(c);
        JsonObject st = store(i(c, "store_id"));
        row.addProperty("id", i(c, "coupon_id"));
        row.addProperty("store_name", st == null ? "" : s(st, "store_name"));
        row.addProperty("store_label", st == null ? "" : url(s(st, "store_avatar")));
        row.addProperty("limit_money_desc", "Orders over " + money(d(c, "limit_money")));
        row.addProperty("can_used_type_desc", i(c, "can_used_type") == 0 ? "All goods of the store" : "Some goods");
        JsonArray detail = new JsonArray();
        detail.add(new JsonPrimitive(s(c, "coupon_name")));
        row.add("detail_msg", detail);
        row.addProperty("coupon_status", 0);
        row.addProperty("limit_first_order", 0);
        row.addProperty("postal", "0");
        return row;
    }

    JsonElement goodsDetail(Req req) throws Fail {
        JsonObject g = goodsById(req.str("goods_id"));
        JsonObject info = goodsRow(g);
        info.addProperty("goods_price", d(g, "goods_price"));
        info.addProperty("goods_marketprice", d(g, "goods_marketprice"));
        info.addProperty("goods_salenum", i(g, "goods_salenum"));
        List<JsonObject> evaluations = MallOps.evaluations(this, s(g, "goods_id"), 0);
        info.addProperty("goods_freight", money(d(g, "goods_freight")));
        info.addProperty("goods_state", "1");
        info.addProperty("is_virtual", "0");
        info.addProperty("is_own_shop", 0);
        info.addProperty("is_distribution", 0);
        JsonArray images = new JsonArray();
        images.add(new JsonPrimitive(url(s(g, "goods_image"))));
        info.add("images_array", images);
        info.addProperty("mobile_body", "");
        info.add("mobile_body_pre", new JsonArray());

        // specs: the groups that the goods of the same common id use, their items, and which
        // goods each combination is ("11|21" -> 2001)
        JsonObject spec = g.getAsJsonObject("spec");
        JsonArray newGoodsSpec = new JsonArray();
        JsonArray defaultSpec = new JsonArray();
        JsonObject goodsSpec = new JsonObject();
        JsonObject specList = new JsonObject();
        List<JsonObject> siblings = new ArrayList<>();
        for (JsonElement e : goods) {
            if (i(e.getAsJsonObject(), "goods_commonid") == i(g, "goods_commonid")) {
                siblings.add(e.getAsJsonObject());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("specs")) {
            JsonObject sp = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement it : sp.getAsJsonArray("items")) {
                String itemId = s(it.getAsJsonObject(), "itemID");
                boolean used = false;
                for (JsonObject sib : siblings) {
                    used |= sib.getAsJsonObject("spec").has(itemId);
                }
                if (used) {
                    JsonObject item = copy(it.getAsJsonObject());
                    item.addProperty("isSelected", spec.has(itemId));
                    items.add(item);
                    if (spec.has(itemId)) {
                        defaultSpec.add(item);
                        goodsSpec.addProperty(itemId, s(item, "name"));
                    }
                }
            }
            if (items.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("specID", i(sp, "specID"));
                group.addProperty("specName", s(sp, "specName"));
                group.add("spec_items", items);
                newGoodsSpec.add(group);
            }
        }
        for (JsonObject sib : siblings) {
            List<String> ids = new ArrayList<>();
            for (JsonElement sp : seed.getAsJsonArray("specs")) {
                for (JsonElement it : sp.getAsJsonObject().getAsJsonArray("items")) {
                    if (sib.getAsJsonObject("spec").has(s(it.getAsJsonObject(), "itemID"))) {
                        ids.add(s(it.getAsJsonObject(), "itemID"));
                    }
                }
            }
            if (!ids.isEmpty()) {
                specList.addProperty(String.join("|", ids), i(sib, "goods_id"));
            }
        }
        info.add("new_goods_spec", newGoodsSpec);
        info.add("default_spec", defaultSpec);
        info.add("goods_spec", goodsSpec);

        JsonObject storeInfo = storeInfo(store(i(g, "store_id")));

        JsonObject data = new JsonObject();
        data.add("goods_info", info);
        data.addProperty("goods_image", url(s(g, "goods_image")));
        data.add("spec_list", specList);
        data.add("store_info", storeInfo);
        data.add("goods_commend_list", new JsonArray());
        if (!evaluations.isEmpty()) {
            data.add("goods_evaluate", evaluations.get(0));
        }
        data.add("gift_array", new JsonArray());
        data.addProperty("is_busy", 0);
        int cartCount = 0;
        int follow = 0;
        Integer userId = keys.get(req.str("key"));
        if (userId != null) {
            for (JsonElement c : cart) {
                if (i(c.getAsJsonObject(), "member_id") == userId) {
                    cartCount += i(c.getAsJsonObject(), "goods_num");
                }
            }
            for (JsonElement f : favorites) {
                JsonObject fav = f.getAsJsonObject();
                if (i(fav, "member_id") == userId && "goods".equals(s(fav, "fav_type"))
                        && s(fav, "target_id").equals(s(g, "goods_id"))) {
                    follow = 1;
                }
            }
        }
        data.addProperty("cart_count", cartCount);
        data.addProperty("follow_status", follow);
        return data;
    }

    JsonElement addFavorite(Req req, String type, String targetId) throws Fail {
        JsonObject user = req.user();
        if (type.equals("goods")) {
            goodsById(targetId);
        } else if (store(req.num("store_id", 0)) == null) {
            throw new Fail("The store does not exist");
        }
        for (JsonObject f : mine(favorites, user)) {
            if (type.equals(s(f, "fav_type")) && targetId.equals(s(f, "target_id"))) {
                throw new Fail("Already in your favourites");
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("fav_id", nextId++);
        f.addProperty("member_id", i(user, "user_id"));
        f.addProperty("fav_type", type);
        f.addProperty("target_id", targetId);
        f.addProperty("is_online", req.num("is_online", 1));
        favorites.add(f);
        // the favourite's id as the text that FollowItem.data holds
        return new JsonPrimitive(s(f, "fav_id"));
    }

    JsonElement isFavorite(Req req, String type, String targetId) throws Fail {
        JsonObject user = req.user();
        JsonObject data = new JsonObject();
        data.addProperty("is_favorites", 0);
        for (JsonObject f : mine(favorites, user)) {
            if (type.equals(s(f, "fav_type")) && targetId.equals(s(f, "target_id"))) {
                data.addProperty("is_favorites", 1);
                data.addProperty("fav_id", i(f, "fav_id"));
            }
        }
        return data;
    }
}
