// Stand-in for the shop's server: StaticApi's page-visit log (cas/saveLog).
package shopserver;

import shopserver.Router.Answer;

import java.util.HashMap;

/** cas/saveLog: every call is kept with its parameters; no token is needed to log. */
final class StaticEndpoints {
    private StaticEndpoints() {
    }

    static void register(Router r, ShopState s) {
        r.add(Router.STATIC + "cas/saveLog", c -> {
            s.logs.add(new HashMap<>(c.params()));
            return Answer.ok(null);
        });
    }
}
