// Stand-in for the shop's server: the group module's endpoints (group pages, savings, product categories, recharge details).
package shopserver;

final class GroupEndpoints {
    private GroupEndpoints() {
    }

    static void register(Router r, ShopState s) {
    }
}
