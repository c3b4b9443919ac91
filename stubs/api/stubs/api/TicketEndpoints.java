/*
 * Stand-in for the app's server, which can't be had: the endpoints (annual-pass binding and e-tickets).
 */
package stubs.api;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Binding a card to a user and completing a bound card's holder data. BindBySinPhone,
 * GetV5VerificationCode and Summarydb (Stype 6, 14, 27) are answered by ApiEndpoints.
 */
final class TicketEndpoints {

    private TicketEndpoints() {
    }

    static void register(ApiEndpoints e) {
        e.route("UserImgVerification", TicketEndpoints::userImgVerification);
        // BindYzActivity adds Iname and Iid after computing sign(false).
        e.route("GETUserBinddbV3", p -> userBinddbV3(e, p), "Iname", "Iid");
        e.route("getUpdateUbind", p -> updateUbind(e, p));
    }

    /** The image in a Base64 text, or null when it is not one. */
    static byte[] image(String base64) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(base64);
            return ImageIO.read(new ByteArrayInputStream(data)) == null ? null : data;
        } catch (Exception ex) {
            return null;
        }
    }

    /** Rid, Cpath (Base64 JPEG): whether the holder's photo is a readable picture. */
    static Map<String, Object> userImgVerification(ApiEndpoints.Params p) {
        if (image(p.s("Cpath")) == null) return ApiEndpoints.fail("40009", "照片无法识别，请重新上传");
        return ApiEndpoints.ok();
    }

    /**
     * Rid, Code (CryptOldTools-encoded card code), Uname, NewName, NewPhone, Csex, Cage, Cpath
     * (Base64 JPEG), then Iname, Iid: binds the card of the region to the user; the photo is
     * kept as a data URI.
     */
    static Map<String, Object> userBinddbV3(ApiEndpoints e, ApiEndpoints.Params p) {
        String code = ApiStandIn.decodeOld(p.s("Code"));
        JSONObject c = code == null ? null : e.card(code);
        if (c == null || !e.inRegion(c.getString("Rid"), p.s("Rid"))) return ApiEndpoints.fail("40001", "亲子编码有误");
        if (!e.api.users.containsKey(p.s("Uname"))) return ApiEndpoints.fail("40011", "请先登录");
        if (e.bindingOf(c.getString("Id")) != null) return ApiEndpoints.fail("40008", "该亲子编码已被绑定");
        if (p.s("NewName").isEmpty() || image(p.s("Cpath")) == null) return ApiEndpoints.fail("40006", "持卡人信息不完整");
        e.api.bindings.add(ApiEndpoints.obj("Cid", c.getString("Id"), "Uname", p.s("Uname"),
                "Cname", p.s("NewName"), "Cphone", p.s("NewPhone"), "Csex", p.s("Csex"), "Cage", p.s("Cage"),
                "Cpath", "data:image/jpeg;base64," + p.s("Cpath"), "Iname", p.s("Iname"), "Iid", p.s("Iid")));
        return ApiEndpoints.obj("code", "200", "msg", "绑定成功");
    }

    /** Cid (a bound card), Iname, Iid: adds the holder's ID number to the binding. */
    static Map<String, Object> updateUbind(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject b = e.bindingOf(p.s("Cid"));
        if (b == null) return ApiEndpoints.fail("40006", "年票不存在");
        if (p.s("Iid").isEmpty()) return ApiEndpoints.fail("40006", "请填写证件号码");
        b.put("Iname", p.s("Iname"));
        b.put("Iid", p.s("Iid"));
        return ApiEndpoints.ok();
    }
}
