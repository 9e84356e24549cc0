// Stand-in for the shop's server: the classify module's endpoints (categories, product lists, search, details, comments, group buy).
package shopserver;

final class ClassifyEndpoints {
    private ClassifyEndpoints() {
    }

    static void register(Router r, ShopState s) {
    }
}
