package backend;

import com.google.gson.*;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

/** Base of the stand-in backend's handler groups: route registration and helpers over the in-memory data. */
abstract class Feature {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    final StandInServer srv;
    final JsonObject db;

    Feature(StandInServer srv) { this.srv = srv; this.db = srv.db; }

    abstract void routes();

    void on(String m, String p, StandInServer.H h) { srv.route(m, p, 1, h); }
    void pub(String m, String p, StandInServer.H h) { srv.route(m, p, 0, h); }
    void opt(String m, String p, StandInServer.H h) { srv.route(m, p, 2, h); }

    // ---- generic data helpers
    JsonArray col(String n) { if (!db.has(n)) db.add(n, new JsonArray()); return db.getAsJsonArray(n); }
    List<JsonObject> all(String n) { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : col(n)) l.add(e.getAsJsonObject()); return l; }
    List<JsonObject> where(String n, String k, String v) { return all(n).stream().filter(o -> v != null && v.equalsIgnoreCase(s(o, k))).collect(Collectors.toList()); }
    JsonObject find(String n, String k, String v) { return findIn(db, n, k, v); }
    static JsonObject findIn(JsonObject db, String n, String k, String v) {
        if (v != null && db.has(n)) for (JsonElement e : db.getAsJsonArray(n)) if (v.equalsIgnoreCase(s(e.getAsJsonObject(), k))) return e.getAsJsonObject();
        return null;
    }
    JsonObject need(String n, String id) { JsonObject o = find(n, "id", id); if (o == null) throw bad(n + "_not_found", "No such " + n + ": " + id); return o; }
    JsonObject add(String n, JsonObject o) { col(n).add(o); return o; }
    String id(String prefix) { return prefix + srv.seq.incrementAndGet(); }
    JsonObject conf() { return db.getAsJsonObject("settings"); }

    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    static boolean b(JsonObject o, String k) { return "true".equalsIgnoreCase(s(o, k)); }
    static double d(JsonObject o, String k) { String v = s(o, k); try { return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; } }
    static List<String> strs(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        if (o != null && o.get(k) instanceof JsonArray) for (JsonElement e : o.getAsJsonArray(k)) if (!e.isJsonNull()) l.add(e.getAsString());
        return l;
    }
    static JsonObject o(Object... kv) { JsonObject o = new JsonObject(); for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1])); return o; }
    static JsonElement tree(Object v) { return v instanceof JsonElement ? (JsonElement) v : StandInServer.G.toJsonTree(v); }
    static <T> JsonArray map(Collection<T> c, Function<T, ?> f) { JsonArray a = new JsonArray(); for (T x : c) a.add(tree(f.apply(x))); return a; }
    static JsonObject copy(JsonObject o, String... drop) { JsonObject c = o.deepCopy(); for (String k : drop) c.remove(k); return c; }
    static StandInServer.Fail bad(String code, String msg) { return new StandInServer.Fail(400, code, msg); }
    static String need(String v, String what) { if (v == null || v.isEmpty()) throw bad(what + "_required", what + " is required"); return v; }
    static String now() { return LocalDateTime.now().format(TS); }
    static String today() { return LocalDate.now().toString(); }
    static String num(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v); }

    // ---- people, children, enrollments
    JsonObject user(String id) { return find("users", "id", id); }
    static String name(JsonObject p) {
        if (p == null) return null;
        String dn = s(p, "display_name") != null ? s(p, "display_name") : s(p, "name");
        return dn != null ? dn : ((Optional.ofNullable(s(p, "firstName")).orElse("") + " " + Optional.ofNullable(s(p, "lastName")).orElse("")).trim());
    }
    List<JsonObject> enrollments(String uid) { return where("enrollments", "userId", uid); }
    JsonObject enrollment(String uid, String cid) { return enrollments(uid).stream().filter(e -> cid != null && cid.equalsIgnoreCase(s(e, "childId"))).findFirst().orElse(null); }
    List<JsonObject> kids(String uid) { return enrollments(uid).stream().map(e -> find("children", "id", s(e, "childId"))).filter(Objects::nonNull).collect(Collectors.toList()); }
    /** The child with this id if the signed-in user is enrolled with it, else 400. */
    JsonObject myChild(StandInServer.Req r, String cid) {
        if (enrollment(r.uid(), cid) == null) throw bad("child_not_found", "No child " + cid + " for this parent");
        return find("children", "id", cid);
    }
    JsonObject group(JsonObject child) { return find("groups", "id", s(child, "groupId")); }
    JsonObject center(JsonObject child) { return find("centers", "id", s(child, "centerId")); }
    List<JsonObject> parentsOf(String cid) { return where("enrollments", "childId", cid).stream().map(e -> user(s(e, "userId"))).filter(Objects::nonNull).collect(Collectors.toList()); }
    String avatar(StandInServer.Req r, JsonObject p) { String u = srv.mediaUrl(r, s(p, "avatarMediaId")); return u != null ? u : s(p, "avatar_url"); }

    /** ContactChildBean shape. */
    JsonObject contactChild(StandInServer.Req r, JsonObject c) {
        JsonObject g = group(c);
        return o("id", s(c, "id"), "name", name(c), "gender", s(c, "gender"), "birthDate", s(c, "birthDate"), "childAvatarUrl", avatar(r, c),
                "centerName", name(center(c)), "groupName", name(g), "chatGroupId", s(g, "chatGroupId"));
    }

    void enroll(JsonObject u, String cid, String rel) {
        if (enrollment(s(u, "id"), cid) == null) add("enrollments", o("userId", s(u, "id"), "childId", cid, "relationship", rel, "primary", parentsOf(cid).isEmpty()));
    }

    static <T> List<T> page(List<T> l, int page, int size) { int from = Math.max(0, (page - 1) * size); return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + size)); }
    static int intq(StandInServer.Req r, String k, int dflt) { String v = r.q(k); try { return v == null ? dflt : Integer.parseInt(v); } catch (NumberFormatException e) { return dflt; } }
}
