// Stand-in for the shop's server, which can't be had: a small in-memory replacement on the JDK's
// HTTP server. It answers the app's envelope {Time, ApiUrl, Code, Msg, Data}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StubServer {

    /** One area's answer to one path: returns the Data object or throws Fail. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson ENVELOPE = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static JsonObject seed;

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private HttpServer http;

    /** Binds 127.0.0.1 on a free port, registers every area and starts. */
    public static StubServer start() {
        StubServer s = new StubServer();
        ConfigApi.register(s);
        UsersApi.register(s);
        MessageApi.register(s);
        MemberApi.register(s);
        DistributionApi.register(s);
        AddressApi.register(s);
        GoodsApi.register(s);
        CartApi.register(s);
        CustomApi.register(s);
        OrderApi.register(s);
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** path as the app posts it, without the leading '/', e.g. "Api/Config/ruleConfig". */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** The seed data (stubs/server/seed.json under the working directory), loaded once. */
    public static synchronized JsonObject seed() {
        if (seed == null) {
            try (InputStreamReader in = new InputStreamReader(
                    Files.newInputStream(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)) {
                seed = new JsonParser().parse(in).getAsJsonObject();
            } catch (IOException e) {
                throw new RuntimeException("stubs/server/seed.json: " + e.getMessage(), e);
            }
        }
        return seed;
    }

    /** A deep copy of e in which every string starting with "page/" points at this server. */
    public JsonElement abs(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), abs(en.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(abs(x));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("page/")) {
            return new JsonPrimitive(url() + e.getAsString());
        }
        return e;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            // the raw target, so that a doubled slash is not read as a host
            String path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/+", "/");
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            if (path.startsWith("page/")) {
                servePage(ex, path.substring(5));
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            Req req = new Req(path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), body);
            send(ex, 200, "application/json; charset=utf-8",
                    ENVELOPE.toJson(answer(path, req)).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, Req req) {
        String code = "000000";
        String msg = "请求成功";
        JsonElement data = JsonNull.INSTANCE;
        Handler h = routes.get(path);
        if (h == null) {
            code = "404000";
            msg = "未提供接口: " + path;
        } else {
            try {
                Object result;
                synchronized (this) {
                    result = h.handle(req);
                }
                if (result != null) {
                    data = GSON.toJsonTree(result);
                }
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                code = "500000";
                msg = String.valueOf(e.getMessage());
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        o.addProperty("ApiUrl", path);
        o.addProperty("Code", code);
        o.addProperty("Msg", msg);
        o.add("Data", data);
        return o;
    }

    // page/img.png is a generated 1x1 picture; other pages are the HTML texts of seed "pages".
    private void servePage(HttpExchange ex, String name) throws IOException {
        if (name.equals("img.png")) {
            send(ex, 200, "image/png", png());
            return;
        }
        JsonElement page = seed().getAsJsonObject("pages").get(name);
        if (page == null) {
            send(ex, 404, "text/html; charset=utf-8", "<html><body>页面不存在</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", page.getAsString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // A 1x1 grey PNG: signature, IHDR, IDAT (one filter byte and one pixel), IEND.
    private static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0});
        Deflater d = new Deflater();
        d.setInput(new byte[]{0, (byte) 0xCC, (byte) 0xCC, (byte) 0xCC});
        d.finish();
        byte[] buf = new byte[64];
        int n = d.deflate(buf);
        byte[] idat = new byte[n];
        System.arraycopy(buf, 0, idat, 0, n);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(int4(data.length));
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    public static void main(String[] args) {
        System.out.println(start().url());
    }
}
