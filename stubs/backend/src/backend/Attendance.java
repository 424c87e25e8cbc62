package backend;

import backend.StandInServer.*;
import com.google.gson.*;

import java.util.*;

/** Check-in by the centre's QR code, attendance avatar, pick-up codes, health forms and note templates (API.md 4.7). */
class Attendance extends Feature {
    Attendance(StandInServer srv) { super(srv); }

    @Override
    void routes() {
        on("GET", "events/notify", r -> {
            boolean health = centers(r).stream().anyMatch(c -> b(c, "openHealthCheck"));
            String exp = centers(r).stream().map(c -> s(c, "formExpireTime")).filter(Objects::nonNull).findFirst().orElse(null);
            return o("agencyOpenCheck", centers(r).stream().anyMatch(c -> b(c, "openCheck")), "agencyOpenHealthCheck", health,
                    "healthCheckFormExpire", health && exp != null && now().substring(11, 16).compareTo(exp) > 0 && missingForms(r), "formExpireTime", exp);
        });
        on("GET", "attendances/showFormFillRemind", r -> o("show", missingForms(r) && !today().equals(s(r.user, "formRemindSnoozed"))));
        on("POST", "attendances/snoozeFormFillRemind", r -> { r.user.addProperty("formRemindSnoozed", today()); return o("show", false); });
        on("GET", "attendances/getParentAttendanceInfo", r -> { // the QR text is the centre's code, optionally "|<expiry epoch ms>"
            String[] qr = need(r.q("qrCode"), "qrCode").trim().split("\\|");
            JsonObject ce = find("centers", "qrCode", qr[0]);
            if (ce == null) throw bad("parent_scan_wrong_qr_code");
            if (qr.length > 1 && Long.parseLong(qr[1]) < System.currentTimeMillis()) throw bad("parent_scan_code_expire");
            List<JsonObject> ks = kids(r.uid()).stream().filter(c -> s(ce, "id").equals(s(c, "centerId"))).toList();
            if (ks.isEmpty()) throw bad("parent_scan_no_child_not_in_class");
            if (b(ce, "requireHealthForm") && ks.stream().anyMatch(c -> form(c) == null)) throw bad("forms_not_exists");
            return o("centerName", name(ce), "currentTime", now(), "childList", map(ks, c -> merge(kid(r, c), o("currentType", next(c), "childQuarantineStatus", b(c, "quarantine")))),
                    "formsRecord", map(ks.stream().map(this::form).filter(Objects::nonNull).toList(), f -> merge(pick(f, "childId", "relation", "submitTime"),
                            o("childName", name(find("children", "id", s(f, "childId"))), "formsResponseRecordId", s(f, "id")))));
        });
        on("POST", "attendances/submitAttendance", r -> {
            List<JsonObject> l = objs(r.json(), "requestList");
            if (l.isEmpty()) throw bad("requestList_required");
            for (JsonObject q : l) {
                JsonObject c = myChild(r, s(q, "childId"));
                if (s(q, "signUrl") != null && srv.mediaUrl(r, s(q, "signUrl")) == null) throw bad("media_not_found");
                String type = next(c), t = now(), in = type.equals("CHECK_IN") ? "in" : "out";
                add("attendances", merge(copy(q), o("id", id("a"), "type", type, "time", t, "parentId", r.uid())));
                add("notes", o("id_str", id("n"), "type", "CHECK_IN", "create_at", t, "title", "Checked " + in, "payload", name(r.user) + " checked " + name(c) + " " + in + " at " + t.substring(11, 16),
                        "childIds", List.of(s(c, "id"))));
            }
            return o("status", true);
        });
        on("GET", "attendances/attendanceAvatar", r -> o("attendanceAvatar", srv.mediaUrl(r, s(self(r, r.q("parentId")), "attendanceAvatarId"))));
        on("POST", "attendances/setAttendanceAvatar", r -> {
            if (srv.mediaUrl(r, need(r.j("avatarMediaId"), "avatarMediaId")) == null) throw bad("media_not_found");
            self(r, r.j("parentId")).addProperty("attendanceAvatarId", r.j("avatarMediaId"));
            return o("status", true);
        });
        on("GET", "attendances/childrenFormsFillInfo", r -> o("childrenFillInfoList", map(kids(r.uid()), c ->
                merge(kid(r, c), o("formsFillStatus", form(c) != null, "formsResponseRecordId", s(form(c), "id"), "formId", s(center(c), "formId"))))));
        on("GET", "attendances/pickUpQrCode", r -> {
            JsonObject c = myChild(r, r.q("childId")), p = or(user(r.q("pickUpParentId")), r.user), e = enrollment(s(p, "id"), s(c, "id"));
            if (e == null) throw bad("parent_not_found");
            return o("headImg", avatar(r, c), "childName", name(c), "displayName", name(p), "relationship", or(s(e, "relationship"), ""), "centerName", name(center(c)),
                    "qrCode", String.join("|", "PICKUP", s(c, "id"), s(p, "id"), or(r.q("userType"), "PARENT"), "" + (System.currentTimeMillis() + 600_000)));
        });
        on("GET", "forms/getChildFormCalendar", r -> {
            String cid = s(myChild(r, r.q("childId")), "id"), month = need(r.q("dateStr"), "dateStr");
            return o("calendar", map(where("formRecords", "childId", cid).stream().filter(f -> s(f, "createDate").startsWith(month)).toList(),
                    f -> merge(pick(f, "id", "formId", "status"), o("createDateStr", s(f, "createDate")))));
        });
        on("GET", "template/list", r -> o("templateList", map(where("templates", "tempType", or(r.q("type"), "HEALTH_CHECK")).stream().filter(t -> s(t, "userId") == null || r.uid().equals(s(t, "userId"))).toList(),
                t -> merge(copy(t, "userId", "tempType"), o("canDelete", r.uid().equals(s(t, "userId")))))));
        on("POST", "template/create", r -> copy(add("templates", o("id", id("t"), "tempType", or(r.j("tempType"), "HEALTH_CHECK"), "tempContent", need(r.j("tempContent"), "tempContent"),
                "contentType", "TEXT", "userId", r.uid(), "placeholder", null)), "userId"));
        on("DELETE", "template/delete", r -> {
            JsonObject t = find("templates", "id", need(r.q("id"), "id"));
            if (t == null || !r.uid().equals(s(t, "userId"))) throw bad("template_not_found");
            return o("status", col("templates").remove(t));
        });
        on("POST", "attendances/notifyTeacherArrival", r -> {
            List<String> ids = strs(r.json(), "childIdList");
            if (ids.isEmpty()) throw bad("childIdList_required");
            add("arrivals", o("userId", r.uid(), "childIds", ids, "msg", r.j("msg"), "time", now()));
            System.out.println("[NOTIFY teacher] " + name(r.user) + " is arriving for " + ids.stream().map(id -> name(myChild(r, id))).toList() + ": " + r.j("msg"));
            return o("status", true, "show", false);
        });
    }

    List<JsonObject> centers(Req r) { return kids(r.uid()).stream().map(this::center).distinct().toList(); }
    JsonObject form(JsonObject c) { return where("formRecords", "childId", s(c, "id")).stream().filter(f -> today().equals(s(f, "createDate"))).findFirst().orElse(null); }
    boolean missingForms(Req r) { return kids(r.uid()).stream().anyMatch(c -> b(center(c), "openHealthCheck") && form(c) == null); }
    /** The next attendance action for a child today: CHECK_IN unless its last record today is a check-in. */
    String next(JsonObject c) {
        return where("attendances", "childId", s(c, "id")).stream().filter(a -> s(a, "time").startsWith(today())).reduce((a, b) -> b)
                .map(a -> "CHECK_IN".equals(s(a, "type")) ? "CHECK_OUT" : "CHECK_IN").orElse("CHECK_IN");
    }
    JsonObject self(Req r, String pid) { if (pid != null && !pid.equals(r.uid())) throw bad("user_mismatch"); return r.user; }
}
