// Stand-in for the shop's server: PayApi's payment request; no payment ever happens here.
package shopserver;

import shopserver.Router.Answer;
import shopserver.ShopState.Payment;
import shopserver.ShopState.User;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * xyjp/pay/payOrder (orderNo, payType 2 WeChat / 3 Alipay): keeps the order's payment request,
 * unpaid, and answers the PayOrder fields the payment SDK is handed. The request is not signed, so
 * the SDK ends unpaid; only ShopState.markPaid pays an order. Status 2: no order number, unknown
 * pay type, or already paid; 999: missing or unknown token.
 */
final class PayEndpoints {
    private PayEndpoints() {
    }

    static void register(Router r, ShopState s) {
        r.add(Router.PAY + "xyjp/pay/payOrder", c -> {
            User u = s.userByToken(c.token());
            if (u == null) return Answer.loggedOut();
            String orderNo = c.data("orderNo");
            String payType = c.data("payType");
            if (orderNo.isEmpty()) return Answer.fail("2", "订单号不能为空");
            if (!payType.equals("2") && !payType.equals("3")) return Answer.fail("2", "不支持的支付方式");
            if (s.isPaid(orderNo)) return Answer.fail("2", "订单已支付");
            s.payments.put(orderNo, new Payment(orderNo, payType, u.id));
            Map<String, String> pay = new LinkedHashMap<>();
            if (payType.equals("3")) {
                pay.put("orderStr", "method=alipay.trade.app.pay&out_trade_no=" + orderNo + "&sign=unsigned");
            } else {
                pay.put("appid", "stand-in");
                pay.put("partnerid", "stand-in");
                pay.put("prepayid", "prepay-" + orderNo);
                pay.put("noncestr", Long.toHexString(s.random.nextLong()));
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.put("package", "Sign=WXPay");
                pay.put("packageX", "Sign=WXPay");
                pay.put("sign", "unsigned");
            }
            return Answer.ok(pay);
        });
    }
}
