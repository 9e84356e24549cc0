// Stand-in for the shop's server: the group module's endpoints (member centre, savings, VIP and recharge categories).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import shopserver.Router.Answer;
import shopserver.ShopState.User;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seeded from the data file's "group" section. The category lists (xn/getProductMvpCategory, the
 * VIP strip; xn/getProductXnCategory, a header item then the recharge categories),
 * xn/getCategoryByJumpUrl (any of those or the seed's jumpCategories, by jump code) and
 * task/center answer without a token too (the member pages show them logged out). The savings
 * (task/getUserInfo, task/saveDetail, task/saveDetailList) are the signed-in user's records, each
 * "daysAgo" days old: the totals count this year's records (the month figure this month's), kind 1
 * privilege savings, kind 2 shopping savings. task/compute (no token) sums a year of each recharge
 * category's saving. A given token that is unknown, or a missing one
 * where the user is needed, answers 999; an unknown jump code or list type answers 2. At start the
 * section's module page 2 and video memberships join the home section's catalogue, which
 * HomeEndpoints serves (module/info, xn/getProductXnListByCategoryId, xn/getProductXnByProductId,
 * xn/submitOrderPreXn/v2).
 */
final class GroupEndpoints {
    private static final String BASE = Router.SHOP + "shop/";

    private GroupEndpoints() {
    }

    static void register(Router r, ShopState s) {
        JsonObject group = s.data.getAsJsonObject("group");
        // the group's module page and video memberships are part of the catalogue the home endpoints serve
        JsonObject home = s.data.getAsJsonObject("home");
        home.getAsJsonObject("modules").add("2", group.get("module"));
        home.getAsJsonArray("xnProducts").addAll(group.getAsJsonArray("xnProducts"));

        r.add(BASE + "xn/getProductMvpCategory", c -> known(s, c) ? Answer.ok(group.get("mvpCategories")) : Answer.loggedOut());
        r.add(BASE + "xn/getProductXnCategory", c -> known(s, c) ? Answer.ok(group.get("xnCategories")) : Answer.loggedOut());
        r.add(BASE + "xn/getCategoryByJumpUrl", c -> {
            if (!known(s, c)) return Answer.loggedOut();
            for (String list : new String[]{"xnCategories", "mvpCategories", "jumpCategories"}) {
                for (JsonElement e : group.getAsJsonArray(list)) {
                    JsonObject category = e.getAsJsonObject();
                    if (category.has("id") && c.data("jumpUrl").equals(category.get("jumpUrl").getAsString())) {
                        return Answer.ok(category);
                    }
                }
            }
            return Answer.fail("2", "暂无该分类");
        });

        r.add(BASE + "task/center", c -> {
            if (!known(s, c)) return Answer.loggedOut();
            User u = s.userByToken(c.token());
            JsonObject center = group.getAsJsonObject("center").deepCopy();
            if (u != null) {
                center.addProperty("saveAmount", sum(saves(group, u), "", LocalDate.now().getYear(), 0).toPlainString());
                center.addProperty("overTime", u.overTime);
            }
            return Answer.ok(center);
        });

        // the savings calculator (no token): a year of each recharge category's saving, the mall price
        // less the member price of its products' cheapest amounts, a month at a time; count is their sum
        r.add(BASE + "task/compute", c -> {
            List<Map<String, String>> list = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : group.getAsJsonArray("xnCategories")) {
                JsonObject category = e.getAsJsonObject();
                if (!category.has("id")) continue;
                BigDecimal month = BigDecimal.ZERO;
                for (JsonElement p : home.getAsJsonArray("xnProducts")) {
                    JsonObject product = p.getAsJsonObject();
                    if (!category.get("id").equals(product.get("categoryId"))) continue;
                    JsonObject cheapest = null;
                    for (JsonElement a : product.getAsJsonArray("attributesList")) {
                        if (cheapest == null || ClassifyEndpoints.price(a.getAsJsonObject(), "vipPrice").compareTo(ClassifyEndpoints.price(cheapest, "vipPrice")) < 0) {
                            cheapest = a.getAsJsonObject();
                        }
                    }
                    if (cheapest != null) month = month.max(ClassifyEndpoints.price(cheapest, "originalPrice").subtract(ClassifyEndpoints.price(cheapest, "vipPrice")));
                }
                BigDecimal year = month.multiply(new BigDecimal(12));
                total = total.add(year);
                Map<String, String> row = new LinkedHashMap<>();
                row.put("name", category.get("name").getAsString());
                row.put("savePrice", "¥" + year.setScale(2).toPlainString());
                list.add(row);
            }
            Map<String, Object> calculator = new LinkedHashMap<>();
            calculator.put("count", total.intValue());
            calculator.put("list", list);
            return Answer.ok(calculator);
        });

        r.add(BASE + "task/getUserInfo", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            LocalDate today = LocalDate.now();
            List<JsonObject> saves = saves(group, u);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("saveMoneyMonth", sum(saves, "", today.getYear(), today.getMonthValue()).toPlainString());
            info.put("saveMoneyYear", sum(saves, "", today.getYear(), 0).toPlainString());
            info.put("taskMoneyPercent", group.get("percent"));
            return Answer.ok(info);
        });

        r.add(BASE + "task/saveDetail", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            int year = LocalDate.now().getYear();
            List<JsonObject> saves = saves(group, u);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("saveMoneySpecial", sum(saves, "1", year, 0).toPlainString());
            detail.put("saveMoneyShop", sum(saves, "2", year, 0).toPlainString());
            detail.put("saveMoneyYear", sum(saves, "", year, 0).toPlainString());
            Map<String, String> user = new LinkedHashMap<>();
            user.put("head", u.head);
            detail.put("user", user);
            return Answer.ok(detail);
        });

        r.add(BASE + "task/saveDetailList", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            String type = c.data("type");
            if (!type.matches("[012]")) return Answer.fail("2", "类型不正确");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject save : saves(group, u)) {
                if (type.equals("0") || type.equals(save.get("kind").getAsString())) list.add(save);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", list);
            return Answer.ok(page);
        });
    }

    /** True when the request carries no token or one the server knows. */
    private static boolean known(ShopState s, Router.Call c) {
        return c.token().isEmpty() || s.userByToken(c.token()) != null;
    }

    /** The user's savings records, newest first, with saveMoney and saveTime filled in. */
    private static List<JsonObject> saves(JsonObject group, User u) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray seeded = group.getAsJsonObject("saves").getAsJsonArray(u.id);
        if (seeded == null) return out;
        for (JsonElement e : seeded) {
            JsonObject save = e.getAsJsonObject().deepCopy();
            BigDecimal money = new BigDecimal(save.get("saveShop").getAsString())
                    .add(new BigDecimal(save.get("savePostAge").getAsString()));
            save.addProperty("saveMoney", money.setScale(2).toPlainString());
            save.addProperty("saveTime", LocalDate.now().minusDays(save.get("daysAgo").getAsLong()).toString());
            out.add(save);
        }
        out.sort((a, b) -> b.get("saveTime").getAsString().compareTo(a.get("saveTime").getAsString()));
        return out;
    }

    /** The sum of the records of a kind ("" any) in a year and month (0 any month), as "N.NN". */
    private static BigDecimal sum(List<JsonObject> saves, String kind, int year, int month) {
        BigDecimal total = new BigDecimal("0.00");
        for (JsonObject save : saves) {
            LocalDate day = LocalDate.parse(save.get("saveTime").getAsString());
            if (!kind.isEmpty() && !kind.equals(save.get("kind").getAsString())) continue;
            if (day.getYear() != year || (month != 0 && day.getMonthValue() != month)) continue;
            total = total.add(new BigDecimal(save.get("saveMoney").getAsString()));
        }
        return total;
    }
}
