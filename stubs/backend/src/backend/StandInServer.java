/*
 * Stand-in for the childcare centre's backend server that the parent app talks to under /api/v1/
 * (the real server can't be had). JDK HTTP server + Gson; all data lives in memory, loaded from
 * seed.json at start. SMS/captcha codes and e-mails it would have sent are printed to stdout.
 * Run: mvn -q -f stubs/backend/pom.xml compile exec:java [-Dexec.args="PORT [SEED]"] (port 8787).
 * In-process: StandInServer.start(port) ... stop().
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.*;

public class StandInServer {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String API = "/api/v1/";

    interface H { Object run(Req r) throws Exception; }

    /** An error answer: HTTP status plus {error_code, code, error_message, message}. */
    static class Fail extends RuntimeException {
        final int status; final String code;
        Fail(int status, String code, String msg) { super(msg); this.status = status; this.code = code; }
    }

    record Route(String method, Pattern path, int auth, H h) {}
    record Media(String id, String name, String type, byte[] data) {}
    record Part(String name, String file, String type, byte[] data) {}

    /** One request: method, path below /api/v1/, decoded query, body, path groups and the signed-in user. */
    static class Req {
        String method, path, host, token; Map<String, String> q = new HashMap<>(); Headers h; byte[] body; Matcher m; JsonObject user;
        String q(String k) { String v = q.get(k); return v == null || v.isEmpty() || v.equals("null") ? null : v; }
        String p(int i) { return m.group(i); }
        String uid() { return Feature.s(user, "id"); }
        JsonElement tree() { String s = new String(body, StandardCharsets.UTF_8).trim(); return s.isEmpty() ? new JsonObject() : new JsonParser().parse(s); }
        JsonObject json() { JsonElement e = tree(); return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
        String j(String k) { String v = Feature.s(json(), k); return v == null || v.isEmpty() ? null : v; }
        String base() { return "http://" + host; }
        Map<String, Part> parts() {
            Map<String, Part> m = new LinkedHashMap<>();
            String ct = h.getFirst("Content-Type");
            if (ct == null || !ct.contains("boundary=")) return m;
            String b = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String c : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(b))) {
                int i = c.indexOf("\r\n\r\n");
                if (i < 0) continue;
                String head = c.substring(0, i), data = c.substring(i + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                if (attr(head, "name") != null) m.put(attr(head, "name"), new Part(attr(head, "name"), attr(head, "filename"), t.find() ? t.group(1) : null, data.getBytes(StandardCharsets.ISO_8859_1)));
            }
            return m;
        }
        static String attr(String head, String k) { Matcher a = Pattern.compile("[; ]" + k + "=\"([^\"]*)\"").matcher(head); return a.find() ? a.group(1) : null; }
    }

    final JsonObject db;
    final List<Route> routes = new ArrayList<>();
    private int literals;
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    final Map<String, Media> media = new ConcurrentHashMap<>();
    final AtomicInteger seq = new AtomicInteger(1000);
    /** The requests answered ("GET /api/v1/path?query -> status"), for tests to read and clear. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private ExecutorService pool;

    StandInServer(JsonObject seed) {
        db = seed;
        seedMedia();
        for (Feature f : new Feature[]{new Accounts(this), new Feed(this), new InKind(this), new Attendance(this)}) f.routes();
        pub("POST", "medias/fileUpload", this::upload);
    }

    /** Starts a server on 127.0.0.1:port with the default seed (system property backend.seed, the classpath, or stubs/backend/seed.json). */
    public static StandInServer start(int port) throws IOException { return start(port, null); }

    public static StandInServer start(int port, String seedPath) throws IOException {
        StandInServer s = new StandInServer(loadSeed(seedPath));
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.setExecutor(s.pool = Executors.newFixedThreadPool(4));
        s.http.start();
        System.out.println("Stand-in backend on http://127.0.0.1:" + s.port() + API);
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The last verification code "texted" to this phone (also printed), for tests that sign up or log in by SMS. */
    public synchronized String lastSmsCode(String phone) { return Feature.s(Feature.findIn(db, "smsCodes", "phoneNumber", phone), "code"); }

    /** Puts the stored data back to the seed, for tests that change it. */
    public synchronized void reset() throws IOException {
        JsonObject seed = loadSeed(null);
        db.entrySet().clear();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) db.add(e.getKey(), e.getValue());
        seedMedia();
    }

    /** Files the seed holds as text ("media": id, name, type, text), served under /media/ like uploads. */
    private void seedMedia() {
        for (JsonObject m : Feature.objs(db, "media"))
            media.put(Feature.s(m, "id"), new Media(Feature.s(m, "id"), Feature.s(m, "name"), Feature.s(m, "type"), Feature.s(m, "text").getBytes(StandardCharsets.UTF_8)));
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] a) throws IOException {
        start(a.length > 0 ? Integer.parseInt(a[0]) : 8787, a.length > 1 ? a[1] : null);
    }

    static JsonObject loadSeed(String path) throws IOException {
        if (path == null) path = System.getProperty("backend.seed");
        InputStream in = path != null ? new FileInputStream(path) : StandInServer.class.getResourceAsStream("/backend/seed.json");
        for (String p : new String[]{"stubs/backend/seed.json", "seed.json"}) if (in == null && new File(p).exists()) in = new FileInputStream(p);
        if (in == null) throw new FileNotFoundException("seed.json not found; pass its path or set -Dbackend.seed");
        try (Reader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) { return (JsonObject) dates(new JsonParser().parse(rd)); }
    }

    /** Seed strings "@d+N rest" become the date N days from today followed by rest, so the seed stays current. */
    static JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(dates(x.getValue()));
        else if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i))); }
        else if (e.isJsonPrimitive() && e.getAsString().matches("@d[+-]\\d+.*")) {
            Matcher m = Pattern.compile("@d([+-]\\d+)(.*)").matcher(e.getAsString());
            m.matches();
            return new JsonPrimitive(LocalDate.now().plusDays(Integer.parseInt(m.group(1).replace("+", ""))) + m.group(2));
        }
        return e;
    }

    /** auth: 0 public, 1 token required, 2 token optional. "{x}" in a path matches one segment. */
    void route(String method, String path, int auth, H h) {
        routes.add(path.contains("{") ? routes.size() : literals++, new Route(method, Pattern.compile(Pattern.quote(path).replaceAll("\\{\\w+}", "\\\\E([^/]+)\\\\Q")), auth, h));
    }

    void pub(String m, String p, H h) { route(m, p, 0, h); }

    private void handle(HttpExchange x) throws IOException {
        int status = 200; byte[] out; String type = "application/json; charset=utf-8";
        String raw = x.getRequestURI().getRawPath();
        try {
            Object res;
            if (raw.startsWith("/media/")) {
                Media md = media.get(raw.split("/")[2]);
                if (md == null) throw new Fail(404, "media_not_found", "No such file");
                res = md;
            } else {
                Req r = new Req();
                r.method = x.getRequestMethod(); r.h = x.getRequestHeaders(); r.body = x.getRequestBody().readAllBytes();
                r.host = Feature.or(r.h.getFirst("Host"), "127.0.0.1:" + port());
                r.path = raw.startsWith(API) ? URLDecoder.decode(raw.substring(API.length()), StandardCharsets.UTF_8) : raw;
                String rq = x.getRequestURI().getRawQuery();
                if (rq != null) for (String kv : rq.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) r.q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
                res = dispatch(r);
            }
            if (res instanceof Media) { type = ((Media) res).type(); res = ((Media) res).data(); }
            out = res instanceof byte[] ? (byte[]) res : res instanceof String ? ((String) res).getBytes(StandardCharsets.UTF_8) : G.toJson(res == null ? new JsonObject() : res).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            Fail f = e instanceof Fail ? (Fail) e : e instanceof JsonParseException || e instanceof IllegalStateException || e instanceof ClassCastException || e instanceof NumberFormatException
                    ? new Fail(400, "bad_request", String.valueOf(e.getMessage())) : new Fail(500, "server_error", String.valueOf(e));
            if (f.status == 500) e.printStackTrace();
            status = f.status;
            out = G.toJson(Feature.o("error_code", f.code, "code", f.code, "error_message", f.getMessage(), "message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        }
        String line = x.getRequestMethod() + " " + x.getRequestURI() + " -> " + status;
        System.out.println(line);
        requests.add(line);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream o = x.getResponseBody()) { o.write(out); }
    }

    private synchronized Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals("*") && !rt.method.equalsIgnoreCase(r.method)) continue;
            r.m = m;
            String auth = r.h.getFirst("Authorization"), tok = auth != null && auth.startsWith("Base ") ? auth.substring(5).trim() : null;
            String uid = tok == null ? null : sessions.get(tok);
            r.token = tok;
            r.user = uid == null ? null : Feature.findIn(db, "users", "id", uid);
            if (rt.auth == 1 && r.user == null) throw new Fail(401, "unauthorized", "Missing or invalid access token");
            return rt.h.run(r);
        }
        throw pathKnown ? new Fail(405, "method_not_allowed", r.method + " not allowed on " + r.path) : new Fail(404, "not_found", "No endpoint " + r.path);
    }

    /** medias/fileUpload: stores the "file" part (else the first part with a file name) and its optional videoSnapshot. */
    private Object upload(Req r) {
        Map<String, Part> parts = r.parts();
        Part f = parts.get("file");
        if (f == null || f.file() == null) f = parts.values().stream().filter(p -> p.file() != null).findFirst().orElse(f);
        if (f == null || f.data().length == 0) throw new Fail(400, "file_missing", "No file part in the upload");
        Media m = store(f);
        Part snap = parts.get("videoSnapshot");
        Media s = snap != null && snap.data().length > 0 ? store(snap) : null;
        Part hw = parts.get("handwriting");
        return Feature.o("id", m.id, "public_url", url(r, m), "snapshot_url", s == null ? null : url(r, s), "local_id", f.file(), "fileKey", "uploads/" + m.id + "/" + m.name,
                "privateFile", "true".equals(r.q("privateFile")), "size", m.data.length, "handwriting", hw == null ? null : new String(hw.data(), StandardCharsets.UTF_8));
    }

    private Media store(Part p) {
        String id = "m" + seq.incrementAndGet(), name = Feature.or(p.file(), p.name()).replaceAll("[^\\w.-]", "_");
        String type = p.type() != null && !p.type().equals("application/octet-stream") ? p.type() : URLConnection.guessContentTypeFromName(name);
        Media m = new Media(id, name, Feature.or(type, "application/octet-stream"), p.data());
        media.put(id, m);
        return m;
    }

    static String url(Req r, Media m) { return r.base() + "/media/" + m.id + "/" + m.name; }

    /** The public URL of a stored upload given its id or fileKey, or null. */
    String mediaUrl(Req r, String idOrKey) {
        if (idOrKey == null) return null;
        Media m = media.get(idOrKey.startsWith("uploads/") ? idOrKey.split("/")[1] : idOrKey);
        return m == null ? null : url(r, m);
    }
}
