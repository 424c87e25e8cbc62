package backend;

import backend.StandInServer.*;
import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.*;

/** Children (API.md 4.2), notes and reports (4.3), events (4.5), centre messages (4.9), translate (4.10), chat backend calls (4.11). */
class Feed extends Feature {
    Feed(StandInServer srv) { super(srv); }

    @Override
    void routes() {
        on("GET", "enrollments", r -> map(kids(r.uid()), c -> childBean(r, c)));
        on("POST", "enrollments/confirm_invitation", r -> {
            JsonObject inv = invitation(r.q("code"));
            if (!r.uid().equals(or(r.q("user_id"), r.uid())) || enrollment(r.uid(), s(inv, "childId")) != null) throw bad("child_already_added");
            enroll(r.user, s(inv, "childId"), r.q("relationship"));
            inv.addProperty("usedBy", r.uid());
            return childBean(r, find("children", "id", s(inv, "childId")));
        });

        // notes: newest first, before the before_time cursor; pinned ones lead the first page
        on("GET", "Notes", r -> {
            String cid = r.q("enrollment_id"), before = r.q("before_time"), cat = or(r.q("note_category"), "report");
            if (enrollment(r.uid(), cid) == null) throw new Fail(400, "20702", "This child is no longer on your account");
            boolean top = "true".equals(r.q("isTop")), video = !"false".equals(r.q("video_book"));
            return map(all("notes").stream().filter(n -> strs(n, "childIds").contains(cid) && cat.equalsIgnoreCase(or(s(n, "category"), "report")) && (top || !b(n, "top"))
                    && (before == null || s(n, "create_at").compareTo(before) < 0) && (video || !"BOOK_VIDEO".equals(s(n, "type"))))
                    .sorted(Comparator.comparing((JsonObject n) -> top && b(n, "top")).thenComparing(n -> s(n, "create_at")).reversed()).limit(intq(r, "count", 30)).toList(), n -> noteBean(r, n));
        });
        on("GET", "notes/getReport", r -> noteBean(r, myNote(r, r.q("id"))));
        on("GET", "notes/video/viewRemind", r -> {
            JsonObject n = myNote(r, r.q("noteId")), c = myChild(r, r.q("enrollmentId"));
            boolean first = all("noteViews").stream().noneMatch(v -> s(n, "id_str").equals(s(v, "noteId")) && s(c, "id").equals(s(v, "childId")));
            add("noteViews", o("noteId", s(n, "id_str"), "childId", s(c, "id"), "localTime", or(r.q("localTime"), now())));
            return o("remind", first, "avatarUrl", avatar(r, c), "remindTitle", first ? "New story" : null, "remindContent", first ? name(c) + " has not watched \"" + s(n, "title") + "\" yet" : null,
                    "remindBtnText", first ? "Watch" : null, "duration", s(n, "voiceTime"), "durationLocation", null);
        });
        on("GET", "notes/classDetail", r -> {
            JsonObject n = myNote(r, r.q("id"));
            List<JsonObject> ds = objs(n, "domains");
            if (ds.isEmpty()) ds.add(new JsonObject());
            return map(ds, d -> o("activity", o("title", s(n, "title"), "illustration", s(n, "payload")), "domainName", s(d, "name"), "domainAbbr", s(d, "abbreviation")));
        });
        on("GET", "reports", r -> map(where("evaluationReports", "childId", s(myChild(r, r.q("childId")), "id")), e -> copy(e, "sections")));
        on("GET", "reports/html", r -> {
            String id = need(r.q("reportId"), "reportId"); // the app sends the report's alias here (its reportUuid)
            JsonObject c = myChild(r, r.q("childId")), e = where("evaluationReports", "childId", s(c, "id")).stream()
                    .filter(x -> id.equals(s(x, "reportId")) || id.equals(s(x, "alias"))).findFirst().orElseThrow(() -> bad("report_not_found"));
            return o("url", r.base() + StandInServer.API + "reports/page/" + s(e, "reportId"), "child", o("displayName", name(c)));
        });
        pub("GET", "reports/page/{id}", r -> { // the page the WebView shows, built from the stored report
            JsonObject e = report(r.p(1));
            StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h1>" + esc(s(e, "reportName")) + "</h1><h2>"
                    + esc(name(find("children", "id", s(e, "childId")))) + "</h2>");
            for (JsonObject x : objs(e, "sections")) h.append("<h3>").append(esc(s(x, "title"))).append("</h3><p>").append(esc(s(x, "text"))).append("</p>");
            return new Media(null, null, "text/html; charset=utf-8", h.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });

        // events and this parent's answers (vote, feedback, sign-in, signature)
        on("GET", "events/{id}", r -> {
            JsonObject e = myEvent(r, r.p(1)), u = eu(r, e), ch = or(e.getAsJsonObject("changed"), new JsonObject()), up = new JsonObject();
            boolean upd = s(u, "seenUpdate") != null && !s(u, "seenUpdate").equals(s(e, "updateTime"));
            for (String k : new String[]{"name", "from", "to", "location", "payload"}) up.addProperty(k, upd && b(ch, k));
            if ("true".equals(r.q("read"))) { u.addProperty("read", true); u.addProperty("seenUpdate", s(e, "updateTime")); }
            return merge(copy(e, "changed", "centerId", "groupIds", "qrCode", "status"), o("statue", state(e), "feedBack", s(u, "feedBack"), "updateParameter", up,
                    "vote", map(List.of("Yes", "No"), v -> o("name", v, "value", v.equals(s(u, "vote")) ? 1 : 0))));
        });
        on("POST", "events/statistics", r -> {
            String id = r.j("eventId");
            if ("SignIn".equalsIgnoreCase(r.j("type"))) { // QR sign-in: eventId holds the scanned text
                JsonObject e = visibleEvents(r).stream().filter(x -> id != null && (id.equals(s(x, "id")) || id.equals(s(x, "qrCode")))).findFirst().orElse(null);
                if (e == null || !"Active".equals(state(e)))
                    return o("success", false, "isSuccess", false, "check", "Sign-in failed", "haveSignatures", false, "message", e == null ? "Not an event of your children" : "This event is " + state(e), "imgUrl", null);
                JsonObject u = eu(r, e);
                boolean sign = b(e, "collectSignatures") && !b(u, "signedIn"); // a sign-in signature, apart from the sign-up one
                if (sign) u.addProperty("signInAsked", true);
                else { u.addProperty("signedIn", true); u.addProperty("signInTime", or(r.j("localTime"), now())); }
                return o("success", true, "isSuccess", true, "haveSignatures", sign, "check", null, "message", null, "eventUserEntity", o("eventId", s(e, "id")));
            }
            JsonObject e = myEvent(r, id), u = eu(r, e);
            if (!"Active".equals(state(e))) // the app shows a refused RSVP from the result's success flag
                return o("success", false, "isSuccess", false, "haveSignatures", false, "check", null, "message", "This event is " + state(e), "eventUserEntity", o("eventId", s(e, "id")));
            if (r.j("vote") != null) u.addProperty("vote", r.j("vote"));
            u.addProperty("feedBack", r.j("feedBack"));
            boolean stale = r.j("updateTime") != null && !r.j("updateTime").equals(s(e, "updateTime"));
            return o("success", true, "isSuccess", true, "haveSignatures", false, "check", null, "message", null, "eventUserEntity", o("eventId", s(e, "id")),
                    "remind", stale ? o("index", 1, "title", "This event has changed", "text", s(e, "name") + " was updated after you opened it", "coverUrl", s(e, "coverUrl"), "state", "Update", "click", false) : null);
        });
        on("POST", "events/statistics/sign", r -> {
            JsonObject u = eu(r, myEvent(r, r.j("eventId")));
            if (r.j("tempType") != null) u.addProperty("form", r.j("tempType") + " " + now());
            else if (srv.mediaUrl(r, need(r.j("signatureId"), "signatureId")) == null) throw bad("media_not_found");
            else if (u.remove("signInAsked") == null) u.addProperty("signatureId", r.j("signatureId"));
            else { u.addProperty("signInSignatureId", r.j("signatureId")); u.addProperty("signedIn", true); u.addProperty("signInTime", now()); }
            return o("status", true);
        });
        on("GET", "events/remind", r -> {
            JsonObject c = myChild(r, r.q("childId"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject e : eventsFor(c)) {
                JsonObject u = eu(r, e);
                String st = state(e).equals("Canceled") ? "Canceled" : !state(e).equals("Active") ? null : s(u, "vote") == null ? "Invites"
                        : s(u, "seenUpdate") != null && !s(u, "seenUpdate").equals(s(e, "updateTime")) ? "Update" : null, text;
                if (st == null || s(u, "dismissed") != null) continue;
                text = s(e, "teacherName") + (st.equals("Invites") ? " invites you to " : st.equals("Update") ? " updated " : " canceled ") + s(e, "name") + " on " + s(e, "fromAtLocal");
                items.add(merge(pick(e, "id", "coverUrl", "name", "teacherName", "link", "collectSignatures"), o("state", st, "text", text, "iosText", text)));
            }
            List<JsonObject> asks = new ArrayList<>(); // sign-up requests: active events collecting signatures, not yet signed or answered
            for (JsonObject e : eventsFor(c)) if ("Active".equals(state(e)) && b(e, "collectSignatures") && s(eu(r, e), "signatureId") == null && s(eu(r, e), "form") == null)
                asks.add(merge(pick(e, "id", "coverUrl", "name", "teacherName", "link", "collectSignatures"), o("state", "Invites", "text", s(e, "teacherName") + " invites you to " + s(e, "name"),
                        "iosText", s(e, "teacherName") + " invites you to\n" + s(e, "name"))));
            JsonObject att = where("attendances", "childId", s(c, "id")).stream().filter(a -> s(a, "time").startsWith(today())).reduce((a, x) -> x).orElse(null);
            return o("list", items, "invitations", asks, "attendanceType", s(att, "type"),
                    "parentAttendanceAvatar", srv.mediaUrl(r, s(r.user, "attendanceAvatarId")));
        });
        on("POST", "events/scanOpen", r -> { // is a QR sign-in event on today in these centres?
            List<String> cs = strs(r.json(), "centerIds");
            boolean open = visibleEvents(r).stream().anyMatch(e -> cs.contains(s(e, "centerId")) && b(e, "pushQRCode") && "Active".equals(state(e)) && s(e, "fromAtLocal").compareTo(today() + "~") < 0);
            return o("centerIds", cs, "eventOpen", open, "isEventOpen", open);
        });
        on("PUT", "events/{id}/action", r -> {
            eu(r, myEvent(r, r.p(1))).addProperty("dismissed", need(r.q("action"), "action"));
            return o("isSuccess", true, "success", true);
        });

        // centre messages
        on("GET", "messages/types", r -> o("messageTypes", map(all("messageTypes"), t -> {
            List<JsonObject> ms = myMessages(r, s(t, "type"));
            return merge(copy(t), o("lastSendAtLocal", ms.isEmpty() ? null : s(ms.get(0), "receiveAtLocal"), "unreadCount", ms.stream().filter(m -> !read(r, m)).count()));
        })));
        on("GET", "messages/user/messages", r -> {
            String cur = r.q("receiveAtLocal");
            return o("userMessages", map(myMessages(r, need(r.q("messageType"), "messageType")).stream().filter(m -> cur == null || s(m, "receiveAtLocal").compareTo(cur) < 0).limit(20).toList(), m -> msgBean(r, m)));
        });
        on("GET", "messages/user/messages/{id}", r -> msgBean(r, myMessage(r, r.p(1))));
        pub("GET", "messages/{id}/attachments/{i}/{name}", r -> { // fetched by URL, without the session headers
            List<JsonObject> ms = objs(find("messages", "id", r.p(1)), "messageMedia");
            JsonObject a = r.p(2).matches("\\d+") && Integer.parseInt(r.p(2)) < ms.size() ? ms.get(Integer.parseInt(r.p(2))) : null;
            if (a == null || !r.p(3).equals(s(a, "fileName"))) throw new Fail(404, "media_not_found", "No such file");
            return new Media(null, null, "text/plain; charset=utf-8", or(s(a, "text"), "").getBytes(StandardCharsets.UTF_8));
        });
        on("*", "messages/user/messages/{id}/status", r -> {
            JsonObject m = myMessage(r, r.p(1));
            if (!read(r, m)) add("messageReads", o("userId", r.uid(), "messageId", s(m, "id"), "time", now()));
            return o("status", true);
        });

        // No translation service can be had: each text comes back tagged with the target language.
        on("POST", "Notes/translateMessage", r -> o("translations", map(objs(r.json(), "translateMessageInfo"), m -> {
            String t = s(m, "message");
            return t == null || t.isBlank() ? t : "[" + or(r.j("lang"), "en") + "] " + t;
        })));

        // chat backend calls (the messaging itself is the IM SDK's)
        on("POST", "comm/user/sync", r -> { r.user.addProperty("commSynced", now()); return o("status", true); });
        on("GET", "comm/groups", r -> {
            Map<Boolean, List<JsonObject>> g = kids(r.uid()).stream().collect(Collectors.partitioningBy(c -> s(c, "chatGroupId") != null));
            return o("childHasParents", map(g.get(true), c -> contactChild(r, c)), "childNoParents", map(g.get(false), c -> contactChild(r, c)), "notInChatGroup", g.get(true).isEmpty());
        });
        on("GET", "communication/quietTime", r -> or(myGroup(r, r.q("groupId")).getAsJsonObject("quietTime"), o("weekSchedule", o("workdayQuiet", false, "weekendQuiet", false), "quietTimeEntities", List.of())));
        on("GET", "communication/message/reply", r -> map(where("quickReplies", "userId", r.uid()), q -> copy(q, "userId")));
        on("POST", "communication/message/reply", r -> copy(add("quickReplies", o("id", id("q"), "userId", r.uid(), "content", need(r.j("content"), "content"), "type", or(r.j("type"), "TEXT"))), "userId"));
        on("PUT", "communication/message/reply", r -> {
            JsonObject q = myReply(r, r.j("id"));
            q.addProperty("content", need(r.j("content"), "content"));
            return copy(q, "userId");
        });
        on("DELETE", "communication/message/reply", r -> o("status", col("quickReplies").remove(myReply(r, r.q("id")))));
        on("GET", "comm/childMessages", r -> {
            String to = s(myChat(r, r.q("to")), "chatGroupId");
            double ts = r.q("timestamp") == null ? Double.MAX_VALUE : Double.parseDouble(r.q("timestamp"));
            return map(where("chatMessages", "to", to).stream().filter(m -> d(m, "timestamp") < ts).sorted(Comparator.comparingDouble((JsonObject m) -> -d(m, "timestamp"))).limit(intq(r, "size", 20)).toList(), m -> m);
        });
        // the app sends the SDK body's text (txt:"hi", or image:"a.jpg",localurl:…,remoteurl:…); history holds {bodies, ext}
        on("POST", "comm/pushMessage", r -> {
            String p = or(r.j("payload"), ""), type = or(r.j("messageType"), "Text");
            JsonObject body = type.equals("Text") ? o("type", "txt", "msg", p.replaceAll("(?s)^txt:\"(.*)\"$", "$1")) : o("type", Map.of("Image", "img", "Voice", "audio", "Location", "loc")
                    .getOrDefault(type, type.toLowerCase()), "url", p.replaceAll("(?s).*remoteurl:([^,]*).*|.*", "$1"), "length", 0, "file_length", 0, "size", o("width", 0, "height", 0));
            add("chatMessages", o("msg_id", or(r.j("messageId"), id("msg")), "from", r.uid() + "_p", "to", s(myChat(r, r.j("chatGroupId")), "chatGroupId"), "timestamp", System.currentTimeMillis(),
                    "messageType", type, "payload", p.startsWith("{") ? new JsonParser().parse(p) : o("bodies", List.of(body),
                    "ext", o("senderAvatar", avatar(r, r.user), "senderName", name(r.user), "roleName", "Parent", "language", or(s(r.user, "language"), "en")))));
            return o("status", true);
        });
        // the chat server's directory: a child's IM group holds the class teachers and the child's parents (read by the IM stand-in);
        // IM user names are the user id plus _p (parent) or _t (staff): the app cuts the last two characters to get the id
        pub("GET", "comm/im/groups", r -> {
            String name = or(r.q("username"), "");
            JsonObject u = name.endsWith("_p") ? user(name.substring(0, name.length() - 2)) : null;
            if (u == null || s(u, "imPassword") == null || !s(u, "imPassword").equals(r.q("password"))) throw new Fail(401, "im_auth_failed", "Wrong chat user name or password");
            return map(kids(s(u, "id")).stream().filter(c -> s(c, "chatGroupId") != null).toList(), c -> {
                List<String> m = new ArrayList<>();
                strs(group(c), "teacherIds").forEach(t -> m.add(t + "_t"));
                parentsOf(s(c, "id")).forEach(x -> m.add(s(x, "id") + "_p"));
                return o("groupId", s(c, "chatGroupId"), "groupName", name(c), "description", s(c, "id"), "owner", m.isEmpty() ? null : m.get(0), "members", m);
            });
        });
    }

    JsonObject childBean(Req r, JsonObject c) {
        JsonObject g = group(c), ce = center(c);
        return merge(pick(c, "id", "comm_open", "private_photo"), o("status", "ACTIVE".equals(s(c, "status")) ? 1 : 0, "display_name", name(c), "avatar_url", avatar(r, c), "group", pick(g, "id", "name", "icon_url"), "center", pick(ce, "id", "name"),
                "relationship", or(s(enrollment(r.uid(), s(c, "id")), "relationship"), ""),
                "isNotify", eventsFor(c).stream().anyMatch(e -> "Active".equals(state(e)) && s(eu(r, e), "vote") == null && s(eu(r, e), "dismissed") == null),
                "isInKindRedPoint", where("inkindReports", "enrollmentId", s(c, "id")).stream().anyMatch(InKind.REJ), "showSleepAndEating", b(ce, "showSleepAndEating")));
    }

    JsonObject myNote(Req r, String id) {
        JsonObject n = find("notes", "id_str", need(id, "id"));
        if (n == null || strs(n, "childIds").stream().noneMatch(c -> enrollment(r.uid(), c) != null)) throw bad("note_not_found");
        return n;
    }

    JsonObject noteBean(Req r, JsonObject n) {
        String lang = r.q("lang");
        return merge(copy(n, "childIds", "category", "lang"), o("children", map(strs(n, "childIds"), id -> {
            JsonObject c = find("children", "id", id);
            return o("id_str", id, "displayName", name(c), "title", name(group(c)), "avatarSmall", avatar(r, c), "currentStatus", 0, "private_photo", b(c, "private_photo"));
        }), "media", map(objs(n, "media"), m -> fileUrl(r, m)), "annexMedias", map(objs(n, "annexMedias"), m -> fileUrl(r, m)), "needTranslate", lang != null && s(n, "payload") != null && !lang.toLowerCase().startsWith(or(s(n, "lang"), "en"))));
    }

    /** A note's photo or attachment, with the address the server serves its file at. */
    JsonObject fileUrl(Req r, JsonObject m) { return merge(copy(m), o("public_url", srv.mediaUrl(r, s(m, "id")))); }

    JsonObject report(String id) { return Optional.ofNullable(find("evaluationReports", "reportId", id)).orElseThrow(() -> bad("report_not_found")); }
    static String esc(String v) { return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;"); }

    List<JsonObject> eventsFor(JsonObject c) {
        return all("events").stream().filter(e -> s(c, "centerId").equals(s(e, "centerId")) && (strs(e, "groupIds").isEmpty() || strs(e, "groupIds").contains(s(c, "groupId")))).toList();
    }
    List<JsonObject> visibleEvents(Req r) { return kids(r.uid()).stream().flatMap(c -> eventsFor(c).stream()).distinct().toList(); }
    JsonObject myEvent(Req r, String id) { return visibleEvents(r).stream().filter(e -> s(e, "id").equals(id)).findFirst().orElseThrow(() -> bad("event_not_found")); }
    /** Active, Canceled, or Ended once its end time has passed. */
    static String state(JsonObject e) {
        String st = or(s(e, "status"), "Active");
        return "Active".equals(st) && s(e, "toAtLocal") != null && s(e, "toAtLocal").compareTo(now()) < 0 ? "Ended" : st;
    }
    /** This parent's answer record for an event. */
    JsonObject eu(Req r, JsonObject e) {
        return all("eventUsers").stream().filter(u -> s(e, "id").equals(s(u, "eventId")) && r.uid().equals(s(u, "userId"))).findFirst()
                .orElseGet(() -> add("eventUsers", o("eventId", s(e, "id"), "userId", r.uid())));
    }

    List<JsonObject> myMessages(Req r, String type) {
        List<String> centers = kids(r.uid()).stream().map(c -> s(c, "centerId")).toList();
        return all("messages").stream().filter(m -> centers.contains(s(m, "centerId")) && (type == null || type.equals(s(m, "type"))))
                .sorted(Comparator.comparing((JsonObject m) -> s(m, "receiveAtLocal")).reversed()).toList();
    }
    JsonObject myMessage(Req r, String id) { return myMessages(r, null).stream().filter(m -> id.equals(s(m, "id"))).findFirst().orElseThrow(() -> bad("message_not_found")); }
    boolean read(Req r, JsonObject m) { return all("messageReads").stream().anyMatch(x -> r.uid().equals(s(x, "userId")) && s(m, "id").equals(s(x, "messageId"))); }
    JsonObject msgBean(Req r, JsonObject m) {
        List<JsonObject> media = objs(m, "messageMedia");
        return merge(copy(m, "centerId", "receiveAtLocal"), o("messageMedia", map(media, a -> merge(copy(a, "text"), o("relativePath", r.base() + StandInServer.API + "messages/" + s(m, "id")
                + "/attachments/" + media.indexOf(a) + "/" + s(a, "fileName")))), "isRead", read(r, m), "strReceiveAtLocal", s(m, "receiveAtLocal")));
    }

    JsonObject myGroup(Req r, String id) {
        return kids(r.uid()).stream().map(this::group).filter(g -> g != null && id != null && (id.equals(s(g, "id")) || id.equals(s(g, "chatGroupId")))).findFirst()
                .orElseThrow(() -> bad("group_not_found"));
    }
    JsonObject myChat(Req r, String id) {
        return kids(r.uid()).stream().filter(c -> id != null && id.equals(s(c, "chatGroupId"))).findFirst().orElseThrow(() -> bad("group_not_found"));
    }
    JsonObject myReply(Req r, String id) {
        JsonObject q = find("quickReplies", "id", need(id, "id"));
        if (q == null || !r.uid().equals(s(q, "userId"))) throw bad("reply_not_found");
        return q;
    }
}
