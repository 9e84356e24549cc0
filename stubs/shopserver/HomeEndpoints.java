// Stand-in for the shop's server: the home module's endpoints (home page modules, specials, recharges, bills).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import shopserver.Router.Answer;
import shopserver.ShopState.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Seeded from the data file's "home" section. The home page's parts (module/info by page id,
 * seckill/index by type, guessyoulike, task/index, module/getHorn) and subject/list answer without
 * a token. The virtual goods (xn/...: recharges and bills), task/jump and the phone-carrier lookup take one
 * (999 when missing or unknown). submitOrderPreXn/v2 checks the product, its amount (attribute,
 * in stock) and the account fields its virtualType needs (1 phone + operator, 2 account, 3 account
 * + area (+ idCard where the product asks for it), 4 oil card, 5/6 account + city + company +
 * account name), keeps the pre-order and answers the OrderPreBean fields. Refusals answer 2 with
 * the reason in msg.
 */
public final class HomeEndpoints {
    private static final String BASE = Router.SHOP + "shop/";
    private static final List<Map<String, String>> PRE_ORDERS = new ArrayList<>();

    private HomeEndpoints() {
    }

    /** The pre-orders submitted so far (the request's datajson keys plus userId), oldest first. */
    public static List<Map<String, String>> preOrders() {
        synchronized (ShopServer.state()) {
            return new ArrayList<>(PRE_ORDERS);
        }
    }

    /** Renames a seckill session (as the server's next session would), for a refresh to pick up. */
    public static void renameSeckill(String type, String name) {
        synchronized (ShopServer.state()) {
            ShopServer.state().data.getAsJsonObject("home").getAsJsonObject("seckill").getAsJsonObject(type)
                    .addProperty("name", name);
        }
    }

    static void register(Router r, ShopState s) {
        JsonObject home = s.data.getAsJsonObject("home");

        // ---- home page
        r.add(BASE + "module/info", c -> {
            JsonObject page = home.getAsJsonObject("modules").getAsJsonObject(c.data("id"));
            if (page != null) return Answer.ok(page);
            JsonObject empty = new JsonObject();
            empty.add("pageOne", new JsonArray());
            empty.add("pageTwo", new JsonArray());
            return Answer.ok(empty);
        });
        r.add(BASE + "seckill/index", c -> {
            JsonObject seckill = home.getAsJsonObject("seckill").getAsJsonObject(c.data("type"));
            return seckill == null ? Answer.fail("2", "暂无秒杀活动") : Answer.ok(seckill);
        });
        r.add(BASE + "activity/guessyoulike", c -> Answer.ok(home.get("guessyoulike")));
        r.add(BASE + "task/index", c -> Answer.ok(home.get("task")));
        // where a task of the task list leads (TaskJumpBean): its jump type and parameters
        r.add(BASE + "task/jump", c -> {
            if (s.userByToken(c.token()) == null) return Answer.loggedOut();
            for (JsonElement e : home.getAsJsonObject("task").getAsJsonArray("taskList")) {
                JsonObject task = e.getAsJsonObject();
                if (!c.data("taskId").equals(task.get("id").getAsString())) continue;
                JsonObject jump = new JsonObject();
                jump.add("jumpType", task.get("jumptype"));
                jump.add("jumpParam", task.has("jumpParam") ? task.get("jumpParam") : new JsonObject());
                return Answer.ok(jump);
            }
            return Answer.fail("2", "任务不存在");
        });
        r.add(BASE + "module/getHorn", c -> Answer.ok(home.get("horn")));
        r.add(BASE + "subject/list", c -> {
            JsonObject subject = home.getAsJsonObject("subjects").getAsJsonObject(c.data("subjectId"));
            return subject == null ? Answer.fail("2", "专题不存在或已下架") : Answer.ok(subject);
        });

        // ---- virtual goods: lists and details
        r.add(BASE + "xn/getProductXnList", c -> {
            if (s.userByToken(c.token()) == null) return Answer.loggedOut();
            return Answer.ok(products(home, "virtualType", c.data("type")));
        });
        r.add(BASE + "xn/getProductXnListByCode", c -> {
            if (s.userByToken(c.token()) == null) return Answer.loggedOut();
            return Answer.ok(products(home, "code", c.data("code")));
        });
        r.add(BASE + "xn/getProductXnListByCategoryId", c -> {
            if (s.userByToken(c.token()) == null) return Answer.loggedOut();
            return Answer.ok(products(home, "categoryId", c.data("categoryId")));
        });
        r.add(BASE + "xn/getProductXnByProductId", c -> {
            if (s.userByToken(c.token()) == null) return Answer.loggedOut();
            JsonObject product = product(home, c.data("productId"));
            return product == null ? Answer.fail("2", "商品不存在或已下架") : Answer.ok(product);
        });
        r.add(BASE + "order/getTelnoCarrier", c -> {
            if (s.userByToken(c.token()) == null) return Answer.loggedOut();
            String phone = c.param("datajson");
            if (!ShopState.isPhone(phone)) return Answer.fail("2", "手机号格式不正确");
            String carrier = carrier(home, phone);
            return carrier == null ? Answer.fail("2", "暂不支持该号段") : Answer.ok(carrier);
        });

        // ---- bill areas: top lists, then the children of the id asked for
        JsonObject areas = home.getAsJsonObject("billAreas");
        r.add(BASE + "xn/dianfeiGuowangAddressCityAllV2", c -> areas(s, c, areas.getAsJsonArray("dianfeiGuowang"), null));
        r.add(BASE + "xn/dianfeiGuowangAddressCityAllByCityIdV2", c -> areas(s, c, areas.getAsJsonArray("dianfeiGuowang"), c.data("cityId")));
        r.add(BASE + "xn/dianfeiNanwangAddressCityAllV2", c -> areas(s, c, areas.getAsJsonArray("dianfeiNanwang"), null));
        r.add(BASE + "xn/dianfeiNanwangAddressCityAllByCityIdV2", c -> areas(s, c, areas.getAsJsonArray("dianfeiNanwang"), c.data("cityId")));
        r.add(BASE + "xn/ranqiAddressProvinceAllV2", c -> areas(s, c, areas.getAsJsonArray("ranqi"), null));
        r.add(BASE + "xn/ranqiAddressCityAllV2", c -> areas(s, c, areas.getAsJsonArray("ranqi"), c.data("provinceId")));
        r.add(BASE + "xn/ranqiCompanyListV2", c -> areas(s, c, areas.getAsJsonArray("ranqi"), c.data("cityId")));
        r.add(BASE + "xn/shuifeiAddressProvinceAllV2", c -> areas(s, c, areas.getAsJsonArray("shuifei"), null));
        r.add(BASE + "xn/shuifeiAddressCityAllV2", c -> areas(s, c, areas.getAsJsonArray("shuifei"), c.data("provinceId")));
        r.add(BASE + "xn/shuifeiCompanyListV2", c -> areas(s, c, areas.getAsJsonArray("shuifei"), c.data("cityId")));

        // ---- recharge check and pre-order
        r.add(BASE + "xn/ifXnRecharge", c -> {
            if (s.userByToken(c.token()) == null) return Answer.loggedOut();
            String wrong = accountProblem(home, c.data("virtualType"), c.data("zhanghao"));
            return wrong == null ? Answer.ok(null) : Answer.fail("2", wrong);
        });
        r.add(BASE + "xn/submitOrderPreXn/v2", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            String type = c.data("virtualType");
            JsonObject product = product(home, c.data("productId"));
            if (product == null || !type.equals(product.get("virtualType").getAsString())) {
                return Answer.fail("2", "商品不存在或已下架");
            }
            JsonObject amount = null;
            for (JsonElement e : product.getAsJsonArray("attributesList")) {
                if (c.data("attributesId").equals(e.getAsJsonObject().get("id").getAsString())) amount = e.getAsJsonObject();
            }
            if (amount == null) return Answer.fail("2", "请选择金额");
            if ("0".equals(amount.get("inventory").getAsString())) return Answer.fail("2", "该面额已售罄");
            String wrong = orderProblem(home, product, c);
            if (wrong != null) return Answer.fail("2", wrong);
            Map<String, String> order = new HashMap<>();
            for (String key : new String[]{"virtualType", "productId", "attributesId", "zhanghao", "huafeiCompany",
                    "cardNo", "addressId", "idCard", "companyId", "accountName"}) {
                if (!c.data(key).isEmpty()) order.put(key, c.data(key));
            }
            order.put("userId", u.id);
            // what the order page's order (order/submitOrderXn/v2) is made of
            order.put("productName", product.get("productName").getAsString());
            order.put("price", amount.get("vipPrice").getAsString());
            PRE_ORDERS.add(order);
            Map<String, String> pre = new HashMap<>();
            pre.put("productId", product.get("id").getAsString());
            pre.put("productName", product.get("productName").getAsString());
            pre.put("productImage", product.get("productPic").getAsString());
            pre.put("attributesId", amount.get("id").getAsString());
            pre.put("attributesName", amount.get("attributesName").getAsString());
            pre.put("vipPrice", amount.get("vipPrice").getAsString());
            pre.put("mallPrice", amount.get("originalPrice").getAsString());
            pre.put("number", "1");
            pre.put("level", u.level);
            pre.put("coin", u.coin);
            return Answer.ok(pre);
        });
    }

    /**
     * The products whose key equals value, as list items (id, productName, title, discount, detailsText, productPic;
     * the list by code also each product's amounts, attributesList, which the video page's tabs list).
     */
    private static JsonArray products(JsonObject home, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("xnProducts")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has(key) || !value.equals(p.get(key).getAsString())) continue;
            JsonObject item = new JsonObject();
            for (String field : new String[]{"id", "productName", "title", "discount", "detailsText", "productPic"}) {
                item.add(field, p.get(field));
            }
            if ("code".equals(key)) item.add("attributesList", p.get("attributesList"));
            out.add(item);
        }
        return out;
    }

    private static JsonObject product(JsonObject home, String id) {
        for (JsonElement e : home.getAsJsonArray("xnProducts")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The carrier code of a phone by its first three digits: "1" mobile, "2" unicom, "3" telecom; null if none. */
    private static String carrier(JsonObject home, String phone) {
        for (Map.Entry<String, JsonElement> e : home.getAsJsonObject("carriers").entrySet()) {
            for (JsonElement prefix : e.getValue().getAsJsonArray()) {
                if (phone.startsWith(prefix.getAsString())) return e.getKey();
            }
        }
        return null;
    }

    /** A list of areas (id, name): the top level, or the children of the area with parentId at any depth. */
    private static Object areas(ShopState s, Router.Call c, JsonArray tree, String parentId) {
        if (s.userByToken(c.token()) == null) return Answer.loggedOut();
        JsonArray level = parentId == null ? tree : children(tree, parentId);
        if (level == null) return Answer.fail("2", "地区不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : level) {
            JsonObject area = new JsonObject();
            area.add("id", e.getAsJsonObject().get("id"));
            area.add("name", e.getAsJsonObject().get("name"));
            out.add(area);
        }
        return Answer.ok(out);
    }

    private static JsonArray children(JsonArray tree, String id) {
        for (JsonElement e : tree) {
            JsonObject area = e.getAsJsonObject();
            JsonArray below = area.has("children") ? area.getAsJsonArray("children") : new JsonArray();
            if (id.equals(area.get("id").getAsString())) return below;
            JsonArray found = children(below, id);
            if (found != null) return found;
        }
        return null;
    }

    /** Why an account can't be topped up for a virtual type, or null when it can. */
    private static String accountProblem(JsonObject home, String type, String account) {
        switch (type) {
            case "1":
                if (!ShopState.isPhone(account)) return "请输入正确的手机号码";
                return carrier(home, account) == null ? "暂不支持该号段" : null;
            case "2":
            case "3":
            case "5":
            case "6":
                return account.isEmpty() ? "请输入充值账号" : null;
            case "4":
                return null;
            default:
                return "不支持的充值类型";
        }
    }

    /** The order fields the product's virtual type needs, checked; null when all are there. */
    private static String orderProblem(JsonObject home, JsonObject product, Router.Call c) {
        String type = c.data("virtualType");
        String wrong = accountProblem(home, type, c.data("zhanghao"));
        if (wrong != null) return wrong;
        switch (type) {
            case "1":
                return c.data("huafeiCompany").matches("[123]") ? null : "请选择运营商";
            case "3":
                if (c.data("addressId").isEmpty()) return "请选择所在城市";
                return product.has("needIdCard") && c.data("idCard").length() != 6 ? "请输入身份证后6位" : null;
            case "4":
                return product.has("needCardNo") && c.data("cardNo").isEmpty() ? "请选择油卡" : null;
            case "5":
            case "6":
                if (c.data("addressId").isEmpty()) return "请选择所在城市";
                if (c.data("companyId").isEmpty()) return "请选择缴费公司";
                return c.data("accountName").isEmpty() ? "请输入缴费户名" : null;
            default:
                return null;
        }
    }
}
