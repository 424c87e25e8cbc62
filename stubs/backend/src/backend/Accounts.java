package backend;

import backend.StandInServer.*;
import com.google.gson.*;

import java.util.*;

/** Accounts and SMS codes (API.md 4.1), relationships and other parents (4.2, 4.8), push settings (4.9), users, app config (4.13). */
class Accounts extends Feature {
    private final Random rnd = new Random();

    Accounts(StandInServer srv) { super(srv); }

    @Override
    void routes() {
        pub("POST", "account/login", r -> {
            JsonObject u = byLogin(need(or(r.j("email"), r.j("username")), "email"));
            if (u == null || r.j("password") == null || !r.j("password").equals(s(u, "password"))) throw bad("invalid_credentials");
            return account(r, u);
        });
        pub("POST", "account/parents", r -> {
            String login = need(or(r.j("email"), r.j("username")), "email"), name = r.j("username");
            if (byLogin(login) != null || byLogin(name) != null) throw bad("account_exists");
            if (r.j("captcha") != null) checkCode(isPhone(name) ? name : login, r.j("captcha"));
            JsonObject inv = invitation(r.j("invitation_token")), u = newUser(login, need(r.j("password"), "password"), r.j("first_name"), r.j("last_name"));
            u.addProperty("username", name);
            enroll(u, s(inv, "childId"), r.j("relationship"));
            inv.addProperty("usedBy", s(u, "id"));
            return o("user_id", s(u, "id"), "primary_email", s(u, "email"));
        });
        pub("GET", "enrollments/validate_invitation_code", r -> validBean(invitation(r.q("code"))));
        pub("POST", "enrollments/validate_invitation_code", r -> validBean(invitation(r.j("invitation_token"))));
        pub("POST", "enrollments/validate_child", r -> {
            JsonObject c = find("children", "id", s(invitation(r.j("invitation_token")), "childId"));
            if (!need(r.j("first_name"), "first_name").trim().equalsIgnoreCase(s(c, "firstName"))) throw bad("child_name_mismatch");
            return o("status", true, "childId", s(c, "id"));
        });
        pub("POST", "sms/register", r -> {
            if (byPhone(r.j("phoneNumber")) != null) throw bad("phone_registered");
            return issue(r.j("phoneNumber"), "register");
        });
        pub("POST", "sms/retrieve", r -> issue(s(known(r.j("phoneNumber")), "phoneNumber"), "retrieve"));
        pub("GET", "sms/sendCaptcha", r -> issue(r.q("phoneNumber"), or(r.q("type"), "APP_LOGIN")));
        pub("POST", "account/social/captcha", r -> issue(r.j("phoneNumber"), "bindSocial"));
        pub("POST", "account/check/captcha", r -> { checkCode(r.j("phoneNumber"), r.j("captcha")); return o("status", true); });
        pub("POST", "account/check/email", r -> {
            if (!need(r.j("email"), "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("email_invalid");
            JsonObject u = byLogin(r.j("email"));
            if (u != null) resetMail(u);
            return o("status", true, "exists", u != null);
        });
        pub("POST", "account/sms/retrieve", r -> {
            JsonObject u = known(r.j("phoneNumber"));
            checkCode(r.j("phoneNumber"), r.j("captcha"));
            u.addProperty("password", need(r.j("password"), "password"));
            col("smsCodes").remove(find("smsCodes", "phoneNumber", r.j("phoneNumber")));
            return o("status", true);
        });
        opt("PATCH", "account/update_password", r -> { // a first sign-in has no stored token yet: the user id and old password stand for it
            JsonObject u = r.user != null ? r.user : user(need(r.j("user_id"), "user_id"));
            if (u == null || s(u, "password") != null && !s(u, "password").equals(r.j("old_password"))) throw r.user != null ? bad("old_password_wrong") : new Fail(401, "unauthorized", "Missing or invalid access token");
            u.addProperty("password", need(or(r.j("new_password"), r.j("password")), "new_password"));
            return o("status", true);
        });
        pub("GET", "account/send_reset_password_token", r -> {
            JsonObject u = byLogin(need(r.q("email"), "email"));
            if (u == null) throw bad("email_not_found");
            resetMail(u);
            return o("status", true);
        });
        pub("POST", "account/parent/captcha/login", r -> {
            checkCode(r.j("phoneNumber"), r.j("captcha"));
            JsonObject u = byPhone(r.j("phoneNumber"));
            if (u != null && r.j("unionId") != null) u.addProperty("unionId", r.j("unionId"));
            return o("isExist", u != null, "loginResponse", u == null ? null : account(r, u));
        });
        // No WeChat service can be had: the code stands for the WeChat user's unionId.
        pub("GET", "account/wechat/callback", r -> {
            String union = need(r.q("code"), "code");
            JsonObject u = find("users", "unionId", union);
            return o("bind", u != null, "loginResponse", u == null ? null : account(r, u), "socialUserInfo", o("unionId", union, "nickName", u == null ? "WeChat user" : name(u)));
        });
        pub("POST", "account/social/bind", r -> {
            String phone = need(r.j("email"), "phoneNumber");
            checkCode(phone, r.j("captcha"));
            JsonObject u = byPhone(phone);
            if (u == null) {
                JsonObject inv = invitation(need(r.j("invitation_token"), "invitation_token"));
                enroll(u = newUser(phone, null, null, null), s(inv, "childId"), null);
                inv.addProperty("usedBy", s(u, "id"));
            }
            u.addProperty("unionId", need(r.j("unionid"), "unionid"));
            return o("loginResponse", account(r, u));
        });
        on("POST", "account/logout", r -> o("status", srv.sessions.remove(r.token) != null));
        on("PUT", "users/userProfile", r -> {
            JsonObject u = r.user, b = r.json(), other = byLogin(r.j("email"));
            if (other != null && other != u) throw bad("email_exists");
            if (r.j("avatarId") != null && srv.mediaUrl(r, r.j("avatarId")) == null) throw bad("media_not_found");
            for (String[] k : new String[][]{{"firstName", "firstName"}, {"lastName", "lastName"}, {"userName", "username"}, {"email", "email"}, {"avatarId", "avatarMediaId"}})
                if (r.j(k[0]) != null) { u.add(k[1], b.get(k[0])); u.remove("display_name"); }
            return o("userId", r.uid(), "display_name", name(u), "first_name", s(u, "firstName"), "last_name", s(u, "lastName"), "primary_email", s(u, "email"),
                    "avatar_media_id", s(u, "avatarMediaId"), "avatar_media_url", avatar(r, u));
        });
        on("POST", "users", r -> {
            JsonObject p = user(r.q("userId")), t = find("staff", "id", r.q("userId")), x = or(p, t);
            if (x == null) throw bad("user_not_found");
            return merge(pick(x, "id", "firstName", "lastName"), o("displayName", name(x), "avatarMediaUrl", avatar(r, x), "parent", p != null, "teacher", b(t, "teacher"),
                    "agencyOwner", b(t, "agencyOwner"), "agencyAdmin", b(t, "agencyAdmin"), "siteAdmin", b(t, "siteAdmin"), "update_time", s(x, "updateTime")));
        });

        // relationships, other parents, phone binding
        pub("GET", "users/relationship", r -> o("lang", lang(r), "relationships", conf().get("relationships")));
        on("PUT", "users/relationship", r -> {
            String rel = need(r.j("relationship"), "relationship"), cid = r.j("childId");
            List<JsonObject> es = shared(r, or(r.j("parentId"), r.uid())).stream().filter(e -> cid == null || cid.equals(s(e, "childId"))).toList();
            es.forEach(e -> e.addProperty("relationship", rel));
            return o("lang", lang(r), "relationships", map(es, e -> o("id", s(e, "childId"), "relationship", rel, "display_name", name(find("children", "id", s(e, "childId"))), "relationships", rel)));
        });
        on("GET", "users/updateRelationship", r -> {
            String rel = need(r.q("relationship"), "relationship");
            if (r.uid().equals(r.q("parentId")) && s(r.user, "phoneNumber") != null) // confirming the children that list my phone
                changeChildren(r, r.user).getAsJsonArray("contactChildren").forEach(c -> enroll(r.user, s(c.getAsJsonObject(), "id"), rel));
            shared(r, need(r.q("parentId"), "parentId")).forEach(e -> e.addProperty("relationship", rel));
            return o("status", true);
        });
        on("GET", "account/getAccountParentsInfo", r -> {
            List<JsonObject> mine = enrollments(r.uid());
            Map<String, JsonObject> others = new LinkedHashMap<>();
            for (JsonObject e : mine) for (JsonObject oe : where("enrollments", "childId", s(e, "childId"))) {
                JsonObject p = user(s(oe, "userId"));
                if (p != r.user) others.put(s(p, "id"), o("id", s(p, "id"), "displayName", name(p), "avatarMediaUrl", avatar(r, p), "relationship", s(oe, "relationship")));
            }
            return merge(changeChildren(r, r.user), o("id", r.uid(), "displayName", name(r.user), "avatarMediaUrl", avatar(r, r.user), "phoneNumber", s(r.user, "phoneNumber"),
                    "relationship", mine.isEmpty() ? null : s(mine.get(0), "relationship"), "isPrimary", mine.stream().anyMatch(e -> b(e, "primary")),
                    "hasPassword", s(r.user, "password") != null, "otherParent", others.values()));
        });
        opt("GET", "students/getContactChildren", r -> map(r.user != null && "true".equals(r.q("isInvitate")) ? kids(r.uid())
                : contactKids(need(or(r.q("primaryPhoneNum"), s(r.user, "phoneNumber")), "primaryPhoneNum")), c -> contactChild(r, c)));
        pub("POST", "account/mobile/parents", r -> {
            String phone = need(r.j("phoneNum"), "phoneNum");
            if (byPhone(phone) != null) throw bad("phone_registered");
            List<String> ids = strs(r.json(), "childIds");
            if (ids.isEmpty() || !contactKids(phone).stream().map(c -> s(c, "id")).toList().containsAll(ids)) throw bad("child_not_allowed");
            JsonObject u = newUser(phone, need(r.j("password"), "password"), null, null);
            u.addProperty("display_name", r.j("display_name"));
            if (r.j("unionId") != null) u.addProperty("unionId", r.j("unionId"));
            ids.forEach(c -> enroll(u, c, r.j("relationship")));
            return o("isExist", true, "loginResponse", account(r, u));
        });
        on("POST", "account/bindParentPhoneNum", r -> { // my phone, and the children that list it, with my relationship
            String phone = need(r.j("phoneNumber"), "phoneNumber");
            checkCode(phone, r.j("captcha"));
            JsonObject p = byPhone(phone);
            if (p != null && p != r.user) throw bad("phone_registered");
            List<String> ids = strs(r.json(), "childIds"), listing = contactKids(phone).stream().map(c -> s(c, "id")).toList();
            if (!listing.containsAll(ids)) throw bad("child_not_allowed");
            r.user.addProperty("phoneNumber", phone);
            ids.forEach(cid -> enroll(r.user, cid, r.j("relationship")));
            return o("status", true);
        });
        on("GET", "account/removeOtherParent", r -> {
            JsonObject p = user(r.q("parentId"));
            List<JsonObject> es = enrollments(s(p, "id")).stream().filter(e -> p != r.user && b(enrollment(r.uid(), s(e, "childId")), "primary")).toList();
            if (es.isEmpty()) throw bad("not_primary_parent");
            for (JsonObject e : es) {
                col("enrollments").remove(e);
                JsonArray ph = find("children", "id", s(e, "childId")).getAsJsonArray("contactPhones");
                if (ph != null && s(p, "phoneNumber") != null) ph.remove(new JsonPrimitive(s(p, "phoneNumber")));
            }
            return o("status", true);
        });
        on("GET", "students/getChangeChildren", r -> changeChildren(r, r.user));
        on("POST", "students/confirmChangeChildren", r -> {
            List<String> unbound = strs(r.user, "unboundChildren");
            for (String id : strs(r.json(), "childIds")) {
                JsonObject e = enrollment(r.uid(), id);
                if (e != null && "false".equals(s(e, "confirmed"))) e.addProperty("confirmed", true);
                else if (!unbound.remove(id)) throw bad("child_not_allowed");
            }
            r.user.add("unboundChildren", tree(unbound));
            return o("status", true);
        });

        // push settings, device, auto-translate
        on("POST", "notification/registerDevice", r -> {
            r.user.addProperty("deviceToken", need(r.j("deviceToken"), "deviceToken"));
            r.user.addProperty("deviceLanguage", r.j("language"));
            return o("status", true);
        });
        on("GET", "notification/setting", r -> o("all", o("type", "ALL", "name", "All", "status", !b(r.user, "pushAllOff")),
                "itemSettings", map(all("messageTypes"), t -> o("type", s(t, "type"), "name", s(t, "name"), "status", !strs(r.user, "pushOff").contains(s(t, "type"))))));
        on("PUT", "notification/setting", r -> {
            List<String> on = strs(r.json(), "itemValues");
            r.user.addProperty("pushAllOff", !b(r.json(), "all"));
            r.user.add("pushOff", tree(all("messageTypes").stream().map(t -> s(t, "type")).filter(t -> !on.contains(t)).toList()));
            return o("status", true);
        });
        on("PUT", "users/autoTranslate", r -> {
            r.user.addProperty("autoTranslate", b(r.json(), r.json().has("open") ? "open" : "isOpen"));
            return o("status", true, "open", b(r.user, "autoTranslate"));
        });

        // app configuration
        pub("GET", "app/appUpgradeStatus", r -> {
            JsonObject a = conf().getAsJsonObject("appUpdate");
            int latest = (int) d(a, "latestVersionCode"), cur = latest;
            try { cur = Integer.parseInt(r.h.getFirst("X-LG-BuildVersion").trim()); } catch (RuntimeException e) { /* no version sent: nothing to offer */ }
            return o("newVersion", String.valueOf(latest), "show", cur < latest, "type", cur < d(a, "minVersionCode") ? "FORCE_UPDATE" : "UPDATE",
                    "updateDescription", s(a, "description"), "downloadUrl", s(a, "downloadUrl"));
        });
        pub("GET", "app/languages", r -> {
            String dev = or(r.q("deviceLanguage"), "en").toLowerCase().split("[-_]")[0];
            return o("timeStamp", conf().get("languagesUpdated"), "languageList", map(all("languages"), l ->
                    o("code", s(l, "code"), "name", s(l, "name"), "originalName", s(l, "originalName"), "deviceLanguageName", or(s(l.getAsJsonObject("names"), dev), s(l, "name")))));
        });
    }

    static boolean isPhone(String v) { return v != null && v.matches("\\+?\\d{5,}"); }
    String lang(Req r) { String l = r.h.getFirst("X-LG-Language"); return l != null && !l.isEmpty() ? l : or(s(r.user, "language"), "en-US"); }
    JsonObject byPhone(String phone) { return find("users", "phoneNumber", phone); }
    JsonObject byLogin(String login) { return or(find("users", "email", login), or(find("users", "username", login), byPhone(login))); }
    JsonObject known(String phone) { JsonObject u = byPhone(need(phone, "phoneNumber")); if (u == null) throw bad("phone_not_registered"); return u; }

    JsonObject newUser(String login, String pw, String first, String last) {
        return add("users", o("id", id("u"), "email", isPhone(login) ? null : login, "phoneNumber", isPhone(login) ? login : null, "password", pw,
                "firstName", first, "lastName", last, "language", "en", "role", "parent"));
    }

    /** AccountBean with a new session; later calls send its access_token as "Authorization: Base <token>". */
    JsonObject account(Req r, JsonObject u) {
        String at = UUID.randomUUID().toString().replace("-", "");
        srv.sessions.put(at, s(u, "id"));
        boolean first = !b(u, "loggedIn");
        u.addProperty("loggedIn", true);
        if (s(u, "imPassword") == null) u.addProperty("imPassword", UUID.randomUUID().toString().replace("-", ""));
        return merge(pick(u, "phoneNumber", "firstName", "lastName", "language", "wxmpUserName", "h5Server"), o("user_id", s(u, "id"), "display_name", name(u), "primary_email", s(u, "email"),
                "access_token", at, "token", UUID.randomUUID().toString(), "role", or(s(u, "role"), "parent"), "firstLogin", first, "commKey", "", "commInfo", o("username", s(u, "id") + "_p", "password", s(u, "imPassword")),
                "comm_open", kids(s(u, "id")).stream().anyMatch(c -> b(c, "comm_open")),
                "imTranslationOpen", b(u, "autoTranslate"), "avatar_url", avatar(r, u), "avatar_media_id", s(u, "avatarMediaId")));
    }

    JsonObject validBean(JsonObject inv) {
        JsonObject staff = find("staff", "id", s(inv, "createUserId"));
        return merge(pick(inv, "createAtUtc", "createUserId"), o("id", s(inv, "code"), "token", s(inv, "code"), "childName", name(find("children", "id", s(inv, "childId"))), "confirmed", false,
                "applyUserId", null, "userDisplayName", name(staff), "userEmail", s(staff, "email")));
    }

    JsonObject issue(String phone, String type) {
        String code = String.format("%06d", rnd.nextInt(1000000));
        col("smsCodes").remove(find("smsCodes", "phoneNumber", need(phone, "phoneNumber")));
        add("smsCodes", o("phoneNumber", phone, "code", code, "type", type, "expires", System.currentTimeMillis() + 600_000));
        System.out.println("[SMS] to " + phone + " (" + type + "): your verification code is " + code);
        return o("status", true);
    }

    void checkCode(String phone, String code) {
        JsonObject c = find("smsCodes", "phoneNumber", need(phone, "phoneNumber"));
        if (c == null || !need(code, "captcha").equals(s(c, "code")) || d(c, "expires") < System.currentTimeMillis()) throw bad("captcha_invalid");
    }

    void resetMail(JsonObject u) {
        u.addProperty("resetToken", UUID.randomUUID().toString());
        System.out.println("[MAIL] to " + s(u, "email") + ": reset your password with token " + s(u, "resetToken"));
    }

    /** Enrollments of parent pid the caller may change: all their own, or those on children shared with the caller. */
    List<JsonObject> shared(Req r, String pid) {
        List<JsonObject> es = enrollments(pid).stream().filter(e -> pid.equals(r.uid()) || enrollment(r.uid(), s(e, "childId")) != null).toList();
        if (es.isEmpty()) throw bad("parent_not_found");
        return es;
    }

    List<JsonObject> contactKids(String phone) { return all("children").stream().filter(c -> strs(c, "contactPhones").contains(phone)).toList(); }

    /** Changes the school made that the parent has not confirmed: children bound (enrollment confirmed:false), unbound (user's unboundChildren), and children listing the parent's phone not bound yet. */
    JsonObject changeChildren(Req r, JsonObject u) {
        List<JsonObject> bound = kids(s(u, "id")), removed = strs(u, "unboundChildren").stream().map(id -> find("children", "id", id)).filter(Objects::nonNull).toList();
        List<JsonObject> added = enrollments(s(u, "id")).stream().filter(e -> "false".equals(s(e, "confirmed"))).map(e -> find("children", "id", s(e, "childId"))).toList();
        List<JsonObject> contact = s(u, "phoneNumber") == null ? List.of() : contactKids(s(u, "phoneNumber")).stream().filter(c -> !bound.contains(c) && !removed.contains(c)).toList();
        return o("bindChildren", map(added, c -> o("id", s(c, "id"), "name", name(c), "childAvatarUrl", avatar(r, c))),
                "unBindChildren", map(removed, c -> o("id", s(c, "id"), "name", name(c), "childAvatarUrl", avatar(r, c))),
                "contactChildren", map(contact, c -> contactChild(r, c)));
    }
}
