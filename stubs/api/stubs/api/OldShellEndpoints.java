/*
 * Stand-in for the app's server, which can't be had: the endpoints (older-version shells and splash).
 */
package stubs.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The old version's shells, home, pass, ticket and notice tabs. The old screens name a region by
 * its ticket's Rid (e.g. "101"), so region-level data answers for that Rid and city-level data
 * (QQ, products) for the city holding it. Old notice dates go out as digits (yyyyMMddHHmmss):
 * the old screens compare them with Long.parseLong.
 */
public final class OldShellEndpoints {

    private OldShellEndpoints() {
    }

    static void register(ApiEndpoints e) {
        e.route("GetQueryRegionSV4", p -> ApiEndpoints.ok(e.api.seed.getJSONArray("regions")));
        e.route("GetQuerySystemState", p -> ApiEndpoints.ok(e.api.seed.getJSONObject("oldshell_system")));
        e.route("VerificationFootprint", p -> ApiEndpoints.ok(ApiEndpoints.obj("State",
                e.boundCards(p.s("Phone"), "").isEmpty() ? "2" : "1")));
        e.route("getUserBinds", p -> userBinds(e, p));
        e.route("GetV3CardCheck", p -> cardCheck(e, p));
        e.route("GetQueryNoticeByTime", p -> noticeByTime(e, p));
        e.route("GetQueryNlist", p -> ApiEndpoints.ok(ApiEndpoints.page(notices(e, p.s("Rid"), p.s("Nclass")), p)));
        e.route("GetQueryBannerByTypeV2", p -> adverts(e, p));
        e.route("GetV2QueryProduct", p -> ApiEndpoints.ok(ApiEndpoints.page(offers(e, p.s("Rid")), p)));
        e.route("getQuseryProductIndex", p -> productIndex(e, p));
        e.route("GetQuerySSQlist", p -> ssQlist(e, p));
        e.route("GetV2QuerySSQlist", p -> ssQlistV2(e, p));
        e.route("GetQuerySSClass", p -> ssClass(e, p));
        e.route("GetQuerySSregion", p -> ssRegion(e, p));
        e.route("QueryContent", p -> content(e, p));
        e.route("QueryRtitlebyRid", p -> passTitles(e, p));
        e.route("QueryStitleByCode", p -> cardTitle(e, p));
        e.route("QuerySearch", p -> passSearch(e, p));
    }

    // ---- test hooks: states the stand-in's server would have at other times

    /** Sets the system state until the next reset ("1" running, "2" maintenance with the text). */
    public static void systemState(ApiStandIn api, String sstate, String scontent) {
        synchronized (api) {
            api.seed.put("oldshell_system", ApiEndpoints.obj("Sstate", sstate, "Scontent", scontent));
        }
    }

    /** Publishes a newer app version until the next reset. */
    public static void latestVersion(ApiStandIn api, String version, String path, String scontent) {
        synchronized (api) {
            JSONArray latest = new JSONArray();
            latest.add(ApiEndpoints.obj("Version1", version, "Path1", path, "Scontent", scontent));
            api.seed.put("appVersion", latest);
        }
    }

    /** Binds a card of the seed to the user's phone, as a finished binding leaves it, until the next reset. */
    public static void bind(ApiStandIn api, String ccode, String phone, String cname) {
        synchronized (api) {
            String cid = null;
            for (JSONObject c : ApiStandIn.list(api.seed, "cards")) if (c.getString("Ccode").equals(ccode)) cid = c.getString("Id");
            api.bindings.add(ApiEndpoints.obj("Cid", cid, "Uname", phone,
                    "Cname", cname, "Cphone", phone, "Csex", "2", "Cage", "10", "Cpath", "", "Iname", "", "Iid", ""));
        }
    }

    // ---- regions

    /** uid: the regions where the user has bound cards (Ubinds: Rid, Rname, Ptitle, Rpath). */
    static Map<String, Object> userBinds(ApiEndpoints e, ApiEndpoints.Params p) {
        String phone = null;
        for (JSONObject u : e.api.users.values()) if (u.getString("uid").equals(p.s("uid"))) phone = u.getString("phone");
        if (phone == null) return ApiEndpoints.fail("40011", "请先登录");
        Set<String> rids = new LinkedHashSet<>();
        for (JSONObject c : e.boundCards(phone, "")) rids.add(c.getString("Rid"));
        List<JSONObject> out = new ArrayList<>();
        for (String rid : rids) {
            JSONObject entry = e.entry(rid);
            out.add(ApiEndpoints.obj("Rid", rid, "Rname", e.cityOf(rid).getString("Rname"),
                    "Ptitle", entry.getString("Ptitle"), "Rpath", entry.getString("Rpath")));
        }
        return ApiEndpoints.ok(out);
    }

    /** Rid, Ccode (CryptTools-encoded), Uname: whether the user may edit the holder of that bound card. */
    static Map<String, Object> cardCheck(ApiEndpoints e, ApiEndpoints.Params p) {
        String ccode = ApiStandIn.decode(p.s("Ccode"));
        for (JSONObject c : e.boundCards(p.s("Uname"), p.s("Rid"))) {
            if (c.getString("Ccode").equals(ccode)) return ApiEndpoints.ok();
        }
        return ApiEndpoints.fail("40001", "该年票不属于当前账号");
    }

    // ---- notices

    /** yyyy-MM-dd HH:mm:ss as the digits the old screens compare. */
    static String digits(String date) {
        return date.replaceAll("\\D", "");
    }

    /** Rid, Nclass (notices "2", news "1"): newest first, with the fields of the old notice list. */
    static List<JSONObject> notices(ApiEndpoints e, String rid, String nclass) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject n : e.seed("notices")) {
            if (n.getString("Ntype").equals(nclass) && (n.getString("Rid").equals(rid) || e.inRegion(rid, n.getString("Rid")))) found.add(n);
        }
        found.sort((a, b) -> b.getString("Ndate").compareTo(a.getString("Ndate")));
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) {
            JSONObject n = found.get(i);
            String text = n.getString("Ncontent").replaceAll("<[^>]*>", "");
            out.add(ApiEndpoints.obj("Id", n.getString("Id"), "Ntitle", n.getString("Ntitle"), "Ncontent2", text,
                    "Ndate", digits(n.getString("Ndate")), "Npath", n.getString("Npath"), "Nsort", i == 0 ? "1" : "0"));
        }
        return out;
    }

    /** Rid, Ndate: how many notices of the region are newer than the date last read. */
    static Map<String, Object> noticeByTime(ApiEndpoints e, ApiEndpoints.Params p) {
        long read;
        try {
            read = Long.parseLong(p.s("Ndate").trim());
        } catch (NumberFormatException x) {
            read = 0;
        }
        int count = 0;
        for (JSONObject n : notices(e, p.s("Rid"), "2")) if (Long.parseLong(n.getString("Ndate")) > read) count++;
        return ApiEndpoints.ok(ApiEndpoints.obj("Nnum", String.valueOf(count)));
    }

    // ---- banners and products

    /** Rid, Btype 3: the region's pop-up adverts (Id, Bpath, Url); other types: the banners. */
    static Map<String, Object> adverts(ApiEndpoints e, ApiEndpoints.Params p) {
        List<JSONObject> out = new ArrayList<>();
        if (p.s("Btype").equals("3")) {
            for (JSONObject a : e.seed("oldshell_adverts"))
                if (e.inRegion(a.getString("Rid"), p.s("Rid"))) out.add(ApiEndpoints.pick(a, "Id", "Bpath", "Url"));
        } else {
            for (JSONObject b : e.banners(p.s("Btype"), p.s("Rid")))
                out.add(ApiEndpoints.obj("Id", b.getString("id"), "Bpath", b.getString("Bpath"), "Url", b.getString("Url")));
        }
        return ApiEndpoints.ok(out);
    }

    static List<String> classesOf(ApiEndpoints e, JSONObject product) {
        JSONArray a = e.api.seed.getJSONObject("oldshell_productClass").getJSONArray(product.getString("Id"));
        return a == null ? new ArrayList<>() : a.toJavaList(String.class);
    }

    /** The products of the city that is or holds the Rid (or is named Rname). */
    static List<JSONObject> cityProducts(ApiEndpoints e, JSONObject city) {
        List<JSONObject> out = new ArrayList<>();
        if (city == null) return out;
        for (JSONObject x : e.seed("products")) if (x.getString("Rid").equals(city.getString("Rid"))) out.add(x);
        return out;
    }

    /** A product as the old lists read it (HotAction / GallerAction). */
    static JSONObject oldProduct(ApiEndpoints e, JSONObject x) {
        JSONObject o = ApiEndpoints.pick(x, "Id", "Ptitle", "Pprice", "Pprice2", "Volumes", "Lbody");
        o.put("Ppath2", x.getString("Ppath"));
        String text = e.api.seed.getJSONObject("oldshell_productText").getString(x.getString("Id"));
        o.put("Pcontent2", text == null ? "" : text);
        return o;
    }

    /** Rid: the city's offers, the products of the rush class (Pclass 1). */
    static List<JSONObject> offers(ApiEndpoints e, String rid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : cityProducts(e, e.cityOf(rid))) if (classesOf(e, x).contains("1")) out.add(oldProduct(e, x));
        return out;
    }

    /**
     * Rname: the sections of the region home: StartEndpoints' HotList (the city's products, best-selling
     * first) and the city's products of the other classes.
     */
    static Map<String, Object> productIndex(ApiEndpoints e, ApiEndpoints.Params p) {
        Map<String, Object> answer = StartEndpoints.productIndex(e, p);
        JSONObject body = (JSONObject) answer.get("body");
        List<JSONObject> products = cityProducts(e, e.cityByName(p.s("Rname")));
        String[][] sections = {{"PreferentialList", "1"}, {"RoutineList", "2"}, {"HotelList", "3"}, {"LikeList", "6"}};
        for (String[] s : sections) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject x : products) if (classesOf(e, x).contains(s[1])) list.add(oldProduct(e, x));
            body.put(s[0], list);
        }
        return answer;
    }

    // ---- the pass's venues

    static JSONObject info(ApiEndpoints e, JSONObject venue) {
        return e.api.seed.getJSONObject("oldshell_venueInfo").getJSONObject(venue.getString("Id"));
    }

    /** The region's venues of the pass (Ptype "1" new, "2" old). */
    static List<JSONObject> passVenues(ApiEndpoints e, String rid, String ptype) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : e.venues(rid)) {
            JSONObject i = info(e, v);
            if (i != null && i.getJSONArray("Ptypes").contains(ptype)) out.add(v);
        }
        return out;
    }

    static JSONObject passVenue(ApiEndpoints e, JSONObject v) {
        return ApiEndpoints.obj("Id", v.getString("Id"), "Title", v.getString("Stitle"), "Spath", v.getString("Spath"),
                "Sdiscount", info(e, v).getString("Sdiscount"));
    }

    /** Rid, Ptype, Type (0 all, 1 the class Content, 2 the area Content), Page, Size. */
    static Map<String, Object> ssQlist(ApiEndpoints e, ApiEndpoints.Params p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : passVenues(e, p.s("Rid"), p.s("Ptype").isEmpty() ? "1" : p.s("Ptype"))) {
            JSONObject i = info(e, v);
            if (p.s("Type").equals("1") && !i.getString("Sclass").equals(p.s("Content"))) continue;
            if (p.s("Type").equals("2") && !i.getString("Sarea").equals(p.s("Content"))) continue;
            out.add(passVenue(e, v));
        }
        return ApiEndpoints.ok(ApiEndpoints.page(out, p));
    }

    /** Rid, Content1 (a class id, "" all), Content2 (an area, "" all), Page, Size: the new pass's venues. */
    static Map<String, Object> ssQlistV2(ApiEndpoints e, ApiEndpoints.Params p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : passVenues(e, p.s("Rid"), "1")) {
            JSONObject i = info(e, v);
            if (!p.s("Content1").isEmpty() && !i.getString("Sclass").equals(p.s("Content1"))) continue;
            if (!p.s("Content2").isEmpty() && !i.getString("Sarea").equals(p.s("Content2"))) continue;
            out.add(passVenue(e, v));
        }
        return ApiEndpoints.ok(ApiEndpoints.page(out, p));
    }

    /** Rid, Btype (the pass): the classes of its venues (Id, Sname). */
    static Map<String, Object> ssClass(ApiEndpoints e, ApiEndpoints.Params p) {
        Set<String> used = new LinkedHashSet<>();
        for (JSONObject v : passVenues(e, p.s("Rid"), p.s("Btype"))) used.add(info(e, v).getString("Sclass"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : e.seed("oldshell_classes")) if (used.contains(c.getString("Id"))) out.add(c);
        return ApiEndpoints.ok(out);
    }

    /** Rid, Btype (the pass): the areas of its venues (Id, Sname: the area's name). */
    static Map<String, Object> ssRegion(ApiEndpoints e, ApiEndpoints.Params p) {
        Set<String> areas = new LinkedHashSet<>();
        for (JSONObject v : passVenues(e, p.s("Rid"), p.s("Btype"))) areas.add(info(e, v).getString("Sarea"));
        List<JSONObject> out = new ArrayList<>();
        for (String a : areas) out.add(ApiEndpoints.obj("Id", a, "Sname", a));
        return ApiEndpoints.ok(out);
    }

    /** Ctype (4 about the pass, 5 the new pass page, 6 the old one), Rid: the page's text and picture blocks (Cclass, Ccontent). */
    static Map<String, Object> content(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONArray blocks = e.api.seed.getJSONObject("oldshell_contents").getJSONArray(p.s("Ctype"));
        if (blocks == null) return ApiEndpoints.fail("40006", "暂无内容");
        return ApiEndpoints.ok(blocks);
    }

    /** Rid: the titles of the region's passes, the region's own (new) first, then the city's expired ones. */
    static Map<String, Object> passTitles(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject own = e.entry(p.s("Rid"));
        if (own == null) return ApiEndpoints.fail("40006", "区域不存在");
        List<JSONObject> out = new ArrayList<>();
        out.add(ApiEndpoints.obj("Ptitle", own.getString("Ptitle"), "Pclass", "1"));
        for (JSONObject r : ApiStandIn.list(e.cityOf(p.s("Rid")), "Rbody")) {
            if (r.getString("Type").equals("1") && !r.getString("Rid").equals(p.s("Rid"))) out.add(ApiEndpoints.obj("Ptitle", r.getString("Ptitle"), "Pclass", "2"));
        }
        return ApiEndpoints.ok(out);
    }

    /**
     * Title, Version ("0" any pass, "1" the new, "2" the old), Rid: OldListEndpoints' venue search
     * (OldListEndpoints), kept to the venues of the pass Version names.
     */
    static Map<String, Object> passSearch(ApiEndpoints e, ApiEndpoints.Params p) {
        Map<String, Object> answer = OldListEndpoints.search(e, p);
        String version = p.s("Version");
        if (version.isEmpty() || version.equals("0")) return answer;
        List<JSONObject> out = new ArrayList<>();
        for (Object o : (List<?>) answer.get("body")) {
            JSONObject i = e.api.seed.getJSONObject("oldshell_venueInfo").getJSONObject(((JSONObject) o).getString("Id"));
            if (i != null && i.getJSONArray("Ptypes").contains(version)) out.add((JSONObject) o);
        }
        answer.put("body", out);
        answer.put("Scount", String.valueOf(out.size()));
        return answer;
    }

    /** Ccode, Rid: the title of the card's pass. */
    static Map<String, Object> cardTitle(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject card = e.card(p.s("Ccode"));
        if (card == null) return ApiEndpoints.fail("40001", "亲子编码有误");
        return ApiEndpoints.ok(ApiEndpoints.obj("Stitle", e.entry(card.getString("Rid")).getString("Ptitle")));
    }
}
