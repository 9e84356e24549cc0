// Stand-in for the shop's server: the me module's orders, refunds, comments, coins, sign-in and invites.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import shopserver.Router.Answer;
import shopserver.ShopState.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders are seeded from the data file's "meOrders" section and joined by the orders the cart
 * submits (CartEndpoints.ORDERS). An order's orderStatus: 1 to pay, 2-4 to ship (ID card states),
 * 5 customs, 6 to receive, 7 to evaluate, 8 closed, 9 done, 10 grouping. A product's status:
 * 1 unpaid, 2 paid, 3 shipped, 4 refund under review, 10 refunded. A to-pay order the payment
 * stand-in marks paid moves to 2 when next read. Coin records: type 1 贝壳币 (the user's money,
 * withdrawable, 100 to the yuan), type 2 金币 (the user's coin). Refusals answer 2 with the
 * reason in msg; a missing or unknown token answers 999.
 */
final class MeOrderEndpoints {
    private static final String BASE = Router.SHOP + "shop/";
    private static final String[] LIST_TABS = {"", "1", "2345", "6", "7"};
    private static final String[] GROUP_TABS = {"", "1", "A", "2345", "6", "7"};

    /** An order as the server keeps it: OrderDetails' fields plus the owner and the list's own. */
    static final class Order {
        String id;
        String userId;
        String orderNo;
        String orderType;
        String orderStatus;
        String createTime;
        String payTime;
        String consignee;
        String phone;
        String address;
        String addressDetail;
        String totalMoney;
        String payMoney;
        String reduceMoney;
        String basePostage;
        String coin;
        String buyVipPrice;
        String ifdelay;
        String ifNeedIdcard;
        String lessNum;
        String groupbuyRecordId;
        String reason;
        boolean deleted;
        List<JsonObject> orderProductList = new ArrayList<>();
        /** The cart's own record of an order submitted there; its status follows this one's. */
        transient CartEndpoints.Order cart;
    }

    static final class CoinLog {
        String userId;
        int type;
        String content;
        String createTime;
        String computeType;
        long value;
        long remainMoney;
    }

    private static final List<Order> orders = new ArrayList<>();
    private static final List<CoinLog> coinLogs = new ArrayList<>();
    private static final Map<String, List<String>> signDays = new HashMap<>();
    private static final Map<String, String> pushStatus = new HashMap<>();
    private static final Map<String, boolean[]> coinMarks = new HashMap<>();
    private static final Map<String, JsonObject> refunds = new HashMap<>();
    private static JsonObject seed;

    private MeOrderEndpoints() {
    }

    static void register(Router r, ShopState s) {
        seed = s.data.getAsJsonObject("meOrders");
        for (JsonElement e : seed.getAsJsonArray("orders")) orders.add(Router.GSON.fromJson(e, Order.class));
        for (JsonElement e : seed.getAsJsonArray("coinLogs")) coinLogs.add(Router.GSON.fromJson(e, CoinLog.class));
        JsonObject signed = seed.getAsJsonObject("signDays");
        for (String userId : signed.keySet()) {
            List<String> list = new ArrayList<>();
            for (JsonElement d : signed.getAsJsonArray(userId)) list.add(ago(d.getAsInt()));
            signDays.put(userId, list);
        }

        r.add(BASE + "order/list", c -> list(s, c, false));
        r.add(BASE + "order/groupbuyList", c -> list(s, c, true));

        r.add(BASE + "order/detail", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            Order o = find(s, u, c.data("orderId"));
            if (o == null) return Answer.fail("2", "订单不存在");
            JsonObject d = Router.GSON.toJsonTree(o).getAsJsonObject();
            d.addProperty("payStatus", "1".equals(o.orderStatus) || "8".equals(o.orderStatus) && o.payTime == null ? "0" : "1");
            d.addProperty("seconds", String.valueOf(secondsToPay(o)));
            // buyVip: the order bought a membership; ifvip: the user is a member
            d.addProperty("buyVip", new java.math.BigDecimal(o.buyVipPrice).signum() > 0 ? "1" : "0");
            d.addProperty("ifvip", "1".equals(u.level) ? "1" : "0");
            return Answer.ok(d);
        });

        r.add(BASE + "order/cancelOrder", c -> act(s, c, "1", o -> {
            if (c.data("reason").isEmpty()) return "请选择取消原因";
            o.orderStatus = "8";
            o.reason = c.data("reason");
            return null;
        }));

        r.add(BASE + "order/confirmReceived", c -> act(s, c, "6", o -> {
            o.orderStatus = "7";
            return null;
        }));

        r.add(BASE + "order/delayReceived", c -> act(s, c, "6", o -> {
            if (!"1".equals(o.ifdelay)) return "每笔订单只能延迟收货一次";
            o.ifdelay = "0";
            return null;
        }));

        r.add(BASE + "order/delete", c -> act(s, c, "89", o -> {
            o.deleted = true;
            return null;
        }));

        r.add(BASE + "comment/submit", c -> act(s, c, "7", o -> {
            JsonElement products = new JsonParser().parse(c.param("datajson")).getAsJsonObject().get("productList");
            if (products == null || !products.isJsonArray() || products.getAsJsonArray().size() == 0) return "请填写评价";
            for (JsonElement e : products.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                JsonObject own = product(o, text(p, "productId"), "productId");
                if (own == null) return "商品不在该订单中";
                if (text(p, "comment").isEmpty()) return "请填写评价内容";
                int level = p.has("level") ? p.get("level").getAsInt() : 0;
                if (level < 1 || level > 5) return "请为商品打分";
                own.addProperty("comment", text(p, "comment"));
                own.addProperty("level", level);
                own.addProperty("pictures", text(p, "pictures"));
            }
            o.orderStatus = "9";
            return null;
        }));

        r.add(BASE + "order/refundSubmit", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            for (Order o : orders(s, u)) {
                JsonObject p = product(o, c.data("id"), "id");
                if (p == null) continue;
                String status = text(p, "status");
                if (!status.equals("2") && !status.equals("3")) return Answer.fail("2", "该商品不能申请退款");
                if (c.data("reason").isEmpty()) return Answer.fail("2", "请选择退款原因");
                String refundNo = "R" + o.orderNo + p.get("id").getAsString();
                JsonObject refund = new JsonObject();
                refund.addProperty("orderId", o.id);
                refund.addProperty("productId", p.get("id").getAsString());
                refund.addProperty("reason", c.data("reason"));
                refund.addProperty("remarks", c.data("remarks"));
                refund.addProperty("pictures", c.data("pictures"));
                refunds.put(refundNo, refund);
                // not yet shipped: refunded at once through the payment's refundOrder; else reviewed
                boolean atOnce = status.equals("2");
                p.addProperty("status", atOnce ? "2" : "4");
                Map<String, String> data = new LinkedHashMap<>();
                data.put("refundNo", refundNo);
                data.put("status", atOnce ? "1" : "0");
                return Answer.ok(data);
            }
            return Answer.fail("2", "订单商品不存在");
        });

        r.add(Router.PAY + "xyjp/pay/refundOrder", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            JsonObject refund = refunds.remove(c.data("refundNo"));
            Order o = refund == null ? null : find(s, u, refund.get("orderId").getAsString());
            if (o == null) return Answer.fail("2", "退款单不存在");
            product(o, refund.get("productId").getAsString(), "id").addProperty("status", "10");
            boolean all = true;
            for (JsonObject p : o.orderProductList) all &= "10".equals(text(p, "status"));
            if (all) o.orderStatus = "8";
            return Answer.ok(null);
        });

        r.add(BASE + "personal/center", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            int[] n = new int[11];
            for (Order o : orders(s, u)) n[Integer.parseInt(o.orderStatus)]++;
            Map<String, String> count = new LinkedHashMap<>();
            count.put("waitPayCount", String.valueOf(n[1]));
            count.put("waitSendCount", String.valueOf(n[2] + n[3] + n[4] + n[5]));
            count.put("waitReceiveCount", String.valueOf(n[6]));
            count.put("waitCommentCount", String.valueOf(n[7]));
            count.put("groupbuyingCount", String.valueOf(n[10]));
            int afterMarket = 0;
            for (JsonObject refund : refunds.values()) {
                if (find(s, u, refund.get("orderId").getAsString()) != null) afterMarket++;
            }
            count.put("afterMarketCount", String.valueOf(afterMarket));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderStatusCount", count);
            data.put("messageCount", "0");
            return Answer.ok(data);
        });

        // ---- coins

        r.add(BASE + "coinlog/mark", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            boolean[] m = marks(u);
            Map<String, String> data = new LinkedHashMap<>();
            data.put("coin", m[1] ? "1" : "0");
            data.put("moneyCoin", m[0] ? "1" : "0");
            return Answer.ok(data);
        });

        r.add(BASE + "coinlog/list", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            int type = "2".equals(c.data("type")) ? 2 : 1;
            String from = c.data("startTime");
            String to = c.data("endTime");
            if (!from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0) return Answer.fail("2", "开始时间不能晚于结束时间");
            List<CoinLog> found = new ArrayList<>();
            for (int i = coinLogs.size() - 1; i >= 0; i--) {
                CoinLog l = coinLogs.get(i);
                String day = l.createTime.substring(0, 10);
                if (u.id.equals(l.userId) && l.type == type && (from.isEmpty() || day.compareTo(from) >= 0)
                        && (to.isEmpty() || day.compareTo(to) <= 0)) {
                    found.add(l);
                }
            }
            marks(u)[type - 1] = false;
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", page(found, c));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("coin", String.valueOf(balance(u, type)));
            data.put("coinLogList", page);
            return Answer.ok(data);
        });

        r.add(BASE + "withdraw/add", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            long money;
            try {
                money = Long.parseLong(c.data("money"));
            } catch (NumberFormatException e) {
                return Answer.fail("2", "请输入提现金额");
            }
            if (c.data("bankAccountId").isEmpty()) return Answer.fail("2", "请先绑定银行卡");
            if (money < 2000) return Answer.fail("2", "最低提现20元");
            if (money % 1000 != 0) return Answer.fail("2", "提现必须为10的倍数");
            if (money > balance(u, 1)) return Answer.fail("2", "金额已超过可提现余额");
            addCoin(u, 1, "提现", -money);
            return Answer.ok(null);
        });

        r.add(BASE + "ruleText/getRuleText", c -> {
            JsonElement text = seed.getAsJsonObject("rules").get(c.data("type"));
            return text == null ? Answer.fail("2", "规则不存在") : Answer.ok(text.getAsString());
        });

        // ---- sign-in

        r.add(BASE + "signin/info", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            List<String> days = days(u);
            int streak = streak(days);
            boolean today = days.contains(ago(0));
            // the 7-day row: the slots of the current run signed, then today's slot, then the rest
            int done = today ? (streak - 1) % 7 + 1 : streak % 7;
            JsonArray awards = seed.getAsJsonArray("signAwards");
            List<Map<String, String>> config = new ArrayList<>();
            for (int i = 0; i < awards.size(); i++) {
                Map<String, String> day = new LinkedHashMap<>();
                day.put("award", awards.get(i).getAsString());
                day.put("ifSign", i < done ? "1" : i == done ? "2" : "0");
                day.put("ifShow", "1");
                config.add(day);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("signStatus", today ? "1" : "0");
            data.put("count", streak);
            data.put("ifpush", pushStatus.getOrDefault(u.id, "1"));
            data.put("superCoin", balance(u, 1));
            data.put("configList", config);
            return Answer.ok(data);
        });

        r.add(BASE + "signin/submit", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            List<String> days = days(u);
            Map<String, Integer> flag = new HashMap<>();
            if (days.contains(ago(0))) {
                flag.put("flag", 1);
                return Answer.ok(flag);
            }
            int slot = streak(days) % 7;
            days.add(ago(0));
            addCoin(u, 1, "每日签到", seed.getAsJsonArray("signAwards").get(slot).getAsLong());
            flag.put("flag", 0);
            return Answer.ok(flag);
        });

        r.add(BASE + "signin/switchPushStatus", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            String now = "1".equals(pushStatus.getOrDefault(u.id, "1")) ? "0" : "1";
            pushStatus.put(u.id, now);
            Map<String, String> data = new HashMap<>();
            data.put("ifpush", now);
            return Answer.ok(data);
        });

        // ---- invites

        r.add(BASE + "signin/showUserAcceptSupercoinAwardStatus", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            Map<String, Integer> data = new HashMap<>();
            data.put("status", unclaimed(u) > 0 ? 1 : 0);
            return Answer.ok(data);
        });

        r.add(BASE + "signin/receiveInvitionSupercoinAward", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            long award = unclaimed(u);
            if (award == 0) return Answer.fail("2", "暂无可领取的奖励");
            for (JsonObject i : invites(u)) i.addProperty("status", "1");
            addCoin(u, 1, "邀请好友奖励", award);
            return Answer.ok(null);
        });

        r.add(BASE + "activity/invitionReward", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject i : invites(u)) {
                JsonObject row = i.deepCopy();
                row.add("award", seed.getAsJsonObject("inviteAward"));
                list.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("invitionCount", String.valueOf(list.size()));
            data.put("rewardCoin", String.valueOf(rewarded(u, false)));
            data.put("invitionList", list);
            data.put("advertisementList", Arrays.asList(seed.getAsJsonObject("inviteAward")));
            return Answer.ok(data);
        });

        r.add(BASE + "activity/invitionSummary", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            int rewarded = 0;
            for (JsonObject i : invites(u)) if ("1".equals(text(i, "status"))) rewarded++;
            Map<String, String> data = new LinkedHashMap<>();
            data.put("invitionCount", String.valueOf(invites(u).size()));
            data.put("rewardCount", String.valueOf(rewarded));
            data.put("rewardCoin", String.valueOf(rewarded(u, true)));
            return Answer.ok(data);
        });

        r.add(BASE + "activity/invitionList", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            String from = c.data("startTime");
            String to = c.data("endTime");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject i : invites(u)) {
                String day = text(i, "createTime").substring(0, 10);
                if (text(i, "phone").contains(c.data("phone")) && (from.isEmpty() || day.compareTo(from) >= 0)
                        && (to.isEmpty() || day.compareTo(to) <= 0)) {
                    found.add(i);
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("list", page(found, c));
            return Answer.ok(data);
        });
    }

    /** order/list and order/groupbuyList: the user's orders of one tab, newest first, paged. */
    private static Object list(ShopState s, Router.Call c, boolean group) {
        User u = s.userByToken(c.token());
        if (u == null) return Answer.loggedOut();
        String[] tabs = group ? GROUP_TABS : LIST_TABS;
        int tab;
        try {
            tab = Integer.parseInt(c.data("orderStatus"));
        } catch (NumberFormatException e) {
            tab = -1;
        }
        if (tab < 0 || tab >= tabs.length) return Answer.fail("2", "订单状态不正确");
        List<Order> found = new ArrayList<>();
        List<Order> mine = orders(s, u);
        for (int i = mine.size() - 1; i >= 0; i--) {
            Order o = mine.get(i);
            String code = "10".equals(o.orderStatus) ? "A" : o.orderStatus;
            if ((!group || "3".equals(o.orderType))
                    && (tab == 0 || tabs[tab].contains(code))) {
                found.add(o);
            }
        }
        Map<String, Object> data = new HashMap<>();
        data.put("list", page(found, c));
        return Answer.ok(data);
    }

    interface Change {
        /** Changes the order; null when done, else the reason it can't be. */
        String apply(Order o);
    }

    /** An action on one of the user's orders (datajson orderId), allowed in the given states. */
    private static Object act(ShopState s, Router.Call c, String states, Change change) {
        User u = s.userByToken(c.token());
        if (u == null) return Answer.loggedOut();
        Order o = find(s, u, c.data("orderId"));
        if (o == null) return Answer.fail("2", "订单不存在");
        if (!Arrays.asList(states.split("")).contains(o.orderStatus)) return Answer.fail("2", "订单状态已变化，请刷新");
        String refused = change.apply(o);
        if (o.cart != null) o.cart.status = o.orderStatus;
        return refused == null ? Answer.ok(null) : Answer.fail("2", refused);
    }

    /** The user's orders (not deleted), oldest first; the cart's new orders are joined in first. */
    private static List<Order> orders(ShopState s, User u) {
        for (CartEndpoints.Order cart : CartEndpoints.orders) {
            boolean known = false;
            for (Order o : orders) known |= o.cart == cart;
            if (!known) orders.add(fromCart(cart));
        }
        List<Order> mine = new ArrayList<>();
        for (Order o : orders) {
            if (o.deleted || !u.id.equals(o.userId)) continue;
            if ("1".equals(o.orderStatus) && (s.isPaid(o.orderNo) || o.cart != null && CartEndpoints.PAID.equals(o.cart.status))) {
                o.orderStatus = "2";
                o.payTime = now();
                if (o.cart != null) o.groupbuyRecordId = o.cart.groupbuyRecordId;
                for (JsonObject p : o.orderProductList) p.addProperty("status", "2");
            }
            mine.add(o);
        }
        return mine;
    }

    /** An order the cart placed, in the form the order pages read. */
    private static Order fromCart(CartEndpoints.Order cart) {
        Order o = new Order();
        o.cart = cart;
        o.id = cart.orderId;
        o.userId = cart.userId;
        o.orderNo = cart.orderNo;
        o.orderType = String.valueOf(cart.orderType);
        o.orderStatus = cart.status;
        o.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(cart.createdAt));
        if (cart.address != null) {
            o.consignee = cart.address.receiverName;
            o.phone = cart.address.callPhone;
            o.address = cart.address.address;
            o.addressDetail = cart.address.detailedAddress;
        }
        o.totalMoney = cart.totalOriginalPrice;
        o.payMoney = cart.payMoney;
        o.reduceMoney = "0.00";
        o.basePostage = cart.postage;
        o.coin = cart.coin;
        o.buyVipPrice = cart.vipFee;
        o.ifdelay = "1";
        o.ifNeedIdcard = cart.ifNeedIdcard;
        o.lessNum = "0";
        o.groupbuyRecordId = cart.groupbuyRecordId;
        int n = 0;
        for (CartEndpoints.OrderLine l : cart.products) {
            JsonObject p = new JsonObject();
            p.addProperty("id", cart.orderId + "-" + ++n);
            p.addProperty("productId", l.productId);
            p.addProperty("productName", l.productName);
            p.addProperty("productPic", l.productPic);
            p.addProperty("productAttributesName", l.attributesName);
            p.addProperty("productNumber", l.productNumber);
            p.addProperty("originalPrice", l.originalPrice);
            p.addProperty("payMoney", l.price);
            p.addProperty("coin", "0");
            p.addProperty("status", CartEndpoints.PAID.equals(cart.status) ? "2" : "1");
            o.orderProductList.add(p);
        }
        return o;
    }

    private static Order find(ShopState s, User u, String id) {
        for (Order o : orders(s, u)) {
            if (o.id.equals(id)) return o;
        }
        return null;
    }

    private static JsonObject product(Order o, String value, String key) {
        for (JsonObject p : o.orderProductList) {
            if (text(p, key).equals(value)) return p;
        }
        return null;
    }

    /** Seconds left to pay a to-pay order: 30 minutes from its creation. */
    private static long secondsToPay(Order o) {
        if (!"1".equals(o.orderStatus)) return 0;
        try {
            long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.createTime).getTime();
            return Math.max(0, (created + 30 * 60 * 1000L - System.currentTimeMillis()) / 1000);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** pageNo/pageSize of datajson (1 and 10 when absent). */
    private static <T> List<T> page(List<T> all, Router.Call c) {
        int pageNo = c.data("pageNo").isEmpty() ? 1 : Integer.parseInt(c.data("pageNo"));
        int pageSize = c.data("pageSize").isEmpty() ? 10 : Integer.parseInt(c.data("pageSize"));
        return Router.page(all, pageNo, pageSize);
    }

    private static long balance(User u, int type) {
        String value = type == 1 ? u.money : u.coin;
        return value == null || value.isEmpty() ? 0 : new java.math.BigDecimal(value).longValue();
    }

    /** Adds (or with a negative value takes) coins of one type, keeps the record and marks it new. */
    private static void addCoin(User u, int type, String content, long value) {
        long remain = balance(u, type) + value;
        if (type == 1) u.money = String.valueOf(remain);
        else u.coin = String.valueOf(remain);
        CoinLog l = new CoinLog();
        l.userId = u.id;
        l.type = type;
        l.content = content;
        l.createTime = now();
        l.computeType = value >= 0 ? "1" : "2";
        l.value = Math.abs(value);
        l.remainMoney = remain;
        coinLogs.add(l);
        marks(u)[type - 1] = true;
    }

    private static boolean[] marks(User u) {
        return coinMarks.computeIfAbsent(u.id, k -> new boolean[2]);
    }

    private static List<String> days(User u) {
        return signDays.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    /** Days signed in a row up to today (or up to yesterday when today is not signed yet). */
    private static int streak(List<String> days) {
        int start = days.contains(ago(0)) ? 0 : 1;
        int n = 0;
        while (days.contains(ago(start + n))) n++;
        return n;
    }

    private static List<JsonObject> invites(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("invites")) {
            JsonObject i = e.getAsJsonObject();
            if (u.id.equals(text(i, "userId"))) list.add(i);
        }
        return list;
    }

    /** The award of invites not yet claimed (status "0"). */
    private static long unclaimed(User u) {
        long sum = 0;
        for (JsonObject i : invites(u)) if ("0".equals(text(i, "status"))) sum += i.get("value").getAsLong();
        return sum;
    }

    /** The award of all invites, or of the claimed ones only. */
    private static long rewarded(User u, boolean claimedOnly) {
        long sum = 0;
        for (JsonObject i : invites(u)) if (!claimedOnly || "1".equals(text(i, "status"))) sum += i.get("value").getAsLong();
        return sum;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The day n days before today, yyyy-MM-dd. */
    private static String ago(int n) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - n * 86400000L));
    }
}
