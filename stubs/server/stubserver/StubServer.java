/*
 * Local stand-in for the outside servers the app talks to, for runs and tests (not the real
 * services): the shop's "xapi" backend of the older services (oldxcite/network/service), the REST
 * backend of api/ApiService ("api/..."), the search service behind the Algolia client ("/1/indexes/..."),
 * the reviews feed, the geocoder and the place search. Catalogue and content come from stubs/server/catalogue.json;
 * carts, accounts, addresses, wishlists and orders are kept in memory, and every answer is computed
 * from them. Card payments are declined unless a test calls approveCardPayments(true).
 *
 * Start: main(port, appEnvironment) (port 0 picks a free one; appEnvironment "magento" makes the
 * served config select the older UI). Tests: new StubServer(0).start(), then baseUrl().
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class StubServer {

    /** An answer with a status other than 200. */
    static class Fail extends RuntimeException {
        final int status; final JsonObject body;
        Fail(int status, String code, String message) {
            super(message); this.status = status; body = new JsonObject();
            body.addProperty("code", code); body.addProperty("message", message);
            // the older services' clients read a numeric errorCode and a displayMessage
            body.addProperty("errorCode", String.valueOf(status)); body.addProperty("displayMessage", message);
        }
    }

    static class Req {
        String method, path, body = ""; Map<String, String> q = new LinkedHashMap<>();
        Map<String, List<String>> multi = new LinkedHashMap<>(); JsonElement json = JsonNull.INSTANCE; String auth;
        String get(String k) { return q.get(k); }
        String get(String k, String def) { String v = q.get(k); return v == null || v.isEmpty() ? def : v; }
        JsonObject obj() { return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }
    }

    static class Line { String id, sku, warranty, storeId, pickFirst, pickLast; int qty; }

    static class Cart {
        final String id; final List<Line> lines = new ArrayList<>(); String coupon, payment, owner;
        JsonObject ship, bill, slot; final Map<String, String> methods = new HashMap<>(); int version = 1;
        Cart(String id) { this.id = id; }
    }

    static class Account {
        String id, email, password, first, last, phone, gender, dob, nationality, marital, token;
        boolean newsletter; final List<JsonObject> addresses = new ArrayList<>(); final Set<String> wishlist = new LinkedHashSet<>();
    }

    private final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, JsonObject> categories = new LinkedHashMap<>();
    private final Map<String, Cart> carts = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final HttpServer http;
    private String appEnvironment;
    private boolean cardPaymentsApproved, threeDSecure;
    private boolean showChat;
    private int seq = 1000;

    public StubServer(int port) throws IOException { this(port, System.getProperty("xcite.appEnvironment", "live")); }

    public StubServer(int port, String appEnvironment) throws IOException {
        this.appEnvironment = appEnvironment;
        Path file = Paths.get(System.getProperty("xcite.catalogue", "stubs/server/catalogue.json"));
        data = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement p : data.getAsJsonArray("products")) products.put(str(p, "sku"), p.getAsJsonObject());
        indexCategories(data.getAsJsonArray("categories"), null);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public StubServer start() { http.start(); return this; }
    public void stop() { http.stop(0); }
    /** Base URL with a trailing slash, e.g. http://127.0.0.1:41234/ */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    public void setAppEnvironment(String env) { appEnvironment = env; }
    /** Card payments are declined unless a test turns this on. */
    public void approveCardPayments(boolean approved) { cardPaymentsApproved = approved; }
    /** An approved card payment then needs the customer's 3-D Secure step (off unless a test turns it on). */
    public void requireThreeDSecure(boolean required) { threeDSecure = required; }
    /** The config's showChat (the live-chat button), off unless a test turns it on. */
    public void showChat(boolean shown) { showChat = shown; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = new StubServer(port, args.length > 1 ? args[1] : "live").start();
        System.out.println("Stub server at " + s.baseUrl() + " (appEnvironment " + s.appEnvironment + ")");
    }

    // ------------------------------------------------------------------ plumbing

    private void serve(HttpExchange ex) throws IOException {
        int status = 200; byte[] out; String type = "application/json; charset=utf-8";
        try {
            Req r = read(ex);
            Object res;
            synchronized (this) { res = route(r); }
            if (res instanceof byte[]) { out = (byte[]) res; type = "image/png"; }
            else if (res instanceof String) {
                out = ((String) res).getBytes(StandardCharsets.UTF_8);
                type = ((String) res).startsWith("<") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
            }
            else out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
        } catch (Fail f) {
            status = f.status; out = gson.toJson(f.body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500; out = ("{\"message\":" + gson.toJson(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.auth = ex.getRequestHeaders().getFirst("Authorization");
        parseForm(ex.getRequestURI().getRawQuery(), r);
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream(); in.transferTo(b);
            r.body = b.toString(StandardCharsets.UTF_8);
        }
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.contains("x-www-form-urlencoded")) parseForm(r.body, r);
        else if (!r.body.isBlank()) {
            try { r.json = JsonParser.parseString(r.body); } catch (RuntimeException e) { parseForm(r.body, r); }
        }
        return r;
    }

    private static void parseForm(String s, Req r) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
            r.q.put(k, v); r.multi.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    static String str(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
    static double num(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1]; String k = (String) kv[i];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }
    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) {
            if (o instanceof JsonElement) a.add((JsonElement) o); else if (o instanceof Number) a.add((Number) o); else a.add(String.valueOf(o));
        }
        return a;
    }
    /** A form's choices as the older account service sends them: value, label, and whether it is the account's. */
    static JsonArray options(String chosen, String... valueLabel) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < valueLabel.length; i += 2) a.add(obj("value", valueLabel[i], "label", valueLabel[i + 1], "isChecked", valueLabel[i].equals(chosen)));
        return a;
    }
    private String nextId(String prefix) { return prefix + (++seq); }

    private Object route(Req r) {
        String p = r.path.replaceAll("/+$", "");
        if (p.startsWith("/img/")) return placeholderPng(p);
        if (p.startsWith("/xapi/")) return xapi(p.substring(6), r);
        if (p.startsWith("/api/")) return api(p.substring(5), r);
        if (p.startsWith("/1/indexes/")) return search(p.substring(11), r);
        // Algolia Insights events get the OK answer here without being read, checked or kept.
        if (p.startsWith("/1/events")) return obj("status", 200, "message", "OK");
        if (p.startsWith("/onpage/")) return reviews(r);
        if (p.startsWith("/checkout/onepage/")) return "<html><body>" + (p.contains("success") ? "Order " + r.get("order_id", "") + " placed" : "Payment failed") + "</body></html>";
        if (p.startsWith("/track/")) return trackingPage(order(p.substring(7)));
        if (p.equals("/maps/api/geocode/json")) return geocode(r);
        if (p.equals("/places/autocomplete")) return placePredictions(r);
        if (p.equals("/places/details")) return placeDetails(r);
        if (data.getAsJsonObject("pages").has(p.substring(p.lastIndexOf('/') + 1)))
            return "<html><body>" + str(data.getAsJsonObject("pages"), p.substring(p.lastIndexOf('/') + 1)) + "</body></html>";
        throw new Fail(404, "NOT_FOUND", "No endpoint " + r.method + " " + r.path);
    }

    // ------------------------------------------------------------------ catalogue helpers

    private void indexCategories(JsonArray list, String parent) {
        if (list == null) return;
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (parent != null) c.addProperty("parentId", parent);
            categories.put(str(c, "id"), c);
            indexCategories(c.getAsJsonArray("children"), str(c, "id"));
        }
    }

    private JsonObject product(String sku) {
        JsonObject p = products.get(sku);
        if (p == null) throw new Fail(404, "PRODUCT_NOT_FOUND", "Unknown product " + sku);
        return p;
    }

    private JsonObject productBySlug(String slug) {
        for (JsonObject p : products.values()) if (slug(p).equals(slug) || str(p, "sku").equals(slug)) return p;
        throw new Fail(404, "PRODUCT_NOT_FOUND", "Unknown product " + slug);
    }

    String slug(JsonObject p) { return str(p, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + "-" + str(p, "sku"); }

    /** The category and its ancestors, root first. */
    private List<JsonObject> categoryPath(String id) {
        LinkedList<JsonObject> path = new LinkedList<>();
        for (JsonObject c = categories.get(id); c != null; c = categories.get(str(c, "parentId"))) path.addFirst(c);
        return path;
    }

    private boolean inCategory(JsonObject p, String catId) {
        return categoryPath(str(p, "category")).stream().anyMatch(c -> str(c, "id").equals(catId) || str(c, "slug").equals(catId));
    }

    private String image(String name) { return "img/" + name + ".png"; }
    private String imageUrl(String name) { return baseUrl() + image(name); }
    private JsonObject store(Req r) {
        JsonObject stores = data.getAsJsonObject("stores");
        String id = r.get("store", r.get("storeId", ""));
        if (!stores.has(id)) {
            // no store number: the locale decides, else the language with the store's country ("sa", "kw")
            String lg = r.get("language", "en"), loc = r.get("locale", lg.contains("-") ? lg : lg + "-" + (id.isEmpty() ? "KW" : id));
            for (Map.Entry<String, JsonElement> e : stores.entrySet())
                if (loc.equalsIgnoreCase(str(e.getValue(), "language") + "-" + str(e.getValue(), "country"))) id = e.getKey();
        }
        return stores.has(id) ? stores.getAsJsonObject(id) : stores.getAsJsonObject("1");
    }
    private String lang(Req r) {
        String l = r.get("language", r.get("locale", r.get("lang", "")));
        return l.toLowerCase(Locale.ROOT).startsWith("ar") ? "ar" : str(store(r), "language");
    }
    /** The catalogue's translation of a key in the request's language, or the fallback when it has none. */
    private String text(Req r, String key, String fallback) {
        JsonElement t = data.getAsJsonObject("translations").getAsJsonObject(lang(r)).get(key);
        return t == null ? fallback : t.getAsString();
    }
    /** The older account menus' rows with their titles in the request's language: a row's type is its translation key. */
    private JsonArray titled(JsonArray menu, Req r) {
        for (JsonElement m : menu) m.getAsJsonObject().addProperty("title", text(r, str(m, "type"), str(m, "title")));
        return menu;
    }
    private String fmt(double v, JsonObject st) {
        return String.format(Locale.US, "%s %." + (int) num(st, "digits") + "f", str(st, "currency"), v);
    }
    /** A price (value with its formatted forms); "unmodified" is the price before any reduction. */
    private JsonObject money(double v, JsonObject st) { return money(v, v, st); }
    private JsonObject money(double v, double unmodified, JsonObject st) {
        return obj("currency", str(st, "currency"), "value", round(v), "valueUnmodified", round(unmodified),
                "formattedPrice", fmt(v, st), "formattedCredit", fmt(v, st), "formattedPriceUnmodified", fmt(unmodified, st));
    }
    /** The same with a whole-number valueUnmodified, as the order history reads its handling cost. */
    private JsonObject wholeMoney(double v, JsonObject st) {
        JsonObject m = money(v, st); m.addProperty("valueUnmodified", Math.round(v)); return m;
    }
    private double warrantyPrice(JsonObject p, String type) {
        JsonObject w = data.getAsJsonObject("warranties").getAsJsonObject(type);
        return w == null ? 0 : Math.round(num(p, "price") * num(w, "percent")) / 100.0;
    }
    private int stockAt(String storeId, String sku) {
        for (JsonElement s : data.getAsJsonArray("pickupStores"))
            if (str(s, "id").equals(storeId)) for (JsonElement k : s.getAsJsonObject().getAsJsonArray("stock")) if (k.getAsString().equals(sku)) return (int) num(product(sku), "stock");
        return 0;
    }
    private JsonObject pickupStore(String id) {
        for (JsonElement s : data.getAsJsonArray("pickupStores")) if (str(s, "id").equals(id)) return s.getAsJsonObject();
        throw new Fail(400, "STORE_NOT_FOUND", "Unknown store " + id);
    }

    // ------------------------------------------------------------------ carts and pricing

    private Cart cartFor(String key) { return carts.computeIfAbsent(key == null || key.isEmpty() ? "anonymous" : key, k -> new Cart(nextId("cart-"))); }

    private Line line(Cart c, String lineId) {
        for (Line l : c.lines) if (l.id.equals(lineId) || l.sku.equals(lineId)) return l;
        throw new Fail(400, "LINE_ITEM_NOT_FOUND", "No line " + lineId);
    }

    /** Adds qty of sku to the cart, within the product's stock and per-order limit. */
    private Line addLine(Cart c, String sku, int qty, String warranty, String storeId) {
        JsonObject p = product(sku);
        Line l = c.lines.stream().filter(x -> x.sku.equals(sku) && Objects.equals(x.storeId, storeId)).findFirst().orElse(null);
        int have = l == null ? 0 : l.qty;
        if (have + qty > num(p, "maxQuantity")) throw new Fail(400, "MAX_QUANTITY_REACHED", "At most " + (int) num(p, "maxQuantity") + " of " + sku);
        int stock = storeId == null ? (int) num(p, "stock") : stockAt(storeId, sku);
        if (have + qty > stock) throw new Fail(400, "OUT_OF_STOCK", "Only " + stock + " of " + sku + " in stock");
        if (l == null) { l = new Line(); l.id = nextId("li-"); l.sku = sku; l.storeId = storeId; c.lines.add(l); }
        l.qty = have + qty;
        if (warranty != null && !warranty.isEmpty()) setWarranty(l, warranty);
        c.version++;
        return l;
    }

    private void setWarranty(Line l, String type) {
        if (!product(l.sku).getAsJsonArray("warranties").contains(new com.google.gson.JsonPrimitive(type)))
            throw new Fail(400, "WARRANTY_NOT_AVAILABLE", "Warranty " + type + " not offered for " + l.sku);
        l.warranty = type;
    }

    private void setQty(Cart c, Line l, int qty) {
        if (qty <= 0) c.lines.remove(l);
        else {
            JsonObject p = product(l.sku);
            if (qty > num(p, "maxQuantity")) throw new Fail(400, "MAX_QUANTITY_REACHED", "At most " + (int) num(p, "maxQuantity") + " of " + l.sku);
            if (qty > num(p, "stock")) throw new Fail(400, "OUT_OF_STOCK", "Only " + (int) num(p, "stock") + " of " + l.sku + " in stock");
            l.qty = qty;
        }
        c.version++;
    }

    private JsonObject coupon(String code) {
        for (JsonElement e : data.getAsJsonArray("coupons")) if (str(e, "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    /** The key of the delivery method that needs a slot. */
    private static final String SCHEDULED = "shipping-method-scheduled-delivery";
    /** The delivery groups' slugs as the newer service (api/...) names them. */
    private static final Map<String, String> API_SLUGS = Map.of("home-delivery", "homeDelivery", "click-and-collect", "clickAndCollect", "digital", "digitalProducts");
    /** The home delivery methods' names as the newer app knows them (DeliverySlug). */
    private static final Map<String, String> API_METHODS = Map.of(SCHEDULED, "ScheduledDelivery", "express-2h", "2-Hours-Express");
    private static String groupOfSlug(String slug) {
        return API_SLUGS.entrySet().stream().filter(e -> e.getValue().equals(slug)).map(Map.Entry::getKey).findFirst().orElse(slug);
    }

    private String groupOf(Line l) {
        if (product(l.sku).has("digital")) return "digital";
        return l.storeId != null ? "click-and-collect" : "home-delivery";
    }

    private JsonObject method(String key) {
        for (JsonElement m : data.getAsJsonObject("delivery").getAsJsonArray("methods")) if (str(m, "key").equals(key)) return m.getAsJsonObject();
        throw new Fail(400, "DELIVERY_METHOD_NOT_FOUND", "Unknown delivery method " + key);
    }

    /** Totals of the cart, all computed from its lines and the rules in the data file. */
    private Map<String, Double> totals(Cart c) {
        JsonObject dl = data.getAsJsonObject("delivery");
        double items = 0, warranties = 0;
        boolean home = false;
        for (Line l : c.lines) {
            JsonObject p = product(l.sku);
            items += num(p, "price") * l.qty;
            if (l.warranty != null) warranties += warrantyPrice(p, l.warranty) * l.qty;
            home |= groupOf(l).equals("home-delivery");
        }
        double sub = items + warranties, discount = 0;
        JsonObject cp = c.coupon == null ? null : coupon(c.coupon);
        if (cp != null && sub >= num(cp, "minTotal")) discount = Math.min(sub, cp.has("percent") ? Math.round(sub * num(cp, "percent")) / 100.0 : num(cp, "amount"));
        double delivery = 0;
        if (home) {
            JsonObject m = method(c.methods.getOrDefault("home-delivery", SCHEDULED));
            boolean free = str(m, "key").equals(SCHEDULED) && sub - discount >= num(dl, "freeAbove");
            delivery = free ? 0 : num(m, "charge");
            if (c.slot != null) delivery += num(dl.getAsJsonObject("slots"), "charge");
        }
        double cod = "cashondelivery".equals(c.payment) ? num(dl, "codCharge") : 0;
        Map<String, Double> t = new LinkedHashMap<>();
        t.put("items", items); t.put("warranties", warranties); t.put("subTotal", sub); t.put("discount", discount);
        t.put("delivery", delivery); t.put("cod", cod); t.put("total", round(sub - discount + delivery + cod));
        return t;
    }
    static double round(double v) { return Math.round(v * 1000) / 1000.0; }

    /** Stock messages: lines asking for more than is in stock. */
    private JsonArray messages(Cart c) {
        JsonArray a = new JsonArray();
        for (Line l : c.lines) {
            int stock = l.storeId == null ? (int) num(product(l.sku), "stock") : stockAt(l.storeId, l.sku);
            if (l.qty > stock) a.add(obj("level", "error", "code", stock == 0 ? "OUT_OF_STOCK" : "LOW_STOCK", "quantity", stock, "skus", arr(List.of(l.sku))));
        }
        JsonObject cp = c.coupon == null ? null : coupon(c.coupon);
        if (cp != null && totals(c).get("discount") == 0)
            a.add(obj("level", "warning", "code", "DISCOUNT_CODE_NOT_APPLICABLE", "quantity", 0, "skus", new JsonArray()));
        return a;
    }

    private JsonObject lineJson(Line l, JsonObject st) {
        JsonObject p = product(l.sku);
        JsonObject j = obj("id", l.id, "brand", str(p, "brand"), "name", str(p, "name"), "sku", l.sku, "slug", slug(p),
                "image", obj("type", "image", "alt", str(p, "name"), "src", imageUrl(l.sku)),
                "price", money(num(p, "price"), p.has("oldPrice") ? num(p, "oldPrice") : num(p, "price"), st), "quantity", l.qty, "maxQuantity", (int) num(p, "maxQuantity"),
                "colour", str(p, "colour"), "mc1", categoryPath(str(p, "category")).get(0).get("name").getAsString(),
                "cncAvailable", p.get("cnc").getAsBoolean(), "digitalProduct", p.has("digital"),
                "status", num(p, "stock") >= l.qty ? "InStock" : "OutOfStock");
        JsonArray ws = new JsonArray();
        if (l.warranty != null) {
            JsonObject w = data.getAsJsonObject("warranties").getAsJsonObject(l.warranty);
            ws.add(obj("sku", l.sku, "name", str(w, "name"), "warrantyItems", arr(List.of(obj("warrantyLineItemId", l.id + "-w",
                    "warrantyDescription", str(w, "name"), "warrantyType", l.warranty, "typeName", str(w, "vendor"),
                    "price", money(warrantyPrice(p, l.warranty) * l.qty, st), "image", obj("type", "image", "alt", str(w, "name"), "src", imageUrl(l.warranty)))))));
        }
        // a line without a warranty has none (the cart reads a present list as a warranty taken)
        if (ws.size() > 0) j.add("warranties", ws);
        if (l.storeId != null) {
            JsonObject s = pickupStore(l.storeId);
            j.add("pickupStore", obj("id", l.storeId, "name", str(s, "name"), "openingHours", str(s, "openingHours"),
                    "address", str(s, "address"), "firstName", l.pickFirst, "lastName", l.pickLast));
        }
        return j;
    }

    /** The cart in the form of data.cart.CartModel (api/...). */
    private JsonObject cartJson(Cart c, JsonObject st) {
        Map<String, Double> t = totals(c);
        JsonObject dl = data.getAsJsonObject("delivery");
        Map<String, List<Line>> groups = new LinkedHashMap<>();
        for (Line l : c.lines) groups.computeIfAbsent(groupOf(l), k -> new ArrayList<>()).add(l);
        JsonArray gs = new JsonArray();
        boolean complete = true;
        for (Map.Entry<String, List<Line>> g : groups.entrySet()) {
            JsonArray details = new JsonArray();
            if (g.getKey().equals("home-delivery")) {
                String chosen = c.methods.getOrDefault("home-delivery", SCHEDULED);
                for (JsonElement m : dl.getAsJsonArray("methods")) {
                    boolean sel = str(m, "key").equals(chosen);
                    double charge = sel ? t.get("delivery") : num(m, "charge");
                    JsonObject sd = obj("deliveryCharge", wholeMoney(charge, st), "deliveryMethod", obj("countryCode", str(st, "country"), "name", API_METHODS.getOrDefault(str(m, "key"), str(m, "name"))),
                            "enabled", true, "selected", sel, "key", str(m, "key"));
                    if (sel && c.slot != null) sd.add("deliveryDetails", c.slot);
                    details.add(sd);
                }
                complete &= c.slot != null || !chosen.equals(SCHEDULED);
            } else {
                details.add(obj("deliveryCharge", wholeMoney(0, st), "deliveryMethod", obj("countryCode", str(st, "country"), "name", g.getKey()),
                        "enabled", true, "selected", true, "key", g.getKey()));
            }
            gs.add(obj("slug", API_SLUGS.getOrDefault(g.getKey(), g.getKey()), "deliveryTeam", g.getKey().equals("home-delivery") ? "XCITE" : g.getKey().toUpperCase(Locale.ROOT),
                    "enabled", true, "items", arr(g.getValue().stream().map(l -> lineJson(l, st)).collect(Collectors.toList())), "shippingDetails", details));
        }
        JsonArray codes = new JsonArray();
        if (c.coupon != null) codes.add(obj("id", c.coupon, "code", c.coupon, "description", str(coupon(c.coupon), "description")));
        double vat = st.get("vat").getAsBoolean() ? num(data, "vatPercent") : 0;
        double tax = round(t.get("total") * vat / (100 + vat));
        JsonObject j = obj("cartId", c.id, "userId", c.owner, "cartVersion", c.version,
                "totalItems", c.lines.stream().mapToInt(l -> l.qty).sum(),
                "items", arr(c.lines.stream().map(l -> lineJson(l, st)).collect(Collectors.toList())),
                "messages", messages(c), "shippingAddress", c.ship, "billingAddress", c.bill, "groups", gs,
                "paymentMethod", c.payment == null ? null : paymentJson(c.payment),
                "addressDisplayRequired", groups.containsKey("home-delivery"), "discountCodes", c.coupon == null ? null : codes,
                "totalWithoutDelivery", money(t.get("subTotal"), st),
                // charges that do not apply are left out: the summary shows a charge's row whenever it is sent
                "cashOnDeliveryCharge", t.get("cod") > 0 ? money(t.get("cod"), st) : null, "deliveryCharge", wholeMoney(t.get("delivery"), st),
                "taxAmount", wholeMoney(tax, st),
                "discountPrice", t.get("discount") > 0 ? money(t.get("discount"), st) : null, "totalPrice", money(t.get("total"), st),
                "potentialPromotion", new JsonArray(), "isDeliverySelectionCompleted", complete && !c.lines.isEmpty(),
                "scheduledDeliveryInOrder", c.slot != null);
        return j;
    }

    private JsonObject paymentJson(String code) {
        for (JsonElement m : data.getAsJsonArray("paymentMethods"))
            if (str(m, "code").equals(code) || str(m, "name").equals(code)) return obj("code", str(m, "code"), "method", str(m, "code"), "name", str(m, "name"), "title", str(m, "title"), "label", str(m, "title"));
        throw new Fail(400, "PAYMENT_METHOD_NOT_FOUND", "Unknown payment method " + code);
    }

    /** Turns the cart into an order, empties it and returns the order. */
    private JsonObject placeOrder(Cart c, JsonObject st, String payment, String ownerKey) {
        if (c.lines.isEmpty()) throw new Fail(400, "EMPTY_CART", "The cart is empty");
        JsonArray msgs = messages(c);
        for (JsonElement m : msgs) if (str(m, "level").equals("error")) throw new Fail(400, str(m, "code"), "Not enough stock for " + m.getAsJsonObject().get("skus"));
        Map<String, Double> t = totals(c);
        JsonObject cart = cartJson(c, st);
        String number = String.valueOf(100000 + (++seq));
        JsonObject o = obj("id", "ord-" + number, "orderNumber", number, "owner", ownerKey, "placedOnDate", LocalDate.now().toString(),
                "paymentMethod", payment, "currencyCode", str(st, "currency"), "status", payment.equals("cashondelivery") ? "processing" : "paid",
                "cart", cart, "totals", gson.toJsonTree(t));
        for (Line l : c.lines) product(l.sku).addProperty("stock", num(product(l.sku), "stock") - l.qty);
        orders.add(o);
        c.lines.clear(); c.coupon = null; c.payment = null; c.slot = null; c.methods.clear(); c.version++;
        return o;
    }

    private JsonObject order(String idOrNumber) {
        for (JsonObject o : orders) if (str(o, "id").equals(idOrNumber) || str(o, "orderNumber").equals(idOrNumber)) return o;
        throw new Fail(404, "ORDER_NOT_FOUND", "No order " + idOrNumber);
    }

    private String activationCode(String order, String line) {
        return String.format(Locale.ROOT, "%04X-%04X", Math.abs((order + line).hashCode()) % 65536, Math.abs((line + order).hashCode()) % 65536);
    }

    // ------------------------------------------------------------------ accounts

    private Account accountByEmail(String email) {
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email) || email.equals(a.phone)) return a;
        return null;
    }
    private Account accountByToken(String token) {
        if (token == null) return null;
        String t = subject(token.replace("Bearer ", "").trim());
        for (Account a : accounts.values()) if (t.equals(a.token) || t.equals(a.id)) return a;
        return null;
    }
    private static final java.util.regex.Pattern JWT = java.util.regex.Pattern.compile("[\\w-]+\\.([\\w-]+)\\.[\\w-]*");
    private static final java.util.regex.Pattern SUB = java.util.regex.Pattern.compile("^\\{(?:.*, )?sub=([^,}]+)");
    /**
     * A JWT-shaped identity token stands for its "sub" (a new token is issued on every call), and so does the
     * attribute map that the app sends as an id ("{sub=…, email=…}"); any other token for itself.
     */
    private static String subject(String token) {
        String sub = claim(token, "sub");
        if (sub != null) return sub;
        java.util.regex.Matcher m = SUB.matcher(token);
        return m.find() ? m.group(1) : token;
    }
    /** A claim of a JWT-shaped identity token, or null (also for any id that is no token). */
    private static String claim(String token, String name) {
        java.util.regex.Matcher m = JWT.matcher(token);
        if (!m.matches()) return null;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(m.group(1)), StandardCharsets.UTF_8)).getAsJsonObject();
        return claims.has(name) ? claims.get(name).getAsString() : null;
    }
    private static String emailClaim(String token) { return claim(token, "email"); }
    private Account newAccount(String email, String password, String first, String last, String phone) {
        if (accountByEmail(email) != null) throw new Fail(400, "CUSTOMER_EXISTS", "An account exists for " + email);
        Account a = new Account();
        a.id = nextId("cust-"); a.email = email; a.password = password; a.first = first; a.last = last; a.phone = phone;
        a.token = UUID.randomUUID().toString();
        accounts.put(a.id, a);
        return a;
    }
    /** The account of a request: the session fields of the old services, or the bearer token / id of the newer ones. */
    private Account account(Req r) {
        Account a = r.get("customerId") != null ? accounts.get(r.get("customerId")) : null;
        if (a != null && !Objects.equals(a.token, r.get("customerToken"))) a = null;
        if (a == null) a = accountByToken(r.get("id"));
        if (a == null) a = accountByToken(r.auth);
        return a;
    }
    /**
     * The account of a newer-service call. Sign-in itself happens at the identity service, whose
     * token (or user id) this backend trusts: a first call with a new one opens its account.
     */
    private Account signedIn(Req r) {
        Account a = account(r);
        String token = r.auth == null ? "" : r.auth.replace("Bearer", "").trim();
        String key = token.isEmpty() ? (r.get("id") == null ? null : subject(r.get("id"))) : subject(token);
        if (a != null || key == null || key.isEmpty()) return a != null ? a : requireAccount(r);
        a = new Account();
        String email = emailClaim(token);
        a.id = key; a.token = key; a.email = email != null ? email : key.contains("@") ? key : key + "@users.local"; a.password = "";
        accounts.put(a.id, a);
        return a;
    }

    /**
     * At sign-in the identity token names the guest's anonymousId: the guest's cart lines join the account's cart
     * (a product in both adds up, within its per-order limit) and the guest's cart is gone.
     */
    private void carryGuestCart(String anonymousId, Cart into) {
        Cart guest = anonymousId == null ? null : carts.get(anonymousId);
        if (guest == null || guest == into) return;
        carts.remove(anonymousId);
        for (Line l : guest.lines) {
            Line have = into.lines.stream().filter(x -> x.sku.equals(l.sku) && Objects.equals(x.storeId, l.storeId)).findFirst().orElse(null);
            if (have == null) into.lines.add(l);
            else {
                have.qty = Math.min(have.qty + l.qty, (int) num(product(l.sku), "maxQuantity"));
                if (have.warranty == null) have.warranty = l.warranty;
            }
        }
        into.version++;
    }

    private Account requireAccount(Req r) {
        Account a = account(r);
        if (a == null) throw new Fail(401, "UNAUTHORIZED", "Sign in first");
        return a;
    }

    // ------------------------------------------------------------------ api/... (ApiService)

    private Object api(String p, Req r) {
        JsonObject st = store(r);
        String anon = r.get("anonymousId");
        Account acc = r.auth != null && !r.auth.replace("Bearer", "").isBlank() ? signedIn(r) : account(r);
        if (acc != null && r.auth != null) carryGuestCart(claim(r.auth.replace("Bearer", "").trim(), "anonymousId"), cartFor(acc.id));
        Cart c = cartFor(acc != null ? acc.id : anon);
        if (acc != null) c.owner = acc.id;
        switch (p) {
            case "translations": {
                String lg = lang(r);
                return obj("resolvedLocale", lg + "-" + str(st, "country"), "locales", obj("common", data.getAsJsonObject("translations").get(lg)));
            }
            case "amplience/navigation": return navigation();
            case "content/search": return content("search", "Search", st, r);
            case "warranty": return warrantyContent(product(r.get("sku")), st);
            case "customers/exists": {
                Account a = accountByEmail(r.get("emailOrPhoneNumber", ""));
                return obj("customerStatus", a == null ? "unknown" : "confirmed");
            }
            case "enumerations/customer": {
                JsonObject attrs = data.getAsJsonObject("profileAttributes"), res = new JsonObject();
                for (Map.Entry<String, JsonElement> e : attrs.entrySet()) {
                    JsonArray vals = new JsonArray();
                    for (JsonElement k : e.getValue().getAsJsonArray()) {
                        String key = k.getAsString(), label = key.substring(0, 1).toUpperCase(Locale.ROOT) + key.substring(1);
                        vals.add(obj("key", key, "label", obj("en-KW", label, "en-SA", label, "ar-KW", label, "ar-SA", label)));
                    }
                    res.add(e.getKey(), vals);
                }
                return res;
            }
            case "customers/me": {
                Account a = signedIn(r);
                if (r.method.equals("POST")) {
                    JsonObject b = r.obj();
                    if (b.has("firstName")) a.first = str(b, "firstName");
                    if (b.has("lastName")) a.last = str(b, "lastName");
                    if (b.has("email")) a.email = str(b, "email");
                    if (b.has("phonenumber")) a.phone = str(b, "phonenumber");
                    if (b.has("gender")) a.gender = str(b, "gender");
                    if (b.has("dateOfBirth")) a.dob = str(b, "dateOfBirth");
                    if (b.has("nationality")) a.nationality = str(b, "nationality");
                    if (b.has("maritalStatus")) a.marital = str(b, "maritalStatus");
                }
                return profileJson(a);
            }
            case "customers/me/addresses": return arr(signedIn(r).addresses);
            case "addresses/convertGoogleMapAddress": return convertAddress(r.obj(), st);
            case "com/cart": case "com/verifyCart": case "com/cartOverview": return cartJson(c, st);
            case "com/product": {
                JsonObject prod = product(r.get("sku"));
                int inCart = c.lines.stream().filter(l -> l.sku.equals(r.get("sku"))).mapToInt(l -> l.qty).sum();
                return obj("isMaxQuantityReached", inCart >= num(prod, "maxQuantity"));
            }
            case "com/addToCart": {
                JsonObject b = r.obj();
                String sku = b.has("sku") ? str(b, "sku") : b.has("productId") ? str(b, "productId") : str(b, "objectID");
                JsonObject cnc = b.has("clickAndCollectOption") ? b.getAsJsonObject("clickAndCollectOption") : b.has("cartClickAndCollectOption") ? b.getAsJsonObject("cartClickAndCollectOption") : null;
                JsonElement w = b.get("warranty");
                String wType = w == null || w.isJsonNull() ? null : w.isJsonObject() ? str(w, "warrantyType") : w.getAsString();
                Line l = addLine(c, sku, b.has("quantity") ? b.get("quantity").getAsInt() : 1, wType, cnc == null ? null : storeIdOf(cnc));
                if (cnc != null) { l.pickFirst = str(cnc, "firstName"); l.pickLast = str(cnc, "lastName"); }
                return cartJson(c, st);
            }
            case "com/updateQuantity": {
                JsonObject b = r.obj();
                setQty(c, line(c, str(b, "lineItemId")), b.get("quantity").getAsInt());
                return cartJson(c, st);
            }
            case "com/addWarranty": case "com/updateWarranty":
                setWarranty(line(c, r.get("lineItemId")), r.get("warrantyType")); c.version++; return cartJson(c, st);
            case "com/removeWarranty": line(c, r.get("lineItemId")).warranty = null; c.version++; return cartJson(c, st);
            case "com/availableWarranties": {
                JsonArray res = new JsonArray();
                for (String sku : r.get("skus", "").split(",")) {
                    if (sku.isEmpty() || !products.containsKey(sku)) continue;
                    JsonObject prod = product(sku); JsonArray ws = new JsonArray();
                    for (JsonElement w : prod.getAsJsonArray("warranties")) ws.add(warrantyOption(prod, w.getAsString(), st));
                    res.add(obj("sku", sku, "warrantyExists", ws.size() > 0, "warranties", ws));
                }
                return res;
            }
            case "com/inventory/stores": {
                String sku = r.get("sku");
                double lat = parse(r.get("latitude")), lng = parse(r.get("longitude"));
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement s : data.getAsJsonArray("pickupStores"))
                    if (stockAt(str(s, "id"), sku) > 0) list.add(obj("id", str(s, "id"), "name", str(s, "name"), "openingHours", str(s, "openingHours"),
                            "address", str(s, "address"), "latitude", num(s, "lat"), "longitude", num(s, "lng"),
                            "distance", round(Math.hypot(num(s, "lat") - lat, num(s, "lng") - lng) * 111)));
                list.sort(Comparator.comparingDouble(o -> num(o, "distance")));
                return arr(list);
            }
            case "com/inventory/updateStore": {
                Line l = line(c, r.get("lineItemId")); JsonObject b = r.obj();
                String sid = storeIdOf(b);
                pickupStore(sid);
                if (stockAt(sid, l.sku) < l.qty) throw new Fail(400, "OUT_OF_STOCK", "Not in stock at " + sid);
                l.storeId = sid; l.pickFirst = str(b, "firstName"); l.pickLast = str(b, "lastName"); c.version++;
                return cartJson(c, st);
            }
            case "com/inventory/removeStore": line(c, r.get("lineItemId")).storeId = null; c.version++; return cartJson(c, st);
            case "com/addDiscount": {
                String code = r.get("promocode", "");
                JsonObject cp = coupon(code);
                String reason = cp == null ? "invalid" : cp.has("expired") ? "expired" : totals(c).get("subTotal") < num(cp, "minTotal") ? "minimumNotReached" : null;
                // a code that does not apply is answered with the discount error in place of the cart
                if (reason != null) return obj("discountError", obj("level", "error", "code", "DiscountCodeNonApplicable", "params", obj("couponCodeReason", reason)));
                c.coupon = str(cp, "code"); c.version++;
                return cartJson(c, st);
            }
            case "com/removeDiscount": c.coupon = null; c.version++; return cartJson(c, st);
            case "com/addShippingAddressToCart": c.ship = saveAddress(acc, r.obj()); c.version++; return cartJson(c, st);
            case "com/addBillingAddressToCart": c.bill = saveAddress(acc, r.obj()); c.version++; return cartJson(c, st);
            case "com/addShippingAndBillingAddressToCart": {
                JsonObject b = r.obj();
                if (b.has("shippingAddress")) c.ship = saveAddress(acc, b.getAsJsonObject("shippingAddress"));
                c.bill = b.has("billingAddress") ? saveAddress(acc, b.getAsJsonObject("billingAddress")) : c.ship;
                c.version++;
                return cartJson(c, st);
            }
            case "com/updateShippingMethod": {
                JsonObject b = r.obj();
                c.methods.put(b.has("groupSlug") ? groupOfSlug(str(b, "groupSlug")) : "home-delivery", str(method(str(b, "deliveryKey")), "key"));
                if (!SCHEDULED.equals(str(b, "deliveryKey"))) c.slot = null;
                c.version++;
                return cartJson(c, st);
            }
            case "com/delivery/getAvailableSlots": return slots(c, st, r.get("deliveryTeam"));
            case "com/delivery/softReserveSlot": case "com/delivery/reserveSlot": {
                JsonObject b = r.obj();
                if (p.endsWith("softReserveSlot")) {
                    JsonObject slot = findSlot(str(b, "date"), b.has("slotNumber") ? b.get("slotNumber").getAsInt() : -1);
                    c.slot = slot; c.slot.addProperty("reserved", false);
                } else {
                    if (c.slot == null) throw new Fail(400, "NO_SLOT_SELECTED", "Choose a delivery slot first");
                    c.slot.addProperty("reserved", true);
                }
                c.version++;
                return cartJson(c, st);
            }
            case "com/payment/getMethods": {
                JsonArray a = new JsonArray();
                for (JsonElement m : data.getAsJsonArray("paymentMethods")) a.add(paymentJson(str(m, "code")));
                return a;
            }
            case "com/payment/addPaymentToCart": c.payment = str(paymentJson(r.get("method")), "code"); c.version++; return cartJson(c, st);
            case "payments/cod": {
                checkVersion(c, r);
                if (!"cashondelivery".equals(c.payment)) throw new Fail(400, "PAYMENT_METHOD_MISMATCH", "Cash on delivery is not the cart's payment method");
                JsonObject o = placeOrder(c, st, "cashondelivery", acc != null ? acc.id : anon);
                return obj("id", str(o, "id"), "orderNumber", str(o, "orderNumber"), "paymentMethod", "cashondelivery");
            }
            case "payments/checkout/token": {
                checkVersion(c, r);
                JsonObject b = r.obj();
                if (!cardPaymentsApproved) return obj("orderId", null, "redirectUrl", str(b, "failureUrl"));
                JsonObject o = placeOrder(c, st, "checkoutcom", acc != null ? acc.id : anon);
                // with 3-D Secure the answer is the bank's page, which leads on to the receipt
                if (threeDSecure) return obj("orderId", null, "redirectUrl", baseUrl() + "api/payments/3ds/" + str(o, "id"));
                return obj("orderId", str(o, "id"), "redirectUrl", str(b, "successUrl"));
            }
            case "com/orders/reprint": {
                JsonObject b = r.obj(); JsonObject o = order(str(b, "orderNumber"));
                JsonArray res = new JsonArray();
                for (JsonElement id : b.getAsJsonArray("lineItemIds")) res.add(codeFor(o, id.getAsString()));
                return res;
            }
            case "orders/reprintByTxnId": {
                for (JsonObject o : orders) for (JsonElement l : o.getAsJsonObject("cart").getAsJsonArray("items"))
                    if ((str(o, "orderNumber") + "-" + str(l, "id")).equals(r.get("txnid"))) return arr(List.of(codeFor(o, str(l, "id"))));
                throw new Fail(404, "ORDER_NOT_FOUND", "No transaction " + r.get("txnid"));
            }
            case "com/orders": {
                String owner = acc != null ? acc.id : anon;
                List<JsonObject> mine = orders.stream().filter(o -> Objects.equals(str(o, "owner"), owner)).collect(Collectors.toList());
                Collections.reverse(mine);
                int off = r.get("offset") == null ? 0 : Integer.parseInt(r.get("offset")), lim = r.get("limit") == null ? 20 : Integer.parseInt(r.get("limit"));
                List<JsonObject> page = mine.subList(Math.min(off, mine.size()), Math.min(off + lim, mine.size()));
                return obj("count", page.size(), "limit", lim, "offset", off, "total", mine.size(),
                        "results", arr(page.stream().map(o -> historyJson(o, st)).collect(Collectors.toList())));
            }
            default:
        }
        if (p.startsWith("com/orders/")) return processedJson(order(p.substring(11)), st);
        if (p.startsWith("payments/3ds/"))
            return "<html><body><a href=\"" + baseUrl() + "api/payments/result/successResponse?orderId=" + p.substring(13) + "\">Confirm</a></body></html>";
        if (p.startsWith("payments/result/")) return "<html><body>" + (p.contains("success") ? "Payment received" : "Payment declined") + "</body></html>";
        if (p.startsWith("payments/")) {
            // the payment page of a web payment method (KNET, card, ...): declined unless a test approves payments
            String method = p.substring(9);
            checkVersion(c, r);
            if (!cardPaymentsApproved)
                return baseUrl() + "api/payments/result/" + r.get("errorUrl", "errorResponse") + "?errorText=DECLINED";
            JsonObject o = placeOrder(c, st, method, acc != null ? acc.id : anon);
            return baseUrl() + "api/payments/result/" + r.get("receiptUrl", "successResponse") + "?orderId=" + str(o, "id");
        }
        if (p.startsWith("content/") && p.endsWith("/p")) return pdpContent(productBySlug(dec(p.substring(8, p.length() - 2)).replaceAll("^/*p/", "")), st, r);
        if (p.startsWith("content")) {
            String slug = p.length() > 8 ? dec(p.substring(8)).replaceAll("^/+|/+$", "").replaceAll("^c/|/c$", "") : "";
            if (slug.isEmpty() || slug.equals("home")) return content("home", "Home", st, r);
            for (JsonObject cat : categories.values()) if (str(cat, "slug").equals(slug)) return categoryContent(cat, st, r);
            if (data.getAsJsonObject("pages").has(slug)) return content(slug, slug, st, r);
            return pdpContent(productBySlug(slug), st, r);
        }
        throw new Fail(404, "NOT_FOUND", "No endpoint api/" + p);
    }

    /** A coordinate as saved, or null where none was saved (the older form may save "null"). */
    private static String coordinate(String s) { return s != null && s.matches("-?[0-9.]+") ? s : null; }
    private static double parse(String s) { try { return Double.parseDouble(s); } catch (RuntimeException e) { return 0; } }
    private static String storeIdOf(JsonObject o) {
        for (String k : new String[]{"storeId", "id", "selectedStoreId", "channelId", "pickupStoreId"}) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
        throw new Fail(400, "STORE_REQUIRED", "No store given");
    }
    private void checkVersion(Cart c, Req r) {
        if (r.get("cartVersion") != null && Integer.parseInt(r.get("cartVersion")) != c.version)
            throw new Fail(409, "CART_VERSION_MISMATCH", "The cart changed, expected version " + c.version);
    }

    private JsonObject saveAddress(Account acc, JsonObject a) {
        JsonObject copy = a.deepCopy();
        if (!copy.has("id") || copy.get("id").isJsonNull()) copy.addProperty("id", nextId("addr-"));
        JsonObject in = copy.has("address") && copy.get("address").isJsonObject() ? copy.getAsJsonObject("address") : new JsonObject();
        copy.addProperty("formattedAddress", String.join(", ", Arrays.asList(
                        str(copy, "building"), str(copy, "avenue"), str(in, "streetName"), str(in, "block"), str(in, "area"), str(in, "country")))
                .replace("null, ", "").replace(", null", ""));
        if (acc != null) { acc.addresses.removeIf(x -> str(x, "id").equals(str(copy, "id"))); acc.addresses.add(copy); }
        return copy;
    }

    private JsonObject convertAddress(JsonObject b, JsonObject st) {
        double lat = num(b, "lat"), lng = num(b, "lng");
        String area = "", region = ""; double best = Double.MAX_VALUE;
        JsonArray regions = new JsonArray(); JsonArray names = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("regions")) {
            JsonArray cities = new JsonArray();
            for (JsonElement city : g.getAsJsonObject().getAsJsonArray("cities"))
                cities.add(obj("cityCode", city.getAsString(), "citySAPCode", city.getAsString(), "deliveryInstallation", true,
                        "cityName", obj("en-KW", city.getAsString(), "ar-KW", city.getAsString(), "en-SA", city.getAsString(), "ar-SA", city.getAsString())));
            String n = str(g, "name");
            regions.add(obj("regionCode", str(g, "code"), "regionToSapCode", str(g, "code"), "regionName", obj("en-KW", n, "ar-KW", n, "en-SA", n, "ar-SA", n), "cities", cities));
            names.add(n);
            // the place asked about is in the area whose centre is nearest, in that area's region
            for (Map.Entry<String, JsonElement> c : g.getAsJsonObject().getAsJsonObject("centres").entrySet()) {
                double d = Math.hypot(num(c.getValue(), "lat") - lat, num(c.getValue(), "lng") - lng);
                if (d < best) { best = d; area = c.getKey(); region = n; }
            }
        }
        return obj("city", area, "area", area, "block", "1", "region", region, "streetName", "",
                "latitude", lat, "longitude", lng, "country", str(st, "country"), "regionCityList", regions, "regionsList", names);
    }

    private JsonObject slots(Cart c, JsonObject st, String team) {
        JsonObject cfg = data.getAsJsonObject("delivery").getAsJsonObject("slots");
        JsonArray headers = new JsonArray(), avail = new JsonArray();
        LocalDate start = LocalDate.now().plusDays(1);
        int n = 0;
        for (JsonElement h : cfg.getAsJsonArray("hours")) {
            n++;
            JsonArray hs = h.getAsJsonArray(); JsonArray ss = new JsonArray();
            for (int d = 0; d < num(cfg, "days"); d++) {
                String date = start.plusDays(d).toString();
                boolean enabled = true;
                ss.add(obj("date", date, "isEnabled", enabled, "formattedDeliveryCharge", money(num(cfg, "charge"), st),
                        "raw", obj("date", date, "slotNumber", n, "start", hs.get(0).getAsString(), "end", hs.get(1).getAsString(), "routeCode", team,
                                "selectedSlot", c.slot != null && date.equals(str(c.slot, "date")) && n == (int) num(c.slot, "slotNumber"),
                                "deliveryCharge", obj("centAmount", Math.round(num(cfg, "charge") * 1000), "currencyCode", str(st, "currency"), "fractionDigits", 3, "type", "centPrecision"))));
            }
            avail.add(obj("slotNumber", String.valueOf(n), "name", hs.get(0).getAsString() + " - " + hs.get(1).getAsString(), "title", hs.get(2).getAsString(), "start", hs.get(0).getAsString(), "end", hs.get(1).getAsString(), "slots", ss));
        }
        for (int d = 0; d < num(cfg, "days"); d++) {
            LocalDate day = start.plusDays(d);
            headers.add(obj("weekday", day.getDayOfWeek().toString().substring(0, 3), "date", day.toString(), "formattedDate", day.getDayOfMonth() + "/" + day.getMonthValue()));
        }
        JsonArray items = new JsonArray();
        for (Line l : c.lines) if (groupOf(l).equals("home-delivery")) items.add(obj("articleNumber", l.sku, "quantity", l.qty, "responsibleTeam", team));
        return obj("header", "Choose a delivery slot", "subline", "Delivery between the chosen hours", "tableDateHeader", headers, "availableSlots", avail,
                "translationLabels", obj("cta", "Confirm", "deliveryCharge", "Delivery charge", "free", "Free", "notAvailable", "Not available"), "itemList", items);
    }

    private JsonObject findSlot(String date, int number) {
        JsonArray hours = data.getAsJsonObject("delivery").getAsJsonObject("slots").getAsJsonArray("hours");
        LocalDate d;
        try { d = LocalDate.parse(date); } catch (RuntimeException e) { throw new Fail(400, "SLOT_NOT_AVAILABLE", "Bad date " + date); }
        long ahead = d.toEpochDay() - LocalDate.now().toEpochDay();
        if (number < 1 || number > hours.size() || ahead < 1 || ahead > num(data.getAsJsonObject("delivery").getAsJsonObject("slots"), "days"))
            throw new Fail(400, "SLOT_NOT_AVAILABLE", "No slot " + number + " on " + date);
        JsonArray h = hours.get(number - 1).getAsJsonArray();
        return obj("date", date, "slotNumber", number, "start", h.get(0).getAsString(), "end", h.get(1).getAsString(),
                "formattedDate", d.getDayOfMonth() + "/" + d.getMonthValue(), "localizedDate", date);
    }

    private JsonObject codeFor(JsonObject o, String lineId) {
        for (JsonElement l : o.getAsJsonObject("cart").getAsJsonArray("items"))
            if (str(l, "id").equals(lineId) && l.getAsJsonObject().get("digitalProduct").getAsBoolean())
                return obj("lineitemId", lineId, "status", "OK", "sku", str(l, "sku"), "activationCode", activationCode(str(o, "orderNumber"), lineId),
                        "digitalTransactionId", str(o, "orderNumber") + "-" + lineId);
        throw new Fail(400, "NOT_A_DIGITAL_LINE", "Line " + lineId + " of " + str(o, "orderNumber") + " has no code");
    }

    private JsonObject processedJson(JsonObject o, JsonObject st) {
        JsonObject t = o.getAsJsonObject("totals"); JsonObject cart = o.getAsJsonObject("cart");
        JsonArray lines = new JsonArray();
        for (JsonElement l : cart.getAsJsonArray("items")) {
            JsonObject x = l.getAsJsonObject().deepCopy(); x.addProperty("productId", str(x, "sku")); lines.add(x);
        }
        return obj("id", str(o, "id"), "orderNumber", str(o, "orderNumber"), "lineItems", lines, "placedOnDate", str(o, "placedOnDate"),
                "paymentMethod", str(o, "paymentMethod"), "paymentProviderId", str(o, "id"), "paymentID", str(o, "id"), "currencyCode", str(o, "currencyCode"),
                "area", cart.get("shippingAddress").isJsonObject() ? str(cart.getAsJsonObject("shippingAddress"), "formattedAddress") : null,
                "price", obj("totalPrice", fmt(num(t, "total"), st), "taxAmount", str(cart.getAsJsonObject("taxAmount"), "formattedPrice"), "deliveryCharge", fmt(num(t, "delivery"), st)),
                "successPrice", obj("totalPrice", num(t, "total"), "subTotal", num(t, "subTotal"), "taxAmount", num(cart.getAsJsonObject("taxAmount"), "value"),
                        "deliveryCharge", num(t, "delivery"), "installationCharge", 0, "discountPrice", num(t, "discount"), "handlingCost", num(t, "cod"),
                        "totalWithoutDelivery", num(t, "total") - num(t, "delivery")));
    }

    private JsonObject historyJson(JsonObject o, JsonObject st) {
        JsonObject t = o.getAsJsonObject("totals"); JsonObject cart = o.getAsJsonObject("cart");
        JsonArray lines = new JsonArray();
        for (JsonElement l : cart.getAsJsonArray("items")) {
            JsonObject x = l.getAsJsonObject();
            JsonObject y = obj("id", str(x, "id"), "sku", str(x, "sku"), "brand", str(x, "brand"), "name", str(x, "name"),
                    // the delivery group the history sorts lines by
                    "slug", x.get("digitalProduct").getAsBoolean() ? "digitalProducts" : x.has("pickupStore") ? "clickAndCollect" : "homeDelivery",
                    "colour", str(x, "colour"), "quantity", x.get("quantity").getAsInt(), "image", x.get("image"), "bundleProduct", false, "isPreOrder", false,
                    "trackingLink", baseUrl() + "track/" + str(o, "orderNumber"),
                    "digitalTransactionId", x.get("digitalProduct").getAsBoolean() ? str(o, "orderNumber") + "-" + str(x, "id") : null);
            JsonArray ws = new JsonArray();
            if (x.has("warranties")) for (JsonElement w : x.getAsJsonArray("warranties")) ws.add(obj("sku", str(w, "sku"), "name", str(w, "name")));
            y.add("warranties", ws);
            lines.add(y);
        }
        return obj("id", str(o, "id"), "orderNumber", str(o, "orderNumber"), "lineItems", lines, "placedOnDate", str(o, "placedOnDate"),
                // the history names the method as the cart does (Knet, CreditCard, CashOnDelivery)
                "paymentMethod", str(paymentJson(str(o, "paymentMethod")), "name"), "currencyCode", str(o, "currencyCode"),
                "shippingAddress", cart.get("shippingAddress").isJsonObject() ? str(cart.getAsJsonObject("shippingAddress"), "formattedAddress") : null,
                "billingAddress", cart.get("billingAddress").isJsonObject() ? str(cart.getAsJsonObject("billingAddress"), "formattedAddress") : null,
                "price", obj("totalPrice", fmt(num(t, "total"), st), "deliveryCharge", fmt(num(t, "delivery"), st), "discountPrice", fmt(num(t, "discount"), st),
                        "totalWithoutDelivery", fmt(num(t, "subTotal"), st), "taxAmount", str(cart.getAsJsonObject("taxAmount"), "formattedPrice"),
                        "installationCharge", fmt(0, st)),
                "handlingCost", wholeMoney(num(t, "cod"), st));
    }

    /** The tracking page of an order (its history lines' trackingLink): its state and how each line reaches the customer. */
    private String trackingPage(JsonObject o) {
        StringBuilder b = new StringBuilder("<html><body><h1>Order " + str(o, "orderNumber") + "</h1><p>Placed on " + str(o, "placedOnDate") + ": " + str(o, "status") + "</p><ul>");
        for (JsonElement l : o.getAsJsonObject("cart").getAsJsonArray("items")) {
            JsonObject x = l.getAsJsonObject();
            b.append("<li>").append(x.get("quantity").getAsInt()).append(" x ").append(str(x, "name")).append(": ")
                    .append(x.get("digitalProduct").getAsBoolean() ? "digital delivery" : x.has("pickupStore") ? "to collect at " + str(x.get("pickupStore"), "name") : "home delivery")
                    .append("</li>");
        }
        return b.append("</ul></body></html>").toString();
    }

    private JsonObject profileJson(Account a) {
        return obj("id", a.id, "email", a.email, "firstName", a.first, "lastName", a.last, "phonenumber", a.phone, "phoneNumber", a.phone,
                "gender", a.gender, "dateOfBirth", a.dob, "nationality", a.nationality, "maritalStatus", a.marital, "newsletter", a.newsletter,
                "customerNumber", a.id, "emailVerified", true);
    }

    // ------------------------------------------------------------------ content (api/content/...)

    private JsonObject meta(String name, String schema) {
        return obj("name", name, "schema", "https://schema.local/" + schema, "deliveryKey", name, "deliveryId", name);
    }

    private JsonArray navigation() {
        JsonArray nav = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) nav.add(navItem(e.getAsJsonObject()));
        return nav;
    }
    private JsonObject navItem(JsonObject c) {
        JsonArray ch = new JsonArray();
        if (c.has("children")) for (JsonElement e : c.getAsJsonArray("children")) ch.add(navItem(e.getAsJsonObject()));
        JsonObject item = obj("title", str(c, "name"), "href", "/" + str(c, "slug") + "/c");
        if (ch.size() > 0) item.add("children", ch); // a leaf has no children list
        return item;
    }

    private JsonObject content(String slug, String title, JsonObject st, Req r) {
        JsonArray comps = new JsonArray();
        if (slug.equals("home")) for (JsonElement e : data.getAsJsonArray("home")) comps.add(expand(e.getAsJsonObject().deepCopy(), st));
        else if (data.getAsJsonObject("pages").has(slug) && data.getAsJsonObject("pages").get(slug).isJsonPrimitive())
            comps.add(obj("type", "TextRowComponent", "textRowComponent", obj("text", str(data.getAsJsonObject("pages"), slug))));
        return page(slug, title, comps, st, r);
    }

    private JsonObject page(String slug, String title, JsonArray comps, JsonObject st, Req r) {
        JsonArray links = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("footer")) links.add(obj("title", str(e, "title"), "href", str(e, "href")));
        JsonObject named = new JsonObject();
        for (String k : new String[]{"cart", "confirmation", "home", "payment", "profile", "orderHistory", "review", "search", "shipping", "summary", "wishlist"}) named.addProperty(k, "/" + k);
        JsonObject footer = obj("top", obj("mobileAppBlock", obj("title", "Get the app", "appLinks", new JsonArray())),
                "middle", obj("firstSection", obj("contentBlock", obj("image", obj("type", "image", "src", imageUrl("logo"), "alt", "logo"), "text", "Electronics shop"),
                                "navigation", arr(List.of(obj("title", "Information", "href", "/", "children", links.deepCopy())))),
                        "secondSection", obj("paymentOptions", obj("title", "We accept", "icons", arr(List.of(obj("type", "image", "alt", "card", "src", imageUrl("card"))))))),
                "bottom", obj("copyright", "(c) Shop", "links", links));
        JsonArray facets = new JsonArray();
        facets.add(obj("_meta", meta("brand", "facet"), "heading", "Brand", "key", "brand"));
        facets.add(obj("_meta", meta("price", "facet"), "heading", "Price", "key", "price"));
        return obj("_meta", meta(slug, "page"), "content", obj("meta", obj("title", title, "hrefLang", lang(r) + "-" + str(st, "country"), "facets", facets),
                "components", comps, "footer", footer,
                "siteLayout", obj("namedLinks", named, "navigation", navigation(), "footer", footer,
                        "countryNavigation", obj("links", arr(List.of(obj("title", "Kuwait", "current", str(st, "country").equals("KW"), "href", "/en-KW"),
                                obj("title", "Saudi Arabia", "current", str(st, "country").equals("SA"), "href", "/en-SA")))),
                        "languageNavigation", obj("links", arr(List.of(obj("title", "English", "current", lang(r).equals("en"), "href", "/en"),
                                obj("title", "Arabic", "current", lang(r).equals("ar"), "href", "/ar")))))));
    }

    /** Fills a data-file component: image paths become server URLs, carousel skus become products. */
    private JsonElement expand(JsonElement e, JsonObject st) {
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); for (JsonElement x : e.getAsJsonArray()) a.add(expand(x, st)); return a; }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
            if (kv.getKey().equals("src") && kv.getValue().getAsString().startsWith("img/")) o.addProperty("src", baseUrl() + kv.getValue().getAsString());
            else if (kv.getKey().equals("skus")) {
                JsonArray ps = new JsonArray();
                for (JsonElement s : kv.getValue().getAsJsonArray()) ps.add(productCard(product(s.getAsString()), st));
                o.add("products", ps);
            } else o.add(kv.getKey(), expand(kv.getValue(), st));
        }
        return o;
    }

    private JsonObject productCard(JsonObject p, JsonObject st) {
        return obj("sku", str(p, "sku"), "objectID", str(p, "sku"), "name", str(p, "name"), "brand", str(p, "brand"), "slug", slug(p),
                "image", obj("type", "image", "src", imageUrl(str(p, "sku")), "alt", str(p, "name")),
                "price", money(num(p, "price"), p.has("oldPrice") ? num(p, "oldPrice") : num(p, "price"), st),
                "inStock", num(p, "stock") > 0, "stock", obj("stockLevel", (int) num(p, "stock"), "isOnStock", num(p, "stock") > 0),
                "status", num(p, "stock") > 0 ? "InStock" : "OutOfStock");
    }

    /** A category page: its meta names the product category that the search filters on. */
    private JsonObject categoryContent(JsonObject cat, JsonObject st, Req r) {
        JsonObject page = page(str(cat, "slug"), str(cat, "name"), new JsonArray(), st, r);
        JsonObject meta = page.getAsJsonObject("content").getAsJsonObject("meta");
        meta.add("productCategory", obj("id", str(cat, "id"), "name", categoryPath(str(cat, "id")).stream().map(x -> str(x, "name")).collect(Collectors.joining(" > "))));
        return page;
    }

    /** A product page (data.pdp): meta.product with media, price, variants and the quick-overview sections. */
    private JsonObject pdpContent(JsonObject p, JsonObject st, Req r) {
        JsonObject page = page(slug(p), str(p, "name"), new JsonArray(), st, r);
        JsonArray media = new JsonArray();
        for (int i = 0; i < 3; i++) media.add(obj("type", "image", "src", imageUrl(str(p, "sku") + (i == 0 ? "" : "-" + i)), "alt", str(p, "name")));
        JsonArray ships = new JsonArray();
        if (!p.has("digital")) {
            // the product page knows a method by its own name ("scheduled", "express2h", …) and the store's country code
            String cc = str(st, "country").toLowerCase(Locale.ROOT);
            for (JsonElement m : data.getAsJsonObject("delivery").getAsJsonArray("methods"))
                ships.add(obj("name", str(m, "productPage"), "label", str(m, "name"), "price", money(num(m, "charge"), st), "countryCode", cc,
                        "surcharge", num(m, "charge") > 0 ? money(num(m, "charge"), st) : null));
            if (num(p, "price") >= num(data.getAsJsonObject("delivery"), "freeAbove")) ships.add(obj("name", "free", "label", "Free delivery", "price", money(0, st), "countryCode", cc));
            if (p.get("cnc").getAsBoolean()) ships.add(obj("name", "clickandcollect", "label", "Click and collect", "price", money(0, st), "countryCode", cc));
        }
        JsonArray variants = new JsonArray();
        for (JsonObject o : products.values())
            if (str(o, "category").equals(str(p, "category")) && str(o, "brand").equals(str(p, "brand")) && o.has("colour"))
                variants.add(obj("sku", str(o, "sku"), "slug", slug(o), "available", num(o, "stock") > 0, "selected", o == p,
                        "value", obj("key", str(o, "colour").toLowerCase(Locale.ROOT), "label", str(o, "colour"))));
        String details = "* " + str(p, "name") + "\n* Brand: " + str(p, "brand") + (p.has("colour") ? "\n* Colour: " + str(p, "colour") : "");
        JsonObject quick = obj("id", "quickOverview", "content", obj(
                "details", obj("id", "details", "content", details),
                "easyReturn", obj("id", "easyReturn", "content", "Returns within 14 days"),
                "paymentOptions", obj("id", "paymentOptions", "content", "Cash on delivery, card, KNET"),
                "shipping", obj("id", "shipping", "deliveryMethods", ships, "wideDelivery", ships.size() > 0 ? "Delivery across " + str(st, "country") : null),
                "warranty", obj("id", "warranty", "content", p.getAsJsonArray("warranties").size() > 0 ? "Extended warranty available" : "Maker's warranty")));
        JsonObject product = obj("sku", str(p, "sku"), "name", str(p, "name"), "brand", str(p, "brand"), "media", media,
                "price", money(num(p, "price"), p.has("oldPrice") ? num(p, "oldPrice") : num(p, "price"), st),
                "status", num(p, "stock") > 0 ? "InStock" : "OutOfStock", "magentoProductId", str(p, "sku"),
                "labels", p.has("oldPrice") ? arr(List.of("sale")) : new JsonArray(),
                "dimensions", arr(variants.size() > 1 ? List.of(obj("key", "color", "name", "Colour", "variantOptions", variants)) : List.of()),
                "sections", obj("quickOverview", quick,
                        "description", obj("id", "description", "heading", "Description", "descriptionContent",
                                arr(List.of(obj("type", "html", "html", "<p>" + str(p, "name") + " by " + str(p, "brand") + "</p>")))),
                        "specifications", obj("id", "specifications", "attributes", new JsonArray())));
        JsonObject meta = page.getAsJsonObject("content").getAsJsonObject("meta");
        meta.add("product", product);
        meta.add("productCategory", obj("id", str(p, "category"), "name", str(categories.get(str(p, "category")), "name")));
        return page;
    }

    private JsonObject warrantyOption(JsonObject p, String type, JsonObject st) {
        JsonObject w = data.getAsJsonObject("warranties").getAsJsonObject(type);
        double price = warrantyPrice(p, type);
        return obj("warrantyType", type, "warrantyDescription", str(w, "name"), "typeName", str(w, "vendor"), "vendor", str(w, "vendor"),
                "year", String.valueOf((int) num(w, "years")), "warrantyPercentage", String.valueOf((int) num(w, "percent")),
                "price", money(price, st), "formattedPrice", money(price, st), "image", obj("type", "image", "alt", str(w, "name"), "src", imageUrl(type)));
    }

    private JsonObject warrantyContent(JsonObject p, JsonObject st) {
        Map<String, JsonArray> byVendor = new LinkedHashMap<>();
        // the sheet's two editorial sections: each plan with its vendor and price, and how long each covers
        JsonArray plans = new JsonArray(), terms = new JsonArray();
        for (JsonElement t : p.getAsJsonArray("warranties")) {
            JsonObject w = data.getAsJsonObject("warranties").getAsJsonObject(t.getAsString());
            double price = warrantyPrice(p, t.getAsString());
            plans.add(obj("heading", str(w, "name"), "subline", str(w, "vendor") + ", " + fmt(price, st)));
            terms.add(obj("heading", str(w, "name"), "subline", "Repairs for " + (int) num(w, "years") + " year(s) after the maker's warranty, "
                    + (int) num(w, "percent") + "% of the product's price"));
            long cents = Math.round(price * Math.pow(10, num(st, "digits")));
            JsonObject cent = obj("centAmount", cents, "currencyCode", str(st, "currency"), "fractionDigits", (int) num(st, "digits"), "type", "centPrecision");
            byVendor.computeIfAbsent(str(w, "vendor"), k -> new JsonArray()).add(obj("formattedPrice", money(price, st), "selected", false,
                    "warranty", obj("image", obj("type", "image", "alt", str(w, "name"), "src", imageUrl(t.getAsString())), "warrantyType", t.getAsString(),
                            "warrantyDescription", str(w, "name"), "warrantyPercentage", String.valueOf((int) num(w, "percent")), "typeName", str(w, "vendor"),
                            "year", String.valueOf((int) num(w, "years")), "vendor", str(w, "vendor"), "price", cent, "priority", (int) num(w, "years"))));
        }
        JsonArray groups = new JsonArray();
        byVendor.forEach((v, ys) -> groups.add(obj("vendor", v, "warrantyYearGroups", ys)));
        JsonArray packages = new JsonArray();
        if (groups.size() > 0) packages.add(obj("heading", "Extended warranty", "typeName", "extended", "disclaimer", "Covers repairs after the maker's warranty",
                "features", arr(List.of(obj("description", "Parts and labour", "isApplicable", true), obj("description", "Pickup and return", "isApplicable", true))),
                "icon", obj("type", "image", "alt", "warranty", "src", imageUrl("warranty")), "warrantyVendorGroups", groups));
        return obj("_meta", obj("deliveryId", "warranty", "deliveryKey", "warranty", "name", "warranty", "schema", "https://schema.local/warranty"),
                "heading", "Protect your product", "type", "warranty", "packages", packages,
                "firstSection", obj("heading", "Plans for " + str(p, "name"), "items", plans),
                "secondSection", obj("heading", "What each plan covers", "blocks", terms),
                "translationLabels", obj("showAllPeriodsCTA", "Show all", "type", "Type", "vendor", "Vendor", "year", "year", "years", "years"));
    }

    // ------------------------------------------------------------------ search (Algolia REST, client 2.x)

    private Object search(String p, Req r) {
        // Unlike Algolia's search API, which refuses a call without its application id and API key
        // headers, this stub answers every search and reads neither header.
        if (p.equals("*/queries")) {
            JsonArray results = new JsonArray();
            for (JsonElement q : r.obj().getAsJsonArray("requests")) {
                JsonObject req = q.getAsJsonObject();
                results.add(searchIndex(str(req, "indexName"), queryParams(req)));
            }
            return obj("results", results);
        }
        if (p.endsWith("/query")) return searchIndex(dec(p.substring(0, p.length() - 6)), queryParams(r.obj()));
        // Only the query and multi-query endpoints are answered here; Algolia's other index
        // endpoints, such as browsing or reading one record, get a 404.
        throw new Fail(404, "NOT_FOUND", "No search endpoint " + p);
    }

    /** The query of a request: its "params" string (URL-encoded, JSON values) and its own keys. */
    private JsonObject queryParams(JsonObject req) {
        JsonObject q = new JsonObject();
        for (Map.Entry<String, JsonElement> e : req.entrySet()) if (!e.getKey().equals("params") && !e.getKey().equals("indexName")) q.add(e.getKey(), e.getValue());
        if (req.has("params")) {
            Req tmp = new Req(); parseForm(str(req, "params"), tmp);
            for (Map.Entry<String, String> e : tmp.q.entrySet()) {
                JsonElement v;
                try { v = JsonParser.parseString(e.getValue()); if (!v.isJsonArray() && !v.isJsonObject() && !e.getValue().trim().matches("[-0-9.]+|true|false")) v = new com.google.gson.JsonPrimitive(e.getValue()); }
                catch (RuntimeException x) { v = new com.google.gson.JsonPrimitive(e.getValue()); }
                q.add(e.getKey(), v);
            }
        }
        return q;
    }

    /** The record of a product as the search index holds it (the fields of data.plp.PlpItemModel). */
    private JsonObject record(JsonObject p, JsonObject st, String text) {
        List<JsonObject> path = categoryPath(str(p, "category"));
        JsonObject cats = new JsonObject(); StringBuilder b = new StringBuilder();
        for (int i = 0; i < path.size(); i++) {
            b.append(i == 0 ? "" : " > ").append(str(path.get(i), "name"));
            cats.addProperty("lvl" + i, b.toString());
        }
        double price = num(p, "price"), old = p.has("oldPrice") ? num(p, "oldPrice") : price;
        String status = num(p, "stock") > 0 ? "InStock" : "OutOfStock";
        JsonObject hl = new JsonObject();
        for (String k : new String[]{"name", "slug", "brand"}) {
            String v = k.equals("slug") ? slug(p) : str(p, k);
            List<String> words = new ArrayList<>();
            for (String w : text.split("\\s+")) if (!w.isEmpty() && v.toLowerCase(Locale.ROOT).contains(w)) words.add(w);
            hl.add(k, obj("value", v, "matchLevel", words.isEmpty() ? "none" : "full", "matchedWords", arr(words)));
        }
        return obj("objectID", str(p, "sku"), "objectType", "product", "ctId", str(p, "sku"), "magentoProductId", str(p, "sku"),
                "name", str(p, "name"), "brand", str(p, "brand"), "slug", slug(p), "variantName", str(p, "name") + (p.has("colour") ? " - " + str(p, "colour") : ""), "variantSlug", slug(p), "colour", str(p, "colour"),
                "price", price, "unmodifiedPrice", old, "discountDiff", (int) Math.round((old - price) * 100 / old), "discount", (int) Math.round((old - price) * 100 / old),
                "currency", str(st, "currency"), "currencyCode", str(st, "currency"), "inStock", num(p, "stock") > 0, "status", status, "status_key", status,
                "labels", p.has("oldPrice") ? arr(List.of("sale")) : new JsonArray(), "firstOfferDate", str(p, "created"), "createdAt", str(p, "created"),
                "image", imageUrl(str(p, "sku")), "categories", cats,
                "categoryIds", arr(path.stream().map(c -> str(c, "id")).collect(Collectors.toList())),
                "categoryKeys", arr(path.stream().map(c -> str(c, "slug")).collect(Collectors.toList())),
                "categorySlugs", arr(path.stream().map(c -> str(c, "slug")).collect(Collectors.toList())),
                "categoryNames", arr(path.stream().map(c -> str(c, "name")).collect(Collectors.toList())),
                "_highlightResult", hl);
    }

    private static List<String> values(JsonObject rec, String attr) {
        JsonElement e = rec;
        for (String part : attr.split("\\.")) { e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(part) : null; }
        if (e == null || e.isJsonNull()) return List.of();
        if (e.isJsonArray()) { List<String> l = new ArrayList<>(); for (JsonElement x : e.getAsJsonArray()) l.add(text(x)); return l; }
        return List.of(text(e));
    }
    /** A value as the index shows it: whole numbers without ".0". */
    private static String text(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && e.getAsDouble() == Math.rint(e.getAsDouble())) return String.valueOf(e.getAsLong());
        return e.getAsString();
    }

    private static boolean facetMatch(JsonObject rec, String filter) {
        boolean neg = filter.startsWith("-");
        String f = neg ? filter.substring(1) : filter;
        int i = f.indexOf(':');
        String attr = f.substring(0, i).trim().replace("\"", ""), val = f.substring(i + 1).trim().replace("\"", "");
        return values(rec, attr).contains(val) != neg;
    }

    private static boolean numericMatch(JsonObject rec, String filter) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\s*\"?([\\w.]+)\"?\\s*(<=|>=|!=|=|<|>|:)\\s*([-0-9.]+)(?:\\s+TO\\s+([-0-9.]+))?\\s*").matcher(filter);
        // A filter this pattern cannot read lets every record through here, while Algolia rejects
        // a malformed numeric filter with a 400 error.
        if (!m.matches()) return true;
        List<String> vs = values(rec, m.group(1));
        if (vs.isEmpty()) return false;
        double v = Double.parseDouble(vs.get(0)), x = Double.parseDouble(m.group(3));
        switch (m.group(2)) {
            case "<": return v < x; case "<=": return v <= x; case ">": return v > x; case ">=": return v >= x;
            case "!=": return v != x; case "=": return v == x;
            default: return m.group(4) == null ? v == x : v >= x && v <= Double.parseDouble(m.group(4));
        }
    }

    /** facetFilters / numericFilters: an array of filters (AND), each an array (OR) or a single filter. */
    private static boolean matchAll(JsonObject rec, JsonElement filters, boolean numeric) {
        if (filters == null || filters.isJsonNull()) return true;
        if (filters.isJsonPrimitive()) return numeric ? numericMatch(rec, filters.getAsString()) : facetMatch(rec, filters.getAsString());
        for (JsonElement f : filters.getAsJsonArray()) {
            if (f.isJsonArray()) {
                boolean any = false;
                for (JsonElement g : f.getAsJsonArray()) any |= numeric ? numericMatch(rec, g.getAsString()) : facetMatch(rec, g.getAsString());
                if (!any) return false;
            } else if (!(numeric ? numericMatch(rec, f.getAsString()) : facetMatch(rec, f.getAsString()))) return false;
        }
        return true;
    }

    /** The "filters" string: groups joined by AND, each group one filter or "(a OR b)". */
    private static boolean matchFilters(JsonObject rec, String filters) {
        if (filters == null || filters.isBlank()) return true;
        // Only AND between groups and OR inside one parenthesised group are read here. Algolia
        // also takes NOT, but this code reads "NOT brand:x" as the attribute "NOT brand". No
        // record has that attribute, so the filter matches nothing.
        for (String group : filters.split("\\s+AND\\s+")) {
            boolean any = false;
            for (String f : group.replaceAll("^\\s*\\(|\\)\\s*$", "").split("\\s+OR\\s+")) {
                f = f.trim();
                any |= f.contains(":") && !f.matches(".*:\\s*[-0-9.]+\\s+TO\\s+.*") && !f.matches("\"?[\\w.]+\"?\\s*:\\s*[-0-9.]+") ? facetMatch(rec, f) : numericMatch(rec, f);
            }
            if (!any) return false;
        }
        return true;
    }

    private JsonObject searchIndex(String index, JsonObject q) {
        JsonObject st = data.getAsJsonObject("stores").getAsJsonObject(index.toLowerCase(Locale.ROOT).contains("_ar") ? "5" : "1");
        if (index.toLowerCase(Locale.ROOT).contains("sa")) st = data.getAsJsonObject("stores").getAsJsonObject(index.toLowerCase(Locale.ROOT).contains("_ar") ? "4" : "3");
        String text = q.has("query") ? q.get("query").getAsString().toLowerCase(Locale.ROOT).trim() : "";
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : products.values()) {
            JsonObject rec = record(p, st, text);
            String hay = (str(rec, "name") + " " + str(rec, "brand") + " " + rec.get("categories") + " " + rec.get("categoryIds")).toLowerCase(Locale.ROOT);
            // Algolia matches query words as word prefixes, with typo tolerance. Here each
            // whitespace-separated word must occur as a plain substring of the name, the brand, or
            // the category names and ids. So a word can match in the middle of another word, and a
            // misspelt word finds nothing. An empty query keeps every product, since each text
            // contains the empty word.
            boolean textOk = Arrays.stream(text.split("\\s+")).allMatch(hay::contains);
            if (textOk && matchAll(rec, q.get("facetFilters"), false) && matchAll(rec, q.get("numericFilters"), true)
                    && matchFilters(rec, q.has("filters") ? q.get("filters").getAsString() : null)) hits.add(rec);
        }
        String ix = index.toLowerCase(Locale.ROOT);
        // Algolia orders a replica index by its configured ranking. Here the order comes only from
        // words in the index name: price_asc or lowest, price_desc or highest, latest or newest,
        // offer or discount. Any other index keeps catalogue order rather than relevance.
        if (ix.contains("price_asc") || ix.contains("lowest")) hits.sort(Comparator.comparingDouble(o -> num(o, "price")));
        else if (ix.contains("price_desc") || ix.contains("highest")) hits.sort(Comparator.comparingDouble(o -> -num(o, "price")));
        else if (ix.contains("latest") || ix.contains("newest")) hits.sort(Comparator.comparing((JsonObject o) -> str(o, "createdAt")).reversed());
        else if (ix.contains("offer") || ix.contains("discount")) hits.sort(Comparator.comparingDouble(o -> -num(o, "discount")));
        JsonObject facets = new JsonObject(), stats = new JsonObject();
        JsonElement fs = q.get("facets");
        List<String> attrs = new ArrayList<>();
        if (fs != null && fs.isJsonArray()) for (JsonElement f : fs.getAsJsonArray()) attrs.add(f.getAsString());
        else if (fs != null && fs.isJsonPrimitive()) attrs.addAll(Arrays.asList(fs.getAsString().split(",")));
        if (attrs.contains("*")) attrs = List.of("brand", "colour", "categories.lvl0", "categories.lvl1", "price", "inStock");
        for (String a : attrs) {
            // Algolia returns each facet's values sorted by count, and at most maxValuesPerFacet
            // of them (100 by default); this TreeMap lists every value in alphabetical order.
            Map<String, Integer> counts = new TreeMap<>();
            DoubleSummaryStatistics ds = new DoubleSummaryStatistics();
            for (JsonObject h : hits) for (String v : values(h, a)) { counts.merge(v, 1, Integer::sum); try { ds.accept(Double.parseDouble(v)); } catch (NumberFormatException ignored) { } }
            facets.add(a, gson.toJsonTree(counts));
            if (ds.getCount() > 0 && ds.getCount() == counts.values().stream().mapToInt(Integer::intValue).sum())
                stats.add(a, obj("min", ds.getMin(), "max", ds.getMax(), "avg", ds.getAverage(), "sum", ds.getSum()));
        }
        int per = q.has("hitsPerPage") ? q.get("hitsPerPage").getAsInt() : 20, page = q.has("page") ? q.get("page").getAsInt() : 0;
        List<JsonObject> slice = hits.subList(Math.min(page * per, hits.size()), Math.min(page * per + per, hits.size()));
        // Here processingTimeMS is fixed at 1 and params comes back empty, where Algolia reports
        // the real time and echoes the query's parameters. queryID is always sent, where Algolia
        // sends it only with clickAnalytics on. It is a hash of index, text and page, so the same
        // search gets the same id.
        return obj("hits", arr(slice), "nbHits", hits.size(), "page", page, "nbPages", per > 0 ? (hits.size() + per - 1) / per : 0, "hitsPerPage", per,
                "processingTimeMS", 1, "exhaustiveNbHits", true, "exhaustiveFacetsCount", true, "query", text, "params", "", "index", index,
                "facets", facets, "facets_stats", stats, "queryID", Integer.toHexString((index + text + page).hashCode()),
                "renderingContent", obj("facetOrdering", obj("facets", obj("order", arr(List.of("categories.lvl0", "brand", "colour", "price", "inStock"))))));
    }

    // ------------------------------------------------------------------ reviews, geocoder, images

    /** The reviews feed of a product (data.pdp.PDPTestFreaksModel): a score and counts derived from its sku. */
    private JsonObject reviews(Req r) {
        JsonObject p = product(r.get("key"));
        int n = Math.abs(str(p, "sku").hashCode()) % 20 + 1;
        double score = 3 + (n % 20) / 10.0;
        String url = baseUrl() + "reviews/" + str(p, "sku");
        return obj("user_review_count", n, "your_review_count", n, "your_avg_score", score, "pro_review_count", 0, "score", score,
                "product_pros", arr(List.of("Value for money")), "product_cons", new JsonArray(), "feedback_enabled", false,
                "user_review_url", url, "your_review_url", url, "write_review_url", url + "/write");
    }

    /**
     * Unlike the Google Geocoding API, this handles reverse geocoding only, checks no key and
     * ignores every other parameter. A missing latlng counts as 0,0, and the status is always OK
     * with one result. That result names the catalogue area whose centre is nearest, in Kuwait,
     * however far away the point is.
     */
    private JsonObject geocode(Req r) {
        String[] ll = r.get("latlng", "0,0").split(",");
        JsonObject addr = convertAddress(obj("lat", parse(ll[0]), "lng", parse(ll.length > 1 ? ll[1] : "0")), data.getAsJsonObject("stores").getAsJsonObject("1"));
        JsonArray comps = new JsonArray();
        comps.add(obj("long_name", str(addr, "area"), "short_name", str(addr, "area"), "types", arr(List.of("sublocality", "political"))));
        comps.add(obj("long_name", str(addr, "region"), "short_name", str(addr, "region"), "types", arr(List.of("administrative_area_level_1", "political"))));
        comps.add(obj("long_name", "Kuwait", "short_name", str(addr, "country"), "types", arr(List.of("country", "political"))));
        // The location is the asked point itself and the viewport shrinks to that point, where
        // Google gives the found place's coordinates and a box around it.
        JsonObject loc = obj("lat", num(addr, "latitude"), "lng", num(addr, "longitude"));
        String place = "place-" + ll[0] + "," + (ll.length > 1 ? ll[1] : "0");
        return obj("status", "OK", "results", arr(List.of(obj("formatted_address", str(addr, "area") + ", " + str(addr, "region") + ", Kuwait",
                "address_components", comps, "place_id", place, "types", arr(List.of("street_address")),
                "plus_code", obj("compound_code", place, "global_code", place),
                "geometry", obj("location", loc, "location_type", "APPROXIMATE", "viewport", obj("northeast", loc, "southwest", loc))))));
    }

    /** The place search's predictions: the catalogue's areas whose name or region's name holds the query q, in the store's country. */
    private JsonObject placePredictions(Req r) {
        String q = r.get("q", "").toLowerCase(Locale.ROOT);
        boolean served = Arrays.asList(r.get("countries", "KW").split(",")).contains(str(data.getAsJsonObject("stores").getAsJsonObject("1"), "country"));
        JsonArray out = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("regions"))
            for (JsonElement area : g.getAsJsonObject().getAsJsonArray("cities"))
                if (served && !q.isEmpty() && (area.getAsString().toLowerCase(Locale.ROOT).contains(q) || str(g, "name").toLowerCase(Locale.ROOT).contains(q)))
                    out.add(obj("placeId", str(g, "code") + "/" + area.getAsString(), "fullText", area.getAsString() + ", " + str(g, "name") + ", Kuwait"));
        return obj("predictions", out);
    }

    /** A place by its id (region code/area): its name and the area's centre. */
    private JsonObject placeDetails(Req r) {
        String[] id = r.get("id", "").split("/", 2);
        for (JsonElement g : data.getAsJsonArray("regions"))
            if (id.length == 2 && str(g, "code").equals(id[0]) && g.getAsJsonObject().getAsJsonArray("cities").contains(new JsonPrimitive(id[1])))
                return obj("placeId", r.get("id"), "name", id[1], "location", g.getAsJsonObject().getAsJsonObject("centres").get(id[1]));
        throw new Fail(404, "NOT_FOUND", "No place " + r.get("id"));
    }

    /** A 1x1 PNG placeholder whose colour is picked from the image name. */
    private static byte[] placeholderPng(String name) {
        int rgb = 0x3366CC ^ (name.hashCode() & 0x7F7F7F);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", b); } catch (IOException e) { throw new IllegalStateException(e); }
        return b.toByteArray();
    }

    // ------------------------------------------------------------------ xapi/... (older services, form posts)

    private Object xapi(String path, Req r) {
        JsonObject st = store(r);
        String p = path.replaceAll("/+$", "");
        switch (p) {
            case "apikey": {
                if (r.get("clientId") == null) throw new Fail(400, "CLIENT_REQUIRED", "clientId is required");
                return obj("apiKey", Integer.toHexString((r.get("clientId") + r.get("clientKey")).hashCode()));
            }
            case "config": return config(st, r);
            case "store": {
                JsonArray a = new JsonArray();
                data.getAsJsonObject("stores").entrySet().forEach(e -> a.add(obj("storeId", e.getKey(), "code", str(e.getValue(), "language") + "-" + str(e.getValue(), "country"),
                        "currency", str(e.getValue(), "currency"))));
                return a;
            }
            case "localization": {
                JsonArray a = new JsonArray();
                data.getAsJsonObject("translations").getAsJsonObject(lang(r)).entrySet().forEach(e -> a.add(obj("key", e.getKey(), "value", e.getValue().getAsString())));
                return a;
            }
            case "catalog/categorytree": return categoryTree(obj("id", "2", "name", "Root", "children", data.getAsJsonArray("categories")), 1, "1");
            case "home": case "nativecmspage": return oldHome(st, r);
            case "catalog/productList": case "flashdeal/productList": {
                String cat = r.get("categoryId", r.get("id", ""));
                List<JsonObject> list = products.values().stream().filter(x -> cat.isEmpty() || !categories.containsKey(cat) || inCategory(x, cat))
                        .filter(x -> !p.startsWith("flashdeal") || x.has("oldPrice")).collect(Collectors.toList());
                int page = Integer.parseInt(r.get("page", r.get("pageNo", "1"))), size = Integer.parseInt(r.get("pageSize", "20"));
                List<JsonObject> slice = list.subList(Math.min((page - 1) * size, list.size()), Math.min(page * size, list.size()));
                Account acc = account(r);
                return obj("componentType", "productList", "count", list.size(), "title", categories.containsKey(cat) ? str(categories.get(cat), "name") : "Products",
                        "productList", arr(slice.stream().map(x -> oldProduct(x, st, acc)).collect(Collectors.toList())));
            }
            case "catalog/product": {
                JsonObject prod = productBySlug(r.get("productId", r.get("sku", r.get("id")))); // a sku, or a /p link's slug
                JsonObject o = oldProduct(prod, st, account(r));
                o.addProperty("maxSaleQty", (int) num(prod, "maxQuantity"));
                o.addProperty("stockQty", (int) num(prod, "stock"));
                o.addProperty("isPickup", prod.get("cnc").getAsBoolean());
                o.add("mainImage", arr(List.of(imageUrl(str(prod, "sku")), imageUrl(str(prod, "sku") + "-1"))));
                o.add("thumbImage", o.get("mainImage")); // the page's gallery (ProductDataDto.thumbImage)
                o.add("quickOverview", obj("type", "html", "label", "Overview", "data", str(prod, "name") + " by " + str(prod, "brand")));
                o.add("features", obj("type", "html", "label", "Features", "data", "Colour: " + str(prod, "colour")));
                return obj("componentType", "productDetails", "productData", o);
            }
            case "cart/showWarranty": {
                JsonObject prod = product(r.get("productId", r.get("sku")));
                String chosen = null;
                for (Cart c : carts.values()) for (Line l : c.lines) if (c.id.equals(r.get("quoteId")) && l.sku.equals(str(prod, "sku"))) chosen = l.warranty;
                JsonArray plans = new JsonArray();
                for (JsonElement w : prod.getAsJsonArray("warranties")) {
                    JsonObject wo = data.getAsJsonObject("warranties").getAsJsonObject(w.getAsString());
                    boolean sel = w.getAsString().equals(chosen);
                    plans.add(obj("plan", str(wo, "name"), "warrantyTypeId", str(wo, "vendor"), "warrantyInfo", str(wo, "name"), "imageUrl", imageUrl(w.getAsString()),
                            "isSelected", sel, "options", arr(List.of(obj("warrantyId", oldWarrantyId(w.getAsString()), "code", w.getAsString(), "option", (int) num(wo, "years") + " year(s)",
                                    "price", fmt(warrantyPrice(prod, w.getAsString()), st), "isSelected", sel)))));
                }
                return obj("identifier", "warranty", "warrantyInfoDeeplink", "cmspage/content?identifier=warranty", "warrantyData", plans);
            }
            case "cmspage/content": {
                String id = r.get("identifier", "warranty");
                JsonObject pages = data.getAsJsonObject("pages");
                if (!pages.has(id) || !pages.get(id).isJsonPrimitive()) throw new Fail(404, "PAGE_NOT_FOUND", "No page " + id);
                return obj("identifier", id, "pageTitle", id.replace('-', ' '), "htmlContent", str(pages, id));
            }
            case "cart/addProduct": {
                Cart c = oldCart(r);
                addLine(c, r.get("productId", r.get("sku")), Integer.parseInt(r.get("qty", "1")), "0".equals(r.get("isExtendedWarrantyApplied")) ? null : warrantyCode(r.get("warrantyId")),
                        "1".equals(r.get("isStorePickupApplied")) ? r.get("storePickId") : null);
                JsonObject prod = product(r.get("productId", r.get("sku")));
                return obj("count", c.lines.stream().mapToInt(l -> l.qty).sum(), "message", "Product added to cart", "quoteId", c.id,
                        "productName", str(prod, "name"), "productImage", imageUrl(str(prod, "sku")), "type", "success");
            }
            case "cart/addProductItemDetails": return xapi("cart/addProduct", r);
            case "cart": return oldCartAction(r, st);
            case "lmd/checkout": case "cartaction": return oldCheckout(r, st);
            case "delivery/getslots": {
                JsonObject s = slots(oldCart(r), st, "XCITE");
                JsonArray defs = new JsonArray(), days = new JsonArray();
                for (JsonElement a : s.getAsJsonArray("availableSlots"))
                    defs.add(obj("id", str(a, "slotNumber"), "title", str(a, "title"), "timings", str(a, "start") + "-" + str(a, "end")));
                for (JsonElement h : s.getAsJsonArray("tableDateHeader")) {
                    JsonArray ss = new JsonArray();
                    for (JsonElement a : s.getAsJsonArray("availableSlots")) for (JsonElement x : a.getAsJsonObject().getAsJsonArray("slots"))
                        if (str(x, "date").equals(str(h, "date"))) {
                            JsonObject raw = x.getAsJsonObject().getAsJsonObject("raw");
                            ss.add(obj("id", raw.get("slotNumber").getAsInt(), "slotId", str(h, "date") + "_" + raw.get("slotNumber").getAsInt(), "cost", 0.0,
                                    "costLabel", str(s.getAsJsonObject("translationLabels"), "free"), "available", 1, "selected", raw.get("selectedSlot").getAsBoolean(), "boxColor", false));
                        }
                    days.add(obj("date", str(h, "date"), "day", str(h, "weekday"), "selected", false, "slots", ss));
                }
                return obj("status", 200, "headerInfo", obj("noOfSlots", defs.size(), "noOfDaysToDisplay", days.size(), "slotDefinitions", defs,
                        "heading", str(s, "header"), "title", str(s, "subline"), "description", str(s, "subline")), "data", days);
            }
            case "bankpromo/apply": {
                Cart c = oldCart(r);
                JsonObject cp = coupon(r.get("promoCode", r.get("couponCode", r.get("bankPromoCode", ""))));
                // a bank promotion goes by the card's first six digits
                for (JsonElement e : data.getAsJsonArray("coupons"))
                    if (cp == null && e.getAsJsonObject().has("bins") && e.getAsJsonObject().getAsJsonArray("bins").contains(new JsonPrimitive(r.get("cko_card_bin", "")))) cp = e.getAsJsonObject();
                boolean ok = cp != null && !cp.has("expired") && totals(c).get("subTotal") >= num(cp, "minTotal");
                if (ok) { c.coupon = str(cp, "code"); c.version++; }
                JsonObject res = oldCartJson(c, st);
                res.add("errors", ok ? new JsonArray() : arr(List.of("Promotion not applicable")));
                res.add("errorMessageCodes", ok ? new JsonArray() : arr(List.of("PROMO_NOT_APPLICABLE")));
                if (ok) res.addProperty("cartMessage", str(cp, "description"));
                return res;
            }
            case "checkout/placeOrder": {
                Cart c = oldCart(r);
                String payment = r.get("paymentMethod") != null ? str(paymentJson(r.get("paymentMethod").replace("checkoutcomcards", "checkoutcom")), "code") : c.payment;
                if (payment == null) payment = "cashondelivery";
                if (!"cashondelivery".equals(payment) && !cardPaymentsApproved) {
                    c.payment = payment;
                    return "<html><body>Payment declined <a href=\"" + baseUrl() + "checkout/onepage/failure/\">back</a></body></html>";
                }
                Account acc = account(r);
                // the older app names the method only here: the cart keeps the payment its summary was priced with, so the order costs what it showed
                JsonObject o = placeOrder(c, st, payment, acc != null ? acc.id : c.id);
                return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + baseUrl() + "checkout/onepage/success?order_id=" + str(o, "orderNumber") + "\"></head></html>";
            }
            case "customerorder/success": return oldOrderJson(order(r.get("orderId", r.get("order_id", ""))), st);
            case "customerorder/list": {
                Account acc = requireAccount(r);
                List<JsonObject> mine = orders.stream().filter(o -> acc.id.equals(str(o, "owner"))).collect(Collectors.toList());
                Collections.reverse(mine);
                int page = Integer.parseInt(r.get("page", "1")), size = Integer.parseInt(r.get("pageSize", "20"));
                List<JsonObject> slice = mine.subList(Math.min((page - 1) * size, mine.size()), Math.min(page * size, mine.size()));
                JsonArray items = new JsonArray();
                for (JsonObject o : slice) items.add(obj("orderTitle", "Order " + str(o, "orderNumber"), "entityId", str(o, "id"), "orderId", str(o, "orderNumber"),
                        "displayOrderId", "#" + str(o, "orderNumber"), "itemCount", String.valueOf(o.getAsJsonObject("cart").getAsJsonArray("items").size()),
                        "status", obj("stausKey", str(o, "status"), "stausLabel", str(o, "status")), "grandTotal", fmt(num(o.getAsJsonObject("totals"), "total"), st),
                        "createdAt", str(o, "placedOnDate"), "orderIcon", imageUrl("order"), "paymentIcon", imageUrl(str(o, "paymentMethod"))));
                return obj("count", mine.size(), "list", arr(slice.isEmpty() ? List.of() : List.of(obj("title", "Orders", "list", items))));
            }
            case "customerorder/orderdetails": return oldOrderJson(order(r.get("orderId", "")), st);
            case "customerorder/trackorder": {
                JsonObject o = order(r.get("orderId", ""));
                JsonArray items = new JsonArray();
                for (JsonElement l : o.getAsJsonObject("cart").getAsJsonArray("items")) {
                    // an order here is placed and not yet packed: only its first step is done
                    JsonArray steps = new JsonArray();
                    String[] names = {"Ordered", "Packed", "Shipped", "Delivered"};
                    for (int i = 0; i < names.length; i++)
                        steps.add(obj("title", names[i], "step", i + 1, "isChecked", i == 0, "dateInfo", i == 0 ? str(o, "placedOnDate") : null, "imageUrl", imageUrl(names[i])));
                    items.add(obj("name", str(l, "name"), "sku", str(l, "sku"), "image", str(l.getAsJsonObject().get("image"), "src"), "qty", l.getAsJsonObject().get("quantity").getAsInt(),
                            "deliveryStatus", str(o, "status"), "deliveryDate", str(o, "placedOnDate"), "statusStep", steps));
                }
                return obj("createdDate", str(o, "placedOnDate"), "title", "Order #" + str(o, "orderNumber"),
                        "status", obj("statusKey", str(o, "status"), "statusLabel", str(o, "status"), "statusImageUrl", imageUrl(str(o, "status"))), "items", items);
            }
            case "customer/login": {
                Account a = accountByEmail(r.get("email", r.get("username", "")));
                if (a == null || !samePassword(a.password, r.get("password", ""))) throw new Fail(401, "INVALID_LOGIN", "Invalid email or password");
                return customerJson(a, st, r);
            }
            case "customer/registration": {
                Account a = newAccount(r.get("email", ""), r.get("password", ""), r.get("firstName", r.get("firstname")), r.get("lastName", r.get("lastname")), r.get("mobileNo", r.get("mobile")));
                a.newsletter = "1".equals(r.get("isSubscribed"));
                return customerJson(a, st, r);
            }
            case "sociallogin/googlelogin": case "sociallogin/facebooklogin": {
                String email = r.get("email", "");
                if (email.isEmpty()) throw new Fail(400, "EMAIL_REQUIRED", "The social account gave no email");
                Account a = accountByEmail(email);
                String[] name = r.get("name", "").trim().split("\\s+", 2);
                if (a == null) a = newAccount(email, UUID.randomUUID().toString(), r.get("firstName", name[0]), r.get("lastName", name.length > 1 ? name[1] : null), null);
                return customerJson(a, st, r);
            }
            case "customer/forgetpassword": {
                Account a = accountByEmail(r.get("email", ""));
                if (a == null) throw new Fail(404, "CUSTOMER_NOT_FOUND", "No account for " + r.get("email"));
                // no mail leaves this machine: the code is in the answer
                return obj("status", true, "code", 200, "message", "Your code is " + otp(a), "email", a.email);
            }
            case "customer/verifyOtp": {
                Account a = accountByEmail(r.get("email", ""));
                boolean ok = a != null && otp(a).equals(r.get("otp"));
                if (!ok) throw new Fail(400, "INVALID_OTP", "Wrong code");
                if (r.get("password") != null) a.password = r.get("password");
                return obj("status", true, "message", "Code verified");
            }
            case "customer/resetPassword": {
                Account a = requireAccount(r); a.password = r.get("password", a.password);
                return customerJson(a, st, r);
            }
            case "customer/logout": { Account a = requireAccount(r); a.token = UUID.randomUUID().toString(); return obj("status", true); }
            case "customer/dashboard": {
                Account a = account(r);
                JsonArray menu = new JsonArray();
                for (String[] m : new String[][]{{"myOrders", "My orders"}, {"myAccount", "My account"}, {"addressBook", "Address book"}, {"myWishlists", "Wishlist"},
                        {"helpServices", "Help"}, {"aboutXcite", "About"}, {"storeLocator", "Store locator"}, {"logout", "Log out"}})
                    if (a != null || !m[0].startsWith("my") && !m[0].equals("addressBook") && !m[0].equals("logout")) menu.add(obj("type", m[0], "title", m[1], "identifier", m[0], "isHighlighted", false));
                JsonObject active = null; int count = 0;
                if (a != null) for (JsonObject o : orders) if (a.id.equals(str(o, "owner"))) {
                    count++;
                    active = obj("orderId", str(o, "orderNumber"), "orderTitle", "Order #" + str(o, "orderNumber"), "orderStatus", str(o, "status"),
                            "orderItemCount", o.getAsJsonObject("cart").getAsJsonArray("items").size(), "orderImage", imageUrl("order"), "orderButtonText", "Track",
                            "orderDeeplink", obj("type", "orderDetails", "deeplink", "customerorder/orderdetails", "identifier", str(o, "orderNumber")));
                }
                if (active != null) active.addProperty("totalOrder", count);
                return obj("menuList", titled(menu, r), "activeOrder", active, "userName", a == null ? null : a.first);
            }
            case "customer/myAccount": {
                requireAccount(r);
                JsonArray menu = new JsonArray();
                for (String[] m : new String[][]{{"membership", "Account information"}, {"addressBook", "Address book"}})
                    menu.add(obj("type", m[0], "title", m[1]));
                return obj("title", text(r, "myAccount", "My account"), "menuList", titled(menu, r));
            }
            case "customer/details": {
                Account a = requireAccount(r);
                return obj("customerId", a.id, "customerToken", a.token, "firstName", a.first, "lastName", a.last, "email", a.email, "mobileNo", a.phone, "dateOfBirth", a.dob,
                        "gender", options(a.gender, "male", "Male", "female", "Female"),
                        "nationality", options(a.nationality, "KW", "Kuwaiti", "IN", "Indian", "EG", "Egyptian"),
                        "maritalStatus", options(a.marital, "single", "Single", "married", "Married"), "isSubscribed", a.newsletter);
            }
            case "customer/update": case "customer/saveMyInfo": {
                Account a = requireAccount(r);
                a.first = r.get("firstName", a.first); a.last = r.get("lastName", a.last); a.phone = r.get("mobileNo", a.phone);
                a.dob = r.get("dateOfBirth", r.get("dob", a.dob)); a.gender = r.get("gender", a.gender); a.nationality = r.get("nationality", a.nationality);
                a.marital = r.get("maritalStatus", a.marital);
                return obj("status", true, "message", "Saved", "firstName", a.first, "lastName", a.last, "mobileNo", a.phone);
            }
            case "customer/updatePassword": {
                Account a = requireAccount(r);
                if (!samePassword(a.password, r.get("currentPassword", r.get("oldPassword", "")))) throw new Fail(400, "WRONG_PASSWORD", "The current password is wrong");
                a.password = r.get("newPassword", r.get("password")); return obj("status", true, "message", "Password changed");
            }
            case "customer/disableCustomerAccount": {
                Account a = requireAccount(r); accounts.remove(a.id);
                return obj("code", 200, "message", "Account deleted");
            }
            case "customer/subscribe": {
                Account a = requireAccount(r); a.newsletter = "1".equals(r.get("isSubscribed", r.get("subscribe", "1")));
                return obj("isSubscribed", a.newsletter ? 1 : 0, "message", a.newsletter ? "Subscribed" : "Unsubscribed");
            }
            case "customer/addresslist": {
                Account a = requireAccount(r);
                JsonArray list = new JsonArray();
                for (JsonObject ad : a.addresses) list.add(oldAddress(ad, a));
                return obj("count", list.size(), "list", list);
            }
            case "customer/addressaddupdate": {
                Account a = requireAccount(r);
                JsonObject ad = gson.toJsonTree(r.q).getAsJsonObject();
                for (String k : new String[]{"customerId", "customerToken", "apiVersion", "osType", "project", "appEnvironment", "config_env", "storeId", "locale", "devicePushToken", "apiKey"}) ad.remove(k);
                if (!ad.has("addressId") || str(ad, "addressId").isEmpty()) ad.addProperty("addressId", nextId("addr-"));
                ad.addProperty("id", str(ad, "addressId"));
                // an edited address keeps its place in the list (the first is the default)
                int at = a.addresses.indexOf(a.addresses.stream().filter(x -> str(x, "id").equals(str(ad, "id"))).findFirst().orElse(null));
                if (at < 0) a.addresses.add(ad); else a.addresses.set(at, ad);
                return obj("status", true, "addressId", str(ad, "id"));
            }
            case "customer/addressdelete": {
                Account a = requireAccount(r);
                if (!a.addresses.removeIf(x -> str(x, "id").equals(r.get("addressId")))) throw new Fail(404, "ADDRESS_NOT_FOUND", "No address " + r.get("addressId"));
                return obj("status", true);
            }
            case "page/addressForm": {
                // an address being edited (addressId) fills the form; a pin on the map (latitude/longitude) gives area and block
                Account acc = account(r);
                JsonObject saved = acc == null ? null : acc.addresses.stream().filter(x -> str(x, "id").equals(r.get("addressId"))).findFirst().orElse(null);
                boolean pinned = r.get("latitude") != null || saved == null;
                String lat = pinned ? r.get("latitude") : coordinate(str(saved, "latitude")), lng = pinned ? r.get("longitude") : coordinate(str(saved, "longitude"));
                JsonObject addr = convertAddress(obj("lat", parse(lat), "lng", parse(lng)), st);
                JsonArray fields = new JsonArray();
                for (String[] f : new String[][]{{"firstname", "First name"}, {"lastname", "Last name"}, {"telephone", "Mobile"}, {"area", "Area"}, {"block", "Block"},
                        {"street", "Street"}, {"building", "Building"}, {"floor", "Floor"}, {"flat", "Flat"}})
                    fields.add(obj("key", f[0], "label", f[1], "fieldType", "text", "isMandatory", !f[0].equals("floor") && !f[0].equals("flat"), "isHidden", false, "isDisable", false,
                            "value", pinned && (f[0].equals("area") || f[0].equals("block")) ? str(addr, f[0]) : saved != null ? str(saved, f[0]) : null));
                String pin = pinned ? str(addr, "area") + ", " + str(addr, "region") : str(saved, "pinAddress");
                return obj("showMap", true, "showWhatWords", false, "latitudeValue", lat, "longitudeValue", lng,
                        "pinAddress", pin, "addresdFormData", arr(List.of(obj("title", "Address", "isAddress", true, "formData", fields))));
            }
            case "wishlist/productList": case "wishlist/myWishlistForSearch": {
                Account a = requireAccount(r);
                // paged by page/pageSize when the app asks for a page; count is the whole list's
                List<String> all = new ArrayList<>(a.wishlist);
                int page = Integer.parseInt(r.get("page", "1")), size = r.get("page") == null ? Math.max(1, all.size()) : Integer.parseInt(r.get("pageSize", "20"));
                List<String> slice = all.subList(Math.min((page - 1) * size, all.size()), Math.min(page * size, all.size()));
                return obj("wishlistTypeId", "1", "wishlistTitle", "Wishlist", "count", all.size(),
                        "productList", arr(slice.stream().map(s -> oldProduct(product(s), st, a)).collect(Collectors.toList())));
            }
            case "wishlist/add": { Account a = requireAccount(r); a.wishlist.add(str(product(r.get("productId")), "sku")); return obj("status", true, "count", a.wishlist.size()); }
            case "wishlist/removeProduct": { Account a = requireAccount(r); a.wishlist.remove(r.get("productId")); return obj("status", true, "count", a.wishlist.size()); }
            case "showroom/list": case "showroom/showroominfo": {
                double lat = parse(r.get("latitude")), lng = parse(r.get("longitude"));
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement s : data.getAsJsonArray("pickupStores"))
                    list.add(obj("id", str(s, "id"), "storePickId", str(s, "id"), "showroomName", str(s, "name"), "address", str(s, "address"), "storeTime", str(s, "openingHours"),
                            "latitude", String.valueOf(num(s, "lat")), "longitude", String.valueOf(num(s, "lng")), "telephone", "1800", "email", "stores@shop.local",
                            "showInMap", obj("title", "Show in map", "deeplink", "geo:" + num(s, "lat") + "," + num(s, "lng")),
                            "distance", round(Math.hypot(num(s, "lat") - lat, num(s, "lng") - lng) * 111)));
                if (r.get("latitude") != null) list.sort(Comparator.comparingDouble(o -> num(o, "distance")));
                return p.endsWith("info") ? list.stream().filter(o -> str(o, "id").equals(r.get("showroomId", str(o, "id")))).findFirst().orElseThrow() : obj("title", "Stores", "list", arr(list));
            }
            case "setting": {
                List<JsonObject> menu = new ArrayList<>(List.of(obj("type", "countrySettings", "title", "Country and language"),
                        obj("type", "permissionSettings", "title", "Notifications"), obj("type", "shareApp", "title", "Share the app"), obj("type", "rateApp", "title", "Rate the app")));
                Account a = account(r);
                if (a != null) menu.add(obj("type", "isSubscribed", "title", "Newsletter", "isSubscribed", a.newsletter));
                return obj("title", "Settings", "menuList", arr(menu));
            }
            case "universalLinks": {
                String url = r.get("url", "");
                String urlPath = url.replaceAll("^https?://[^/]+", "").replaceAll("\\?.*", "");
                String type = urlPath.startsWith("/c/") ? "category" : urlPath.startsWith("/p/") ? "product" : "web";
                String id = urlPath.replaceAll("^/[cp]/", "");
                if (type.equals("category")) for (JsonObject c : categories.values()) if (str(c, "slug").equals(id)) id = str(c, "id");
                if (type.equals("product")) id = str(productBySlug(id), "sku");
                JsonArray filters = new JsonArray();
                Req q = new Req(); parseForm(url.contains("?") ? url.substring(url.indexOf('?') + 1) : "", q);
                for (Map.Entry<String, String> e : q.q.entrySet())
                    filters.add(obj("attributeCode", e.getKey(), "label", e.getKey(), "options", arr(List.of(obj("label", e.getValue(), "value", e.getValue(), "isChecked", 1)))));
                return obj("type", type, "id", id, "filterOptions", filters);
            }
            default:
        }
        if (p.startsWith("page/")) {
            String id = p.substring(5);
            JsonObject pages = data.getAsJsonObject("pages");
            if (!pages.has(id) || !pages.get(id).isJsonObject()) throw new Fail(404, "PAGE_NOT_FOUND", "No page " + id);
            JsonArray menu = new JsonArray();
            for (JsonElement it : pages.getAsJsonObject(id).getAsJsonArray("items"))
                menu.add(obj("title", str(it, "title"), "type", str(it, "type"), "identifier", str(it, "identifier"), "deeplink", it.getAsJsonObject().has("identifier") ? "cmspage/content?identifier=" + str(it, "identifier") : null));
            return obj("title", str(pages.get(id), "title"), "menuList", menu);
        }
        throw new Fail(404, "NOT_FOUND", "No endpoint xapi/" + p);
    }

    /**
     * The older app sends passwords Base64-encoded, some fields pre-encoded: a raw '+' reaches the
     * form decoding as a space, and OkHttp drops the encoder's line break. Both sides are compared
     * as the Base64 text they stand for.
     */
    static boolean samePassword(String kept, String given) {
        return kept.replace(' ', '+').replaceAll("[\\t\\n\\r\\f]", "").equals(given.replace(' ', '+').replaceAll("[\\t\\n\\r\\f]", ""));
    }

    private String otp(Account a) { return String.format(Locale.ROOT, "%04d", Math.abs((a.id + a.email).hashCode()) % 10000); }

    private JsonObject config(JsonObject st, Req r) {
        String base = baseUrl();
        JsonObject c = obj("appEnvironment", appEnvironment, "baseUrl", base, "apiBaseUrl", base, "webViewBaseUrl", base, "thumbnailBaseUrl", base + "img/",
                "apiVersion", "2.0", "countryCode", str(st, "country"), "language", str(st, "language"), "currency", str(st, "currency"), "currencyCode", str(st, "currency"),
                "countryMobileCode", str(st, "country").equals("KW") ? "+965" : "+966", "mobileNumberDigit", str(st, "country").equals("KW") ? "8" : "9",
                "enableVat", st.get("vat").getAsBoolean(), "pageSize", "20", "categoryVersion", "1", "localizedTextVersion", "1", "categoryCacheTime", "3600",
                "requiredAppVersionAndroid", "1", "currentAppVersionAndroid", "1", "enableInstantSearch", true, "enableAlgoliaSdk", true,
                "algoliaAppId", "LOCALSEARCH", "algoliaApiKey", "local-search-key", "algoliaIndexPrefix", "products_" + str(st, "language") + "_" + str(st, "country").toLowerCase(Locale.ROOT),
                "algoliaIndexName", "products_" + str(st, "language") + "_" + str(st, "country").toLowerCase(Locale.ROOT), "algoliaQuerySuggestionIndex", "suggestions",
                "sendAlgoliaEvents", false, "enableSocialLogin", true, "showChat", showChat, "showFlashDeal", true, "showOfferZone", false, "showDeal", true,
                "isDeleteAccountEnable", true, "isEmailEditable", false, "isMobileEditable", true, "verifyEmail", false, "searchHistoryCount", 5, "autoScrollTimer", 5,
                "isCheckoutMapMandate", true, "enableBiometric", false, "androidStoreUrl", base + "app",
                "googleLogin", obj("isEnabled", true, "googleAndroidClientId", "local-google-client"), "facebookLogin", obj("isEnabled", true, "facebookAndroidClientId", "local-facebook-app"));
        return c;
    }

    private JsonObject categoryTree(JsonObject c, int level, String pos) {
        JsonArray ch = new JsonArray(); int i = 0;
        if (c.has("children")) for (JsonElement e : c.getAsJsonArray("children")) ch.add(categoryTree(e.getAsJsonObject(), level + 1, String.valueOf(++i)));
        return obj("categoryId", str(c, "id"), "name", str(c, "name"), "parentId", c.has("parentId") ? str(c, "parentId") : level == 2 ? "2" : null,
                "level", String.valueOf(level), "position", pos, "isActive", "1", "includeInMenu", "1", "type", "category",
                "itemImage", imageUrl("cat-" + str(c, "id")), "children", ch.size() > 0 ? ch : null); // a leaf has no children list
    }

    private JsonObject oldProduct(JsonObject p, JsonObject st, Account acc) {
        double price = num(p, "price");
        return obj("productId", str(p, "sku"), "sku", str(p, "sku"), "name", str(p, "name"), "brand", str(p, "brand"), "color", str(p, "colour"),
                "category", str(categories.get(str(p, "category")), "name"), "imageUrl", imageUrl(str(p, "sku")), "thumbImages", arr(List.of(imageUrl(str(p, "sku")))),
                "price", fmt(price, st), "priceDouble", price, "oldPrice", p.has("oldPrice") ? fmt(num(p, "oldPrice"), st) : null,
                "savePercent", p.has("oldPrice") ? Math.round((num(p, "oldPrice") - price) * 100 / num(p, "oldPrice")) + "%" : null,
                "isSaleable", num(p, "stock") > 0, "isEnableAddToCart", num(p, "stock") > 0, "isMyFav", acc != null && acc.wishlist.contains(str(p, "sku")),
                "productDeeplink", "/p/" + slug(p), "vatText", st.get("vat").getAsBoolean() ? "incl. VAT" : null,
                "addTocart", obj("buttonText", "Add to cart", "buttonDeeplink", "addToCart?productId=" + str(p, "sku")));
    }

    /** The older backend numbers its warranties (its apps read warrantyId as a number): 1, 2, ... in the catalogue's order. */
    private String oldWarrantyId(String code) {
        List<String> codes = new ArrayList<>(data.getAsJsonObject("warranties").keySet());
        return codes.contains(code) ? String.valueOf(codes.indexOf(code) + 1) : code;
    }

    /** A warranty named by its older number or by its code. */
    private String warrantyCode(String id) {
        List<String> codes = new ArrayList<>(data.getAsJsonObject("warranties").keySet());
        return id != null && id.matches("\\d+") && Integer.parseInt(id) >= 1 && Integer.parseInt(id) <= codes.size() ? codes.get(Integer.parseInt(id) - 1) : id;
    }

    private JsonArray oldWarranties(JsonObject p, JsonObject st) {
        JsonArray a = new JsonArray();
        for (JsonElement w : p.getAsJsonArray("warranties")) {
            JsonObject wo = data.getAsJsonObject("warranties").getAsJsonObject(w.getAsString());
            a.add(obj("warrantyId", oldWarrantyId(w.getAsString()), "code", w.getAsString(), "option", str(wo, "name"), "title", str(wo, "name"),
                    "price", fmt(warrantyPrice(p, w.getAsString()), st), "priceDouble", warrantyPrice(p, w.getAsString()), "warrantyTypeId", str(wo, "vendor")));
        }
        return a;
    }

    /** The older home feed (HomeDto), built from the same home content, paged by page/pageSize. */
    private JsonObject oldHome(JsonObject st, Req r) {
        List<JsonObject> list = new ArrayList<>();
        Account acc = account(r);
        for (JsonElement e : data.getAsJsonArray("home")) {
            JsonObject c = e.getAsJsonObject(); String type = str(c, "type");
            if (type.equals("herobanner")) {
                JsonArray items = new JsonArray();
                for (JsonElement s : c.getAsJsonObject("heroBanner").getAsJsonArray("slides"))
                    items.add(obj("blockImage", baseUrl() + str(s.getAsJsonObject().get("image"), "src"), "bannername", str(s, "heading"),
                            "deeplink", str(s.getAsJsonObject().get("cta"), "url"), "type", "category"));
                list.add(obj("componentType", "banner", "numberOfBanners", String.valueOf(items.size()), "bannerList", items));
            } else if (type.equals("ProductCarousel")) {
                JsonObject pc = c.getAsJsonObject("productCarousel"); JsonArray ps = new JsonArray();
                for (JsonElement s : pc.getAsJsonArray("skus")) ps.add(oldProduct(product(s.getAsString()), st, acc));
                list.add(obj("componentType", "ProductItem", "title", str(pc, "heading"), "deeplink", "catalog/productList", "deeplinkId", str(pc, "categoryId"),
                        "buttonText", "View all", "productList", ps));
            }
        }
        JsonArray cats = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories"))
            cats.add(obj("title", str(e, "name"), "name", str(e, "name"), "imageUrl", imageUrl("cat-" + str(e, "id")), "deeplink", "/c/" + str(e, "slug"), "categoryId", str(e, "id"), "id", str(e, "id")));
        list.add(obj("componentType", "popularCategories", "title", "Categories", "icon", imageUrl("categories"), "CategoryList", cats));
        int page = Integer.parseInt(r.get("page", "1")), size = Integer.parseInt(r.get("pageSize", "20"));
        List<JsonObject> slice = list.subList(Math.min((page - 1) * size, list.size()), Math.min(page * size, list.size()));
        return obj("componentType", "home", "count", list.size(), "componentList", arr(slice));
    }

    private Cart oldCart(Req r) {
        Account acc = account(r);
        String q = r.get("quoteId");
        if (q != null) for (Cart c : carts.values()) if (c.id.equals(q)) return c;
        Cart c = cartFor(acc != null ? acc.id : q != null ? q : "anonymous-old");
        if (acc != null) c.owner = acc.id;
        return c;
    }

    private Object oldCartAction(Req r, JsonObject st) {
        Cart c = oldCart(r);
        String action = r.get("action", "");
        switch (action) {
            case "updateProduct": setQty(c, line(c, r.get("productId")), Integer.parseInt(r.get("qty", "1"))); break;
            case "removeProduct": c.lines.remove(line(c, r.get("productId"))); c.version++; break;
            case "removeWarranty": line(c, r.get("productId")).warranty = null; c.version++; break;
            case "addWarranty": case "updateWarranty": setWarranty(line(c, r.get("productId")), warrantyCode(r.get("warrantyId"))); c.version++; break;
            case "clearCart": c.lines.clear(); c.coupon = null; c.version++; break;
            case "addCoupon": {
                JsonObject cp = coupon(r.get("couponCode", ""));
                boolean ok = cp != null && !cp.has("expired") && totals(c).get("subTotal") >= num(cp, "minTotal");
                if (ok) { c.coupon = str(cp, "code"); c.version++; }
                JsonObject res = oldCartJson(c, st);
                res.addProperty("code", ok ? 200 : 400); res.addProperty("isApplied", ok);
                res.addProperty("message", ok ? "Coupon applied" : "Coupon " + r.get("couponCode") + " cannot be applied");
                return res;
            }
            case "removeCoupon": c.coupon = null; c.version++; break;
            case "deliveryOption": {
                Line l = line(c, r.get("productId"));
                if ("storePickup".equals(r.get("deliveryType"))) l.storeId = r.get("storePickId", str(data.getAsJsonArray("pickupStores").get(0), "id"));
                else l.storeId = null;
                c.version++; break;
            }
            case "": break;
            default: throw new Fail(400, "UNKNOWN_ACTION", "Unknown cart action " + action);
        }
        JsonObject res = oldCartJson(c, st);
        if (!action.isEmpty()) { res.addProperty("code", 200); res.addProperty("message", "Cart updated"); res.addProperty("isApplied", c.coupon != null); }
        return res;
    }

    private JsonObject oldCartJson(Cart c, JsonObject st) {
        Map<String, Double> t = totals(c);
        JsonArray items = new JsonArray();
        for (Line l : c.lines) {
            JsonObject p = product(l.sku);
            JsonObject sw = new JsonObject();
            if (l.warranty != null) sw = obj("warrantyId", oldWarrantyId(l.warranty), "code", l.warranty, "option", str(data.getAsJsonObject("warranties").getAsJsonObject(l.warranty), "name"),
                    "price", fmt(warrantyPrice(p, l.warranty) * l.qty, st), "warrantyAppliedProductId", l.sku,
                    "warrantyTypeId", str(data.getAsJsonObject("warranties").getAsJsonObject(l.warranty), "vendor"));
            JsonObject it = obj("itemId", l.id, "productId", l.sku, "sku", l.sku, "name", str(p, "name"), "imageUrl", imageUrl(l.sku), "qty", l.qty,
                    "price", fmt(num(p, "price") * l.qty, st), "priceDouble", num(p, "price") * l.qty, "oldPrice", p.has("oldPrice") ? fmt(num(p, "oldPrice") * l.qty, st) : null,
                    "isSaleable", num(p, "stock") >= l.qty, "itemMessage", num(p, "stock") >= l.qty ? null : "Only " + (int) num(p, "stock") + " in stock",
                    "isWarrantyAvailable", p.getAsJsonArray("warranties").size() > 0, "isWarrantyApplied", l.warranty != null, "selectedWarranty", sw,
                    "isStorePickupAvailable", p.get("cnc").getAsBoolean(), "productType", p.has("digital") ? "virtual" : "simple");
            if (l.storeId != null) { JsonObject s = pickupStore(l.storeId); it.add("storePickupData", obj("selectedStorePickId", l.storeId, "storeLabel", str(s, "name"), "storeTime", str(s, "openingHours"))); }
            it.addProperty("itemType", "product");
            items.add(it);
            // a line's warranty is a row of its own after the product's row
            if (l.warranty != null) items.add(obj("itemId", l.id + "-" + l.warranty, "productId", l.sku, "sku", l.warranty, "name", str(sw, "option"), "qty", l.qty,
                    "price", str(sw, "price"), "priceDouble", warrantyPrice(p, l.warranty) * l.qty, "itemType", "warranty", "selectedWarranty", sw));
        }
        JsonArray prices = new JsonArray();
        prices.add(obj("type", "subtotal", "title", "Subtotal", "amount", fmt(t.get("subTotal"), st), "amountDouble", t.get("subTotal")));
        if (t.get("discount") > 0) prices.add(obj("type", "discount", "title", "Discount", "amount", "-" + fmt(t.get("discount"), st), "amountDouble", -t.get("discount")));
        prices.add(obj("type", "shipping", "title", "Delivery", "amount", fmt(t.get("delivery"), st), "amountDouble", t.get("delivery")));
        if (t.get("cod") > 0) prices.add(obj("type", "cod", "title", "Cash on delivery", "amount", fmt(t.get("cod"), st), "amountDouble", t.get("cod")));
        prices.add(obj("type", "grand_total", "title", "Total", "amount", fmt(t.get("total"), st), "amountDouble", t.get("total")));
        JsonArray codes = new JsonArray();
        if (c.coupon != null) codes.add(obj("code", c.coupon, "title", c.coupon, "description", str(coupon(c.coupon), "description")));
        boolean stockOk = true;
        for (JsonElement m : messages(c)) stockOk &= !str(m, "level").equals("error");
        return obj("componentType", "cart", "quoteId", c.id, "cartItemsInfo", items, "pricesInfo", prices, "totalDouble", t.get("total"),
                "couponCodeStatus", c.coupon != null, "discountCodeInfo", codes, "enableCheckout", !c.lines.isEmpty() && stockOk,
                "cartMessage", stockOk ? null : "Some items are not in stock");
    }

    /** lmd/checkout: the cart with delivery groups, options, slots and payment methods (CheckoutDto). */
    private Object oldCheckout(Req r, JsonObject st) {
        Cart c = oldCart(r);
        Account acc = account(r);
        String action = r.get("action", "");
        if (acc != null) for (JsonObject a : acc.addresses) {
            if (str(a, "id").equals(r.get("shippingAddressId"))) c.ship = a;
            if (str(a, "id").equals(r.get("billingAddressId"))) c.bill = a;
        }
        if (action.equals("addCoupon") || action.equals("removeCoupon")) oldCartAction(r, st);
        JsonArray methods = data.getAsJsonObject("delivery").getAsJsonArray("methods");
        if (r.get("additionalDeliveryType") != null) c.methods.put("home-delivery", str(method(r.get("additionalDeliveryType")), "key"));
        String lmd = r.get("lmdFields");
        if (lmd != null && lmd.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(lmd).getAsJsonObject().entrySet()) {
                if (e.getKey().startsWith("lmddelivery_")) c.methods.put("home-delivery", str(methods.get(e.getValue().getAsInt() - 1), "key"));
                if (e.getKey().startsWith("deliverytable_")) {
                    String[] v = e.getValue().getAsString().split("_");
                    c.slot = findSlot(LocalDate.now().plusDays(1 + Integer.parseInt(v[0])).toString(), Integer.parseInt(v[1]));
                }
            }
        }
        if (r.get("paymentMethod") != null) c.payment = str(paymentJson(r.get("paymentMethod")), "code");
        JsonObject cart = oldCartJson(c, st);
        JsonArray pays = new JsonArray();
        for (JsonElement m : data.getAsJsonArray("paymentMethods")) {
            // the older app knows a new card as "checkoutcomcards"; bank promotions go by the card
            String key = str(m, "code").equals("checkoutcom") ? "checkoutcomcards" : str(m, "code");
            pays.add(obj("key", key, "type", str(m, "code"), "title", str(m, "title"), "isSelected", str(m, "code").equals(c.payment),
                    "icon", imageUrl(str(m, "code")), "otpEnabled", false, "bankPromoEnabled", key.equals("checkoutcomcards"),
                    "additionalData", obj("customer_card", "", "Authorization", "pk_stub")));
        }
        String chosen = c.methods.getOrDefault("home-delivery", SCHEDULED);
        Map<String, Double> t = totals(c);
        JsonArray options = new JsonArray(), extra = new JsonArray();
        for (int k = 0; k < methods.size(); k++) {
            JsonObject m = methods.get(k).getAsJsonObject();
            boolean sel = str(m, "key").equals(chosen);
            options.add(obj("deliveryOptionId", k + 1, "isAvailable", true, "isChecked", sel, "title", str(m, "name"),
                    "charges", fmt(sel ? t.get("delivery") : num(m, "charge"), st), "slotBased", str(m, "key").equals(SCHEDULED),
                    "message", sel && c.slot != null ? str(c.slot, "date") + " " + str(c.slot, "start") + "-" + str(c.slot, "end") : null));
            extra.add(obj("type", str(m, "key"), "method", str(m, "key"), "title", str(m, "name"), "isAvailable", true, "isChecked", sel, "message", fmt(num(m, "charge"), st)));
        }
        JsonArray groups = new JsonArray(), lineInfo = new JsonArray();
        int gid = 0;
        for (String g : new String[]{"home-delivery", "click-and-collect", "digital"}) {
            JsonArray infos = new JsonArray();
            for (Line l : c.lines) if (groupOf(l).equals(g)) {
                JsonObject p = product(l.sku);
                infos.add(obj("productId", l.sku, "sku", l.sku, "name", str(p, "name"), "imageUrl", imageUrl(l.sku), "qty", l.qty,
                        "unavailableqty", Math.max(0, l.qty - (int) num(p, "stock")), "price", fmt(num(p, "price") * l.qty, st), "priceDouble", num(p, "price") * l.qty,
                        "itemType", "product", "pickupFrom", l.storeId == null ? null : str(pickupStore(l.storeId), "name")));
            }
            if (infos.size() == 0) continue;
            gid++;
            groups.add(obj("groupId", gid, "groupError", false, "title", g.equals("home-delivery") ? "Home delivery" : g.equals("digital") ? "Digital delivery" : "Click and collect",
                    "itemsInfo", infos, "deliveryOptionsTitle", "Delivery options", "deliveryOptions", g.equals("home-delivery") ? options : new JsonArray()));
        }
        JsonArray addresses = new JsonArray();
        if (acc != null) for (JsonObject a : acc.addresses) addresses.add(oldAddress(a, acc));
        cart.add("paymentMethods", pays);
        cart.add("additionalDelivery", extra);
        cart.add("deliveryGroups", groups);
        cart.add("customerAddressList", addresses);
        cart.addProperty("enablePlaceOrder", cart.get("enableCheckout").getAsBoolean() && c.payment != null && (c.ship != null || groups.size() > 0 && !chosen.isEmpty()));
        cart.addProperty("isVirtual", c.lines.stream().allMatch(l -> groupOf(l).equals("digital")));
        cart.addProperty("isPickup", c.lines.stream().anyMatch(l -> l.storeId != null));
        cart.add("termsAndConditions", obj("title", "I accept the terms and conditions", "identifier", "terms-and-conditions", "type", "cms",
                "deeplink", "cmspage/content?identifier=terms-and-conditions", "terms_part1", "I accept the ", "terms_part2", "terms and conditions"));
        return cart;
    }

    private JsonObject oldOrderJson(JsonObject o, JsonObject st) {
        JsonObject t = o.getAsJsonObject("totals"), cart = o.getAsJsonObject("cart"); JsonArray items = new JsonArray();
        for (JsonElement l : cart.getAsJsonArray("items")) {
            JsonObject x = l.getAsJsonObject();
            JsonObject it = obj("itemId", str(x, "id"), "productId", str(x, "sku"), "sku", str(x, "sku"), "name", str(x, "name"), "brand", str(x, "brand"), "color", str(x, "colour"),
                    "qty", String.valueOf(x.get("quantity").getAsInt()), "imageUrl", str(x.get("image"), "src"), "price", str(x.get("price"), "formattedPrice"),
                    "priceDouble", num(x.get("price"), "value") * x.get("quantity").getAsInt(), "itemType", x.get("digitalProduct").getAsBoolean() ? "virtual" : "simple",
                    "itemDeeplink", "/p/" + str(x, "slug"));
            if (x.has("warranties")) it.addProperty("warrantyName", str(x.getAsJsonArray("warranties").get(0), "name"));
            // a shipped item (delivered to the address) can be tracked
            if (!x.get("digitalProduct").getAsBoolean() && !x.has("pickupStore"))
                it.add("trackOrderData", obj("orderId", str(o, "orderNumber"), "itemId", str(x, "id"), "status", str(o, "status"), "deeplink", "customerorder/trackorder?orderId=" + str(o, "orderNumber")));
            if (x.get("digitalProduct").getAsBoolean()) it.add("showCodeDeeplink", obj("type", "showCode", "label", "Show code", "message", activationCode(str(o, "orderNumber"), str(x, "id"))));
            items.add(it);
        }
        JsonArray prices = new JsonArray();
        prices.add(obj("type", "subtotal", "title", "Subtotal", "amount", fmt(num(t, "subTotal"), st), "amountDouble", num(t, "subTotal")));
        if (num(t, "discount") > 0) prices.add(obj("type", "discount", "title", "Discount", "amount", "-" + fmt(num(t, "discount"), st), "amountDouble", -num(t, "discount")));
        prices.add(obj("type", "shipping", "title", "Delivery", "amount", fmt(num(t, "delivery"), st), "amountDouble", num(t, "delivery")));
        if (num(t, "cod") > 0) prices.add(obj("type", "cod", "title", "Cash on delivery", "amount", fmt(num(t, "cod"), st), "amountDouble", num(t, "cod")));
        prices.add(obj("type", "grand_total", "title", "Total", "amount", fmt(num(t, "total"), st), "amountDouble", num(t, "total")));
        JsonObject ship = cart.has("shippingAddress") && cart.get("shippingAddress").isJsonObject() ? obj("title", "Shipping address", "addressData", oldAddress(cart.getAsJsonObject("shippingAddress"), null)) : null;
        JsonObject bill = cart.has("billingAddress") && cart.get("billingAddress").isJsonObject() ? obj("title", "Billing address", "addressData", oldAddress(cart.getAsJsonObject("billingAddress"), null)) : ship;
        return obj("orderId", str(o, "orderNumber"), "createdDate", str(o, "placedOnDate"), "createdDateBold", str(o, "placedOnDate"), "count", String.valueOf(items.size()),
                "status", obj("stausKey", str(o, "status"), "stausLabel", str(o, "status")), "header", obj("title", "Thank you", "message", "Order #" + str(o, "orderNumber") + " is placed"),
                "payment", obj("key", str(o, "paymentMethod"), "title", str(paymentJson(str(o, "paymentMethod")), "title"), "icon", imageUrl(str(o, "paymentMethod"))),
                "paymentTitle", str(paymentJson(str(o, "paymentMethod")), "title"), "paymentIcon", imageUrl(str(o, "paymentMethod")),
                "items", items, "pricesInfo", prices, "totalDouble", String.valueOf(num(t, "total")), "grandTotalDouble", num(t, "total"),
                "grandTotal", fmt(num(t, "total"), st), "itemCount", items.size(), "isVirtual", 0, "shippingAddress", ship, "billingAddress", bill,
                "orderDetail", obj("title", "Order details", "buttonText", "View order", "deeplink", "customerorder/orderdetails?orderId=" + str(o, "orderNumber")));
    }

    /** An address in the form of the older services (AddressItem / AddressDataDto). */
    private JsonObject oldAddress(JsonObject ad, Account a) {
        String name = ad.has("firstName") ? str(ad, "firstName") + " " + Objects.toString(str(ad, "lastName"), "") : Objects.toString(str(ad, "firstname"), "") + " " + Objects.toString(str(ad, "lastname"), "");
        String info = ad.has("formattedAddress") ? str(ad, "formattedAddress") : String.join(", ", Objects.toString(str(ad, "block"), ""), Objects.toString(str(ad, "street"), ""), Objects.toString(str(ad, "building"), ""));
        return obj("addressId", str(ad, "id"), "name", name.trim(), "areaName", ad.has("area") ? str(ad, "area") : ad.has("address") && ad.get("address").isJsonObject() ? str(ad.get("address"), "area") : null,
                "addressInfo", info, "mobileNo", ad.has("telephone") ? str(ad, "telephone") : str(ad, "primaryPhoneNumber"),
                "isDefaultShipping", a != null && a.addresses.indexOf(ad) == 0, "isDefaultBilling", a != null && a.addresses.indexOf(ad) == 0,
                "latitudeValue", str(ad, "latitude"), "longitudeValue", str(ad, "longitude"));
    }

    private JsonObject customerJson(Account a, JsonObject st, Req r) {
        a.token = UUID.randomUUID().toString();
        return obj("customerId", a.id, "customerToken", a.token, "email", a.email, "firstName", a.first, "lastName", a.last, "mobileNo", a.phone,
                "newsletterSubscribed", a.newsletter ? 1 : 0, "storeId", r.get("storeId", "1"), "websiteId", "1");
    }
}
