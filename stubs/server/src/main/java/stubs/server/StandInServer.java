/*
 * Stand-in for the app's server, which cannot be had here: a small working replacement on the
 * JDK's HTTP server. It answers every POST of the app's three Retrofit interfaces (the inspection
 * API, the inspection-transaction API and the eForms API) from the JSON data file
 * stubs/server/data.json and from what earlier requests stored in memory. Routes match the last
 * two path segments ("Controller/Method", any letter case), so any base path works, e.g.
 * http://127.0.0.1:8089/api/. Also serves GET files/<name> (reports, report layouts, uploads, the login banner) and
 * the network speed test (SpeedTest/Download?bytes=N, SpeedTest/Upload).
 *
 * Start: main(args) on the port of args[0], else the system property stand-in.port, else 8089;
 * tests: StandInServer.start(0) (a free port), baseUrl(), stop().
 * The data file is read from the system property stand-in.data, else stubs/server/data.json
 * relative to the working directory.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public class StandInServer {

    /** One route: computes the answer (a JSON-able value, or byte[] for a raw body). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Ends a request with an HTTP error code. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A file the server serves under files/ (reports, uploaded media). */
    public record StoredFile(String contentType, byte[] bytes) {
    }

    /** What a handler gets: the JSON body, the caller's user (when a token was given) and the server. */
    public static class Call {
        public final StandInServer server;
        public final JsonElement body;
        public final JsonObject user;
        public final byte[] raw;
        public final String query;
        /** The server's own URL as the client reached it, ending in "/". */
        public final String selfUrl;

        Call(StandInServer server, byte[] raw, JsonElement body, JsonObject user, String query, String selfUrl) {
            this.server = server;
            this.raw = raw;
            this.body = body;
            this.user = user;
            this.query = query;
            this.selfUrl = selfUrl;
        }

        public JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** A request value by key, in any letter case ("UnitNo" or "unitNo"); "" when absent. */
        public String str(String key) {
            return Json.str(obj(), key);
        }

        public String tenant() {
            String tenant = str("TenantCode");
            return tenant.isEmpty() && user != null ? Json.str(user, "tenantCode") : tenant;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The data of data.json; saves change it in memory. */
    public final JsonObject data;
    /** Files served under files/. */
    public final Map<String, StoredFile> files = new HashMap<>();
    /** Chunks of files being uploaded: "transactionId/fileName" -> parts. */
    final Map<String, byte[][]> chunks = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    /** Issued token -> [user object, expiry millis]. */
    private final Map<String, Object[]> tokens = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    private record Route(boolean auth, Handler handler) {
    }

    public StandInServer(JsonObject data) {
        this.data = data;
        route(false, "SpeedTest/Download", c -> new byte[Integer.parseInt(queryValue(c.query, "bytes", "1000000"))]);
        route(false, "SpeedTest/Upload", c -> c.raw.length);
        InspectionApi.register(this);
        FormsApi.register(this);
        files.put("banner.png", new StoredFile("image/png", banner()));
    }

    /** The tenants' login banner: a plain placeholder, one solid band. */
    private static byte[] banner() {
        BufferedImage image = new BufferedImage(360, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x1565C0));
        g.fillRect(0, 0, 360, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Registers a route by "Controller/Method"; auth routes answer 401 without a live token. */
    public void route(boolean auth, String path, Handler handler) {
        routes.put(path.toLowerCase(), new Route(auth, handler));
    }

    public static JsonObject loadData() throws IOException {
        String path = System.getProperty("stand-in.data", "stubs/server/data.json");
        return JsonParser.parseString(Files.readString(Path.of(path))).getAsJsonObject();
    }

    /** Starts a server with the data file's data on the port (0: a free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(loadData());
        server.listen(port);
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app (BASE_URL, and the eForms URL of the app config). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stand-in.port", "8089"));
        StandInServer server = start(port);
        System.out.println("Server stand-in listening at " + server.baseUrl());
    }

    /** Issues a token for a user (or an eForms client) that lives for the data's tokenMinutes. */
    public synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Object[]{user, System.currentTimeMillis() + data.get("tokenMinutes").getAsLong() * 60_000});
        return token;
    }

    /** The user of a live token in the Authorization header ("Bearer t" or "t"), else null. */
    synchronized JsonObject userOf(String authorization) {
        if (authorization == null) return null;
        Object[] t = tokens.get(authorization.replaceFirst("(?i)^Bearer\\s+", "").trim());
        return t == null || (long) t[1] < System.currentTimeMillis() ? null : (JsonObject) t[0];
    }

    private void exchange(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            String[] seg = path.replaceAll("/+$", "").split("/");
            String key = seg.length >= 2 ? (seg[seg.length - 2] + "/" + seg[seg.length - 1]).toLowerCase() : "";
            StoredFile file = seg.length >= 2 && seg[seg.length - 2].equals("files") ? files.get(seg[seg.length - 1]) : null;
            Route route = routes.get(key);
            byte[] in;
            try (InputStream is = ex.getRequestBody()) {
                in = is.readAllBytes();
            }
            if (file != null) {
                type = file.contentType();
                out = file.bytes();
            } else if (route == null) {
                throw new Fail(404, "No route " + path);
            } else {
                JsonElement body = parse(new String(in, StandardCharsets.UTF_8));
                JsonObject user = userOf(ex.getRequestHeaders().getFirst("Authorization"));
                if (route.auth() && user == null) throw new Fail(401, "Unauthorized");
                String host = ex.getRequestHeaders().getFirst("Host");
                Call call = new Call(this, in, body, user, ex.getRequestURI().getQuery(),
                        "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/");
                Object result;
                synchronized (this) {
                    result = route.handler().handle(call);
                }
                if (result instanceof byte[] bytes) {
                    type = "application/octet-stream";
                    out = bytes;
                } else if (result instanceof StoredFile f) {
                    type = f.contentType();
                    out = f.bytes();
                } else {
                    out = GSON.toJson(result == null ? JsonNull.INSTANCE : result).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Fail f) {
            code = f.code;
            out = GSON.toJson(f.getMessage()).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            code = 500;
            out = GSON.toJson(String.valueOf(e)).getBytes(StandardCharsets.UTF_8);
        }
        if (code == 204) out = new byte[0];
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The body as JSON; null when empty or not JSON (the speed test uploads plain bytes). */
    private static JsonElement parse(String text) {
        try {
            return text.isBlank() ? null : JsonParser.parseString(text);
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    static String queryValue(String query, String name, String fallback) {
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equalsIgnoreCase(name) && kv.length == 2) return kv[1];
            }
        }
        return fallback;
    }

    /** Small JSON helpers shared by the APIs. */
    public static final class Json {
        private Json() {
        }

        /** A string value by key in any letter case; "" when absent or null. */
        public static String str(JsonObject o, String key) {
            JsonElement e = get(o, key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public static JsonElement get(JsonObject o, String key) {
            if (o == null) return null;
            JsonElement e = o.get(key);
            if (e != null) return e;
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                if (en.getKey().equalsIgnoreCase(key)) return en.getValue();
            }
            return null;
        }

        /** The first object of the array whose key equals the value, ignoring case; else null. */
        public static JsonObject find(JsonArray array, String key, String value) {
            for (JsonElement e : array) {
                if (str(e.getAsJsonObject(), key).equalsIgnoreCase(value)) return e.getAsJsonObject();
            }
            return null;
        }

        /** True when the typed text is empty or starts any of the fields, ignoring case. */
        public static boolean startsAny(JsonObject o, String typed, String... keys) {
            if (typed == null || typed.isBlank()) return true;
            for (String k : keys) {
                if (str(o, k).toLowerCase().startsWith(typed.trim().toLowerCase())) return true;
            }
            return false;
        }

        public static JsonObject obj(Object... keyValues) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < keyValues.length; i += 2) {
                o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
            }
            return o;
        }
    }
}
