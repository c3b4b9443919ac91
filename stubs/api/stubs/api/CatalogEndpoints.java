/*
 * Stand-in for the app's server, which can't be had: the endpoints (a region's pass catalogue, venue page and reviews).
 */
package stubs.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The region catalogue (price table, venue list), the venue page, its reviews and share link,
 * and the sale state of a region's annual pass. Seed: seed-catalog.json; new reviews are kept in
 * the seed's "reviews" list, which reset() reads afresh.
 */
final class CatalogEndpoints {

    private CatalogEndpoints() {
    }

    static void register(ApiEndpoints e) {
        e.route("GetQuerySSPrice", p -> prices(e, p));
        e.route("GetQuerySSQlistV3", p -> venueList(e, p), "Rid");
        e.route("SSQueryIdV4", p -> venuePage(e, p));
        e.route("GetQueryCT", p -> reviews(e, p));
        e.route("GetV2UserAddComment", p -> addReview(e, p));
        e.route("GetQueryWEBURL", p -> shareUrl(e, p));
        e.route("GetQueryQZID", p -> passId(e, p));
        e.route("QueryPstateById", p -> passState(e, p));
    }

    /** Seed venues and the catalogue's own, each with its detail page fields (venuePages). */
    static List<JSONObject> venues(ApiEndpoints e, String rid) {
        List<JSONObject> all = new ArrayList<>(e.seed("venues"));
        all.addAll(e.seed("catalogVenues"));
        JSONObject pages = e.api.seed.getJSONObject("venuePages");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : all) {
            if (!e.inRegion(v.getString("Rid"), rid)) continue;
            JSONObject o = new JSONObject(true);
            o.putAll(v);
            JSONObject page = pages.getJSONObject(v.getString("Id"));
            if (page != null) o.putAll(page);
            out.add(o);
        }
        return out;
    }

    /** Type (Sclass), Rid, Size, Page: the region's price table (SsPriceAction; Sregion the venue's area), by Ssort. */
    static Map<String, Object> prices(ApiEndpoints e, ApiEndpoints.Params p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : e.seed("prices"))
            if (x.getString("Rid").equals(p.s("Rid")) && x.getString("Sclass").equals(p.s("Type"))) out.add(x);
        out.sort((a, b) -> Integer.compare(a.getIntValue("Ssort"), b.getIntValue("Ssort")));
        return ApiEndpoints.ok(ApiEndpoints.page(out, p));
    }

    /** Page, Size, Rid (sent after sign): the region's venues (ScenicSpot). */
    static Map<String, Object> venueList(ApiEndpoints e, ApiEndpoints.Params p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : venues(e, p.s("Rid"))) {
            out.add(ApiEndpoints.obj("Id", v.getString("Id"), "Title", v.getString("Stitle"), "Spath", v.getString("Spath"),
                    "Sdiscount", v.getString("Sdiscount"), "Sexplain", v.getString("Srecommend"),
                    "Scontent", v.getString("Scontent"), "Lbody", v.getJSONArray("Lbody")));
        }
        return ApiEndpoints.ok(ApiEndpoints.page(out, p));
    }

    /** Id: one venue's page (ScenicSpotItem). */
    static Map<String, Object> venuePage(ApiEndpoints e, ApiEndpoints.Params p) {
        for (JSONObject v : venues(e, "")) {
            if (!v.getString("Id").equals(p.s("Id"))) continue;
            JSONObject o = ApiEndpoints.pick(v, "Id", "Spath", "Saddress", "Sphone", "SphoneName", "Sregulations", "Svalue",
                    "Sline", "Scontent", "YYaddress", "Sexplain", "Bname", "Bcontent", "SSimg");
            o.put("Title", v.getString("Stitle"));
            o.put("Scharacteristic", v.getString("Srecommend"));
            o.put("XYs", new JSONArray().fluentAdd(ApiEndpoints.obj("x", v.getString("Sx"), "y", v.getString("Sy"), "name", v.getString("Stitle"))));
            return ApiEndpoints.ok(o);
        }
        return ApiEndpoints.fail("40006", "场馆不存在");
    }

    /**
     * Type 1: a venue's reviews (SSid); Type 2: a user's (Uid); Size, Page. Latest first, with the
     * venue's title (Ctitle) and the total (Ccount).
     */
    static Map<String, Object> reviews(ApiEndpoints e, ApiEndpoints.Params p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : e.seed("reviews")) {
            boolean mine = p.s("Type").equals("2") ? r.getString("Uid").equals(p.s("Uid")) : r.getString("SSid").equals(p.s("SSid"));
            if (!mine) continue;
            JSONObject o = ApiEndpoints.pick(r, "SSid", "Cname", "Ccontent", "Clevel", "Cdate");
            JSONObject v = e.byId("venues", r.getString("SSid"));
            if (v == null) v = e.byId("catalogVenues", r.getString("SSid"));
            o.put("Ctitle", v == null ? "" : v.getString("Stitle"));
            out.add(o);
        }
        out.sort((a, b) -> b.getString("Cdate").compareTo(a.getString("Cdate")));
        JSONObject answer = ApiEndpoints.ok(ApiEndpoints.page(out, p));
        answer.put("Ccount", String.valueOf(out.size()));
        return answer;
    }

    /** SSid, Uname (the phone), Ccontent, Clevel (1-5), Rid; the newest and the older screens both send it. */
    static Map<String, Object> addReview(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject u = e.api.users.get(p.s("Uname"));
        if (u == null) return ApiEndpoints.fail("40011", "请先登录");
        if (p.s("Ccontent").trim().isEmpty()) return ApiEndpoints.fail("40006", "评价内容不能为空");
        String phone = p.s("Uname");
        String name = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        e.api.seed.getJSONArray("reviews").add(ApiEndpoints.obj("SSid", p.s("SSid"), "Uid", u.getString("uid"), "Cname", name,
                "Ccontent", p.s("Ccontent"), "Clevel", p.s("Clevel"),
                "Cdate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        return ApiEndpoints.ok();
    }

    /** Rid, Stitle: the venue's share page (top-level SSurl). */
    static Map<String, Object> shareUrl(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject o = ApiEndpoints.ok();
        o.put("SSurl", "http://www.share-site.example/venue?rid=" + p.s("Rid") + "&title="
                + URLEncoder.encode(p.s("Stitle"), StandardCharsets.UTF_8));
        return o;
    }

    /** Rid: the region's annual-pass product, a Type 1 entry of productDetails (body.Id). */
    static Map<String, Object> passId(ApiEndpoints e, ApiEndpoints.Params p) {
        for (JSONObject x : e.seed("productDetails"))
            if (x.getString("Type").equals("1") && x.getString("Rid").equals(p.s("Rid")))
                return ApiEndpoints.ok(ApiEndpoints.obj("Id", x.getString("Id")));
        return ApiEndpoints.fail("40006", "暂无年票");
    }

    /** Id, Rid: the pass's sale state (body.Pstate, "2" sold out). */
    static Map<String, Object> passState(ApiEndpoints e, ApiEndpoints.Params p) {
        String state = e.api.seed.getJSONObject("passStates").getString(p.s("Id"));
        return state == null ? ApiEndpoints.fail("40006", "暂无年票") : ApiEndpoints.ok(ApiEndpoints.obj("Pstate", state));
    }
}
