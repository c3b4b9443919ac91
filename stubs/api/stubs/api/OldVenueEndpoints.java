/*
 * Stand-in for the app's server, which can't be had: step 9's endpoints of the older venue page,
 * card binding, notices and pass catalogue.
 */
package stubs.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class OldVenueEndpoints {

    private OldVenueEndpoints() {
    }

    static void register(ApiEndpoints e) {
        // Ccode and Cpwd (CryptTools-encoded), Rid: the same check as the newer binding's.
        e.route("GetV3VerificationCode", e::getV5VerificationCode);
        e.route("GetQueryNoticeById", p -> notice(e, p));
        // Registered after OldShellEndpoints: the about-the-pass page here, the pass pages there.
        e.route("QueryContent", p -> p.s("Ctype").equals("4") ? content(e, p) : OldShellEndpoints.content(e, p));
    }

    /** Id, Rid: one notice (Ndate, Ntitle, Ncontent as HTML). */
    static Map<String, Object> notice(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject n = e.byId("notices", p.s("Id"));
        if (n == null) return ApiEndpoints.fail("40006", "公告不存在");
        return ApiEndpoints.ok(ApiEndpoints.pick(n, "Id", "Ntitle", "Ncontent", "Ndate"));
    }

    /** Ctype 4 (about the pass), Nid, Rid: the page's blocks (TuWen: Cclass, Ccontent). */
    static Map<String, Object> content(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONArray blocks = e.api.seed.getJSONObject("oldvenue_contents").getJSONArray(p.s("Ctype"));
        if (blocks == null) return ApiEndpoints.fail("40006", "暂无内容");
        return ApiEndpoints.ok(blocks);
    }
}
