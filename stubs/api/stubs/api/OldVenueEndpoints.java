/*
 * Stand-in for the app's server, which can't be had: step 9's endpoints of the older venue page,
 * card binding, notices and pass catalogue.
 */
package stubs.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OldVenueEndpoints {

    private OldVenueEndpoints() {
    }

    static void register(ApiEndpoints e) {
        // Ccode and Cpwd (CryptTools-encoded), Rid: the same check as the newer binding's.
        e.route("GetV3VerificationCode", e::getV5VerificationCode);
        e.route("GetV2QueryProduct", p -> offers(e, p));
        e.route("GetQueryNlist", p -> notices(e, p));
        e.route("GetQueryNoticeById", p -> notice(e, p));
        e.route("QueryContent", p -> content(e, p));
    }

    /** The city Rid holding the region rid (a city's own Rid stays), or rid itself. */
    static String city(ApiEndpoints e, String rid) {
        for (JSONObject c : e.seed("regions")) {
            if (c.getString("Rid").equals(rid)) return rid;
            for (JSONObject r : ApiStandIn.list(c, "Rbody")) if (r.getString("Rid").equals(rid)) return c.getString("Rid");
        }
        return rid;
    }

    /**
     * Page, Size, Rid (a region): the special offers of its city, the products sold under their
     * original price (GallerAction: Id, Ptitle, Ppath2, Pcontent2, Pprice, Lbody[Ltype, Lname]).
     */
    static Map<String, Object> offers(ApiEndpoints e, ApiEndpoints.Params p) {
        String city = city(e, p.s("Rid"));
        JSONObject texts = e.api.seed.getJSONObject("oldvenue_offerTexts");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : e.seed("products")) {
            if (!x.getString("Rid").equals(city) || x.getDoubleValue("Pprice") >= x.getDoubleValue("Pprice2")) continue;
            JSONArray tags = new JSONArray();
            for (JSONObject l : ApiStandIn.list(x, "Lbody")) tags.add(ApiEndpoints.obj("Ltype", "1", "Lname", l.getString("Lname")));
            String text = texts.getString(x.getString("Id"));
            out.add(ApiEndpoints.obj("Id", x.getString("Id"), "Ptitle", x.getString("Ptitle"), "Ppath2", x.getString("Ppath"),
                    "Pcontent2", text == null ? "" : text, "Pprice", x.getString("Pprice"), "Lbody", tags));
        }
        return ApiEndpoints.ok(ApiEndpoints.page(out, p));
    }

    /** Whether a notice of region nrid is shown for the region (or city) asked. */
    static boolean shown(ApiEndpoints e, String nrid, String asked) {
        return nrid.equals(asked) || nrid.equals(city(e, asked)) || asked.equals(city(e, nrid));
    }

    /**
     * Nclass (1 news, 2 official notices), Rid, Page, Size: newest first (GongGaoAction: Id,
     * Ntitle, Ncontent2 the text without markup, Ndate as digits yyyyMMddHHmmss, which the app
     * compares as numbers, Npath, Nsort).
     */
    static Map<String, Object> notices(ApiEndpoints e, ApiEndpoints.Params p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : e.seed("notices")) {
            if (!n.getString("Ntype").equals(p.s("Nclass")) || !shown(e, n.getString("Rid"), p.s("Rid"))) continue;
            JSONObject o = ApiEndpoints.pick(n, "Id", "Ntitle", "Npath", "Nsort");
            o.put("Ncontent2", n.getString("Ncontent").replaceAll("<[^>]*>", ""));
            o.put("Ndate", n.getString("Ndate").replaceAll("\\D", ""));
            out.add(o);
        }
        out.sort((a, b) -> b.getString("Ndate").compareTo(a.getString("Ndate")));
        return ApiEndpoints.ok(ApiEndpoints.page(out, p));
    }

    /** Id, Rid: one notice (Ndate, Ntitle, Ncontent as HTML). */
    static Map<String, Object> notice(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject n = e.byId("notices", p.s("Id"));
        if (n == null) return ApiEndpoints.fail("40006", "公告不存在");
        return ApiEndpoints.ok(ApiEndpoints.pick(n, "Id", "Ntitle", "Ncontent", "Ndate"));
    }

    /** Ctype (4 about the pass, 5 new pass, 6 old pass), Nid, Rid: the page's blocks (TuWen: Cclass, Ccontent). */
    static Map<String, Object> content(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONArray blocks = e.api.seed.getJSONObject("oldvenue_contents").getJSONArray(p.s("Ctype"));
        if (blocks == null) return ApiEndpoints.fail("40006", "暂无内容");
        return ApiEndpoints.ok(blocks);
    }
}
