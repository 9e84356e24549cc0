// Stand-in for the shop's server: the home module's endpoints (home page modules, specials, recharges, bills).
package shopserver;

final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(Router r, ShopState s) {
    }
}
