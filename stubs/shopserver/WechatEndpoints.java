// Stand-in for the shop's server: WeChat's own sign-in server (WechatApi), a plain answer; no sign-in service is rebuilt.
package shopserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WechatApi's paths start with "/", so they arrive at /sns/... whatever its base URL. A code
 * gives the openid "wx_" + code; WeChat's own error shape answers a missing code or token.
 */
final class WechatEndpoints {
    private WechatEndpoints() {
    }

    static void register(Router r, ShopState s) {
        r.add("/sns/oauth2/access_token", c -> {
            String code = c.param("code");
            // Any non-empty code passes here, while WeChat answers 40029 to a code it did not
            // issue.
            if (code.isEmpty()) return error(40029, "invalid code");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("access_token", "at_" + code);
            answer.put("expires_in", 7200);
            answer.put("openid", "wx_" + code);
            answer.put("scope", "snsapi_userinfo");
            return answer;
        });
        r.add("/sns/userinfo", c -> {
            String openid = c.param("openid");
            if (openid.isEmpty() || !c.param("access_token").equals("at_" + openid.replaceFirst("^wx_", ""))) {
                return error(40001, "invalid credential");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("openid", openid);
            answer.put("nickname", "微信用户" + openid.substring(Math.max(3, openid.length() - 4)));
            answer.put("headimgurl", s.baseUrl + "/page/wechat_head.png");
            return answer;
        });
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errcode", code);
        answer.put("errmsg", msg);
        return answer;
    }
}
