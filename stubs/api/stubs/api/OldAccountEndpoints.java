/*
 * Stand-in for the app's server, which can't be had: the endpoints (older-version accounts,
 * addresses, region choice, reviews, holders).
 */
package stubs.api;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The older screens' own endpoints, on the state the newest screens use (ApiStandIn's users,
 * codes, bindings and addresses), so an account or card made in one version is seen by the other.
 * Their sign-up, logins, codes, password changes and addresses are ApiEndpoints' account handlers,
 * the photo check (UserImgVerification) is TicketEndpoints'.
 * The region logs these add are kept in the seed object under "regionLogs", so reset() drops them
 * with the rest; reviews (GetV2UserAddComment) are CatalogEndpoints', kept under "reviews".
 */
public final class OldAccountEndpoints {

    private OldAccountEndpoints() {
    }

    /** What these endpoints were sent and kept under key ("regionLogs", "reviews"). */
    public static List<JSONObject> received(ApiStandIn api, String key) {
        synchronized (api) {
            return ApiStandIn.list(api.seed, key);
        }
    }

    static void register(ApiEndpoints e) {
        // the old screens' path /User/UserBindByPhone
        e.route("UserBindByPhone", e::bindByPhone);
        e.route("GetQueryRegionSNew", p -> regions(e));
        e.route("AddRegionLog", p -> addRegionLog(e, p));
        e.route("GetV2UserBinddb", p -> bind(e, p));
        e.route("GetV3UserBindUpdatedb", p -> updateBind(e, p));
    }

    /** The regions with their passes (RegionNewAction: Rname, Rbody[Type, Rid, Rpath, Ptitle, Verification]). */
    static Map<String, Object> regions(ApiEndpoints e) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : e.seed("regions")) {
            List<JSONObject> passes = new ArrayList<>();
            for (JSONObject r : ApiStandIn.list(c, "Rbody"))
                passes.add(ApiEndpoints.pick(r, "Type", "Rid", "Rpath", "Ptitle", "Verification"));
            out.add(ApiEndpoints.obj("Rname", c.getString("Rname"), "Rbody", passes));
        }
        return ApiEndpoints.ok(out);
    }

    /** Rid (the pass chosen), Uid ("0" when nobody is logged in). */
    static Map<String, Object> addRegionLog(ApiEndpoints e, ApiEndpoints.Params p) {
        if (e.entry(p.s("Rid")) == null) return ApiEndpoints.fail("40006", "区域不存在");
        e.state("regionLogs").add(ApiEndpoints.obj("Rid", p.s("Rid"), "Uid", p.s("Uid"), "Ldate", now()));
        return ApiEndpoints.ok();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Uname's card of code Code (CryptTools-encoded) in region Rid, or null. */
    static JSONObject cardOf(ApiEndpoints e, ApiEndpoints.Params p) {
        String ccode = ApiStandIn.decode(p.s("Code"));
        JSONObject c = ccode == null ? null : e.card(ccode);
        return c == null || !e.inRegion(c.getString("Rid"), p.s("Rid")) ? null : c;
    }

    /** Sets the holder's fields (the photo kept as a data URI, as TicketEndpoints' binding keeps it); false when incomplete. */
    static boolean holder(JSONObject b, ApiEndpoints.Params p) {
        if (p.s("NewName").isEmpty() || TicketEndpoints.image(p.s("Cpath")) == null) return false;
        b.put("Cname", p.s("NewName"));
        b.put("Cphone", p.s("NewPhone"));
        b.put("Csex", p.s("Csex"));
        b.put("Cage", p.s("Cage"));
        b.put("Cpath", "data:image/jpeg;base64," + p.s("Cpath"));
        return true;
    }

    /**
     * Uname (the user), NewName, NewPhone, Cpath (photo), Code (the card), Csex, Rid, Cage: binds
     * the card to the user with its holder.
     */
    static Map<String, Object> bind(ApiEndpoints e, ApiEndpoints.Params p) {
        if (!e.api.users.containsKey(p.s("Uname"))) return ApiEndpoints.fail("40011", "请先登录");
        JSONObject c = cardOf(e, p);
        if (c == null) return ApiEndpoints.fail("40001", "亲子编码有误");
        if (e.bindingOf(c.getString("Id")) != null) return ApiEndpoints.fail("40008", "该亲子编码已被绑定");
        JSONObject b = ApiEndpoints.obj("Cid", c.getString("Id"), "Uname", p.s("Uname"), "Iname", "", "Iid", "");
        if (!holder(b, p)) return ApiEndpoints.fail("40006", "持卡人信息不完整");
        e.api.bindings.add(b);
        return ApiEndpoints.obj("code", "200", "msg", "绑定成功");
    }

    /** The same fields: changes the holder of a card the user has bound. */
    static Map<String, Object> updateBind(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject c = cardOf(e, p);
        JSONObject b = c == null ? null : e.bindingOf(c.getString("Id"));
        if (b == null || !b.getString("Uname").equals(p.s("Uname"))) return ApiEndpoints.fail("40001", "亲子编码有误");
        if (!holder(b, p)) return ApiEndpoints.fail("40006", "持卡人信息不完整");
        return ApiEndpoints.obj("code", "200", "msg", "修改成功");
    }
}
