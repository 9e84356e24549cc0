// Stand-in for the shop's server: the web pages (protocol, privacy, help ...) and small pictures under /page/.
package shopserver;

import shopserver.Router.Raw;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * GET /page/NAME.html: a small HTML page, its title and paragraphs from the data file's "pages"
 * (first line the title), else titled NAME. GET /page/NAME.png: a 48x48 picture in a colour of
 * the name. /index/order/virtualOrder.html: the order page of a virtual good.
 */
final class PageEndpoints {
    private PageEndpoints() {
    }

    static void register(Router r, ShopState s) {
        r.addPrefix("/page/", c -> {
            String file = c.path.substring("/page/".length());
            if (file.endsWith(".html")) {
                return html(s, file.substring(0, file.length() - ".html".length()));
            }
            if (file.endsWith(".png")) {
                return png(file);
            }
            return Raw.notFound();
        });
        // the web part's order page of a virtual good, at the address the app builds from its
        // pre-order (OrderPreBean's fields as the query): its button hands the query to the app's
        // bridge handler, which places the order (order/submitOrderXn/v2)
        r.add("/index/order/virtualOrder.html", c -> {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>确认订单</title></head><body>"
                    + "<h1>" + escape(c.param("productName")) + "</h1><p>" + escape(c.param("attributesName")) + "</p>"
                    + "<p>¥" + escape(c.param("vipPrice")) + "</p><button id=\"submit\">提交订单</button><script>"
                    + "document.getElementById('submit').onclick=function(){WebViewJavascriptBridge.callHandler("
                    + "'appJumpToViewWithParam',{viewName:'submitOrderXns',param:JSON.stringify({data:location.search.substring(1)})});};"
                    + "</script></body></html>";
            return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static Raw html(ShopState s, String name) {
        List<String> lines = s.pages.getOrDefault(name, Collections.singletonList(name));
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(lines.get(0))).append("</title></head><body><h1>").append(escape(lines.get(0))).append("</h1>");
        for (String line : lines.subList(1, lines.size())) {
            page.append("<p>").append(escape(line)).append("</p>");
        }
        page.append("</body></html>");
        return new Raw(200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Raw png(String name) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(name.hashCode() | 0x404040).getRGB();
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Raw(200, "image/png", out.toByteArray());
    }
}
