/*
 * Stand-in for the app's server, which can't be had. It answers the app's HTTP JSON API in-process
 * for tests, computed from an in-memory state and the seed data in stubs/api/seed.json.
 */
package stubs.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's server, which can't be had.
 * <p>
 * An {@link HttpServer} on 127.0.0.1 (free port) that the app reaches through the JVM's standard
 * proxy properties, so the app's fixed hosts stay unchanged. Requests are routed by the last path
 * segment (the endpoint name, case-insensitive); the handlers are in {@link ApiEndpoints}.
 * <p>
 * An https URL through the proxy arrives as CONNECT host:443, which the JDK server closes
 * without an answer before any handler runs; the app's OkHttp then fails the call, so that host
 * counts as down.
 * <p>
 * Use: {@code ApiStandIn api = ApiStandIn.start();} ... {@code api.reset();} ... {@code api.stop();}
 */
public class ApiStandIn {

    /** Seed data file, resolved against user.dir (the project root under Maven). */
    public static final String SEED = "stubs/api/seed.json";

    /** Sign-error code; no caller tests it for anything else. */
    static final String BAD_SIGN = "40002";

    private static ApiStandIn running;

    private final HttpServer server;
    private final ApiEndpoints endpoints = new ApiEndpoints(this);
    private final Map<String, String> oldProps = new HashMap<>();
    private final Random random = new Random();

    // ---- state, rebuilt by reset() ----
    /** Seed data as read from the file (regions, texts, banners, products, venues, cards ...). */
    JSONObject seed;
    /** phone -> user {phone, password, uid, avatar} */
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** phone -> last verification code sent */
    final Map<String, String> codes = new HashMap<>();
    /** bound cards {Cid, Uname, Cname, Cphone, Csex, Cage, Cpath, Iname, Iid} */
    final List<JSONObject> bindings = new ArrayList<>();
    /** addresses {Id, Uname, Dname, Dphone, DaddressSSQ, Daddress} */
    final List<JSONObject> addresses = new ArrayList<>();
    /** footprints {Cid, SSid, Fdate} */
    final List<JSONObject> footprints = new ArrayList<>();
    /**
     * orders {Id, Phone (the buyer), Rid, Pid, Sid, Ptitle, Ppath, Ppath2, Ptype (1 annual pass, 2
     * product), Oclass (1 electronic, 2 mailed, 3 booking), Onum, Omoney, Odate, Ocode, Ostate (0
     * unpaid, 1 paid, 2 shipped, 3 done, 4 failed, 6 refunded), Endtime, Orefund ("1" refundable),
     * Okdgs, Okddh, Oname, Ophone, Oaddress, Ozfid, Ucode, Info, Ydata}, newest last
     */
    final List<JSONObject> orders = new ArrayList<>();
    int nextId = 1000;

    private ApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        reset();
    }

    /**
     * Starts the stand-in (once; later calls return the running instance) and points the JVM's
     * http and https proxy properties at it. 127.0.0.1 stays direct through the default
     * nonProxyHosts (localhost|127.*|[::1]).
     */
    public static synchronized ApiStandIn start() {
        if (running != null) return running;
        try {
            ApiStandIn api = new ApiStandIn();
            api.server.start();
            String port = String.valueOf(api.server.getAddress().getPort());
            api.setProp("http.proxyHost", "127.0.0.1");
            api.setProp("http.proxyPort", port);
            api.setProp("https.proxyHost", "127.0.0.1");
            api.setProp("https.proxyPort", port);
            api.setProp("http.nonProxyHosts", null);
            running = api;
            return api;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in could not start", e);
        }
    }

    /** Stops the server and puts the proxy properties back as they were. */
    public void stop() {
        synchronized (ApiStandIn.class) {
            server.stop(0);
            for (Map.Entry<String, String> e : oldProps.entrySet()) {
                if (e.getValue() == null) System.clearProperty(e.getKey());
                else System.setProperty(e.getKey(), e.getValue());
            }
            oldProps.clear();
            if (running == this) running = null;
        }
    }

    private void setProp(String key, String value) {
        if (!oldProps.containsKey(key)) oldProps.put(key, System.getProperty(key));
        if (value == null) System.clearProperty(key);
        else System.setProperty(key, value);
    }

    /** Re-reads the seed file and drops everything made since (users, codes, bindings ...). */
    public synchronized void reset() {
        Path file = Paths.get(System.getProperty("user.dir")).resolve(SEED);
        try {
            seed = JSON.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            // each area's seed data sits beside it in seed-<area>.json, merged by top-level key
            try (DirectoryStream<Path> parts = Files.newDirectoryStream(file.getParent(), "seed-*.json")) {
                for (Path part : parts) seed.putAll(JSON.parseObject(new String(Files.readAllBytes(part), StandardCharsets.UTF_8)));
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in seed not readable: " + file, e);
        }
        users.clear();
        codes.clear();
        bindings.clear();
        addresses.clear();
        footprints.clear();
        orders.clear();
        for (JSONObject u : list(seed, "users")) users.put(u.getString("phone"), u);
        bindings.addAll(list(seed, "bindings"));
        addresses.addAll(list(seed, "addresses"));
        footprints.addAll(list(seed, "footprints"));
        orders.addAll(list(seed, "orders"));
        orders.addAll(list(seed, "oldshop_orders"));
        nextId = 1000;
    }

    /** The code last sent to this phone (by SMS or voice), or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** A copy of the order with this id as the stand-in keeps it (Ostate "0" unpaid, Oaddress ...), or null. */
    public synchronized JSONObject order(String id) {
        for (JSONObject o : orders) if (o.getString("Id").equals(id)) return (JSONObject) o.clone();
        return null;
    }

    // ---- used by the endpoints ----

    JSONObject newUser(String phone, String password) {
        int uid = 1;
        for (JSONObject u : users.values()) uid = Math.max(uid, Integer.parseInt(u.getString("uid")) + 1);
        JSONObject u = new JSONObject(true);
        u.put("phone", phone);
        u.put("password", password);
        u.put("uid", String.valueOf(uid));
        u.put("avatar", "");
        users.put(phone, u);
        return u;
    }

    /** Makes a 4-digit code for the phone and prints it as the SMS (or voice call) would carry it. */
    String makeCode(String phone, String how) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("[stand-in] " + how + " code for " + phone + ": " + code);
        return code;
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    static List<JSONObject> list(JSONObject o, String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = o.getJSONArray(key);
        if (a != null) for (int i = 0; i < a.size(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
            ApiEndpoints.Route route = path != null && path.toLowerCase().startsWith("/api/")
                    ? endpoints.find(name) : null;
            if (path != null && !path.toLowerCase().startsWith("/api/") && ex.getRequestMethod().equals("GET")) {
                // a picture of the outside image hosts: one solid colour from the path's hash
                byte[] img = png(path.hashCode() & 0xffffff);
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, img.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(img);
                }
                return;
            }
            if (route == null) {
                System.out.println("[stand-in] no handler for " + ex.getRequestMethod() + " " + ex.getRequestURI());
                ex.sendResponseHeaders(404, -1);
                return;
            }
            Map<String, Object> params = readParams(ex);
            Map<String, Object> answer;
            synchronized (this) {
                if (params.containsKey("sign") && !signOk(params, route.postSign)) {
                    System.out.println("[stand-in] bad sign for " + name + " " + JSON.toJSONString(params));
                    answer = ApiEndpoints.fail(BAD_SIGN, "签名错误");
                } else {
                    answer = route.handler.call(new ApiEndpoints.Params(params));
                }
            }
            byte[] out = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** A 32x32 PNG of one colour (0xRRGGBB), written by hand. */
    static byte[] png(int rgb) throws IOException {
        int side = 32, row = 1 + side * 3;
        byte[] raw = new byte[side * row];
        for (int i = 0; i < raw.length; i++) {
            int x = i % row;
            raw[i] = x == 0 ? 0 : (byte) (rgb >> (16 - 8 * ((x - 1) % 3)));
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            z.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(side).putInt(side).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typed = ByteBuffer.allocate(4 + data.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(data).array();
        CRC32 crc = new CRC32();
        crc.update(typed);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typed);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Query string plus body: a JSON object (MeType 1) or a form (MeType 0); GET has none. */
    private static Map<String, Object> readParams(HttpExchange ex) throws IOException {
        Map<String, Object> p = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, p);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) p.putAll(JSON.parseObject(body));
        else if (!body.isEmpty()) parseForm(body, p);
        return p;
    }

    private static void parseForm(String s, Map<String, Object> p) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---- sign ----

    /**
     * The keys the app signs with: hbw Sign() / Sign(true) uses ApiUrl.Apikey, Sign(false)
     * ApiUrl.Apikey2, the table Http ApiUrl.Apikey. A sign made with any of them is accepted.
     */
    static String[] signKeys() {
        return new String[]{
                hbw.net.com.work.library.config.ApiUrl.Apikey,
                hbw.net.com.work.library.config.ApiUrl.Apikey2,
                table.net.hjf.Config.ApiUrl.Apikey};
    }

    /**
     * Checks sign as the app's Http.Sign made it: the fields present at signing time (all but
     * sign and the endpoint's fields added after signing), sorted by key case-insensitively, Rid
     * first when present, null or empty values left out, then "&key=" + the key, MD5 lower-case hex.
     */
    static boolean signOk(Map<String, Object> params, Set<String> postSign) {
        Object sign = params.get("sign");
        for (String key : signKeys()) {
            if (sign(params, postSign, key).equals(String.valueOf(sign))) return true;
        }
        return false;
    }

    static String sign(Map<String, Object> params, Set<String> postSign, String key) {
        List<String> keys = new ArrayList<>();
        for (String k : params.keySet()) {
            if (!k.equals("sign") && !postSign.contains(k)) keys.add(k);
        }
        keys.sort((a, b) -> a.toLowerCase().compareTo(b.toLowerCase()));
        StringBuilder s = new StringBuilder();
        if (keys.contains("Rid")) s.append("Rid=").append(text(params.get("Rid")));
        for (String k : keys) {
            if (k.equals("Rid")) continue;
            Object v = params.get(k);
            if (v == null || "".equals(v)) continue;
            if (s.length() > 0) s.append('&');
            s.append(k).append('=').append(text(v));
        }
        s.append("&key=").append(key);
        return md5(s.toString());
    }

    /** A value as the app's toString() wrote it; a list as java.util.List prints ("[a, b]"). */
    private static String text(Object v) {
        if (v instanceof List) {
            StringBuilder s = new StringBuilder("[");
            for (Object o : (List<?>) v) {
                if (s.length() > 1) s.append(", ");
                s.append(text(o));
            }
            return s.append(']').toString();
        }
        return String.valueOf(v);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the app's value encodings ----

    /** Undoes CryptTools.encode: Base64 of AES/ECB/PKCS5Padding with the key "hbwNianPiao2019!". */
    public static String decode(String s) {
        return decrypt(s, "AES", "hbwNianPiao2019!");
    }

    /** Undoes CryptOldTools.encode: Base64 of DES/ECB/PKCS5Padding with the key "hbwOldK1". */
    static String decodeOld(String s) {
        return decrypt(s, "DES", "hbwOldK1");
    }

    /** Returns null when the text is not a value the app encoded. */
    private static String decrypt(String s, String alg, String key) {
        try {
            Cipher c = Cipher.getInstance(alg + "/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), alg));
            byte[] plain = c.doFinal(Base64.getMimeDecoder().decode(s));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
