// Stand-in for the shop's server: its state in memory (users, tokens, SMS codes, settings), seeded from shop-data.json.
package shopserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Everything the server knows. The fields below are read from the data file (shop-data.json,
 * "${server}" in it replaced by the server's base URL); the transient ones are built as requests
 * come in. Handlers hold the lock on this object while they run, and so do the accessors.
 */
public final class ShopState {
    /** A user as the server keeps it; password and token never leave in the "user" object. */
    public static final class User {
        String id;
        String phone;
        String password;
        String token;
        String nickname;
        String head;
        String sex;
        String birthday;
        String level;
        String levelType;
        String overTime;
        String coin;
        String money;
        String openidApp;
        String cardNumber;
    }

    /** An SMS code "sent" to a phone; type is the purpose the app gives: 1 register/bind, 2 login, 3 forgot password. */
    static final class Sms {
        final String code;
        final String type;
        final long sentAt;

        Sms(String code, String type, long sentAt) {
            this.code = code;
            this.type = type;
            this.sentAt = sentAt;
        }
    }

    /** A payment request of an order; it stays unpaid unless a test marks it paid. */
    public static final class Payment {
        final String orderNo;
        final String payType;
        final String userId;
        boolean paid;

        Payment(String orderNo, String payType, String userId) {
            this.orderNo = orderNo;
            this.payType = payType;
            this.userId = userId;
        }
    }

    // ---- seeded from the data file
    JsonObject settings;
    int smsValidSeconds;
    int smsResendSeconds;
    JsonObject newUser;
    List<User> users = new ArrayList<>();
    Map<String, List<String>> pages = new HashMap<>();

    // ---- built at run time
    /** The whole data file, for the endpoint groups that seed their own state from their section of it. */
    transient JsonObject data;
    transient String baseUrl;
    transient Map<String, User> byToken;
    transient Map<String, Sms> sms;
    transient Map<String, Long> resetAllowedUntil;
    transient List<Map<String, String>> logs;
    transient List<String> appOpens;
    transient Map<String, Payment> payments;
    transient Map<String, Router.Raw> objects;
    transient Random random;
    transient int lastUserId;

    /** Reads the data file: the classpath resource shopserver/shop-data.json, else stubs/shopserver/shop-data.json. */
    static ShopState load(String baseUrl) throws IOException {
        byte[] bytes;
        try (InputStream in = ShopState.class.getResourceAsStream("shop-data.json")) {
            bytes = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/shopserver/shop-data.json"));
        }
        String text = new String(bytes, StandardCharsets.UTF_8).replace("${server}", baseUrl);
        ShopState state = Router.GSON.fromJson(text, ShopState.class);
        state.data = Router.GSON.fromJson(text, JsonObject.class);
        state.baseUrl = baseUrl;
        state.byToken = new HashMap<>();
        for (User u : state.users) {
            if (u.token != null && !u.token.isEmpty()) state.byToken.put(u.token, u);
        }
        state.sms = new HashMap<>();
        state.resetAllowedUntil = new HashMap<>();
        state.logs = new ArrayList<>();
        state.appOpens = new ArrayList<>();
        state.payments = new HashMap<>();
        state.objects = new HashMap<>();
        state.random = new Random();
        return state;
    }

    // ---- users and tokens

    /** The user a token belongs to, or null for a missing or unknown token. */
    User userByToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    User userByPhone(String phone) {
        for (User u : users) {
            if (phone.equals(u.phone)) return u;
        }
        return null;
    }

    User userById(String id) {
        for (User u : users) {
            if (id.equals(u.id)) return u;
        }
        return null;
    }

    User userByOpenid(String openid) {
        for (User u : users) {
            if (openid.equals(u.openidApp)) return u;
        }
        return null;
    }

    /** A new user from the data file's "newUser" template. */
    User addUser(String phone, String nickname) {
        User u = Router.GSON.fromJson(newUser, User.class);
        // ids are never given again, not even after an account is cancelled (state is kept per id)
        int max = Math.max(10000, lastUserId);
        for (User other : users) max = Math.max(max, Integer.parseInt(other.id));
        u.id = String.valueOf(max + 1);
        lastUserId = max + 1;
        u.phone = phone;
        u.nickname = nickname.isEmpty() ? "用户" + phone.substring(phone.length() - 4) : nickname;
        users.add(u);
        return u;
    }

    /** Signs a user in: a new token replaces the old one, which from then on answers 999. */
    String signIn(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        return u.token;
    }

    /** The data of the app's User bean: {"token", "user": {...}} without the password. */
    Map<String, Object> userData(User u) {
        JsonObject profile = Router.GSON.toJsonTree(u).getAsJsonObject();
        profile.remove("password");
        profile.remove("token");
        profile.addProperty("ifSetPassword", u.password == null || u.password.isEmpty() ? "0" : "1");
        profile.addProperty("ifAppWeixinBind", u.openidApp == null || u.openidApp.isEmpty() ? "0" : "1");
        Map<String, Object> data = new HashMap<>();
        data.put("token", u.token);
        data.put("user", profile);
        return data;
    }

    static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    // ---- SMS codes

    /** Seconds to wait before another code may go to this phone; 0 when one may be sent now. */
    long smsWait(String phone) {
        Sms last = sms.get(phone);
        long passed = last == null ? Long.MAX_VALUE : (System.currentTimeMillis() - last.sentAt) / 1000;
        return Math.max(0, smsResendSeconds - passed);
    }

    /** "Sends" a new 6-digit code: logs it on the console and keeps it for checking. */
    void sendSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, new Sms(code, type, System.currentTimeMillis()));
        System.out.println("[shop server] SMS to " + phone + " (type " + type + "): code " + code);
    }

    /**
     * Checks the code last sent to a phone for this purpose and uses it up; null when right,
     * else the message to answer.
     */
    String checkSms(String phone, String type, String code) {
        Sms last = sms.get(phone);
        if (last == null || !last.type.equals(type)) return "请先获取验证码";
        if (System.currentTimeMillis() - last.sentAt > smsValidSeconds * 1000L) return "验证码已过期，请重新获取";
        if (!last.code.equals(code)) return "验证码错误";
        sms.remove(phone);
        return null;
    }

    // ---- accessors for tests

    /** The code last sent to a phone and not yet used, or null. */
    public synchronized String lastSmsCode(String phone) {
        Sms last = sms.get(phone);
        return last == null ? null : last.code;
    }

    /** Marks an order paid (the only way an order gets paid here); a paid order then does what it bought. */
    public synchronized void markPaid(String orderNo) {
        Payment p = payments.get(orderNo);
        if (p == null) {
            p = new Payment(orderNo, "", "");
            payments.put(orderNo, p);
        }
        p.paid = true;
        CartEndpoints.paid(this, orderNo);
    }

    public synchronized boolean isPaid(String orderNo) {
        Payment p = payments.get(orderNo);
        return p != null && p.paid;
    }
}
