package backend;

import backend.StandInServer.*;
import com.google.gson.*;

import java.time.LocalDate;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.*;

/** In-kind reports (API.md 4.6): parents log activities; lists, revisions, history and stats are computed from the stored reports. */
class InKind extends Feature {
    static final Predicate<JsonObject> REJ = x -> "REJECTED".equals(s(x, "approveStatus")), OK = REJ.negate();

    InKind(StandInServer srv) { super(srv); }

    @Override
    void routes() {
        on("GET", "inkinds/parent/point", r -> o("hasPoint", kids(r.uid()).stream().anyMatch(c -> reports(c).anyMatch(REJ)), "inkindDisplayStatus", kids(r.uid()).stream().anyMatch(this::enabled),
                "enrollments", map(kids(r.uid()), c -> o("enrollmentId", s(c, "id"), "settingStatus", enabled(c)))));
        on("GET", "inkinds/getChildren", r -> o("children", map(kids(r.uid()).stream().filter(this::enabled).toList(), c -> merge(kid(r, c),
                o("schoolYearId", s(year(c, null, today()), "id"), "startDate", s(c, "startDate"), "hasRevises", reports(c).anyMatch(REJ))))));
        on("GET", "inkinds/signature", r -> o("signatureId", s(r.user, "inkindSignatureId"), "signatureUrl", srv.mediaUrl(r, s(r.user, "inkindSignatureId")), "rememberSignature", b(r.user, "rememberSignature")));
        on("GET", "inkinds/enrollments/{id}/rejected/inkinds", r -> listBean(r, myChild(r, r.p(1)), REJ));
        on("GET", "inkinds/enrollments/{id}/inkindsWithStats", r -> {
            String st = r.q("approveStatus"), pid = r.q("parentId");
            return listBean(r, myChild(r, r.p(1)), x -> (st == null || st.equalsIgnoreCase(s(x, "approveStatus"))) && (pid == null || pid.equals(s(x, "parentId"))) && within(x, r.q("fromDate"), r.q("toDate")));
        });
        on("GET", "inkinds/centers/{id}/items", r -> {
            JsonObject c = kids(r.uid()).stream().filter(k -> r.p(1).equals(s(k, "centerId"))).findFirst().orElseThrow(() -> bad("center_not_found"));
            return o("minDate", minDate(c, r.q("date")), "types", cfg(c).get("types"));
        });
        on("GET", "inkinds/getStats", r -> {
            JsonObject c = myChild(r, r.q("enrollmentId")), y = year(c, r.q("schoolYearId"), or(r.q("date"), today()));
            String m = r.q("date") != null && r.q("date").length() == 7 && r.q("from") == null ? r.q("date") : null; // a yyyy-MM date asks for that month
            List<JsonObject> all = inYear(c, y).filter(x -> m != null ? s(x, "activityDate").startsWith(m) : within(x, r.q("from"), r.q("to"))).toList(), ok = all.stream().filter(OK).toList();
            return o("totalActivities", ok.size(), "totalValue", sum(ok), "totalHistory", all.size(), "totalRevise", inYear(c, y).filter(REJ).count(),
                    "totalMinutes", (int) ok.stream().mapToDouble(this::minutes).sum(), "showValue", b(cfg(c), "showValue"), "schoolYearId", s(y, "id"), "schoolYearValue", s(y, "value"));
        });
        on("GET", "inkinds/getRevises", r -> {
            JsonObject c = myChild(r, r.q("enrollmentId"));
            return o("reports", map(inYear(c, year(c, r.q("schoolYearId"), today())).filter(REJ).toList(), x -> revise(c, x)));
        });
        on("GET", "inkinds/getHistory", r -> {
            JsonObject c = myChild(r, r.q("enrollmentId"));
            String date = or(r.q("date"), today());
            return o("reports", map(inYear(c, year(c, r.q("schoolYearId"), date)).filter(x -> date.length() == 7 ? s(x, "activityDate").startsWith(date) : within(x, null, date)).toList(), x -> revise(c, x)));
        });
        on("GET", "inkinds/getActivities", r -> o("activityTypes", cfg(myChild(r, r.q("enrollmentId"))).get("activityTypes")));
        on("POST", "inkinds/submitReport", r -> {
            JsonObject c = myChild(r, r.j("enrollmentId"));
            List<JsonObject> in = objs(r.json(), "reports");
            if (in.isEmpty()) throw bad("reports_required");
            String sig = signature(r);
            int before = week(c);
            for (JsonObject e : in) add("inkindReports", apply(c, o("id", id("ik"), "enrollmentId", s(c, "id"), "parentId", r.uid(), "createAtUtc", now()), e, sig));
            return success(r, c, in.size(), before);
        });
        on("POST", "inkinds/updateRevise", r -> { // a rejected report comes back changed; the old version is kept in its revisions
            JsonObject c = myChild(r, r.j("enrollmentId")), rep = or(r.json().getAsJsonObject("report"), new JsonObject()), x = find("inkindReports", "id", s(rep, "id"));
            if (x == null || !s(c, "id").equals(s(x, "enrollmentId")) || !REJ.test(x)) throw bad("not_revisable");
            int before = week(c);
            JsonObject old = copy(x, "revisions");
            JsonArray revs = or(x.getAsJsonArray("revisions"), new JsonArray());
            apply(c, x, rep, signature(r)).add("revisions", revs);
            revs.add(old);
            x.addProperty("updateAtUtc", now());
            return success(r, c, 1, before);
        });
    }

    JsonObject cfg(JsonObject c) { return or(center(c).getAsJsonObject("inkind"), new JsonObject()); }
    boolean enabled(JsonObject c) { return b(cfg(c), "enabled"); }
    Stream<JsonObject> reports(JsonObject c) { return where("inkindReports", "enrollmentId", s(c, "id")).stream().sorted(Comparator.comparing((JsonObject x) -> s(x, "activityDate")).reversed()); }
    static boolean within(JsonObject x, String from, String to) { String d = s(x, "activityDate"); return (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0); }
    static double sum(List<JsonObject> l) { return l.stream().mapToDouble(x -> d(x, "money")).sum(); }

    /** The centre's school year with this id, else the one holding date. */
    JsonObject year(JsonObject c, String id, String date) {
        for (JsonObject y : objs(center(c), "schoolYears")) if (id != null ? id.equals(s(y, "id")) : s(y, "from").compareTo(date) <= 0 && s(y, "to").compareTo(date) >= 0) return y;
        if (id != null) throw bad("school_year_not_found");
        return null;
    }
    Stream<JsonObject> inYear(JsonObject c, JsonObject y) { return reports(c).filter(x -> y == null || s(y, "id").equals(s(x, "schoolYearId"))); }
    String minDate(JsonObject c, String date) {
        JsonObject y = year(c, null, or(date, today()));
        String m = s(cfg(c), "minDate");
        return y != null && (m == null || s(y, "from").compareTo(m) > 0) ? s(y, "from") : m;
    }
    double minutes(JsonObject x) { return d(x, "activityValue"); }
    int week(JsonObject c) {
        LocalDate mon = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
        return (int) reports(c).filter(x -> OK.test(x) && within(x, mon.toString(), mon.plusDays(6).toString())).count();
    }

    /** The signature of a submission: the one uploaded now, else the remembered one. */
    String signature(Req r) {
        String sig = r.j("parentSignatureId") != null ? r.j("parentSignatureId") : b(r.user, "rememberSignature") ? s(r.user, "inkindSignatureId") : null;
        if (srv.mediaUrl(r, need(sig, "parentSignatureId")) == null) throw bad("media_not_found");
        if (r.json().has("remember")) { r.user.addProperty("rememberSignature", b(r.json(), "remember")); r.user.addProperty("inkindSignatureId", sig); }
        return sig;
    }

    /** Copies the parent-entered fields of an activity onto a stored report, pending review: activityNumber is the catalogue number, value the minutes, money minutes x the type's rate. */
    JsonObject apply(JsonObject c, JsonObject x, JsonObject in, String sig) {
        JsonObject t = objs(cfg(c), "activityTypes").stream().filter(a -> s(a, "id").equals(s(in, "activityTypeId"))).findFirst().orElseThrow(() -> bad("activity_type_not_found"));
        String date = need(s(in, "activityDate"), "activityDate"), min = minDate(c, date);
        if (date.compareTo(today()) > 0 || (min != null && date.compareTo(min) < 0)) throw new Fail(400, "date_out_of_range", "The activity date must be between " + min + " and today");
        double q = d(in, "value") > 0 ? d(in, "value") : d(in, "activityValue");
        if (q <= 0) throw bad("value_required");
        for (String k : new String[]{"activityTypeId", "activityNumber", "activityDescription", "domainName", "domainAbbreviation", "domainId", "sourceName", "sourceId", "unit", "parentComment", "activityDate", "showDomain", "showSource"})
            x.add(k, or(in.get(k), JsonNull.INSTANCE));
        return merge(x, o("type", s(t, "name"), "customized", b(in, "custom"), "activityValue", q, "money", Math.round(d(t, "value") * q * 100) / 100.0,
                "schoolYearId", s(year(c, null, date), "id"), "parentSignatureId", sig, "approveStatus", "PENDING"));
    }

    /** AddInKindSuccessBean: this year's totals and the weekly goal. */
    JsonObject success(Req r, JsonObject c, int n, int before) {
        List<JsonObject> ok = inYear(c, year(c, null, today())).filter(OK).toList();
        int goal = (int) d(cfg(c), "weekGoal"), now = week(c);
        double mins = ok.stream().mapToDouble(this::minutes).sum();
        JsonArray data = map(List.of(o("key", "Activities", "value", "" + ok.size()), o("key", "Total value", "value", "$" + num(sum(ok)))), x -> x);
        if (mins > 0) data.add(o("key", "Total time", "value", num(mins) + " min"));
        return o("avatar", avatar(r, c), "name", name(c), "msg", "Thank you for supporting " + name(center(c)) + "!", "number", String.valueOf(n),
                "remind", goal > 0 && now < goal ? (goal - now) + " more this week to reach the weekly goal of " + goal : null, "weekGoalComplete", goal > 0 && before < goal && now >= goal, "data", data);
    }

    /** InKindReportBean: one page of the child's reports that pass f, their totals and the rejected count. */
    JsonObject listBean(Req r, JsonObject c, Predicate<JsonObject> f) {
        List<JsonObject> l = reports(c).filter(f).toList(), ok = l.stream().filter(OK).toList();
        return o("inkinds", map(page(l, intq(r, "pageNumber", 1), 10), x -> legacy(c, x)), "unresovledCount", reports(c).filter(REJ).count(), "activityCount", ok.size(), "value", num(sum(ok)),
                "enrollments", map(kids(r.uid()), k -> o("enrollmentId", s(k, "id"), "enrollmentName", name(k), "headImage", avatar(r, k), "hasInkindRejected", reports(k).anyMatch(REJ))));
    }

    /** A stored report as InkindsBean. */
    JsonObject legacy(JsonObject c, JsonObject x) {
        return merge(pick(x, "id", "approveStatus", "approveUserId", "createAtUtc", "enrollmentId", "parentSignatureId", "unit", "updateAtUtc"), o("abbreviation", s(x, "domainAbbreviation"),
                "agencyId", s(center(c), "agencyId"), "approveDescription", s(x, "approveComment"), "centerId", s(c, "centerId"), "date", s(x, "activityDate"), "description", s(x, "activityDescription"),
                "enrollmentName", name(c), "groupId", s(c, "groupId"), "itemId", s(x, "activityTypeId"), "typeId", s(x, "activityTypeId"), "money", d(x, "money"),
                "displayMoney", "$" + num(d(x, "money")), "parentName", name(user(s(x, "parentId"))), "qty", (int) d(x, "activityValue"), "unitAbbr", s(x, "unit"),
                "userId", s(x, "parentId"), "userRelationship", s(enrollment(s(x, "parentId"), s(c, "id")), "relationship")));
    }

    /** A stored report as InKindsRevisesBean.ReportsBean. */
    JsonObject revise(JsonObject c, JsonObject x) {
        return merge(copy(x, "revisions", "enrollmentId", "parentId", "parentSignatureId", "createAtUtc", "updateAtUtc", "domainId", "sourceId"), o("activityNumber", (int) d(x, "activityNumber"),
                "activityValue", (int) Math.round(d(x, "activityValue")), "approveUserName", name(find("staff", "id", s(x, "approveUserId"))), "minDate", minDate(c, s(x, "activityDate"))));
    }
}
