// Stand-in for the shop's server: Aliyun OSS's object store for UploadHelper's picture uploads; objects PUT here are kept and served back.
package shopserver;

import shopserver.Router.Raw;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The OSS SDK drops the endpoint's path and, for an IP host, PUTs to /BUCKET/KEY on the server
 * (host style is used only for *.aliyuncs.com). Any PUT to a path no route takes stores the body
 * with its content type; GET (or HEAD) of the same path serves it back. The ETag answered is the
 * body's MD5, as OSS does.
 */
final class OssEndpoints {
    private OssEndpoints() {
    }

    static void register(Router r, ShopState s) {
        r.setFallback(c -> {
            if (c.method.equals("PUT")) {
                String type = c.header("Content-Type");
                s.objects.put(c.path, new Raw(200, type.isEmpty() ? "application/octet-stream" : type, c.body));
                return new Raw(200, "text/plain", new byte[0]).header("ETag", "\"" + md5(c.body) + "\"");
            }
            // An unstored path gives null, so Router's plain-text 404 is answered, not the XML
            // NoSuchKey error OSS sends.
            return s.objects.get(c.path);
        });
    }

    private static String md5(byte[] body) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
