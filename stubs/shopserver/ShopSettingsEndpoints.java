// Stand-in for the shop's server: ShopApi's settings endpoint (the launch chain reads the web-page host from it).
package shopserver;

import shopserver.Router.Answer;

/** shop/settings/info: the Setting bean (ifshow, url) from the data file's "settings". */
final class ShopSettingsEndpoints {
    private ShopSettingsEndpoints() {
    }

    static void register(Router r, ShopState s) {
        r.add(Router.SHOP + "shop/settings/info", c -> Answer.ok(s.settings));
    }
}
