// Stand-in for the shop's server: the cart module's endpoints (cart, order submission, payment results).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import shopserver.Router.Answer;
import shopserver.Router.Call;
import shopserver.ShopState.User;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * The cart rows and the orders; the products are the classify section's and the "cart"
 * section's own, the addresses the me module's. Orders are kept in {@link #orders} for the
 * other endpoint groups (the me module's order pages) to read. An order is placed unpaid (status "1"); it is paid only when a
 * test calls ShopServer.markPaid(orderNo) (or the number of a merged payment holding it); then it
 * does what it bought: a group order joins or opens its group, a membership makes its user a member.
 * Statuses besides "200": 999 missing or unknown token; 2 a refused request (reason in msg);
 * submitting: 666 no address, 667 the order needs an ID card and the address has none.
 */
public final class CartEndpoints {
    /** Order statuses, as the app's order pages read them. */
    public static final String UNPAID = "1";
    public static final String PAID = "2";

    /** A product's attribute combination (SKU) that can go into the cart or an order. */
    public static final class Sku {
        public String id;
        public String productId;
        public String productName;
        public String productPic;
        public String attributesName;
        public int inventory;
        public String originalPrice;
        public String vipPrice;
        public String activityPrice;
        /** "2" on sale; other values can't be bought. */
        public String productStatus;
        /** "1" when an order of it needs the receiver's ID card (cross-border goods). */
        public String needIdcard;
        /** Address prefixes it is not delivered to. */
        public List<String> noDelivery = new ArrayList<>();
    }

    /** One row of a user's cart; ifmark "1" ticked, "2" not. */
    public static final class CartRow {
        public String id;
        public String userId;
        public String attributesId;
        public String productNumber;
        public String ifmark;
    }

    /** A receiving address as an order keeps it; idcard is the receiver's ID-card number, "" when none is on file. */
    public static final class Address {
        public String id;
        public String userId;
        public String receiverName;
        public String callPhone;
        public String address;
        public String detailedAddress;
        public String isDefault;
        public String idcardId;
        public String idcard;
    }

    /** One product line of an order. */
    public static final class OrderLine {
        public String attributesId;
        public String productId;
        public String productName;
        public String productPic;
        public String attributesName;
        public String productNumber;
        public String originalPrice;
        /** The unit price charged (member, group-buy or original price). */
        public String price;
    }

    /** A placed order. orderType: 1 goods, 3 group buy, 5 membership, 7 virtual goods. */
    public static final class Order {
        public String orderId;
        public String orderNo;
        public String userId;
        public String status;
        public int orderType;
        public List<OrderLine> products = new ArrayList<>();
        public String totalOriginalPrice;
        public String postage;
        public String coin;
        public String vipFee;
        public String payMoney;
        public String ifNeedIdcard;
        public String groupbuyRecordId;
        public String remark;
        public long createdAt;
        public Address address;
        /** The membership plan it buys (vip/submit's clubId; "2", a year, with a goods order's buyVip), else null. */
        public String club;
        /** A group order paid when its group was full or over: its money goes back. */
        public boolean refunded;
    }

    public static final Map<String, Sku> skus = new LinkedHashMap<>();
    public static final List<CartRow> carts = new ArrayList<>();
    /** The users' receiving addresses (JSON as the address pages read them); the me module's address endpoints may set it. */
    static Function<User, List<JsonObject>> addressBook;
    /**
     * The group-buy rules for an order into a group (the whole datajson): null when it may go on,
     * else the answer (669 full, 670 ended, ...); the classify endpoints, which keep the groups,
     * may set it.
     */
    static BiFunction<User, JsonObject, Answer> groupCheck = (u, order) -> null;
    /**
     * A paid group order's user joins its group, or opens one when it names none: the group's id,
     * or null when the group is full or over; the classify endpoints, which keep the groups, set it.
     */
    static BiFunction<User, Order, String> groupPaid = (u, o) -> o.groupbuyRecordId;
    public static final List<Order> orders = new ArrayList<>();
    /** A merged payment's number and the order ids it pays. */
    public static final Map<String, List<String>> merges = new LinkedHashMap<>();

    private static final String BASE = Router.SHOP + "shop/";
    private static final BigDecimal HUNDRED = new BigDecimal("100");
    private static JsonObject seed;
    private static int nextId;

    private CartEndpoints() {
    }

    static void register(Router r, ShopState s) {
        seed = s.data.getAsJsonObject("cart");
        skus.clear();
        carts.clear();
        orders.clear();
        merges.clear();
        catalogue(s);
        carts.addAll(Router.GSON.<List<CartRow>>fromJson(seed.get("carts"), new TypeToken<List<CartRow>>() { }.getType()));
        JsonObject seededAddresses = s.data.getAsJsonObject("meAccount").getAsJsonObject("addresses");
        addressBook = u -> {
            List<JsonObject> list = new ArrayList<>();
            JsonElement mine = seededAddresses.get(u.id);
            if (mine != null) {
                for (JsonElement e : mine.getAsJsonArray()) list.add(e.getAsJsonObject());
            }
            return list;
        };
        ClassifyEndpoints.cartCount = u -> rows(u).size();
        nextId = 1000;

        r.add(BASE + "shopcart/add", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            Sku sku = skus.get(c.data("attributesId"));
            int number = number(c.data("productNumber"));
            if (sku == null || !"2".equals(sku.productStatus)) return Answer.fail("2", "商品不存在或已下架");
            if (number < 1) return Answer.fail("2", "商品数量不正确");
            CartRow row = null;
            for (CartRow each : rows(u)) {
                if (each.attributesId.equals(sku.id)) row = each;
            }
            int total = number + (row == null ? 0 : number(row.productNumber));
            if (total > sku.inventory) return Answer.fail("2", "商品库存不足");
            if (row == null) {
                row = new CartRow();
                row.id = newId();
                row.userId = u.id;
                row.attributesId = sku.id;
                carts.add(row);
            }
            row.productNumber = String.valueOf(total);
            row.ifmark = "1";
            return Answer.ok("加入购物车成功");
        });

        r.add(BASE + "shopcart/list", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            List<Map<String, Object>> list = new ArrayList<>();
            for (CartRow row : rows(u)) {
                Sku sku = skus.get(row.attributesId);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", row.id);
                item.put("productId", sku.productId);
                item.put("productName", sku.productName);
                item.put("productPic", sku.productPic);
                item.put("attributesId", sku.id);
                item.put("attributesName", sku.attributesName);
                item.put("productNumber", row.productNumber);
                item.put("inventory", sku.inventory);
                item.put("originalPrice", sku.originalPrice);
                item.put("vipPrice", sku.vipPrice);
                item.put("reducePrice", new BigDecimal(sku.originalPrice).subtract(new BigDecimal(sku.vipPrice)).toString());
                item.put("ifmark", row.ifmark);
                item.put("productStatus", sku.productStatus);
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", Router.page(list, number(c.data("pageNo")), number(c.data("pageSize"))));
            return Answer.ok(data);
        });

        r.add(BASE + "shopcart/delete", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            List<String> ids = new ArrayList<>();
            JsonElement given = json(c, "ids");
            if (given != null && given.isJsonArray()) {
                for (JsonElement id : given.getAsJsonArray()) ids.add(id.getAsString());
            }
            if (ids.isEmpty()) return Answer.fail("2", "请选择要删除的商品");
            carts.removeIf(row -> row.userId.equals(u.id) && ids.contains(row.id));
            return Answer.ok(null);
        });

        r.add(BASE + "shopcart/updateProductNumberById", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            CartRow row = row(u, c.data("id"));
            if (row == null) return Answer.fail("2", "购物车中没有该商品");
            int number = number(c.data("productNumber"));
            if (number < 1 || number > 999) return Answer.fail("2", "商品数量不正确");
            if (number > skus.get(row.attributesId).inventory) return Answer.fail("2", "商品库存不足");
            row.productNumber = String.valueOf(number);
            return Answer.ok(null);
        });

        // With an id the one row is (un)ticked; without one every row of the user's cart.
        r.add(BASE + "shopcart/updateIfMarkById", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            String mark = c.data("ifMark");
            if (!mark.equals("1") && !mark.equals("2")) return Answer.fail("2", "参数错误");
            if (c.data("id").isEmpty()) {
                for (CartRow row : rows(u)) row.ifmark = mark;
                return Answer.ok(null);
            }
            CartRow row = row(u, c.data("id"));
            if (row == null) return Answer.fail("2", "购物车中没有该商品");
            row.ifmark = mark;
            return Answer.ok(null);
        });

        r.add(BASE + "shopcart/updateAttributesById", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            CartRow row = row(u, c.data("id"));
            Sku sku = skus.get(c.data("attributesId"));
            if (row == null) return Answer.fail("2", "购物车中没有该商品");
            if (sku == null || !sku.productId.equals(skus.get(row.attributesId).productId)) {
                return Answer.fail("2", "商品规格不存在");
            }
            if (number(row.productNumber) > sku.inventory) return Answer.fail("2", "商品库存不足");
            row.attributesId = sku.id;
            return Answer.ok(null);
        });

        r.add(BASE + "activity/confirmActivityOrder", c -> confirm(s, c));
        r.add(BASE + "activity/changeAddressConfirmActivityOrder", c -> confirm(s, c));

        r.add(BASE + "activity/submitActivityOrder", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            List<OrderLine> lines = new ArrayList<>();
            String wrong = lines(u, c, lines);
            if (wrong != null) return Answer.fail("2", wrong);
            Answer group = isGroup(c) ? groupCheck.apply(u, json(c)) : null;
            if (group != null) return group;
            Address a = address(u, c.data("addressId"));
            if (a == null) return Answer.fail("666", "请先设置收货地址");
            boolean needIdcard = needsIdcard(c);
            if (needIdcard && a.idcard.isEmpty()) return Answer.fail("667", "该订单含跨境商品，请上传收货人身份证");
            boolean vip = isVip(u);
            boolean buyVip = !vip && "1".equals(c.data("buyVip"));
            BigDecimal original = BigDecimal.ZERO;
            BigDecimal charged = BigDecimal.ZERO;
            for (OrderLine l : lines) {
                original = original.add(new BigDecimal(l.originalPrice).multiply(new BigDecimal(l.productNumber)));
                if (!vip && !buyVip && !isGroup(c)) l.price = l.originalPrice;
                charged = charged.add(new BigDecimal(l.price).multiply(new BigDecimal(l.productNumber)));
            }
            BigDecimal postage = vip || buyVip ? BigDecimal.ZERO : basePostage(original);
            BigDecimal fee = buyVip ? new BigDecimal(seed.get("vipFee").getAsString()) : BigDecimal.ZERO;
            int coin = number(c.data("coin").isEmpty() ? "0" : c.data("coin"));
            if (coin < 0 || coin > number(u.coin)) return Answer.fail("2", "贝壳币不足");
            BigDecimal pay = charged.add(postage).add(fee).subtract(new BigDecimal(coin).divide(HUNDRED));
            if (pay.signum() < 0) return Answer.fail("2", "贝壳币抵扣超出订单金额");
            Order o = new Order();
            o.orderId = newId();
            o.orderNo = "SO" + System.currentTimeMillis() + o.orderId;
            o.userId = u.id;
            o.orderType = isGroup(c) ? 3 : 1;
            o.products = lines;
            o.totalOriginalPrice = original.toString();
            o.postage = postage.toString();
            o.coin = String.valueOf(coin);
            o.vipFee = fee.toString();
            o.payMoney = pay.toString();
            o.ifNeedIdcard = needIdcard ? "1" : "0";
            o.groupbuyRecordId = c.data("groupbuyRecordId");
            o.remark = c.data("remark");
            o.address = a;
            o.createdAt = System.currentTimeMillis();
            o.club = buyVip ? "2" : null;
            o.status = pay.signum() == 0 ? PAID : UNPAID;
            orders.add(o);
            if (PAID.equals(o.status)) fulfil(s, o);
            u.coin = String.valueOf(number(u.coin) - coin);
            // the cart rows ordered (type 1 lines carry the row id as value) leave the cart
            for (JsonElement e : products(c)) {
                JsonObject p = e.getAsJsonObject();
                if (text(p, "type").equals("1")) carts.remove(row(u, text(p, "value")));
            }
            return Answer.ok(commitOrder(o));
        });

        r.add(BASE + "order/submitOrderXn/v2", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            // the order is the user's pre-order of this product and amount (xn/submitOrderPreXn/v2), at its price
            Map<String, String> pre = null;
            for (Map<String, String> each : HomeEndpoints.preOrders()) {
                if (u.id.equals(each.get("userId")) && c.data("productId").equals(each.get("productId"))
                        && c.data("attributesId").equals(each.get("attributesId"))) pre = each;
            }
            if (pre == null) return Answer.fail("2", "订单不存在，请重新下单");
            OrderLine l = new OrderLine();
            l.productId = pre.get("productId");
            l.productName = pre.get("productName");
            l.attributesId = pre.get("attributesId");
            l.productNumber = "1";
            l.originalPrice = pre.get("price");
            l.price = pre.get("price");
            Order o = simpleOrder(u, 7, l);
            return Answer.ok(commitOrder(o));
        });

        r.add(BASE + "vip/submit", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            JsonElement price = seed.getAsJsonObject("clubs").get(c.data("clubId"));
            if (price == null) return Answer.fail("2", "会员套餐不存在");
            OrderLine l = new OrderLine();
            l.productName = "会员";
            l.productNumber = "1";
            l.originalPrice = price.getAsString();
            l.price = price.getAsString();
            Order o = simpleOrder(u, 5, l);
            o.club = c.data("clubId");
            Map<String, String> data = new LinkedHashMap<>();
            data.put("orderNo", o.orderNo);
            data.put("payMoney", o.payMoney);
            data.put("ifNeedIdcard", "0");
            return Answer.ok(data);
        });

        r.add(BASE + "order/mergeOrder", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            List<String> ids = new ArrayList<>();
            JsonElement given = json(c, "orderIds");
            if (given != null && given.isJsonArray()) {
                for (JsonElement id : given.getAsJsonArray()) ids.add(id.getAsString());
            }
            BigDecimal pay = BigDecimal.ZERO;
            boolean idcard = false;
            for (String id : ids) {
                Order o = order(id);
                if (o == null || !o.userId.equals(u.id)) return Answer.fail("2", "订单不存在");
                if (!UNPAID.equals(status(s, o))) return Answer.fail("2", "订单已支付或已关闭");
                pay = pay.add(new BigDecimal(o.payMoney));
                idcard |= "1".equals(o.ifNeedIdcard);
            }
            if (ids.isEmpty()) return Answer.fail("2", "请选择订单");
            String no = "MO" + System.currentTimeMillis() + newId();
            merges.put(no, ids);
            Map<String, String> data = new LinkedHashMap<>();
            data.put("orderNo", no);
            data.put("payMoney", pay.toString());
            data.put("ifNeedIdcard", idcard ? "1" : "0");
            return Answer.ok(data);
        });

        r.add(BASE + "order/getPayResult", c -> payResult(s, c));
        r.add(Router.SHOP + "xyjp/pay/getPayResultCes", c -> payResult(s, c));
    }

    /**
     * The SKUs that can be bought: every product of the classify section (its skus, or the one
     * 标准装 SKU "<id>-1" the product pages show; off-sale products have productStatus "3"), plus
     * the cart section's own ("skus"); "idcardProducts" and "noDelivery" add their rules.
     */
    private static void catalogue(ShopState s) {
        JsonArray idcard = seed.getAsJsonArray("idcardProducts");
        JsonObject noDelivery = seed.getAsJsonObject("noDelivery");
        for (JsonElement e : s.data.getAsJsonObject("classify").getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject g = p.getAsJsonObject("group");
            JsonArray seeded = p.getAsJsonArray("skus");
            if (seeded == null) {
                JsonObject one = new JsonObject();
                one.addProperty("id", text(p, "id") + "-1");
                one.addProperty("attributesName", "标准装");
                one.addProperty("inventory", "99");
                one.add("originalPrice", p.get("originalPrice"));
                one.add("vipPrice", p.get("vipPrice"));
                seeded = new JsonArray();
                seeded.add(one);
            }
            for (JsonElement k : seeded) {
                JsonObject o = k.getAsJsonObject();
                Sku sku = new Sku();
                sku.id = text(o, "id");
                sku.productId = text(p, "id");
                sku.productName = text(p, "name");
                sku.productPic = s.baseUrl + "/page/p_" + sku.productId + ".png";
                sku.attributesName = text(o, "attributesName");
                sku.inventory = number(text(o, "inventory"));
                sku.originalPrice = text(o, "originalPrice");
                sku.vipPrice = text(o, "vipPrice");
                sku.activityPrice = g == null ? sku.vipPrice : text(g, "activityPrice");
                sku.productStatus = p.has("onSale") && !p.get("onSale").getAsBoolean() ? "3" : "2";
                sku.needIdcard = idcard.contains(p.get("id")) ? "1" : "0";
                if (noDelivery.has(sku.productId)) {
                    for (JsonElement region : noDelivery.getAsJsonArray(sku.productId)) sku.noDelivery.add(region.getAsString());
                }
                skus.put(sku.id, sku);
            }
        }
        List<Sku> own = Router.GSON.fromJson(seed.get("skus"), new TypeToken<List<Sku>>() { }.getType());
        for (Sku sku : own) skus.put(sku.id, sku);
    }

    /** An order's status now: a payment marked paid (of it or of a merge holding it) makes it PAID. */
    public static String status(ShopState s, Order o) {
        if (UNPAID.equals(o.status)) {
            if (s.isPaid(o.orderNo)) o.status = PAID;
            for (Map.Entry<String, List<String>> m : merges.entrySet()) {
                if (m.getValue().contains(o.orderId) && s.isPaid(m.getKey())) o.status = PAID;
            }
        }
        return o.status;
    }

    /** A payment marked paid (ShopState.markPaid): the unpaid orders it pays, or a merge's, turn paid and do what they bought. */
    static void paid(ShopState s, String orderNo) {
        List<String> ids = merges.containsKey(orderNo) ? merges.get(orderNo) : List.of(orderNo);
        for (String id : ids) {
            Order o = order(id);
            if (o != null && UNPAID.equals(o.status) && PAID.equals(status(s, o))) fulfil(s, o);
        }
    }

    /** What a paid order bought: a group order joins or opens its group (refunded when it can't); a membership makes its user a member. */
    private static void fulfil(ShopState s, Order o) {
        User u = s.userById(o.userId);
        if (o.orderType == 3) {
            String group = groupPaid.apply(u, o);
            o.refunded = group == null;
            if (group != null) o.groupbuyRecordId = group;
        }
        if (o.club != null) {
            // club 1 a month, 2 a year, from today or from the end of the membership held;
            // levelType 1/2 month/year, 3/4 their renewals
            boolean renew = isVip(u);
            LocalDate from = LocalDate.now();
            if (renew && u.overTime.matches("\\d{4}-\\d{2}-\\d{2}") && LocalDate.parse(u.overTime).isAfter(from)) {
                from = LocalDate.parse(u.overTime);
            }
            u.overTime = ("1".equals(o.club) ? from.plusMonths(1) : from.plusYears(1)).toString();
            u.levelType = String.valueOf(number(o.club) + (renew ? 2 : 0));
            u.level = "1";
        }
    }

    public static Order order(String orderIdOrNo) {
        for (Order o : orders) {
            if (o.orderId.equals(orderIdOrNo) || o.orderNo.equals(orderIdOrNo)) return o;
        }
        return null;
    }

    /** The user's address of this id, or else the default (or first) one; null when none. */
    public static Address address(User u, String id) {
        JsonObject found = null;
        for (JsonObject a : addressBook.apply(u)) {
            if (text(a, "id").equals(id)) {
                found = a;
                break;
            }
            if (found == null || "1".equals(text(a, "isDefault")) && !"1".equals(text(found, "isDefault"))) found = a;
        }
        if (found == null) return null;
        Address a = new Address();
        a.id = text(found, "id");
        a.userId = u.id;
        a.receiverName = text(found, "receiverName");
        a.callPhone = text(found, "callPhone");
        a.address = text(found, "address");
        a.detailedAddress = text(found, "detailedAddress");
        a.isDefault = text(found, "isDefault");
        JsonElement card = found.get("idcardRecord");
        JsonObject record = card != null && card.isJsonObject() ? card.getAsJsonObject() : new JsonObject();
        a.idcardId = text(record, "id");
        a.idcard = text(record, "idcard");
        return a;
    }

    /** Paid: the PayResult; unpaid: status 2, so the page stays where it is. */
    private static Object payResult(ShopState s, Call c) {
        User u = s.userByToken(c.token());
        if (u == null) return Answer.loggedOut();
        String no = c.data("orderNo");
        List<String> ids = merges.get(no);
        Order o = order(ids == null ? no : ids.get(0));
        if (o == null || !o.userId.equals(u.id)) return Answer.fail("2", "订单不存在");
        if (!PAID.equals(status(s, o))) return Answer.fail("2", "订单未支付");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("ifpay", "1");
        data.put("payMoney", o.payMoney);
        data.put("type", String.valueOf(o.orderType));
        data.put("orderId", o.orderId);
        data.put("groupbuyRecordId", o.groupbuyRecordId);
        data.put("ifrefund", o.refunded ? "1" : "0");
        return Answer.ok(data);
    }

    /** The confirmation of the products in the datajson (a CommitShopCart) for its or the default address. */
    private static Object confirm(ShopState s, Call c) {
        User u = s.userByToken(c.token());
        if (u == null) return Answer.loggedOut();
        List<OrderLine> lines = new ArrayList<>();
        String wrong = lines(u, c, lines);
        if (wrong != null) return Answer.fail("2", wrong);
        Answer group = isGroup(c) ? groupCheck.apply(u, json(c)) : null;
        if (group != null) return group;
        Address a = address(u, c.data("addressId"));
        BigDecimal original = BigDecimal.ZERO;
        BigDecimal member = BigDecimal.ZERO;
        BigDecimal activity = BigDecimal.ZERO;
        List<Map<String, String>> products = new ArrayList<>();
        JsonArray given = products(c);
        for (int i = 0; i < lines.size(); i++) {
            OrderLine l = lines.get(i);
            Sku sku = skus.get(l.attributesId);
            BigDecimal n = new BigDecimal(l.productNumber);
            original = original.add(new BigDecimal(sku.originalPrice).multiply(n));
            member = member.add(new BigDecimal(sku.vipPrice).multiply(n));
            activity = activity.add(new BigDecimal(sku.activityPrice).multiply(n));
            Map<String, String> p = new LinkedHashMap<>();
            p.put("productName", sku.productName);
            p.put("productPic", sku.productPic);
            p.put("attributesName", sku.attributesName);
            p.put("productNumber", l.productNumber);
            p.put("originalPrice", sku.originalPrice);
            p.put("vipPrice", sku.vipPrice);
            p.put("activityPrice", sku.activityPrice);
            boolean delivered = true;
            for (String region : sku.noDelivery) {
                if (a != null && a.address.startsWith(region)) delivered = false;
            }
            p.put("ifDelivery", delivered ? "0" : "1");
            p.put("value", text(given.get(i).getAsJsonObject(), "value"));
            products.add(p);
        }
        BigDecimal base = basePostage(original);
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> address = new LinkedHashMap<>();
        if (a != null) {
            address.put("id", a.id);
            address.put("receiverName", a.receiverName);
            address.put("callPhone", a.callPhone);
            address.put("address", a.address);
            address.put("detailedAddress", a.detailedAddress);
            Map<String, String> idcard = new LinkedHashMap<>();
            idcard.put("id", a.idcardId);
            idcard.put("idcard", a.idcard);
            address.put("idcardRecord", a.idcard.isEmpty() ? null : idcard);
        }
        data.put("address", address);
        data.put("confirmOrderProductInfoList", products);
        data.put("totalOriginalPrice", original.toString());
        data.put("totalVipPrice", member.toString());
        data.put("totalActivityPrice", activity.toString());
        data.put("postage", base.toString());
        data.put("basePostage", base.toString());
        data.put("extraPostage", "0");
        data.put("coin", String.valueOf(number(u.coin)));
        data.put("ifUseCoin", "1");
        data.put("noUseCoinMessage", "");
        data.put("ifvip", isVip(u) ? "1" : "0");
        data.put("ifNeedIdcard", needsIdcard(c) ? "1" : "0");
        return Answer.ok(data);
    }

    /** Reads the datajson's productList into lines; null when right, else the reason. */
    private static String lines(User u, Call c, List<OrderLine> lines) {
        JsonArray given = products(c);
        if (given.size() == 0) return "请选择商品";
        for (JsonElement e : given) {
            JsonObject p = e.getAsJsonObject();
            Sku sku = skus.get(text(p, "attributesId"));
            int number = number(text(p, "productNumber"));
            if (sku == null || !"2".equals(sku.productStatus)) return "商品不存在或已下架";
            if (number < 1) return "商品数量不正确";
            if (number > sku.inventory) return sku.productName + "库存不足";
            if (text(p, "type").equals("1") && !text(p, "value").isEmpty() && row(u, text(p, "value")) == null) {
                return "购物车中没有该商品";
            }
            OrderLine l = new OrderLine();
            l.attributesId = sku.id;
            l.productId = sku.productId;
            l.productName = sku.productName;
            l.productPic = sku.productPic;
            l.attributesName = sku.attributesName;
            l.productNumber = String.valueOf(number);
            l.originalPrice = sku.originalPrice;
            l.price = text(p, "type").equals("3") ? sku.activityPrice : sku.vipPrice;
            lines.add(l);
        }
        return null;
    }

    private static Order simpleOrder(User u, int type, OrderLine l) {
        Order o = new Order();
        o.orderId = newId();
        o.orderNo = "SO" + System.currentTimeMillis() + o.orderId;
        o.userId = u.id;
        o.orderType = type;
        o.products.add(l);
        o.totalOriginalPrice = l.price;
        o.postage = "0";
        o.coin = "0";
        o.vipFee = "0";
        o.payMoney = l.price;
        o.ifNeedIdcard = "0";
        o.groupbuyRecordId = "";
        o.remark = "";
        o.createdAt = System.currentTimeMillis();
        o.status = UNPAID;
        orders.add(o);
        return o;
    }

    private static Map<String, Object> commitOrder(Order o) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", o.orderId);
        data.put("orderNo", o.orderNo);
        data.put("orderType", o.orderType);
        data.put("payMoney", o.payMoney);
        data.put("ifNeedIdcard", o.ifNeedIdcard);
        data.put("payStatus", UNPAID.equals(o.status) ? "1" : "2");
        data.put("autoCloseDate", String.valueOf(o.createdAt + 15 * 60 * 1000L));
        return data;
    }

    private static boolean needsIdcard(Call c) {
        for (JsonElement e : products(c)) {
            Sku sku = skus.get(text(e.getAsJsonObject(), "attributesId"));
            if (sku != null && "1".equals(sku.needIdcard)) return true;
        }
        return false;
    }

    private static boolean isGroup(Call c) {
        for (JsonElement e : products(c)) {
            if (text(e.getAsJsonObject(), "type").equals("3")) return true;
        }
        return false;
    }

    private static BigDecimal basePostage(BigDecimal original) {
        return original.compareTo(new BigDecimal(seed.get("freePostageFrom").getAsString())) >= 0
                ? BigDecimal.ZERO : new BigDecimal(seed.get("basePostage").getAsString());
    }

    private static boolean isVip(User u) {
        return "1".equals(u.level);
    }

    private static JsonArray products(Call c) {
        JsonElement list = json(c, "productList");
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    private static List<CartRow> rows(User u) {
        List<CartRow> mine = new ArrayList<>();
        for (CartRow row : carts) {
            if (row.userId.equals(u.id)) mine.add(row);
        }
        return mine;
    }

    private static CartRow row(User u, String id) {
        for (CartRow row : rows(u)) {
            if (row.id.equals(id)) return row;
        }
        return null;
    }

    /** The datajson object. */
    private static JsonObject json(Call c) {
        try {
            JsonElement all = new JsonParser().parse(c.param("datajson"));
            return all.isJsonObject() ? all.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException notJson) {
            return new JsonObject();
        }
    }

    /** A key of the datajson object as JSON (lists), or null. */
    private static JsonElement json(Call c, String key) {
        return json(c).get(key);
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString().trim();
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String newId() {
        return String.valueOf(++nextId);
    }
}
