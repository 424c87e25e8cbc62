package backend;

import backend.StandInServer.*;
import com.google.gson.*;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.*;

/** Base of the stand-in backend's handler groups: route registration and helpers over the in-memory data. */
abstract class Feature {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    final StandInServer srv;
    final JsonObject db;

    Feature(StandInServer srv) { this.srv = srv; this.db = srv.db; }

    abstract void routes();

    void on(String m, String p, H h) { srv.route(m, p, 1, h); }
    void pub(String m, String p, H h) { srv.route(m, p, 0, h); }
    void opt(String m, String p, H h) { srv.route(m, p, 2, h); }

    // data
    JsonArray col(String n) { if (!db.has(n)) db.add(n, new JsonArray()); return db.getAsJsonArray(n); }
    List<JsonObject> all(String n) { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : col(n)) l.add(e.getAsJsonObject()); return l; }
    List<JsonObject> where(String n, String k, String v) { return all(n).stream().filter(o -> v != null && v.equalsIgnoreCase(s(o, k))).toList(); }
    JsonObject find(String n, String k, String v) { return findIn(db, n, k, v); }
    static JsonObject findIn(JsonObject db, String n, String k, String v) {
        if (v != null && db.has(n)) for (JsonElement e : db.getAsJsonArray(n)) if (v.equalsIgnoreCase(s(e.getAsJsonObject(), k))) return e.getAsJsonObject();
        return null;
    }
    JsonObject get(String n, String id) { JsonObject o = find(n, "id", id); if (o == null) throw bad(n + "_not_found"); return o; }
    JsonObject add(String n, JsonObject o) { col(n).add(o); return o; }
    String id(String prefix) { return prefix + srv.seq.incrementAndGet(); }
    JsonObject conf() { return db.getAsJsonObject("settings"); }

    // JSON
    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    static boolean b(JsonObject o, String k) { return "true".equalsIgnoreCase(s(o, k)); }
    static double d(JsonObject o, String k) { try { return Double.parseDouble(s(o, k)); } catch (RuntimeException e) { return 0; } }
    static List<String> strs(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        if (o != null && o.get(k) instanceof JsonArray) for (JsonElement e : o.getAsJsonArray(k)) if (!e.isJsonNull()) l.add(e.getAsString());
        return l;
    }
    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (o != null && o.get(k) instanceof JsonArray) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsJsonObject());
        return l;
    }
    static JsonObject o(Object... kv) { JsonObject o = new JsonObject(); for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1])); return o; }
    static JsonElement tree(Object v) { return v instanceof JsonElement ? (JsonElement) v : StandInServer.G.toJsonTree(v); }
    static <T> JsonArray map(Collection<T> c, Function<T, ?> f) { JsonArray a = new JsonArray(); for (T x : c) a.add(tree(f.apply(x))); return a; }
    /** The given keys of o (null where missing). */
    static JsonObject pick(JsonObject o, String... keys) { JsonObject c = new JsonObject(); for (String k : keys) c.add(k, o == null ? JsonNull.INSTANCE : or(o.get(k), JsonNull.INSTANCE)); return c; }
    static JsonObject copy(JsonObject o, String... drop) { JsonObject c = o.deepCopy(); for (String k : drop) c.remove(k); return c; }
    static JsonObject merge(JsonObject a, JsonObject b) { b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue())); return a; }
    static <T> T or(T a, T b) { return a != null ? a : b; }
    /** A 400 answer whose message is its code in words. */
    static Fail bad(String code) { return new Fail(400, code, Character.toUpperCase(code.charAt(0)) + code.substring(1).replace('_', ' ')); }
    static String need(String v, String what) { if (v == null || v.isEmpty()) throw bad(what + "_required"); return v; }
    static String now() { return LocalDateTime.now().format(TS); }
    static String today() { return LocalDate.now().toString(); }
    static String num(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v); }
    static <T> List<T> page(List<T> l, int page, int size) { int from = Math.max(0, (page - 1) * size); return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + size)); }
    static int intq(Req r, String k, int dflt) { try { return Integer.parseInt(r.q(k)); } catch (RuntimeException e) { return dflt; } }

    // people, children, enrollments
    JsonObject user(String id) { return find("users", "id", id); }
    static String name(JsonObject p) {
        if (p == null) return null;
        String n = or(s(p, "display_name"), s(p, "name"));
        if (n == null) n = (or(s(p, "firstName"), "") + " " + or(s(p, "lastName"), "")).trim();
        return !n.isEmpty() ? n : or(s(p, "phoneNumber"), s(p, "email"));
    }
    List<JsonObject> enrollments(String uid) { return where("enrollments", "userId", uid); }
    JsonObject enrollment(String uid, String cid) { return enrollments(uid).stream().filter(e -> s(e, "childId").equalsIgnoreCase(cid)).findFirst().orElse(null); }
    List<JsonObject> kids(String uid) { return enrollments(uid).stream().map(e -> find("children", "id", s(e, "childId"))).filter(Objects::nonNull).toList(); }
    /** The child with this id if the signed-in parent has it, else 400. */
    JsonObject myChild(Req r, String cid) {
        if (enrollment(r.uid(), cid) == null) throw bad("child_not_found");
        return find("children", "id", cid);
    }
    JsonObject group(JsonObject c) { return find("groups", "id", s(c, "groupId")); }
    JsonObject center(JsonObject c) { return find("centers", "id", s(c, "centerId")); }
    List<JsonObject> parentsOf(String cid) { return where("enrollments", "childId", cid).stream().map(e -> user(s(e, "userId"))).filter(Objects::nonNull).toList(); }
    String avatar(Req r, JsonObject p) { return or(srv.mediaUrl(r, s(p, "avatarMediaId")), s(p, "avatar_url")); }
    void enroll(JsonObject u, String cid, String rel) {
        if (enrollment(s(u, "id"), cid) == null) add("enrollments", o("userId", s(u, "id"), "childId", cid, "relationship", rel, "primary", parentsOf(cid).isEmpty()));
    }
    /** ContactChildBean. */
    JsonObject contactChild(Req r, JsonObject c) {
        return merge(pick(c, "id", "gender", "birthDate"), o("name", name(c), "childAvatarUrl", avatar(r, c), "centerName", name(center(c)), "groupName", name(group(c)), "chatGroupId", s(c, "chatGroupId")));
    }
    /** The child keys the check-in, forms and in-kind beans share. */
    JsonObject kid(Req r, JsonObject c) {
        JsonObject ce = center(c);
        return o("id", s(c, "id"), "name", name(c), "avatar", avatar(r, c), "className", name(group(c)), "groupName", name(group(c)), "centerName", name(ce), "schoolName", s(ce, "schoolName"),
                "agencyOpenCheck", b(ce, "openCheck"), "agencyOpenHealthCheck", b(ce, "openHealthCheck"), "showSleepAndEating", b(ce, "showSleepAndEating"));
    }
    /** An unused invitation code; a used one answers invitation_code_is_pwd (the app then offers password sign-in). */
    JsonObject invitation(String code) {
        JsonObject inv = find("invitations", "code", need(code, "invitation_code"));
        if (inv == null) throw bad("invitation_code_invalid");
        if (s(inv, "usedBy") != null) throw new Fail(400, "invitation_code_is_pwd", "This code was already used; sign in with your password");
        return inv;
    }
}
