// Stand-in for the shop's server: the cart module's endpoints (cart, order submission, payment results).
package shopserver;

final class CartEndpoints {
    private CartEndpoints() {
    }

    static void register(Router r, ShopState s) {
    }
}
