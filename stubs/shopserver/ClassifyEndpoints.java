// Stand-in for the shop's server: the classify module's endpoints (categories, product lists, search, details, comments, group buy).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import shopserver.Router.Answer;
import shopserver.ShopState.User;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

/**
 * Seeded from the data file's "classify" section. Lists are filtered and paged by the request;
 * product lists sort by flag (1 as listed, 2 sales, 3 price up, 4 price down; the price is the
 * mall price, priceMin/priceMax "0" = no bound). A product that is off sale answers 2 "商品已下架".
 * Group buys: a record's status is 2 while it has places and time, 3 when full, 4 when its time
 * is up; an order into a group (placed by CartEndpoints, which asks groupCheck) is refused with
 * 669 (full), 670 (ended), 778 (the user is already in it, msg = record id) or 779 (a newcomer
 * group the user has joined before). A paid group order joins its group, or opens one when it names
 * none (groupPaid). A missing token where one is needed,
 * or an unknown one, answers 999.
 */
final class ClassifyEndpoints {
    private static final String BASE = Router.SHOP + "shop/";

    /** The number of lines in a user's cart: the cart endpoints, which keep the cart, set this. */
    static ToIntFunction<User> cartCount = u -> 0;

    private final ShopState s;
    private final JsonObject seed;
    private final List<JsonObject> products = new ArrayList<>();
    private final Map<String, Long> recordEnds = new HashMap<>();

    private ClassifyEndpoints(ShopState s) {
        this.s = s;
        seed = s.data.getAsJsonObject("classify");
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("products")) products.add(e.getAsJsonObject());
        for (JsonObject r : records()) recordEnds.put(str(r, "id"), now + r.get("secondsLeft").getAsLong() * 1000);
    }

    static void register(Router r, ShopState s) {
        ClassifyEndpoints c = new ClassifyEndpoints(s);
        r.add(BASE + "classify/getAllClassify", call -> Answer.ok(c.seed.get("categories")));
        r.add(BASE + "product/getProductsByClassifyIdV1", call -> {
            List<JsonObject> list = new ArrayList<>();
            String classifyId = call.data("classifyId");
            String brands = call.data("brandIds");
            for (JsonObject p : c.onSale()) {
                boolean inClassify = "0".equals(classifyId) || classifyId.isEmpty()
                        || c.strings(p.getAsJsonArray("classify")).contains(classifyId);
                boolean ofBrand = "0".equals(brands) || brands.isEmpty()
                        || Arrays.asList(brands.split(",")).contains(str(p, "brandId"));
                if (inClassify && ofBrand) list.add(p);
            }
            return Answer.ok(c.page(list, call.data("priceMin"), call.data("priceMax"), call.data("flag"),
                    call.data("pageNo"), call.data("pageSize")));
        });
        r.add(Router.SEARCH + "search/keyV1", call -> {
            String keyword = call.param("keyword").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : c.onSale()) {
                if (!keyword.isEmpty() && str(p, "name").contains(keyword)) list.add(p);
            }
            return Answer.ok(c.page(list, call.param("priceMin"), call.param("priceMax"), call.param("flag"),
                    call.param("page"), call.param("size")));
        });
        r.add(BASE + "product/getProductBaseV1", call -> {
            JsonObject p = c.product(call.data("productId"));
            if (p == null) return Answer.fail("2", "商品不存在");
            if (p.has("onSale") && !p.get("onSale").getAsBoolean()) return Answer.fail("2", "商品已下架");
            JsonObject o = c.row(p);
            o.addProperty("type", "0");
            o.addProperty("salesVolume", p.get("sales").getAsString());
            JsonArray pics = new JsonArray();
            pics.add(o.get("mainPhoto"));
            pics.add(s.baseUrl + "/page/p_" + str(p, "id") + "_2.png");
            o.add("lunboPics", pics);
            o.add("parmters", p.has("parmters") ? p.get("parmters") : new JsonObject());
            o.add("logistics", p.has("logistics") ? p.get("logistics") : new JsonParser().parse("{\"普通快递\":\"8.00\"}"));
            o.add("attributesMin", c.cheapest(p));
            return Answer.ok(o);
        });
        r.add(BASE + "product/getProductGoupBuyInfo", call -> {
            JsonObject p = c.product(call.data("productId"));
            if (p == null) return Answer.fail("2", "商品不存在");
            JsonObject o = new JsonObject();
            JsonObject g = p.getAsJsonObject("group");
            o.add("attributesMin", c.cheapest(p));
            if (g == null) {
                o.addProperty("type", "0");
                o.addProperty("activityPrice", "");
                return Answer.ok(o);
            }
            JsonObject open = c.openRecord(str(p, "id"));
            o.addProperty("type", open == null ? "2" : "3");
            o.addProperty("groupbuyRecordId", open == null ? "0" : str(open, "id"));
            for (String k : new String[]{"activityPrice", "targetNum", "storageId", "groupBuyId", "sales"}) {
                o.add(k, g.get(k));
            }
            return Answer.ok(o);
        });
        r.add(BASE + "product/getProductAttributeListV1", call -> {
            JsonObject p = c.product(call.data("productId"));
            if (p == null) return Answer.fail("2", "商品不存在");
            JsonArray names = new JsonArray();
            for (String n : p.has("attribute") ? c.strings(p.getAsJsonArray("attribute")) : Arrays.asList("规格")) {
                JsonObject a = new JsonObject();
                a.addProperty("name", n);
                names.add(a);
            }
            JsonObject o = new JsonObject();
            o.add("attribute", names);
            o.add("attributes", c.skus(p));
            return Answer.ok(o);
        });
        r.add(BASE + "product/getProductFirstComment", call -> {
            List<JsonObject> list = c.comments(call.data("productId"), 2);
            Map<String, Object> o = new HashMap<>();
            o.put("totalCount", list.size());
            o.put("comment", list.isEmpty() ? null : list.get(0));
            return Answer.ok(o);
        });
        r.add(BASE + "comment/list", call -> {
            List<JsonObject> list = c.comments(call.data("productId"), parse(call.data("type"), 1));
            return Answer.ok(Map.of("list", pageOf(list, call.data("pageNo"), call.data("pageSize"))));
        });
        r.add(BASE + "message/remindcount", call -> {
            if (call.token().isEmpty()) return Answer.ok(Map.of("shopCartCount", "0"));
            User u = s.userByToken(call.token());
            if (u == null) return Answer.loggedOut();
            return Answer.ok(Map.of("shopCartCount", String.valueOf(cartCount.applyAsInt(u))));
        });
        r.add(BASE + "share/info", call -> {
            JsonObject p = c.product(call.data("productId"));
            String title = p == null ? "一起来拼团，好货更便宜" : str(p, "name");
            Map<String, String> o = new LinkedHashMap<>();
            o.put("title", title);
            o.put("content", p == null ? "好友邀请你参加拼团" : "会员价¥" + str(p, "vipPrice") + "，快来看看");
            o.put("imageUrl", s.baseUrl + "/page/" + (p == null ? "share.png" : "p_" + str(p, "id") + ".png"));
            o.put("link", s.baseUrl + "/page/share?type=" + call.data("type") + "&productId=" + call.data("productId")
                    + "&groupBuyId=" + call.data("groupBuyId"));
            return Answer.ok(o);
        });
        r.add(BASE + "subject/config", call -> {
            JsonElement config = c.seed.getAsJsonObject("pageConfigs").get(call.data("id"));
            return Answer.ok(config != null ? config : new JsonParser().parse("{\"bannerList\":[],\"advertisementList\":[]}"));
        });
        r.add(BASE + "groupbuy/rule", call -> {
            JsonElement rule = c.seed.getAsJsonObject("rules").get(call.data("type"));
            return rule == null ? Answer.fail("2", "暂无规则") : Answer.ok(Map.of("rule", rule.getAsString()));
        });
        r.add(BASE + "groupbuy/getGroupBuyXrProductList", call -> Answer.ok(c.groupGoods("xr", null, null, call.data("pageSize"))));
        r.add(BASE + "groupbuy/getGroupBuyHyProductList", call -> Answer.ok(c.groupGoods("hy", null, null, call.data("pageSize"))));
        r.add(BASE + "groupbuy/getGroupBuyLrCatogorys", call -> Answer.ok(c.groupCategories("lr")));
        r.add(BASE + "groupbuy/getGroupBuyHyCatogorys", call -> Answer.ok(c.groupCategories("hy")));
        r.add(BASE + "groupbuy/getGroupBuyLrCatogorysGoods", call -> Answer.ok(c.groupGoods(null, call.data("type"), call.data("id"), "")));
        r.add(BASE + "groupbuy/getGroupBuyHyCatogorysGoods", call -> Answer.ok(c.groupGoods("hy", call.data("type"), call.data("id"), "")));
        r.add(BASE + "groupbuy/getGroupbuyOpenList", call -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonObject rec : c.records()) {
                if (!str(rec, "productId").equals(call.data("productId")) || !"2".equals(c.status(rec))) continue;
                User leader = s.userById(str(rec, "leaderUserId"));
                Map<String, String> o = new LinkedHashMap<>();
                o.put("tuanId", str(rec, "id"));
                o.put("head", leader == null ? "" : leader.head);
                o.put("nickname", leader == null ? "" : leader.nickname);
                o.put("needNum", String.valueOf(c.need(rec)));
                o.put("overTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(c.recordEnds.get(str(rec, "id")))));
                list.add(o);
            }
            return Answer.ok(pageOf(list, "1", call.data("pageSize")));
        });
        r.add(BASE + "groupbuy/detail", call -> {
            User u = s.userByToken(call.token());
            if (!call.token().isEmpty() && u == null) return Answer.loggedOut();
            JsonObject rec = c.record(call.data("id"));
            return rec == null ? Answer.fail("2", "该团不存在") : Answer.ok(c.joinInfo(rec, u));
        });
        CartEndpoints.groupCheck = c::groupCheck;
        CartEndpoints.groupPaid = c::groupPaid;
    }

    // ---- products

    private List<JsonObject> onSale() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products) {
            if (!p.has("onSale") || p.get("onSale").getAsBoolean()) list.add(p);
        }
        return list;
    }

    private JsonObject product(String id) {
        for (JsonObject p : products) {
            if (str(p, "id").equals(id)) return p;
        }
        return null;
    }

    /** A product as a list row (ProductList.ListBean). */
    private JsonObject row(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "originalPrice", "vipPrice"}) o.add(k, p.get(k));
        o.addProperty("icon", "");
        o.addProperty("mainPhoto", s.baseUrl + "/page/p_" + str(p, "id") + ".png");
        JsonObject g = p.getAsJsonObject("group");
        o.addProperty("activityPrice", g == null ? "" : str(g, "activityPrice"));
        o.addProperty("targetNum", g == null ? "0" : str(g, "targetNum"));
        return o;
    }

    /** The SKUs of a product; one 标准装 SKU when the seed names none. Group products carry the group price. */
    private JsonArray skus(JsonObject p) {
        JsonArray list = new JsonArray();
        JsonArray seeded = p.getAsJsonArray("skus");
        JsonObject g = p.getAsJsonObject("group");
        if (seeded == null) {
            JsonObject one = new JsonObject();
            one.addProperty("id", str(p, "id") + "-1");
            one.addProperty("attributesName", "标准装");
            one.addProperty("inventory", "99");
            one.add("originalPrice", p.get("originalPrice"));
            one.add("vipPrice", p.get("vipPrice"));
            seeded = new JsonArray();
            seeded.add(one);
        }
        for (JsonElement e : seeded) {
            JsonObject sku = e.getAsJsonObject().deepCopy();
            sku.addProperty("photo", "");
            sku.addProperty("activityPrice", g == null ? "" : str(g, "activityPrice"));
            list.add(sku);
        }
        return list;
    }

    private JsonObject cheapest(JsonObject p) {
        JsonObject best = null;
        for (JsonElement e : skus(p)) {
            JsonObject sku = e.getAsJsonObject();
            if (best == null || price(sku, "vipPrice").compareTo(price(best, "vipPrice")) < 0) best = sku;
        }
        return best;
    }

    /** Filters by price, sorts by flag and pages a product list into {"list": [...]}. */
    private Map<String, Object> page(List<JsonObject> list, String min, String max, String flag, String pageNo, String pageSize) {
        BigDecimal low = price(min);
        BigDecimal high = price(max);
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject p : list) {
            BigDecimal price = price(p, "originalPrice");
            if (low.signum() > 0 && price.compareTo(low) < 0) continue;
            if (high.signum() > 0 && price.compareTo(high) > 0) continue;
            kept.add(p);
        }
        if ("2".equals(flag)) kept.sort(Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed());
        if ("3".equals(flag)) kept.sort(Comparator.comparing((JsonObject p) -> price(p, "originalPrice")));
        if ("4".equals(flag)) kept.sort(Comparator.comparing((JsonObject p) -> price(p, "originalPrice")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : pageOf(kept, pageNo, pageSize)) rows.add(row(p));
        return Map.of("list", rows);
    }

    // ---- comments

    /** A product's comments by the comment page's type: 1 all, 2 newest first, 3 with pictures, 4 good, 5 fair, 6 poor. */
    private List<JsonObject> comments(String productId, int type) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray seeded = seed.getAsJsonObject("comments").getAsJsonArray(productId);
        if (seeded == null) return list;
        for (JsonElement e : seeded) {
            JsonObject c = e.getAsJsonObject();
            int level = parse(str(c, "level"), 5);
            boolean keep = type == 3 ? !str(c, "pictures").isEmpty()
                    : type == 4 ? level >= 4 : type == 5 ? level == 3 : type == 6 ? level <= 2 : true;
            if (keep) list.add(c);
        }
        if (type == 2) list.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
        return list;
    }

    // ---- group buys

    private List<JsonObject> records() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("records")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject record(String id) {
        for (JsonObject r : records()) {
            if (str(r, "id").equals(id)) return r;
        }
        return null;
    }

    private List<String> members(JsonObject rec) {
        return strings(rec.getAsJsonArray("members"));
    }

    private int need(JsonObject rec) {
        JsonObject g = product(str(rec, "productId")).getAsJsonObject("group");
        return Math.max(0, parse(str(g, "targetNum"), 0) - members(rec).size());
    }

    private String kindOf(JsonObject rec) {
        return str(product(str(rec, "productId")).getAsJsonObject("group"), "kind");
    }

    private long secondsLeft(JsonObject rec) {
        return Math.max(0, (recordEnds.get(str(rec, "id")) - System.currentTimeMillis()) / 1000);
    }

    private String status(JsonObject rec) {
        return need(rec) == 0 ? "3" : secondsLeft(rec) == 0 ? "4" : "2";
    }

    private JsonObject openRecord(String productId) {
        for (JsonObject rec : records()) {
            if (str(rec, "productId").equals(productId) && "2".equals(status(rec))) return rec;
        }
        return null;
    }

    /** A record as GroupBuyJoinInfoBean; currentUserOrderId is the viewer's order in it, "0" when none. */
    private Map<String, Object> joinInfo(JsonObject rec, User viewer) {
        JsonObject p = product(str(rec, "productId"));
        JsonObject g = p.getAsJsonObject("group");
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", str(rec, "id"));
        o.put("productId", str(p, "id"));
        o.put("productName", str(p, "name"));
        o.put("mainPhoto", s.baseUrl + "/page/p_" + str(p, "id") + ".png");
        o.put("activityPrice", str(g, "activityPrice"));
        o.put("originalPrice", str(p, "originalPrice"));
        o.put("sales", str(g, "sales"));
        o.put("status", status(rec));
        o.put("joinnerNum", String.valueOf(members(rec).size()));
        o.put("targetNum", str(g, "targetNum"));
        o.put("seconds", String.valueOf(secondsLeft(rec)));
        o.put("createTime", str(rec, "createTime"));
        o.put("leaderUserId", str(rec, "leaderUserId"));
        boolean joined = viewer != null && members(rec).contains(viewer.id);
        // the pages read it as a number: the user's id and the record's place
        o.put("currentUserOrderId", joined ? viewer.id + String.format("%02d", records().indexOf(rec)) : "0");
        List<Map<String, String>> users = new ArrayList<>();
        for (String id : members(rec)) {
            User m = s.userById(id);
            Map<String, String> row = new LinkedHashMap<>();
            row.put("userId", id);
            row.put("head", m == null ? "" : m.head);
            row.put("leader", id.equals(str(rec, "leaderUserId")) ? "1" : "0");
            users.add(row);
        }
        o.put("userRecordList", users);
        return o;
    }

    private List<JsonObject> groupCategories(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("groupCategories")) {
            JsonObject cat = e.getAsJsonObject();
            if (kind.equals(str(cat, "kind"))) list.add(cat);
        }
        return list;
    }

    /**
     * Group-buy goods (GroupBuyProductListBean): of one kind (null = all), and with type 1 of the
     * category id, with type 2 of the sub-category ids (comma separated).
     */
    private List<Map<String, String>> groupGoods(String kind, String type, String id, String pageSize) {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonObject p : products) {
            JsonObject g = p.getAsJsonObject("group");
            if (g == null || kind != null && !kind.equals(str(g, "kind"))) continue;
            if ("1".equals(type) && !str(g, "category").equals(id)) continue;
            if ("2".equals(type) && !Arrays.asList(id.split(",")).contains(str(g, "son"))) continue;
            int groups = 0;
            int joined = 0;
            for (JsonObject rec : records()) {
                if (!str(rec, "productId").equals(str(p, "id"))) continue;
                groups++;
                joined += members(rec).size();
            }
            Map<String, String> o = new LinkedHashMap<>();
            o.put("productId", str(p, "id"));
            o.put("productName", str(p, "name"));
            o.put("mainPhoto", s.baseUrl + "/page/p_" + str(p, "id") + ".png");
            o.put("activityPrice", str(g, "activityPrice"));
            o.put("mallPrice", str(p, "originalPrice"));
            o.put("personNum", str(g, "targetNum"));
            o.put("groupNum", String.valueOf(groups));
            o.put("joinNum", String.valueOf(joined));
            o.put("type", "xr".equals(str(g, "kind")) ? "2" : "1");
            list.add(o);
        }
        return pageOf(list, "1", pageSize);
    }

    /**
     * The group rules for an order into a group (the order's datajson; CartEndpoints asks): null
     * when it may go on, else 778 / 779 / 669 / 670 as the class comment says.
     */
    private Answer groupCheck(User u, JsonObject order) {
        JsonObject p = product(str(order, "productId"));
        JsonObject g = p == null ? null : p.getAsJsonObject("group");
        JsonObject rec = record(str(order, "groupbuyRecordId"));
        if (rec != null && members(rec).contains(u.id)) return Answer.fail("778", str(rec, "id"));
        if (g != null && "xr".equals(str(g, "kind"))) {
            for (JsonObject other : records()) {
                if (other != rec && members(other).contains(u.id) && "xr".equals(kindOf(other))) {
                    return Answer.fail("779", "新人团仅限参与一次");
                }
            }
        }
        if (rec == null || "2".equals(status(rec))) return null;
        return "3".equals(status(rec)) ? Answer.fail("669", "该团已满员") : Answer.fail("670", "该团已结束");
    }

    /**
     * A paid group order (CartEndpoints asks): its user joins the order's group, or opens a new one
     * of 24 hours when the order names none; the group's id, or null when the group is full or over.
     */
    private String groupPaid(User u, CartEndpoints.Order order) {
        JsonObject rec = record(order.groupbuyRecordId);
        if (rec != null && !"2".equals(status(rec))) return null;
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("id", "r" + (records().size() + 1));
            rec.addProperty("productId", order.products.get(0).productId);
            rec.addProperty("leaderUserId", u.id);
            rec.add("members", new JsonArray());
            rec.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            seed.getAsJsonArray("records").add(rec);
            recordEnds.put(str(rec, "id"), System.currentTimeMillis() + 24 * 3600 * 1000L);
        }
        rec.getAsJsonArray("members").add(u.id);
        return str(rec, "id");
    }

    // ---- small helpers

    private static <T> List<T> pageOf(List<T> list, String pageNo, String pageSize) {
        return Router.page(list, parse(pageNo, 1), parse(pageSize, 0));
    }

    private List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) list.add(e.getAsString());
        }
        return list;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static BigDecimal price(JsonObject o, String key) {
        return price(str(o, key));
    }

    private static BigDecimal price(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int parse(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
