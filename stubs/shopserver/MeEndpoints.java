// Stand-in for the shop's server: the me module's endpoints (account, addresses, cards, orders, coins, sign-in, invites, coupons).
package shopserver;

final class MeEndpoints {
    private MeEndpoints() {
    }

    static void register(Router r, ShopState s) {
        MeAccountEndpoints.register(r, s);
        MeOrderEndpoints.register(r, s);
    }
}
