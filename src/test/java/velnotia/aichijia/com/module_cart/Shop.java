/*
 * Static helpers shared by the cart tests: text and click wrappers over views, a row clicker for
 * RecyclerViews, and direct readers and writers of the server's carts and orders. Every server
 * access is made inside synchronized on ShopServer.state(), the lock the tests also take. Seeded
 * cart rows get ids from one counter that starts at 5000 and keeps rising across calls.
 */
package velnotia.aichijia.com.module_cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evteza.testing.Wait;

import shopserver.CartEndpoints;
import shopserver.ShopServer;

/** The cart tests' small helpers: clicks, rows, and the cart and orders on the server. */
final class Shop {
    /**
     * Only grows, so seeded rows never reuse an id while the JVM runs.
     */
    private static int next = 5000;

    private Shop() {
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static void click(View view) {
        view.performClick();
        // The condition is true at once; the call is made for what Wait.until does while waiting,
        // not for the test.
        Wait.until("the click", () -> true);
    }

    static void click(View root, int id) {
        // If no view has that id, findViewById gives null and click fails with a
        // NullPointerException.
        click(root.findViewById(id));
    }

    /** Clicks a view of a list's row, once the row is laid out. */
    static void clickRow(RecyclerView list, int position, int id) {
        Wait.until("row " + position, () -> {
            // Measures and lays the list out at a fixed 480 by 1600 on each poll, so its holders
            // are bound; the row must fit in those 1600 pixels.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** Replaces the user's cart on the server: each row "attributesId:number:ifmark". */
    static void cart(String userId, String... rows) {
        synchronized (ShopServer.state()) {
            // Drops all of the user's rows first, so the cart then holds exactly the given rows.
            CartEndpoints.carts.removeIf(r -> r.userId.equals(userId));
            for (String row : rows) {
                // A row "101-1:2:1" gives attributesId 101-1, productNumber 2 and ifmark 1; with
                // fewer than three fields the f[2] read throws ArrayIndexOutOfBoundsException.
                String[] f = row.split(":");
                CartEndpoints.CartRow r = new CartEndpoints.CartRow();
                r.id = String.valueOf(next++);
                r.userId = userId;
                r.attributesId = f[0];
                r.productNumber = f[1];
                r.ifmark = f[2];
                CartEndpoints.carts.add(r);
            }
        }
    }

    static CartEndpoints.CartRow row(String userId, String attributesId) {
        synchronized (ShopServer.state()) {
            for (CartEndpoints.CartRow r : CartEndpoints.carts) {
                // Returns the first match; null means the user has no row for that SKU.
                if (r.userId.equals(userId) && r.attributesId.equals(attributesId)) return r;
            }
            return null;
        }
    }

    static int orderCount() {
        synchronized (ShopServer.state()) {
            return CartEndpoints.orders.size();
        }
    }

    static CartEndpoints.Order lastOrder() {
        synchronized (ShopServer.state()) {
            // With no orders this throws IndexOutOfBoundsException; otherwise it gives the list's
            // last entry.
            return CartEndpoints.orders.get(CartEndpoints.orders.size() - 1);
        }
    }
}
