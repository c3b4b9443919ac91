/*
 * Stand-in for the app's server, which can't be had. One handler per endpoint of the app's HTTP
 * JSON API, answering the fields the app's callers read, computed from ApiStandIn's state and seed.
 */
package stubs.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's server, which can't be had: the endpoint handlers.
 * <p>
 * Answers are {code, msg[, body]} with code "200" on success; error codes are the ones the app's
 * callers test (40003 no such user, 40004 wrong password, 40005 already registered, 40007 wrong
 * code, 40011 not logged in, 40021 SMS not sent) plus 40001 (wrong card code or password),
 * 40006 (nothing found) and 40008 (card already bound), which no caller tests for anything else.
 */
class ApiEndpoints {

    interface Handler {
        Map<String, Object> call(Params p);
    }

    /** A handler plus the fields its callers add after computing sign (left out of the check). */
    static class Route {
        final Handler handler;
        final Set<String> postSign;

        Route(Handler handler, String... postSign) {
            this.handler = handler;
            this.postSign = new HashSet<>(Arrays.asList(postSign));
        }
    }

    /** Request fields: missing or null read as "". */
    static class Params {
        final Map<String, Object> map;

        Params(Map<String, Object> map) {
            this.map = map;
        }

        String s(String key) {
            Object v = map.get(key);
            return v == null ? "" : v.toString();
        }

        /** An int field; def when missing or not a number (e.g. Size "MAX"). */
        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String key) {
            try {
                return Double.parseDouble(s(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    final ApiStandIn api;
    private final Map<String, Route> routes = new HashMap<>();

    ApiEndpoints(ApiStandIn api) {
        this.api = api;
        // shared
        route("GetQueryNormal", p -> ok());
        route("GetQueryRegionSV5", this::getQueryRegionSV5);
        route("Summarydb", this::summarydb);
        route("GetBannerByType", this::getBannerByType);
        route("getQueryBannerByTypeV3", this::getQueryBannerByTypeV3);
        route("GetV5VerificationCode", this::getV5VerificationCode);
        // accounts
        route("V3UserLogin", this::userLogin);
        route("UserLogin", this::userLogin);
        route("GetVerificationUser", p -> sendCode(p, "SMS"));
        route("GetSpeechVerification", p -> sendCode(p, "voice"));
        route("SetUserReset", this::setUserReset);
        route("GetV2UserUpdate", this::getV2UserUpdate);
        route("GetV2UserRegister", this::getV2UserRegister);
        route("BindBySinPhone", this::bindByPhone);
        route("BindByPhone", this::bindByPhone);
        route("GetUserQueryAddress", this::userQueryAddress);
        route("UserHandleAddress", this::userHandleAddress);
        // venues
        route("GetSSQueryRYY", this::getSSQueryRYY);
        route("GetRQuerySSxyV3", this::getRQuerySSxyV3);
        route("GetUserFootprintC", this::getUserFootprintC);
        route("GetQuerySShot", this::getQuerySShot);
        route("GetSearchProductList", this::getSearchProductList);
        route("GetScenicSShot", this::getScenicSShot);
        route("GetSearchScenicSpot", this::getSearchScenicSpot, "Rid");
        route("getQueryTypeByProduct", this::getQueryTypeByProduct);
        route("GetQueryNoticeNewById", this::getQueryNoticeNewById);
        // the other areas: one class each, registering its own routes
        TicketEndpoints.register(this);
        OrderEndpoints.register(this);
        CatalogEndpoints.register(this);
        StartEndpoints.register(this);
        OldAccountEndpoints.register(this);
        OldShopEndpoints.register(this);
        OldListEndpoints.register(this);
        OldShellEndpoints.register(this);
        OldVenueEndpoints.register(this);
    }

    void route(String name, Handler h, String... postSign) {
        routes.put(name.toLowerCase(Locale.ROOT), new Route(h, postSign));
    }

    /** By name, case-insensitive; "GetX" and "X" name the same endpoint. */
    Route find(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        Route r = routes.get(n);
        if (r == null) r = routes.get(n.startsWith("get") ? n.substring(3) : "get" + n);
        return r;
    }

    // ---------------------------------------------------------------- answers

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject ok() {
        return obj("code", "200", "msg", "成功");
    }

    static JSONObject ok(Object body) {
        JSONObject o = ok();
        o.put("body", body);
        return o;
    }

    static JSONObject fail(String code, String msg) {
        return obj("code", code, "msg", msg);
    }

    /** A copy of o with only the given fields ("" for missing ones). */
    static JSONObject pick(JSONObject o, String... fields) {
        JSONObject out = new JSONObject(true);
        for (String f : fields) {
            Object v = o.get(f);
            out.put(f, v == null ? "" : v);
        }
        return out;
    }

    /** Page (from 1) of Size items; a Size that is not a number means all. */
    static <T> List<T> page(List<T> all, Params p) {
        int size = p.i("Size", Integer.MAX_VALUE);
        int page = Math.max(1, p.i("Page", 1));
        if (size <= 0) size = Integer.MAX_VALUE;
        long from = (long) (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    // ---------------------------------------------------------------- seed lookups

    List<JSONObject> seed(String key) {
        return ApiStandIn.list(api.seed, key);
    }

    /** The city (a RegionV5) named Rname, or null. */
    JSONObject cityByName(String rname) {
        for (JSONObject c : seed("regions")) if (c.getString("Rname").equals(rname)) return c;
        return null;
    }

    /** A list kept in the seed object (so reset() drops it), made empty when the seed has none. */
    JSONArray state(String key) {
        JSONArray a = api.seed.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            api.seed.put(key, a);
        }
        return a;
    }

    /** The city (RegionV5) that is Rid or holds the entry Rid, or null. */
    JSONObject cityOf(String rid) {
        for (JSONObject c : seed("regions")) {
            if (c.getString("Rid").equals(rid)) return c;
            for (JSONObject r : ApiStandIn.list(c, "Rbody")) if (r.getString("Rid").equals(rid)) return c;
        }
        return null;
    }

    /**
     * Whether an item of region itemRid belongs to the asked Rid: the same region, or asked is a
     * city holding that region, or nothing asked.
     */
    boolean inRegion(String itemRid, String asked) {
        if (asked.isEmpty() || asked.equals(itemRid)) return true;
        for (JSONObject c : seed("regions")) {
            if (!asked.equals(c.getString("Rid"))) continue;
            for (JSONObject e : ApiStandIn.list(c, "Rbody")) if (itemRid.equals(e.getString("Rid"))) return true;
        }
        return false;
    }

    /** The region entry (RegionV5.RbodyBean) with this Rid, or null. */
    JSONObject entry(String rid) {
        for (JSONObject c : seed("regions"))
            for (JSONObject e : ApiStandIn.list(c, "Rbody")) if (rid.equals(e.getString("Rid"))) return e;
        return null;
    }

    JSONObject byId(String key, String id) {
        for (JSONObject o : seed(key)) if (id.equals(o.getString("Id"))) return o;
        return null;
    }

    JSONObject card(String ccode) {
        for (JSONObject c : seed("cards")) if (c.getString("Ccode").equals(ccode)) return c;
        return null;
    }

    JSONObject bindingOf(String cardId) {
        for (JSONObject b : api.bindings) if (b.getString("Cid").equals(cardId)) return b;
        return null;
    }

    /** A bound card as the app's YanpiaoAction reads it. */
    JSONObject boundCard(JSONObject b) {
        JSONObject c = byId("cards", b.getString("Cid"));
        JSONObject e = entry(c.getString("Rid"));
        JSONObject o = pick(b, "Cname", "Cphone", "Csex", "Cage", "Cpath", "Iid", "Iname");
        o.put("Id", c.getString("Id"));
        o.put("Ccode", c.getString("Ccode"));
        o.put("QRcode", c.getString("Ccode"));
        o.put("Ptitle", e == null ? "" : e.getString("Ptitle"));
        o.put("Uclass", c.getString("Uclass"));
        o.put("Rid", c.getString("Rid"));
        return o;
    }

    List<JSONObject> boundCards(String phone, String rid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : api.bindings) {
            if (!b.getString("Uname").equals(phone)) continue;
            JSONObject o = boundCard(b);
            if (inRegion(o.getString("Rid"), rid)) out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- shared

    Map<String, Object> getQueryRegionSV5(Params p) {
        return ok(api.seed.getJSONArray("regions"));
    }

    /** Stype (and Rid) -> the text at top level in "content"; a text by Rid is {"<Rid>": ..., "default": ...}. */
    Map<String, Object> summarydb(Params p) {
        Object text = api.seed.getJSONObject("texts").get(p.s("Stype"));
        if (text instanceof JSONObject) {
            JSONObject byRid = (JSONObject) text;
            text = byRid.containsKey(p.s("Rid")) ? byRid.get(p.s("Rid")) : byRid.get("default");
        }
        if (text == null) return fail("40006", "暂无内容");
        JSONObject o = ok();
        o.put("content", text);
        return o;
    }

    /** The banners of a city, or of a region (the old screens ask by region: its city's banners count too). */
    List<JSONObject> banners(String btype, String cityRid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : seed("banners")) {
            if (b.getString("Btype").equals(btype) && (inRegion(b.getString("Rid"), cityRid) || inRegion(cityRid, b.getString("Rid"))))
                out.add(pick(b, "id", "Bpath", "Btype", "Url"));
        }
        return out;
    }

    /** Btype, Rid (the city). */
    Map<String, Object> getBannerByType(Params p) {
        return ok(banners(p.s("Btype"), p.s("Rid")));
    }

    /** Btype, Rname (the city). */
    Map<String, Object> getQueryBannerByTypeV3(Params p) {
        JSONObject city = cityByName(p.s("Rname"));
        return ok(city == null ? new ArrayList<>() : banners(p.s("Btype"), city.getString("Rid")));
    }

    /** Ccode and Cpwd (CryptTools-encoded), Rid: checks an unbound card before binding. */
    Map<String, Object> getV5VerificationCode(Params p) {
        String ccode = ApiStandIn.decode(p.s("Ccode"));
        String cpwd = ApiStandIn.decode(p.s("Cpwd"));
        JSONObject c = ccode == null ? null : card(ccode);
        if (c == null || !inRegion(c.getString("Rid"), p.s("Rid")))
            return fail("40001", "亲子编码或密码有误");
        // A card without a password takes any (the app sends "pwd" when none is typed).
        String pwd = c.getString("Cpwd");
        if (!pwd.isEmpty() && !pwd.equals(cpwd)) return fail("40001", "亲子编码或密码有误");
        if (bindingOf(c.getString("Id")) != null) return fail("40008", "该亲子编码已被绑定");
        JSONObject o = ok();
        o.put("msg", "验证成功");
        o.put("VerificationP", c.getString("VerificationP"));
        o.put("InputI", c.getString("InputI"));
        return o;
    }

    // ---------------------------------------------------------------- accounts

    /** The login body: the fields of the app's UserAction, card fields from the last bound card. */
    JSONObject userBody(JSONObject u) {
        String phone = u.getString("phone");
        List<JSONObject> cards = boundCards(phone, "");
        JSONObject last = cards.isEmpty() ? new JSONObject() : cards.get(cards.size() - 1);
        JSONObject o = pick(last, "Ccode", "Cname", "Cphone", "QRcode", "Csex", "Cage");
        o.put("Id", u.getString("uid"));
        o.put("Cpath", u.getString("avatar"));
        o.put("phone", phone);
        return o;
    }

    /** True when YZM is the code last sent to the phone; the code is then used up. */
    boolean takeCode(String phone, String yzm) {
        String code = api.codes.get(phone);
        if (code == null || !code.equals(yzm)) return false;
        api.codes.remove(phone);
        return true;
    }

    /** Uname, Type 1 (Upwd) or 2 (YZM). */
    Map<String, Object> userLogin(Params p) {
        JSONObject u = api.users.get(p.s("Uname"));
        if (u == null) return fail("40003", "没有此用户");
        if (p.s("Type").equals("2")) {
            if (!takeCode(p.s("Uname"), p.s("YZM"))) return fail("40007", "验证码不正确");
        } else if (!u.getString("password").equals(p.s("Upwd"))) {
            return fail("40004", "用户名或密码不正确");
        }
        return ok(userBody(u));
    }

    /** Phone: makes a code and "sends" it. */
    Map<String, Object> sendCode(Params p, String how) {
        String phone = p.s("Phone");
        if (!phone.matches("\\d{11}")) return fail("40021", "验证码发送失败");
        api.makeCode(phone, how);
        return ok();
    }

    /** Uname, Upwd (new password), YZM. */
    Map<String, Object> setUserReset(Params p) {
        JSONObject u = api.users.get(p.s("Uname"));
        if (u == null) return fail("40003", "查无此用户");
        if (!takeCode(p.s("Uname"), p.s("YZM"))) return fail("40007", "验证码不正确");
        u.put("password", p.s("Upwd"));
        return ok();
    }

    /** Uname, Upwd (old), NewUpwd. */
    Map<String, Object> getV2UserUpdate(Params p) {
        JSONObject u = api.users.get(p.s("Uname"));
        if (u == null) return fail("40011", "请先登录");
        if (!u.getString("password").equals(p.s("Upwd"))) return fail("40004", "原密码不正确");
        u.put("password", p.s("NewUpwd"));
        return ok();
    }

    /** Uname, Upwd, YZM, Uinformation (invite code), Rid. */
    Map<String, Object> getV2UserRegister(Params p) {
        String phone = p.s("Uname");
        if (api.users.containsKey(phone)) return fail("40005", "该手机号已注册");
        if (!takeCode(phone, p.s("YZM"))) return fail("40007", "验证码不正确");
        JSONObject u = api.newUser(phone, p.s("Upwd"));
        return ok(obj("Id", u.getString("uid")));
    }

    /** Phone, Rid (a region or a city): the phone's bound cards there. */
    Map<String, Object> bindByPhone(Params p) {
        return ok(boundCards(p.s("Phone"), p.s("Rid")));
    }

    private static final String[] ADDRESS = {"Id", "Dname", "Dphone", "Daddress", "DaddressSSQ"};

    /** Phone: the user's delivery addresses. */
    Map<String, Object> userQueryAddress(Params p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : api.addresses) if (a.getString("Uname").equals(p.s("Phone"))) out.add(pick(a, ADDRESS));
        return ok(out);
    }

    /** Type 1 add, 2 edit (Id), 3 delete (Id); owner Uname (or Phone). */
    Map<String, Object> userHandleAddress(Params p) {
        String owner = p.s("Uname").isEmpty() ? p.s("Phone") : p.s("Uname");
        String type = p.s("Type");
        JSONObject a = null;
        if (!type.equals("1")) {
            for (JSONObject x : api.addresses)
                if (x.getString("Id").equals(p.s("Id")) && x.getString("Uname").equals(owner)) a = x;
            if (a == null) return fail("40006", "地址不存在");
        }
        switch (type) {
            case "1":
                a = obj("Id", api.newId(), "Uname", owner);
                api.addresses.add(a);
                // fall through: fill the fields
            case "2":
                for (String f : new String[]{"Dname", "Dphone", "Daddress", "DaddressSSQ"}) a.put(f, p.s(f));
                return ok();
            case "3":
                api.addresses.remove(a);
                return ok();
            default:
                return fail("40006", "未知操作");
        }
    }

    // ---------------------------------------------------------------- venues

    List<JSONObject> venues(String rid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : seed("venues")) if (inRegion(v.getString("Rid"), rid)) out.add(v);
        return out;
    }

    /**
     * Rid, Sx (longitude), Sy (latitude), Page, Size: the region's venues that take bookings
     * (NearbyAction: Id, Title, Scontent, Spath2, Sdistance). Sdistance is the distance in km from
     * Sx/Sy, or "" while the app sends no position (0, 0); Min/Max are not applied to this list.
     * The older TbPreActivity reads the same venues as SSid, Stitle, Scontent, Spath.
     */
    Map<String, Object> getSSQueryRYY(Params p) {
        boolean located = p.d("Sx") != 0 || p.d("Sy") != 0;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : venues(p.s("Rid"))) {
            if (!v.getString("Yy").equals("1")) continue;
            String distance = located ? String.format(Locale.ROOT, "%.2f",
                    km(p.d("Sx"), p.d("Sy"), v.getDoubleValue("Sx"), v.getDoubleValue("Sy"))) : "";
            out.add(obj("Id", v.getString("Id"), "Title", v.getString("Stitle"), "Scontent", v.getString("Scontent"),
                    "Spath2", v.getString("Spath"), "Sdistance", distance,
                    "SSid", v.getString("Id"), "Stitle", v.getString("Stitle"), "Spath", v.getString("Spath")));
        }
        return ok(page(out, p));
    }

    /** Great-circle distance in km. */
    static double km(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * Rid, Sx (longitude), Sy (latitude), Min, Max (km), Page, Size: venues between Min and Max
     * km away, nearest first (NearbyAction: Id, Title, Scontent, Spath2, Sdistance in km).
     */
    Map<String, Object> getRQuerySSxyV3(Params p) {
        double min = p.d("Min"), max = p.s("Max").isEmpty() ? Double.MAX_VALUE : p.d("Max");
        List<double[]> found = new ArrayList<>();
        List<JSONObject> vs = venues(p.s("Rid"));
        for (int i = 0; i < vs.size(); i++) {
            JSONObject v = vs.get(i);
            double d = km(p.d("Sx"), p.d("Sy"), v.getDoubleValue("Sx"), v.getDoubleValue("Sy"));
            if (d >= min && d <= max) found.add(new double[]{d, i});
        }
        found.sort((a, b) -> Double.compare(a[0], b[0]));
        List<JSONObject> out = new ArrayList<>();
        for (double[] f : found) {
            JSONObject v = vs.get((int) f[1]);
            out.add(obj("Id", v.getString("Id"), "Title", v.getString("Stitle"), "Scontent", v.getString("Scontent"),
                    "Spath2", v.getString("Spath"), "Sdistance", String.format(Locale.ROOT, "%.2f", f[0])));
        }
        return ok(page(out, p));
    }

    /** Cid (a card id), Page, Size: venues visited with that card, latest first. */
    Map<String, Object> getUserFootprintC(Params p) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject f : api.footprints) if (f.getString("Cid").equals(p.s("Cid"))) mine.add(f);
        mine.sort((a, b) -> b.getString("Fdate").compareTo(a.getString("Fdate")));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : mine) {
            JSONObject v = byId("venues", f.getString("SSid"));
            if (v == null) continue;
            out.add(obj("Id", v.getString("Id"), "Title", v.getString("Stitle"), "Scontent", v.getString("Scontent"),
                    "Spath2", v.getString("Spath"), "Fdate", f.getString("Fdate")));
        }
        return ok(page(out, p));
    }

    /** The city Rid named by Rname, or the Rid sent. */
    String cityRid(Params p) {
        if (p.s("Rname").isEmpty()) return p.s("Rid");
        JSONObject city = cityByName(p.s("Rname"));
        return city == null ? "-" : city.getString("Rid");
    }

    /** Rname (hbw, reads Ptitle) or Rid (table, reads Stitle; a region: its city's): the city's hot search terms. */
    Map<String, Object> getQuerySShot(Params p) {
        List<JSONObject> out = new ArrayList<>();
        String rid = cityRid(p);
        for (JSONObject c : seed("regions")) if (inRegion(rid, c.getString("Rid"))) rid = c.getString("Rid");
        JSONArray terms = api.seed.getJSONObject("hotTerms").getJSONArray(rid);
        if (terms != null) for (Object t : terms) out.add(obj("Ptitle", t, "Stitle", t));
        return ok(out);
    }

    List<JSONObject> products(Params p) {
        String rid = cityRid(p);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : seed("products")) if (x.getString("Rid").equals(rid)) out.add(x);
        return out;
    }

    /** Ptext, Rname: the city's products whose title holds Ptext (SerachPro). */
    Map<String, Object> getSearchProductList(Params p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : products(p)) {
            if (x.getString("Ptitle").contains(p.s("Ptext").trim()))
                out.add(pick(x, "Id", "Ptitle", "Ppath", "Pprice", "Pprice2", "Lbody"));
        }
        return ok(out);
    }

    /** Rid (a region): its hot venues (SearchHotScenic: Stitle, SSid). */
    Map<String, Object> getScenicSShot(Params p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : venues(p.s("Rid")))
            if (v.getString("Shot").equals("1")) out.add(obj("Stitle", v.getString("Stitle"), "SSid", v.getString("Id")));
        return ok(out);
    }

    /** Stext, Rid (sent after sign): the region's venues whose title holds Stext (ScenicSpot2). */
    Map<String, Object> getSearchScenicSpot(Params p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : venues(p.s("Rid"))) {
            if (v.getString("Stitle").contains(p.s("Stext").trim()))
                out.add(pick(v, "Id", "Stitle", "Spath", "Svalue", "Scontent", "Lbody"));
        }
        return ok(out);
    }

    /**
     * Rname, Ptypeid, Size, Page: the city's products of that type; body.Bbody holds the list as
     * JSON text (QueryTypeByProduct).
     */
    Map<String, Object> getQueryTypeByProduct(Params p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : products(p)) {
            if (!x.getString("Ptypeid").equals(p.s("Ptypeid"))) continue;
            JSONObject o = pick(x, "Ptitle", "Ppath", "Pprice", "Pprice2", "Volumes", "Lbody");
            o.put("Pid", x.getString("Id"));
            out.add(o);
        }
        return ok(obj("Bbody", JSON.toJSONString(page(out, p))));
    }

    /** Id: one notice (NoticeContent: Ntitle, Ncontent). */
    Map<String, Object> getQueryNoticeNewById(Params p) {
        JSONObject n = byId("notices", p.s("Id"));
        if (n == null) return fail("40006", "公告不存在");
        return ok(pick(n, "Id", "Ntitle", "Ncontent", "Ndate"));
    }
}
