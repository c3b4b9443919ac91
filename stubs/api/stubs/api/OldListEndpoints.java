/*
 * Stand-in for the app's server, which can't be had: the endpoints (older-version lists, searches and tabs).
 */
package stubs.api;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The older version's search, product lists, footprints and share coupon. Like the old shells,
 * these screens name a region by its ticket's Rid (e.g. "101"); products and the coupon belong to
 * the city holding it. Seed: seed-oldlist.json (the coupon's value per city).
 */
final class OldListEndpoints {

    private OldListEndpoints() {
    }

    static void register(ApiEndpoints e) {
        e.route("getQuseryProduct", p -> products(e, p));
        e.route("UserFootprint", p -> footprints(e, p));
        e.route("UserQueryUcode", p -> ucode(e, p));
    }

    /**
     * Title, Rid, Page, Size (OldShellEndpoints' QuerySearch): the region's venues whose title holds Title (Id, Title, Path, and
     * Value: what the pass saves there), with their number in Scount.
     */
    static Map<String, Object> search(ApiEndpoints e, ApiEndpoints.Params p) {
        List<JSONObject> out = new ArrayList<>();
        String title = p.s("Title").trim();
        for (JSONObject v : e.venues(p.s("Rid"))) {
            if (title.isEmpty() || !v.getString("Stitle").contains(title)) continue;
            JSONObject info = OldShellEndpoints.info(e, v);
            out.add(ApiEndpoints.obj("Id", v.getString("Id"), "Title", v.getString("Stitle"), "Path", v.getString("Spath"),
                    "Value", info == null ? "" : info.getString("Sdiscount")));
        }
        JSONObject answer = ApiEndpoints.ok(ApiEndpoints.page(out, p));
        answer.put("Scount", String.valueOf(out.size()));
        return answer;
    }

    /** Rid, Pclass (5 hot, 1 rush, 2 tickets, 3 hotel, 6 liked), Page, Size: the city's products of that class. */
    static Map<String, Object> products(ApiEndpoints e, ApiEndpoints.Params p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : OldShellEndpoints.cityProducts(e, e.cityOf(p.s("Rid")))) {
            if (OldShellEndpoints.classesOf(e, x).contains(p.s("Pclass"))) out.add(OldShellEndpoints.oldProduct(e, x));
        }
        return ApiEndpoints.ok(ApiEndpoints.page(out, p));
    }

    /**
     * Phone, Rid (none: everywhere), Page, Size: the venues visited with the cards the phone has
     * bound, latest first (Id, Title, Scontent, Spath2).
     */
    static Map<String, Object> footprints(ApiEndpoints e, ApiEndpoints.Params p) {
        if (!e.api.users.containsKey(p.s("Phone"))) return ApiEndpoints.fail("40011", "请先登录");
        Set<String> cards = new HashSet<>();
        for (JSONObject b : e.api.bindings) if (b.getString("Uname").equals(p.s("Phone"))) cards.add(b.getString("Cid"));
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject f : e.api.footprints) if (cards.contains(f.getString("Cid"))) mine.add(f);
        mine.sort((a, b) -> b.getString("Fdate").compareTo(a.getString("Fdate")));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : mine) {
            JSONObject v = e.byId("venues", f.getString("SSid"));
            if (v == null || !e.inRegion(v.getString("Rid"), p.s("Rid"))) continue;
            out.add(ApiEndpoints.obj("Id", v.getString("Id"), "Title", v.getString("Stitle"),
                    "Scontent", v.getString("Scontent"), "Spath2", v.getString("Spath")));
        }
        return ApiEndpoints.ok(ApiEndpoints.page(out, p));
    }

    /**
     * Phone, Rid: the share coupon, flat: Price, its value in the city ("0": no coupon there), and
     * Ucode, the code a share granted the user ("" before that, see UserAddUcode).
     */
    static Map<String, Object> ucode(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject u = e.api.users.get(p.s("Phone"));
        if (u == null) return ApiEndpoints.fail("40011", "请先登录");
        JSONObject city = e.cityOf(p.s("Rid"));
        String price = city == null ? null : e.api.seed.getJSONObject("oldlist_ucodePrice").getString(city.getString("Rid"));
        JSONObject answer = ApiEndpoints.ok();
        answer.put("Price", price == null ? "0" : price);
        answer.put("Ucode", u.containsKey("ucode") ? u.getString("ucode") : "");
        return answer;
    }
}
