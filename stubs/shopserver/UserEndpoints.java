// Stand-in for the shop's server: UserApi's sign-in, registration, SMS-code and password endpoints.
package shopserver;

import shopserver.Router.Answer;
import shopserver.ShopState.User;

/**
 * Statuses besides "200" (they follow what the pages branch on):
 * sendSMS 1 bad phone, 3 sent too often, 4 not sent (unknown type, or no account for a login /
 * password / cancel code); ifExistPhone 1 bad phone, 3 registered ("200" = free to register);
 * weixinAutoLoginCheck 2 bad phone, 3 phone already bound to WeChat;
 * setPassword 3 old password wrong; a wrong, used or expired SMS code, a wrong password and
 * the other refusals answer 2 with the reason in msg; a missing or unknown token answers 999.
 */
final class UserEndpoints {
    private static final String BASE = Router.USER + "upl/user/";

    private UserEndpoints() {
    }

    static void register(Router r, ShopState s) {
        r.add(Router.USER + "upl/download/openAppFirst", c -> {
            s.appOpens.add(c.param("datajson"));
            return Answer.ok(null);
        });

        r.add(BASE + "sendSMS", c -> {
            String phone = c.data("phone");
            String type = c.data("type");
            if (!ShopState.isPhone(phone)) return Answer.fail("1", "手机号格式不正确");
            if (!type.matches("[1-4]")) return Answer.fail("4", "发送失败");
            if (!type.equals("1") && s.userByPhone(phone) == null) return Answer.fail("4", "该手机号未注册");
            long wait = s.smsWait(phone);
            if (wait > 0) return Answer.fail("3", "发送太频繁，请" + wait + "秒后再试");
            s.sendSms(phone, type);
            return Answer.ok(null);
        });

        r.add(BASE + "ifExistPhone", c -> {
            String phone = c.data("phone");
            if (!ShopState.isPhone(phone)) return Answer.fail("1", "手机号格式不正确");
            if (s.userByPhone(phone) != null) return Answer.fail("3", "该手机号已注册");
            return Answer.ok(null);
        });

        r.add(BASE + "appLogin", c -> {
            String phone = c.data("phone");
            if (!ShopState.isPhone(phone)) return Answer.fail("1", "手机号格式不正确");
            User u = s.userByPhone(phone);
            if (u == null || u.password == null || u.password.isEmpty() || !u.password.equals(c.data("password"))) {
                return Answer.fail("2", "手机号或密码错误");
            }
            s.signIn(u);
            return Answer.ok(s.userData(u));
        });

        r.add(BASE + "appLoginSMS", c -> {
            String phone = c.data("phone");
            if (!ShopState.isPhone(phone)) return Answer.fail("1", "手机号格式不正确");
            User u = s.userByPhone(phone);
            if (u == null) return Answer.fail("3", "该手机号未注册");
            String wrong = s.checkSms(phone, "2", c.data("code"));
            if (wrong != null) return Answer.fail("2", wrong);
            s.signIn(u);
            return Answer.ok(s.userData(u));
        });

        r.add(BASE + "registerApp", c -> {
            String phone = c.data("phone");
            if (!ShopState.isPhone(phone)) return Answer.fail("1", "手机号格式不正确");
            if (s.userByPhone(phone) != null) return Answer.fail("3", "该手机号已注册");
            String wrong = s.checkSms(phone, "1", c.data("code"));
            if (wrong != null) return Answer.fail("2", wrong);
            User u = s.addUser(phone, "");
            u.cardNumber = c.data("cardNumber");
            s.signIn(u);
            return Answer.ok(s.userData(u));
        });

        r.add(BASE + "flushUser", c -> {
            User u = s.userByToken(c.token());
            return u == null ? Answer.loggedOut() : Answer.ok(s.userData(u));
        });

        r.add(BASE + "setPassword", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            String old = u.password == null ? "" : u.password;
            if (!old.equals(c.data("oldPassword"))) return Answer.fail("3", "旧密码错误");
            String password = c.data("password");
            if (password.isEmpty()) return Answer.fail("2", "请输入新密码");
            u.password = password;
            return Answer.ok(null);
        });

        r.add(BASE + "forgetPasswordCheckSMS", c -> {
            String phone = c.data("phone");
            if (s.userByPhone(phone) == null) return Answer.fail("2", "该手机号未注册");
            String wrong = s.checkSms(phone, "3", c.data("code"));
            if (wrong != null) return Answer.fail("2", wrong);
            s.resetAllowedUntil.put(phone, System.currentTimeMillis() + s.smsValidSeconds * 1000L);
            return Answer.ok(null);
        });

        r.add(BASE + "forgetPasswordSubmit", c -> {
            String phone = c.data("phone");
            Long until = s.resetAllowedUntil.get(phone);
            User u = s.userByPhone(phone);
            // an account without a password (signed up by SMS) sets its first one from the settings page
            boolean first = u != null && (u.password == null || u.password.isEmpty());
            if (u == null || !first && (until == null || until < System.currentTimeMillis())) {
                return Answer.fail("2", "请先验证短信验证码");
            }
            String password = c.data("password");
            if (password.isEmpty()) return Answer.fail("2", "请输入新密码");
            u.password = password;
            s.resetAllowedUntil.remove(phone);
            return Answer.ok(null);
        });

        r.add(BASE + "weixinAutoLoginCheck", c -> {
            String phone = c.data("phone");
            if (!ShopState.isPhone(phone)) return Answer.fail("2", "手机号格式不正确");
            User u = s.userByPhone(phone);
            if (u != null && u.openidApp != null && !u.openidApp.isEmpty()) return Answer.fail("3", "该手机号已绑定微信");
            return Answer.ok(null);
        });

        r.add(BASE + "weixinAutoLoginSubmit", c -> {
            String phone = c.data("phone");
            String openid = c.data("openid");
            if (!ShopState.isPhone(phone)) return Answer.fail("2", "手机号格式不正确");
            if (openid.isEmpty()) return Answer.fail("2", "缺少微信授权信息");
            User bound = s.userByOpenid(openid);
            User u = s.userByPhone(phone);
            if (bound != null && bound != u) return Answer.fail("3", "该微信已绑定其他手机号");
            if (u != null && u.openidApp != null && !u.openidApp.isEmpty() && !openid.equals(u.openidApp)) {
                return Answer.fail("3", "该手机号已绑定微信");
            }
            String wrong = s.checkSms(phone, "1", c.data("code"));
            if (wrong != null) return Answer.fail("2", wrong);
            if (u == null) {
                u = s.addUser(phone, c.data("nickname"));
                if (!c.data("headimgurl").isEmpty()) u.head = c.data("headimgurl");
                u.cardNumber = c.data("cardNumber");
            }
            u.openidApp = openid;
            s.signIn(u);
            return Answer.ok(s.userData(u));
        });

        r.add(BASE + "weixinAutoLogin", c -> {
            String openid = c.data("openid");
            User u = openid.isEmpty() ? null : s.userByOpenid(openid);
            if (u == null) return Answer.fail("2", "该微信未绑定手机号");
            s.signIn(u);
            return Answer.ok(s.userData(u));
        });

        r.add(BASE + "weixinCheckApp", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            String openid = c.data("openid");
            if (openid.isEmpty()) return Answer.fail("2", "缺少微信授权信息");
            User bound = s.userByOpenid(openid);
            if (bound != null && bound != u) return Answer.fail("3", "该微信已绑定其他账号");
            u.openidApp = openid;
            return Answer.ok(null);
        });
    }
}
