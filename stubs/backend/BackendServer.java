// Replacement backend server for the app (stand-in for the real backend, which can't be reached here): HTTP transport, wire protocol (JSON / RSA / multipart bodies, envelope), routing, H5 pages, public API and main.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The server. One instance = one fresh in-memory state. */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int MAX_BODY = 12 * 1024 * 1024;

    final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final KeyPair keys;
    private final byte[] h5Secret = new byte[32];
    private final List<Route> routes = new ArrayList<>();
    private String baseUrl;

    /** A business error: answered with HTTP 200 and the given code. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        Fail(String code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    static Fail fail(String code, String msg) { return new Fail(code, msg); }
    static Fail bad(String msg) { return new Fail("400", msg); }

    interface Handler { Object run(Req r) throws Exception; }

    /** A bare (non-enveloped) reply: HTML pages, files, or the ApiService envelope. */
    record Raw(int status, String type, byte[] body) {
        static Raw html(String title, String bodyHtml) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                    + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:16px;line-height:1.6}"
                    + "button{width:100%;padding:12px;font-size:16px}</style></head><body><h2>" + esc(title) + "</h2>" + bodyHtml + "</body></html>";
            return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
        static Raw json(Object o) { return new Raw(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }
    }

    private static final class Route {
        final String method; final String[] segs; final char auth; final boolean rsa; final Handler h;
        Route(String method, String path, String flags, Handler h) {
            this.method = method; this.segs = trim(path).split("/"); this.h = h;
            this.auth = flags.contains("U") ? 'U' : flags.contains("O") ? 'O' : '-';
            this.rsa = flags.contains("R");
        }
        Map<String, String> match(String m, String[] p) {
            if (!method.equals(m) || p.length != segs.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < p.length; i++) {
                if (segs[i].startsWith("{")) vars.put(segs[i].substring(1, segs[i].length() - 1), p[i]);
                else if (!segs[i].equals(p[i])) return null;
            }
            return vars;
        }
    }

    /** One parsed request. Parameters come from the query string and the (decoded) body. */
    static final class Req {
        final String method, path; final Map<String, String> query = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JsonObject body = new JsonObject(); boolean encrypted; Map<String, String> vars = Map.of();
        Store.Upload upload; Store.User user; String token;
        Req(String method, String path) { this.method = method; this.path = path; }

        JsonElement raw(String k) {
            JsonElement e = body.get(k);
            if (e == null && query.containsKey(k)) return new com.google.gson.JsonPrimitive(query.get(k));
            return e == null || e.isJsonNull() ? null : e;
        }
        /** String value; absent, "", and the text "null" all count as absent. */
        String s(String k) {
            JsonElement e = raw(k);
            if (e == null) e = vars.containsKey(k) ? new com.google.gson.JsonPrimitive(vars.get(k)) : null;
            if (e == null) return null;
            String v = e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
            return v.isEmpty() || v.equals("null") ? null : v;
        }
        String need(String k, String what) { String v = s(k); if (v == null) throw bad(what + "不能为空"); return v; }
        int i(String k, int def) {
            String v = s(k);
            if (v == null) return def;
            try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw bad("参数" + k + "格式错误"); }
        }
        double d(String k) { String v = s(k); try { return v == null ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; } }
        Store.User u() { return user; }
    }

    // --- public API

    private BackendServer(int port) throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        keys = g.generateKeyPair();
        new java.security.SecureRandom().nextBytes(h5Secret);
        store = new Store(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend-http"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        new AccountApi(this).register();
        new LoanApi(this).register();
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try { return new BackendServer(port); } catch (Exception e) { throw new IllegalStateException("cannot start backend: " + e, e); }
    }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() { return baseUrl; }

    /** Base64 of the X.509-encoded RSA public key (the form of the app's RSAUtilsNew.PUBLIC_KEY). */
    public String publicKey() { return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()); }

    /** The last SMS code the server "sent" to this mobile (any purpose), or null. */
    public String lastSmsCode(String mobile) { synchronized (store) { return store.lastCode.get(mobile); } }

    /** Moves the server's clock forward (SMS-code expiry and resend wait, token and one-tap expiry). */
    public void advanceClock(long ms) { synchronized (store) { store.clockSkew += ms; } }

    /** Auth channel answered by checkAuthStepV3 (default 1). Channel 2: step 1 loan + identity page, 2 face, 4 supplement, 5 done. */
    public void setAuthChannel(int channel) {
        if (channel != 1 && channel != 2) throw new IllegalArgumentException("auth channel must be 1 or 2: " + channel);
        synchronized (store) { store.authChannel = channel; }
    }

    /**
     * Replaces one entry of data/config.json (e.g. "version", "splashAd"; the switches "isShowVip" and "isIncreasePassRate" 0/1,
     * "onlineServiceUrl" a page such as "\"h5/page/kefu\""; JSON text, "null" = none); returns the old JSON text.
     */
    public String setConfig(String key, String json) {
        synchronized (store) {
            JsonElement old = store.config.get(key);
            store.config.add(key, JsonParser.parseString(json));
            return String.valueOf(old);
        }
    }

    /** The push device token bound to this mobile's account (user/binding/deviceToken), or null. */
    public String deviceToken(String mobile) {
        synchronized (store) { Store.User u = store.users.get(mobile); return u == null ? null : u.deviceToken; }
    }

    /** Takes a catalogue product off the shelf (false) or puts it back (true): off-shelf products are left out of every product list. */
    public void setOnShelf(String productId, boolean on) {
        synchronized (store) { if (on) store.offShelf.remove(productId); else store.offShelf.add(productId); }
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port);
        System.out.println("Backend listening at " + s.baseUrl());
        System.out.println("Public key: " + s.publicKey());
        System.out.flush();
    }

    // --- routing

    /** Registers a route. flags: U = user required (401 otherwise), O = user optional, R = RSA body required. */
    void on(String methods, String path, String flags, Handler h) { for (String m : methods.split(",")) routes.add(new Route(m, path, flags, h)); }

    static String trim(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void exchange(HttpExchange ex) {
        Object out;
        try {
            out = dispatch(ex);
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope("500", "服务错误: " + e.getClass().getSimpleName(), null);
        }
        try {
            Raw raw = out instanceof Raw r ? r : Raw.json(out);
            ex.getResponseHeaders().set("Content-Type", raw.type());
            ex.sendResponseHeaders(raw.status(), raw.body().length == 0 ? -1 : raw.body().length);
            try (OutputStream os = ex.getResponseBody()) { os.write(raw.body()); }
        } catch (IOException ignored) {
        } finally { ex.close(); }
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod().toUpperCase();
        Req r = new Req(method, trim(ex.getRequestURI().getRawPath()));
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        String[] segs = r.path.split("/");
        for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
        Route route = null;
        for (Route rt : routes) {
            Map<String, String> vars = rt.match(method, segs);
            if (vars != null) { route = rt; r.vars = vars; break; }
        }
        if (route == null) {
            for (Route rt : routes) if (rt.match(rt.method, segs) != null) return envelope("405", "不支持的请求方式", null);
            return envelope("404", "unknown endpoint", null);
        }
        if (method.equals("POST")) readBody(ex, r);
        if (route.rsa && !r.encrypted) throw bad("请求参数未加密");
        synchronized (store) {
            String tok = r.headers.getOrDefault("authorization", "").trim();
            if (tok.regionMatches(true, 0, "Bearer ", 0, 7)) tok = tok.substring(7).trim();
            r.token = tok.isEmpty() ? null : tok;
            if (route.auth != '-') {
                r.user = store.userForToken(r.token);
                if (r.user == null && (route.auth == 'U' || r.token != null)) return envelope("401", "登录已失效，请重新登录", null);
            }
            Object data = route.h.run(r);
            return data instanceof Raw ? data : envelope("200", "success", data);
        }
    }

    static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    // --- request bodies

    private void readBody(HttpExchange ex, Req r) throws Exception {
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) { bytes = in.readNBytes(MAX_BODY + 1); }
        if (bytes.length > MAX_BODY) throw bad("请求体过大");
        String ct = r.headers.getOrDefault("content-type", "").toLowerCase();
        if (ct.startsWith("multipart/")) { parseMultipart(r, bytes, r.headers.get("content-type")); return; }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return;
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> f = new HashMap<>();
            parseForm(text, f);
            f.forEach(r.body::addProperty);
            return;
        }
        if (text.startsWith("{") || text.startsWith("[")) { r.body = parseObject(text); return; }
        r.body = parseObject(decrypt(text));
        r.encrypted = true;
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (Exception ignored) { }
        throw bad("请求体格式错误");
    }

    /** Type-2 body: bare Base64 of RSA/ECB/PKCS1Padding blocks (modulus size) over UTF-8 JSON. */
    private String decrypt(String text) {
        try {
            String b64 = text.replace("\\n", "").replace("\\r", "").replace("\\/", "/")
                    .replaceAll("[\\s\"']", "").replace('-', '+').replace('_', '/');
            byte[] ct = Base64.getMimeDecoder().decode(b64);
            int block = 128;
            if (ct.length == 0 || ct.length % block != 0) throw new IllegalArgumentException("length");
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < ct.length; off += block) out.write(c.doFinal(ct, off, block));
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw bad("请求解密失败");
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(Req r, byte[] b, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) throw bad("缺少multipart边界");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int next = indexOf(b, delim, start);
            if (next < 0) break;
            int hdrEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0 || hdrEnd > next) break;
            String hdrs = new String(b, start, hdrEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2 >= hdrEnd + 4 ? next - 2 : next; // strip the CRLF before the delimiter
            byte[] data = java.util.Arrays.copyOfRange(b, hdrEnd + 4, dataEnd);
            String name = headerParam(hdrs, "name"), filename = headerParam(hdrs, "filename");
            if (filename != null) {
                if ("file".equals(name) || r.upload == null) r.upload = new Store.Upload(filename, data);
            } else if (name != null) {
                r.body.addProperty(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String hdrs, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(hdrs);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // --- helpers for handlers / H5

    /** Absolute URL on this server for a relative path such as "h5/page/credit". */
    String url(String rel) { return baseUrl + trim(rel); }

    /** Signed link for H5 pages that act for a user (withdraw / repay), so the page needs no token. */
    String signedUrl(String kind, String id) { return url("h5/" + kind + "?id=" + enc(id) + "&sig=" + sign(kind + ":" + id)); }

    boolean checkSig(String kind, String id, String sig) { return id != null && sig != null && sign(kind + ":" + id).equals(sig); }

    private String sign(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(h5Secret, "HmacSHA256"));
            byte[] h = mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
            return java.util.HexFormat.of().formatHex(h, 0, 16);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Plain text (paragraphs split by newlines) as HTML. */
    static String paragraphs(String text) {
        StringBuilder sb = new StringBuilder();
        for (String line : (text == null ? "" : text).split("\n")) if (!line.isBlank()) sb.append("<p>").append(esc(line)).append("</p>");
        return sb.toString();
    }

    /** A small solid-colour PNG, used for catalogue images (/static/NAME.png). */
    static Raw png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.9f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, (x / 12 + y / 12) % 2 == 0 ? c.getRGB() : c.darker().getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(200, "image/png", out.toByteArray());
    }
}
