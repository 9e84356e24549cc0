// Stand-in for the shop's server: the me module's account endpoints (profile setters, version, addresses, bank card, ID cards, account cancelling, feedback).
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import shopserver.Router.Answer;
import shopserver.Router.Raw;
import shopserver.ShopState.User;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State per user id, seeded from the data file's "meAccount" section: addresses, ID cards and the
 * bound bank card (the me page's counts and markers are MeOrderEndpoints'). Refusals answer 2 with
 * the reason in msg; a second ID card with the same number answers 668 (the page shows it); a
 * missing or unknown token answers 999. delAccount needs a delAccountCheck with the SMS code of
 * type 4 first.
 */
final class MeAccountEndpoints {
    private static final String USER = Router.USER + "upl/user/";
    private static final String SHOP = Router.SHOP + "shop/";

    private final ShopState s;
    private final JsonObject seed;
    private final Map<String, List<JsonObject>> addresses = new HashMap<>();
    private final Map<String, List<JsonObject>> idCards = new HashMap<>();
    private final Map<String, JsonObject> bankCards = new HashMap<>();
    private final Set<String> cancelChecked = new HashSet<>();
    private final List<JsonObject> advices = new ArrayList<>();
    private int nextId = 1000;

    private MeAccountEndpoints(ShopState s) {
        this.s = s;
        seed = s.data.getAsJsonObject("meAccount");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("addresses").entrySet()) {
            addresses.put(e.getKey(), copies(e.getValue()));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("idCards").entrySet()) {
            idCards.put(e.getKey(), copies(e.getValue()));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("bankCards").entrySet()) {
            bankCards.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy());
        }
    }

    private static List<JsonObject> copies(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) list.add(e.getAsJsonObject().deepCopy());
        return list;
    }

    /** A handler that runs only for a known token. */
    private interface UserCall {
        Object handle(Router.Call c, User u);
    }

    private Router.Endpoint signedIn(UserCall handler) {
        return c -> {
            User u = s.userByToken(c.token());
            return u == null ? Answer.loggedOut() : handler.handle(c, u);
        };
    }

    static void register(Router r, ShopState s) {
        MeAccountEndpoints me = new MeAccountEndpoints(s);
        me.profile(r);
        me.settings(r);
        me.addresses(r);
        me.cards(r);
        me.account(r);
        // order confirmation reads the addresses the address pages keep
        CartEndpoints.addressBook = u -> me.addresses.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    // ---- personal data (UserApi's setters)

    private void profile(Router r) {
        r.add(USER + "setNickName", signedIn((c, u) -> {
            String name = c.data("nickName");
            if (name.isEmpty() || name.length() > 16) return Answer.fail("2", "昵称长度需在1~16个字之间");
            u.nickname = name;
            return Answer.ok(null);
        }));
        r.add(USER + "setSex", signedIn((c, u) -> {
            if (!c.data("sex").matches("[12]")) return Answer.fail("2", "性别有误");
            u.sex = c.data("sex");
            return Answer.ok(null);
        }));
        r.add(USER + "setBirthday", signedIn((c, u) -> {
            try {
                if (LocalDate.parse(c.data("birthday")).isAfter(LocalDate.now())) return Answer.fail("2", "生日不能晚于今天");
            } catch (RuntimeException e) {
                return Answer.fail("2", "生日格式有误");
            }
            u.birthday = c.data("birthday");
            return Answer.ok(null);
        }));
        r.add(USER + "setHead", signedIn((c, u) -> {
            if (!c.data("head").startsWith("http")) return Answer.fail("2", "头像上传失败");
            u.head = c.data("head");
            return Answer.ok(null);
        }));
    }

    // ---- settings and feedback

    private void settings(Router r) {
        r.add(SHOP + "settings/version", c -> Answer.ok(seed.getAsJsonObject("version")));
        r.add("/download/shop-update.apk", c -> new Raw(200, "application/vnd.android.package-archive",
                seed.getAsJsonObject("version").toString().getBytes(StandardCharsets.UTF_8)));
        r.add(SHOP + "advice/submit", signedIn((c, u) -> {
            if (c.data("desc").length() < 10) return Answer.fail("2", "请输入不少于10个字的描述");
            for (String picture : c.data("pictures").split(",")) {
                // each picture must be an object uploaded to this server's store
                if (!picture.isEmpty() && !s.objects.containsKey(picture.substring(s.baseUrl.length()))) {
                    return Answer.fail("2", "图片上传失败，请重新上传");
                }
            }
            JsonObject advice = new JsonObject();
            advice.addProperty("userId", u.id);
            advice.addProperty("type", c.data("type"));
            advice.addProperty("desc", c.data("desc"));
            advice.addProperty("pictures", c.data("pictures"));
            advices.add(advice);
            return Answer.ok(null);
        }));
    }

    // ---- receiving addresses

    private JsonObject address(User u, String id) {
        for (JsonObject a : addresses.computeIfAbsent(u.id, k -> new ArrayList<>())) {
            if (a.get("id").getAsString().equals(id)) return a;
        }
        return null;
    }

    /** Fills an address from the request; null when right, else the reason. */
    private static String fill(JsonObject a, Router.Call c) {
        if (c.data("consignee").isEmpty()) return "请输入收货人";
        if (!ShopState.isPhone(c.data("phone"))) return "请输入11位手机号码";
        if (c.data("provinceName").isEmpty() || c.data("cityName").isEmpty()) return "请选择所在地区";
        if (c.data("address").isEmpty()) return "请输入详细地址";
        for (String key : new String[]{"provinceId", "cityId", "districtId", "provinceName", "cityName", "districtName"}) {
            a.addProperty(key, c.data(key));
        }
        a.addProperty("receiverName", c.data("consignee"));
        a.addProperty("callPhone", c.data("phone"));
        a.addProperty("address", c.data("provinceName") + c.data("cityName") + c.data("districtName"));
        a.addProperty("detailedAddress", c.data("address"));
        return null;
    }

    private void makeDefault(User u, JsonObject chosen) {
        for (JsonObject a : addresses.get(u.id)) a.addProperty("isDefault", a == chosen ? "1" : "0");
    }

    private void addresses(Router r) {
        r.add(SHOP + "address/list", signedIn((c, u) -> {
            List<JsonObject> list = new ArrayList<>(addresses.computeIfAbsent(u.id, k -> new ArrayList<>()));
            list.sort((a, b) -> b.get("isDefault").getAsString().compareTo(a.get("isDefault").getAsString()));
            return Answer.ok(list);
        }));
        r.add(SHOP + "address/detail", signedIn((c, u) -> {
            JsonObject a = address(u, c.data("id"));
            return a == null ? Answer.fail("2", "地址不存在") : Answer.ok(a);
        }));
        r.add(SHOP + "address/add", signedIn((c, u) -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(++nextId));
            String wrong = fill(a, c);
            if (wrong != null) return Answer.fail("2", wrong);
            List<JsonObject> list = addresses.computeIfAbsent(u.id, k -> new ArrayList<>());
            list.add(a);
            a.addProperty("isDefault", "0");
            if (list.size() == 1 || "1".equals(c.data("isDefault"))) makeDefault(u, a);
            return Answer.ok(a);
        }));
        r.add(SHOP + "address/update", signedIn((c, u) -> {
            JsonObject a = address(u, c.data("id"));
            if (a == null) return Answer.fail("2", "地址不存在");
            JsonObject changed = a.deepCopy();
            String wrong = fill(changed, c);
            if (wrong != null) return Answer.fail("2", wrong);
            for (Map.Entry<String, JsonElement> e : changed.entrySet()) a.add(e.getKey(), e.getValue());
            if ("1".equals(c.data("isDefault"))) makeDefault(u, a);
            return Answer.ok(a);
        }));
        r.add(SHOP + "address/delete", signedIn((c, u) -> {
            JsonObject a = address(u, c.data("id"));
            if (a == null) return Answer.fail("2", "地址不存在");
            List<JsonObject> list = addresses.get(u.id);
            list.remove(a);
            if ("1".equals(a.get("isDefault").getAsString()) && !list.isEmpty()) makeDefault(u, list.get(0));
            return Answer.ok(null);
        }));
        r.add(SHOP + "address/updateAddressIsDefaultById", signedIn((c, u) -> {
            JsonObject a = address(u, c.data("id"));
            if (a == null) return Answer.fail("2", "地址不存在");
            makeDefault(u, a);
            return Answer.ok(null);
        }));
    }

    // ---- bank card and ID cards

    private JsonObject idCard(User u, String id) {
        for (JsonObject card : idCards.computeIfAbsent(u.id, k -> new ArrayList<>())) {
            if (card.get("id").getAsString().equals(id)) return card;
        }
        return null;
    }

    /** Fills an ID card from the request; null when right, else the reason. */
    private static String fillIdCard(JsonObject card, Router.Call c) {
        if (c.data("name").isEmpty() || !c.data("idcard").matches("\\d{17}[\\dXx]")) return "身份证信息有误";
        if (c.data("frontPic").isEmpty() || c.data("backPic").isEmpty()) return "请上传身份证正反面";
        for (String key : new String[]{"name", "idcard", "frontPic", "backPic", "expiryDate"}) {
            card.addProperty(key, c.data(key));
        }
        return null;
    }

    private void cards(Router r) {
        r.add(SHOP + "bank/list", signedIn((c, u) -> Answer.ok(seed.get("banks"))));
        r.add(SHOP + "bank/personal", signedIn((c, u) -> {
            JsonObject card = bankCards.get(u.id);
            if (card == null) return Answer.ok(null);
            String no = card.get("cardNo").getAsString();
            String name = card.get("name").getAsString();
            JsonObject info = new JsonObject();
            info.addProperty("id", card.get("bankId").getAsString());
            info.addProperty("bankName", bank(card.get("bankId").getAsString()).get("bankName").getAsString());
            info.addProperty("bankAccountSmall", "**** **** **** " + no.substring(no.length() - 4));
            info.addProperty("userNameSmall", "*" + name.substring(1));
            return Answer.ok(info);
        }));
        r.add(SHOP + "bank/add", signedIn((c, u) -> {
            if (bankCards.containsKey(u.id)) return Answer.fail("2", "已绑定银行卡");
            if (bank(c.data("bankId")) == null) return Answer.fail("2", "请选择银行");
            String name = URLDecoder.decode(c.data("name"), StandardCharsets.UTF_8);
            if (name.length() < 2 || name.length() > 6) return Answer.fail("2", "持卡人输入错误");
            if (!c.data("cardNo").matches("\\d{16,19}")) return Answer.fail("2", "银行卡输入错误");
            JsonObject card = new JsonObject();
            card.addProperty("bankId", c.data("bankId"));
            card.addProperty("name", name);
            card.addProperty("cardNo", c.data("cardNo"));
            bankCards.put(u.id, card);
            return Answer.ok(null);
        }));

        r.add(SHOP + "idcard/list", signedIn((c, u) -> Answer.ok(idCards.computeIfAbsent(u.id, k -> new ArrayList<>()))));
        r.add(SHOP + "idcard/detail", signedIn((c, u) -> {
            JsonObject card = idCard(u, c.data("id"));
            return card == null ? Answer.fail("2", "身份证不存在") : Answer.ok(card);
        }));
        r.add(SHOP + "idcard/add", signedIn((c, u) -> {
            for (JsonObject other : idCards.computeIfAbsent(u.id, k -> new ArrayList<>())) {
                if (other.get("idcard").getAsString().equalsIgnoreCase(c.data("idcard"))) return Answer.fail("668", "该身份证已添加");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", String.valueOf(++nextId));
            String wrong = fillIdCard(card, c);
            if (wrong != null) return Answer.fail("2", wrong);
            idCards.get(u.id).add(card);
            return Answer.ok(null);
        }));
        r.add(SHOP + "idcard/update", signedIn((c, u) -> {
            JsonObject card = idCard(u, c.data("id"));
            if (card == null) return Answer.fail("2", "身份证不存在");
            String wrong = fillIdCard(card.deepCopy(), c);
            if (wrong != null) return Answer.fail("2", wrong);
            fillIdCard(card, c);
            return Answer.ok(null);
        }));
        r.add(SHOP + "idcard/delete", signedIn((c, u) -> {
            JsonObject card = idCard(u, c.data("id"));
            if (card == null) return Answer.fail("2", "身份证不存在");
            idCards.get(u.id).remove(card);
            return Answer.ok(null);
        }));
    }

    private JsonObject bank(String id) {
        for (JsonElement b : seed.getAsJsonArray("banks")) {
            if (b.getAsJsonObject().get("id").getAsString().equals(id)) return b.getAsJsonObject();
        }
        return null;
    }

    // ---- cancelling the account

    private void account(Router r) {
        r.add(Router.USER + "user/delAccountCheck", signedIn((c, u) -> {
            String wrong = s.checkSms(u.phone, "4", c.data("code"));
            if (wrong != null) return Answer.fail("2", wrong);
            cancelChecked.add(u.id);
            return Answer.ok(null);
        }));
        r.add(Router.USER + "user/delAccount", signedIn((c, u) -> {
            if (!cancelChecked.remove(u.id)) return Answer.fail("2", "请先完成身份验证");
            s.users.remove(u);
            s.byToken.remove(u.token);
            return Answer.ok(null);
        }));
    }
}
