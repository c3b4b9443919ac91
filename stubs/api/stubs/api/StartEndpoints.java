/*
 * Stand-in for the app's server, which can't be had: the endpoints (the start: host probe,
 * regions, banners, home tabs, notices).
 */
package stubs.api;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The start and the two home shells: the city's hotline QQ, its product categories and hot
 * products, its notices (product notices of the city, Ntype 1; notices of an annual-pass region,
 * Ntype 2) with each user's read state, the regions to switch notices to, the newest app version,
 * and the push ids and crash logs the app reports. The health probe, regions, banners and texts are
 * ApiEndpoints' shared handlers. What these add (reads, push ids, crash logs) is kept in the seed
 * object under "noticeReads", "jgUsers" and "errorLogs", so reset() drops it with the rest.
 */
final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register(ApiEndpoints e) {
        e.route("GetQueryRegionQQ", p -> regionQQ(e, p));
        e.route("getQueryProductByType", p -> productTypes(e, p));
        e.route("GetQueryNoticeNewList", p -> notices(e, p, false), "Rid");
        e.route("GetSearchNoticeNewList", p -> notices(e, p, true), "Rid");
        e.route("NoticeNewByuID", p -> unread(e, p), "Rid");
        e.route("getQueryNoticeNewByRname", p -> noticeRegions(e, p));
        e.route("GetQueryVersion", p -> ApiEndpoints.ok(e.seed("appVersion")));
        e.route("QueryJGuser", p -> record(e, "jgUsers", p, "JGuser", "Rname"));
        e.route("AddErrorLog", p -> record(e, "errorLogs", p, "Content", "Model", "Sdk"));
    }

    static Map<String, Object> record(ApiEndpoints e, String key, ApiEndpoints.Params p, String... fields) {
        JSONObject o = new JSONObject(true);
        for (String f : fields) o.put(f, p.s(f));
        e.state(key).add(o);
        return ApiEndpoints.ok();
    }

    /** Rid (a city or one of its entries): body.Rqq, the city's service QQ. */
    static Map<String, Object> regionQQ(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject city = e.cityOf(p.s("Rid"));
        if (city == null) return ApiEndpoints.fail("40006", "区域不存在");
        return ApiEndpoints.ok(ApiEndpoints.obj("Rqq", e.api.seed.getJSONObject("regionQQ").getString(city.getString("Rid"))));
    }

    /** Rname, Pclass (1 the home grid, 2 the product tabs): the city's categories (IndexGrid). */
    static Map<String, Object> productTypes(ApiEndpoints e, ApiEndpoints.Params p) {
        String rid = e.cityRid(p);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : e.seed("productTypes")) {
            if (t.getString("Rid").equals(rid) && t.getString("Pclass").equals(p.s("Pclass")))
                out.add(ApiEndpoints.pick(t, "Ptitle", "Pname", "Ptypeid"));
        }
        return ApiEndpoints.ok(out);
    }

    /** Rname: body.HotList, the city's products best-selling first (HotAction; OldShellEndpoints' getQuseryProductIndex). */
    static Map<String, Object> productIndex(ApiEndpoints e, ApiEndpoints.Params p) {
        List<JSONObject> hot = new ArrayList<>(e.products(p));
        hot.sort((a, b) -> Integer.compare(b.getIntValue("Volumes"), a.getIntValue("Volumes")));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : hot) {
            JSONObject o = ApiEndpoints.pick(x, "Id", "Ptitle", "Pprice", "Pprice2", "Volumes", "Lbody");
            o.put("Ppath2", x.getString("Ppath"));
            out.add(o);
        }
        return ApiEndpoints.ok(ApiEndpoints.obj("HotList", out));
    }

    /**
     * The notices a request names, newest first: Ntype 1 those of the city Rname, Ntype 2 those of
     * the annual-pass region Rid (sent after sign).
     */
    static List<JSONObject> noticesOf(ApiEndpoints e, ApiEndpoints.Params p) {
        String type = p.s("Ntype");
        String rid = type.equals("1") ? e.cityRid(p) : p.s("Rid");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : e.seed("notices")) {
            if (n.getString("Ntype").equals(type) && n.getString("Rid").equals(rid)) out.add(n);
        }
        out.sort((a, b) -> b.getString("Ndate").compareTo(a.getString("Ndate")));
        return out;
    }

    static boolean read(ApiEndpoints e, String uid, String noticeId) {
        for (Object o : e.state("noticeReads")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("Uid").equals(uid) && r.getString("Nid").equals(noticeId)) return true;
        }
        return false;
    }

    /**
     * Rname, Ntype, Size, Page, Uid (a guest sends ""), then Rid; the search adds Ntext, which the
     * title or text must hold. Istate is "1" for a notice the user had listed before, "0" for a
     * new one; listing a notice marks it read for the user.
     */
    static Map<String, Object> notices(ApiEndpoints e, ApiEndpoints.Params p, boolean search) {
        String word = p.s("Ntext").trim();
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject n : noticesOf(e, p)) {
            if (!search || n.getString("Ntitle").contains(word) || n.getString("Ncontent").contains(word)) found.add(n);
        }
        String uid = p.s("Uid");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : ApiEndpoints.page(found, p)) {
            JSONObject o = ApiEndpoints.pick(n, "Id", "Ntitle", "Ndate", "Ncontent");
            o.put("Istate", uid.isEmpty() || read(e, uid, n.getString("Id")) ? "1" : "0");
            if (!uid.isEmpty() && !read(e, uid, n.getString("Id")))
                e.state("noticeReads").add(ApiEndpoints.obj("Uid", uid, "Nid", n.getString("Id")));
            out.add(o);
        }
        return ApiEndpoints.ok(out);
    }

    /** Uid, Rname, Ntype: body.Istate, how many of those notices the user has not listed yet. */
    static Map<String, Object> unread(ApiEndpoints e, ApiEndpoints.Params p) {
        int count = 0;
        for (JSONObject n : noticesOf(e, p)) if (!read(e, p.s("Uid"), n.getString("Id"))) count++;
        return ApiEndpoints.ok(ApiEndpoints.obj("Istate", count));
    }

    /**
     * Uid, Rname: the city's annual-pass regions to read notices of (NoticeQh), Ibind "1" where
     * the user has a bound card.
     */
    static Map<String, Object> noticeRegions(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject city = e.cityByName(p.s("Rname"));
        if (city == null) return ApiEndpoints.fail("40006", "区域不存在");
        String phone = null;
        for (JSONObject u : e.api.users.values()) if (u.getString("uid").equals(p.s("Uid"))) phone = u.getString("phone");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : ApiStandIn.list(city, "Rbody")) {
            boolean bound = phone != null && !e.boundCards(phone, r.getString("Rid")).isEmpty();
            out.add(ApiEndpoints.obj("Ptitle", r.getString("Ptitle"), "Rid", r.getString("Rid"), "Ibind", bound ? "1" : "0"));
        }
        return ApiEndpoints.ok(out);
    }
}
