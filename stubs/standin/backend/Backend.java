// Stand-in for the app's own server and AI, used by the start command and tests: two MockWebServers sharing one
// dispatcher, plain HTTP on 127.0.0.1:80 and HTTPS on 127.0.0.1:443 (key store server.p12), so that api.example,
// chat-api.example and service.example reach it once the JVM resolves them to 127.0.0.1 (the hosts file here).
package standin.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class Backend {
    /** The base URL the app uses; media, uploads and APKs are served back under it. */
    static final String BASE = "http://api.example";
    static final char[] PASSWORD = "standin".toCharArray();
    private static final State STATE = new State();
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());
    private static Closeable http, https;
    static JsonObject data;
    static byte[] image, video;

    private Backend() {}

    public static State state() { return STATE; }

    /** Starts both servers once; later calls do nothing until stop(). */
    public static synchronized void start() {
        if (http != null) return;
        QUIET.setLevel(Level.WARNING);
        try {
            if (data == null) {
                data = JsonParser.parseReader(new InputStreamReader(resource("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
                image = resource("image.png").readAllBytes();
                video = resource("video.mp4").readAllBytes();
            }
            Dispatcher dispatcher = new Dispatcher() {
                @Override public MockResponse dispatch(RecordedRequest request) { return route(request); }
            };
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(resource("server.p12"), PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            http = server(dispatcher, null, Integer.getInteger("standin.httpPort", 80));
            https = server(dispatcher, tls.getSocketFactory(), Integer.getInteger("standin.httpsPort", 443));
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public static synchronized void stop() {
        for (Closeable s : new Closeable[] {http, https}) {
            try {
                if (s != null) s.close();
            } catch (IOException ignored) {
                // already down
            }
        }
        http = https = null;
    }

    /** One MockWebServer on port of the address the host setting gives api.example (127.0.0.1 in stubs/). */
    static Closeable server(Dispatcher dispatcher, SSLSocketFactory tls, int port) throws IOException {
        MockWebServer s = new MockWebServer();
        s.setDispatcher(dispatcher);
        s.setProtocols(List.of(Protocol.HTTP_1_1));
        if (tls != null) s.useHttps(tls, false);
        s.start(InetAddress.getByName("api.example"), port);
        return s;
    }

    static InputStream resource(String name) throws IOException {
        InputStream in = Backend.class.getResourceAsStream("/standin/backend/" + name);
        if (in == null) throw new IOException("missing resource /standin/backend/" + name);
        return in;
    }

    static MockResponse route(RecordedRequest r) {
        String path = r.getRequestUrl() == null ? "/" : r.getRequestUrl().encodedPath();
        try {
            if (path.startsWith(Sockets.PREFIX)) return Sockets.upgrade(path, r);
            if (path.startsWith("/standin/")) return media(path, r);
            State.Forced f = STATE.takeForced(path);
            if (f != null) return Api.envelope(f.code(), f.msg(), null);
            return Api.handle(path, r);
        } catch (RuntimeException e) {
            return Api.envelope(500, "服务异常：" + e, null).setResponseCode(500);
        }
    }

    /** Files of the stand-in: the image, the video, the update APK, drawings, uploads and the web pay page. */
    static MockResponse media(String path, RecordedRequest r) {
        String[] p = path.split("/");
        // Every /standin/draw/ path, whatever its id, gets the same bundled image. That path
        // serves both drawings and video covers, so none of them reflect their prompts as
        // generated output would.
        if (path.equals("/standin/media/image.png") || path.startsWith("/standin/draw/")) return file(image, "image/png", r);
        if (path.equals("/standin/media/video.mp4") || path.startsWith("/standin/video/")) return file(video, "video/mp4", r);
        if (path.equals("/standin/media/update.apk")) return file(apk(), "application/vnd.android.package-archive", r);
        if (path.startsWith("/standin/upload/") && p.length >= 4) {
            State.Upload u;
            synchronized (STATE) { u = STATE.uploads.get(p[3]); }
            if (u != null) return file(u.bytes(), u.contentType(), r);
        }
        if (path.equals("/standin/pay/alipay")) {
            String order = r.getRequestUrl().queryParameter("orderId");
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><p>订单 "
                + order + " 需在支付宝完成支付；本机无法连接支付服务，订单保持未支付。</p></body></html>");
        }
        return new MockResponse().setResponseCode(404);
    }

    /** Serves bytes, honouring a single "Range: bytes=a-b" (players ask for parts of the video). */
    static MockResponse file(byte[] b, String type, RecordedRequest r) {
        MockResponse m = new MockResponse().setHeader("Content-Type", type).setHeader("Accept-Ranges", "bytes");
        int from = 0, to = b.length - 1;
        String range = r.getHeader("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ab = range.substring(6).trim().split("-", -1);
            try {
                if (ab[0].isEmpty()) from = Math.max(0, b.length - Integer.parseInt(ab[1]));
                else from = Integer.parseInt(ab[0]);
                if (!ab[0].isEmpty() && ab.length > 1 && !ab[1].isEmpty()) to = Math.min(to, Integer.parseInt(ab[1]));
                if (from > to) return new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */" + b.length);
                m.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
            } catch (NumberFormatException ignored) {
                from = 0;
                to = b.length - 1;
            }
        }
        return m.setBody(new Buffer().write(b, from, to - from + 1));
    }

    /** A small zip named as the update APK, carrying the configured version. */
    static byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            // The update file is a zip holding one text entry, with no manifest, code or
            // signature. Android's package installer cannot install it as it would a real update
            // APK.
            zip.putNextEntry(new ZipEntry("standin-update.txt"));
            zip.write(("update " + System.getProperty("standin.update.version", "")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
