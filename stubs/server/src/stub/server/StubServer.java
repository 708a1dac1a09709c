/*
 * Stand-in for the app's back end (the <server>/index.php/<path> API the app posts forms to).
 * Bound to 127.0.0.1, state in memory seeded from stubs/server/data.json, JSON answers in the
 * shape the app's beans read: return_code "0" with data, or a code and msg.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public class StubServer {

    public static final String DEFAULT_DATA = "stubs/server/data.json";
    static final String RSA = "RSA/ECB/PKCS1Padding";

    /** One endpoint: answers a JsonObject (sent as JSON) or a String (sent as an HTML page). Endpoints read
     *  s.state afresh on each call: reset() refills that same object. */
    public interface Endpoint {
        Object answer(Req req) throws Exception;
    }

    /** A request: its normalised path, its form (and query) fields, the API base URL as the client reached it. */
    public static class Req {
        public final String path;
        public final Map<String, String> params;
        public final String baseUrl;
        boolean tokenSigned;

        Req(String path, Map<String, String> params, String baseUrl) {
            this.path = path;
            this.params = params;
            this.baseUrl = baseUrl;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }
    }

    /** Thrown by an endpoint to answer with an error code and message. */
    public static class Refusal extends RuntimeException {
        final String code;

        public Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** The endpoints as registered, which reset() puts back over a test's own route(). */
    private Map<String, Endpoint> registered;
    private final Map<String, String> smsLog = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private final KeyPair keyPair;
    private final OssApi oss;
    private final Path dataFile;
    final JsonObject state;

    public StubServer(int port) throws Exception {
        this(port, Paths.get(System.getProperty("stub.data", DEFAULT_DATA)));
    }

    public StubServer(int port, Path dataFile) throws Exception {
        this.dataFile = dataFile;
        state = new JsonObject();
        reset();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        AccountApi.register(this);
        HomeApi.register(this);
        CashApi.register(this);
        PushApi.register(this);
        WalletApi.register(this);
        StoreReportApi.register(this);
        NoticeUserApi.register(this);
        OrderApi.register(this);
        GiftApi.register(this);
        oss = new OssApi(this);
        MachineApi.register(this);
        registered = new HashMap<>(endpoints);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
    }

    /** Back to the seed: the state from the data file, no sessions, SMS codes or kept objects. */
    public void reset() throws IOException {
        JsonObject seed;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // seeded passwords are kept the way the app sends them: md5 text and length
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (account.has("password")) {
                String password = account.remove("password").getAsString();
                account.addProperty("pwd_md5", md5(password));
                account.addProperty("pwd_len", password.length());
            }
        }
        seed.add("sessions", new JsonObject());
        seed.add("sms_codes", new JsonObject());
        dateRecords(seed, System.currentTimeMillis() / 1000);
        synchronized (state) {
            for (String key : new java.util.ArrayList<>(state.keySet())) state.remove(key);
            seed.entrySet().forEach(e -> state.add(e.getKey(), e.getValue()));
        }
        smsLog.clear();
        if (oss != null) oss.objects.clear();
        if (registered != null) endpoints.putAll(registered);
    }

    /** Seeded records dated in days before now ("days_ago") get create_time, and update_time and date if they lack them;
     *  "end_hours" gives end_time that many hours after now. */
    static void dateRecords(JsonElement e, long now) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(child -> dateRecords(child, now));
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("days_ago") && !o.has("create_time")) {
                long days = o.get("days_ago").getAsLong();
                o.addProperty("create_time", String.valueOf(now - days * 86400));
                if (!o.has("update_time")) o.addProperty("update_time", str(o, "create_time"));
                if (!o.has("date")) o.addProperty("date", java.time.LocalDate.now().minusDays(days).toString());
            }
            if (o.has("end_hours")) o.addProperty("end_time", String.valueOf(now + o.get("end_hours").getAsLong() * 3600));
            o.entrySet().forEach(child -> dateRecords(child.getValue(), now));
        }
    }

    public StubServer start() {
        http.start();
        log("listening on " + getUrl());
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Server address as the app's AppConfig takes it (system property merchant.server). */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The live state; lock on it while reading from another thread. */
    public JsonObject getState() {
        return state;
    }

    /** The last SMS code "sent" (printed to the log) to a phone, or null. */
    public String lastSmsCode(String phone) {
        return smsLog.get(phone);
    }

    public JsonObject account(String uid) {
        synchronized (state) {
            return find(state.getAsJsonArray("accounts"), "uid", uid);
        }
    }

    public JsonObject accountByPhone(String phone) {
        synchronized (state) {
            return find(state.getAsJsonArray("accounts"), "phone", phone);
        }
    }

    /** The token of uid's open session, or null. */
    public String sessionToken(String uid) {
        synchronized (state) {
            JsonElement token = state.getAsJsonObject("sessions").get(uid);
            return token == null ? null : token.getAsString();
        }
    }

    /** The bytes the app PUT to OSS as bucket/key, or null. */
    public byte[] ossObject(String bucketAndKey) {
        return oss.objects.get(bucketAndKey);
    }

    /** The names (bucket/key) of the objects the app PUT to OSS. */
    public java.util.Set<String> ossObjects() {
        return oss.objects.keySet();
    }

    public void route(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = normalise(exchange.getRequestURI().getPath());
        String method = exchange.getRequestMethod();
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        if (!"PUT".equals(method)) parseForm(new String(bytes, StandardCharsets.UTF_8), params);
        String host = exchange.getRequestHeaders().getFirst("Host");
        Req req = new Req(path, params, "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/index.php/");
        log(method + " " + path + " " + params.keySet());
        Object answer;
        int status = 200;
        try {
            Endpoint endpoint = endpoints.get(path);
            if ("PUT".equals(method)) {
                answer = oss.put(path, bytes, exchange.getRequestHeaders().getFirst("x-oss-callback"));
            } else if ("GET".equals(method) && oss.objects.containsKey(path)) {
                answer = oss.objects.get(path);
            } else if (endpoint == null) {
                status = 404;
                throw new Refusal("-404", "接口不存在：" + path);
            } else {
                if ("POST".equals(method)) {
                    checkSign(req);
                }
                synchronized (state) {
                    answer = endpoint.answer(req);
                }
            }
        } catch (Refusal r) {
            answer = reply(r.code, r.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = reply("-500", "服务器错误：" + e);
        }
        byte[] body;
        String type;
        if (answer instanceof byte[]) {
            body = (byte[]) answer;
            type = "application/octet-stream";
        } else {
            boolean html = answer instanceof String;
            body = (html ? (String) answer : gson.toJson((JsonElement) answer)).getBytes(StandardCharsets.UTF_8);
            type = (html ? "text/html" : "application/json") + "; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Answers a path in-process, as for an OSS upload callback. */
    JsonElement call(String path, Map<String, String> params) throws Exception {
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) throw new Refusal("-404", "接口不存在：" + path);
        synchronized (state) {
            return (JsonElement) endpoint.answer(new Req(path, params, getUrl() + "/index.php/"));
        }
    }

    /** "/index.php//index.php/yunlogin/x" gives "yunlogin/x". */
    static String normalise(String rawPath) {
        StringBuilder path = new StringBuilder();
        for (String part : rawPath.split("/")) {
            if (!part.isEmpty() && !part.equals("index.php")) {
                path.append(path.length() > 0 ? "/" : "").append(part);
            }
        }
        return path.toString();
    }

    /** A repeated field keeps its first value: the caller's own comes before the common ones. */
    static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(name, value);
        }
    }

    /**
     * sign = md5(timeline + key + id), id being uid when sent, else cpn; key is the session token
     * of uid, or the first four digits of timeline when the app has no token to sign with.
     */
    private void checkSign(Req req) {
        String timeline = req.get("timeline");
        String sign = req.get("sign");
        boolean byUid = req.params.containsKey("uid");
        String id = byUid ? req.get("uid") : req.get("cpn");
        String token = byUid ? sessionToken(id) : null;
        if (token != null && (sign.equalsIgnoreCase(md5(timeline + token + id)) || token.equals(req.get("token")))) {
            req.tokenSigned = true;
        } else if (timeline.isEmpty() || !sign.equalsIgnoreCase(md5(timeline + timeline.substring(0, Math.min(4, timeline.length())) + id))) {
            // signed with a token the server no longer holds: the session has ended
            throw byUid ? expired() : new Refusal("-1", "签名错误");
        }
    }

    /** The uid of the request's open session; else the app's "login expired" code 999. */
    public String requireSession(Req req) {
        String uid = req.get("uid");
        if (uid.isEmpty() || !req.tokenSigned || account(uid) == null) {
            throw expired();
        }
        return uid;
    }

    static Refusal expired() {
        return new Refusal("999", "登录已失效，请重新登录");
    }

    public String publicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /** Undoes RsaUtils.encryptPassword up to its md5: base64 of RSA/ECB/PKCS1 with our public key. */
    public String decryptPassword(String base64) {
        try {
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Refusal("-1", "密码解密失败，请重新获取公钥");
        }
    }

    /** Encrypts text with the client's base64 X.509 public key, as LoginActivity decrypts the token. */
    public String encryptFor(String clientKey, String text) {
        try {
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(clientKey))));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new Refusal("-1", "公钥无效");
        }
    }

    /** "Sends" an SMS: prints it to the log and remembers it for tests. */
    public void sendSms(String phone, String code) {
        smsLog.put(phone, code);
        log("SMS to " + phone + ": 验证码 " + code);
    }

    public String randomDigits(int n) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < n; i++) digits.append(random.nextInt(10));
        return digits.toString();
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject reply = reply("0", "成功");
        if (data != null) reply.add("data", data);
        return reply;
    }

    public static JsonObject reply(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", code);
        reply.addProperty("msg", msg);
        reply.addProperty("sys_time", System.currentTimeMillis() / 1000);
        return reply;
    }

    public static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** An amount as the app shows it: two decimals. */
    public static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /** The seeded area of that id, or null. */
    public static JsonObject area(StubServer s, String areaId) {
        return find(s.state.getAsJsonArray("areas"), "area_id", areaId);
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    /** Args: [port (0 = any free port)] [data file]. Prints the address, then serves until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("stub.data", DEFAULT_DATA));
        StubServer server = new StubServer(port, data).start();
        System.out.println(server.getUrl());
        System.out.flush();
    }
}
