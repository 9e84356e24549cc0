// Stand-in for the shop's server: starts the in-process HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1.
package shopserver;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shop's server on this machine. start() binds 127.0.0.1 on a free port, loads the state from
 * shop-data.json and sets the system property "shop.server.url" (http://127.0.0.1:PORT), the one
 * setting that points the app at it. Each endpoint group registers its handlers in start(); a new
 * group is one more file and one more line there. The port given out is a relay's (see relay).
 */
public final class ShopServer {
    public static final String URL_PROPERTY = "shop.server.url";

    private static HttpServer server;
    private static ServerSocket front;
    private static ExecutorService threads;
    private static ShopState state;

    private ShopServer() {
    }

    /** Starts the server once per JVM (later calls return the running one's URL). */
    public static synchronized String start() {
        if (server != null) return url();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            front = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String url = "http://127.0.0.1:" + front.getLocalPort();
        try {
            state = ShopState.load(url);
        } catch (IOException e) {
            server = null;
            throw new UncheckedIOException(e);
        }
        Router router = new Router(state);
        UserEndpoints.register(router, state);
        ShopSettingsEndpoints.register(router, state);
        StaticEndpoints.register(router, state);
        PayEndpoints.register(router, state);
        WechatEndpoints.register(router, state);
        PageEndpoints.register(router, state);
        OssEndpoints.register(router, state);
        HomeEndpoints.register(router, state);
        ClassifyEndpoints.register(router, state);
        GroupEndpoints.register(router, state);
        CartEndpoints.register(router, state);
        MeEndpoints.register(router, state);
        server.createContext("/", router);
        threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(threads);
        // started from a daemon thread so that its dispatcher thread is one too: a run that
        // never calls stop() still ends
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        int port = server.getAddress().getPort();
        ServerSocket accepting = front;
        Thread relays = new Thread(() -> {
            try {
                while (true) {
                    Socket client = accepting.accept();
                    threads.execute(() -> relay(client, port));
                }
            } catch (IOException closed) {
                // stop() closed the port
            }
        }, "shop-server-front");
        relays.setDaemon(true);
        relays.start();
        System.setProperty(URL_PROPERTY, url);
        System.out.println("[shop server] listening on " + url);
        return url;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        try {
            front.close();
        } catch (IOException ignored) {
            // closed already
        }
        threads.shutdown();
        server = null;
        System.clearProperty(URL_PROPERTY);
    }

    /** The base URL, e.g. http://127.0.0.1:41234 (no trailing slash), or null when stopped. */
    public static synchronized String url() {
        return server == null ? null : "http://127.0.0.1:" + front.getLocalPort();
    }

    /**
     * One connection to the given port, handed on to the HTTP server. The JDK's server refuses a
     * request whose target begins with "//" (400), and the app's order page has such an address
     * (OrderPreBean: host + "/" + "/index/order/..."): the request's leading slashes become one,
     * and "Connection: close" makes each next request come on a new connection, read the same way.
     */
    private static void relay(Socket client, int port) {
        try (Socket in = client; Socket out = new Socket("127.0.0.1", port)) {
            InputStream request = new BufferedInputStream(in.getInputStream());
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = request.read()) != -1) {
                head.write(b);
                if (b == '\n' && head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) break;
            }
            if (b == -1) return;
            String text = head.toString(StandardCharsets.ISO_8859_1).replaceFirst("^(\\S+ )/+", "$1/")
                    .replaceAll("(?im)^connection:.*\r\n", "").replaceFirst("\r\n\r\n$", "\r\nConnection: close\r\n\r\n");
            out.getOutputStream().write(text.getBytes(StandardCharsets.ISO_8859_1));
            threads.execute(() -> {
                try {
                    request.transferTo(out.getOutputStream());
                } catch (IOException closed) {
                    // the answer is complete and both ends are closed
                }
            });
            out.getInputStream().transferTo(in.getOutputStream());
        } catch (IOException gone) {
            // the app or the server went away
        }
    }

    /** The running server's state, for tests to read and set. */
    public static synchronized ShopState state() {
        return state;
    }

    /** The SMS code last "sent" to a phone and not yet used, or null. */
    public static String lastSmsCode(String phone) {
        return state().lastSmsCode(phone);
    }

    /** Marks an order paid: the only way an order gets paid here. */
    public static void markPaid(String orderNo) {
        state().markPaid(orderNo);
    }
}
