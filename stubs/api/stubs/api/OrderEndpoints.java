/*
 * Stand-in for the app's server, which can't be had: the endpoints (buying, paying and orders).
 */
package stubs.api;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Product pages, orders (kept in ApiStandIn.orders, unpaid until paid: no payment service can be
 * reached, so only seeded orders are paid), the binding count and the share coupon.
 */
final class OrderEndpoints {

    /** The fields of the app's OrderInfo. */
    private static final String[] ORDER_INFO = {"Id", "Odate", "Onum", "Omoney", "Ocode", "Ostate", "Oname", "Ophone",
            "Oaddress", "Okdgs", "Okddh", "Oclass", "Ptitle", "Ppath2", "Ptype", "Pid", "Endtime", "Orefund"};

    private OrderEndpoints() {
    }

    static void register(ApiEndpoints e) {
        e.route("GetQueryProductByIdNew", p -> productById(e, p));
        e.route("GetV3UorderALL", p -> orders(e, p));
        e.route("getQOrderByIdV5", p -> order(e, p));
        e.route("GetQueryOrderState", p -> orderState(e, p));
        e.route("BindV4ByPhone", p -> bindCount(e, p));
        e.route("UserAddUcode", p -> addUcode(e, p));
    }

    /**
     * A product's page (ProductAction): the entry of "productDetails" with that Id, over the list
     * fields of the product of "products" with that Id (bookable products); the visitor form
     * settings default to "defaultInformations" and the specification to one at the product's
     * price.
     */
    static JSONObject product(ApiEndpoints e, String id) {
        JSONObject d = e.byId("productDetails", id);
        if (d == null) return null;
        JSONObject o = new JSONObject(true);
        JSONObject base = e.byId("products", id);
        if (base != null) o.putAll(base);
        o.putAll(d);
        if (!o.containsKey("PInformations")) o.put("PInformations", e.api.seed.getJSONObject("defaultInformations"));
        if (!o.containsKey("Pspecification"))
            o.put("Pspecification", List.of(ApiEndpoints.obj("Id", id + "1", "Pname", o.getString("Ptitle"),
                    "Pprice", o.getString("Pprice"), "Pnum", "", "LimitNum", "0")));
        return o;
    }

    /** Id, Type ("1" an annual pass, "2" a bookable product). */
    static Map<String, Object> productById(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject o = product(e, p.s("Id"));
        if (o == null || !o.getString("Type").equals(p.s("Type"))) return ApiEndpoints.fail("40006", "产品不存在");
        return ApiEndpoints.ok(o);
    }

    /**
     * Pid, Sid (specification, may be empty), Num, Type (1 electronic, 2 delivered to Uname,
     * Phone2, Address), Phone (the buyer), Info (visitor forms), Price, Ucode (invitation code),
     * Ozfid (微信支付, 支付宝 or 云闪付), Rid: makes an unpaid order priced by the server and answers
     * its Id and Ocontent, the payment request for the chosen service (WeChat's pay fields as
     * XML, UnionPay's transaction number; Alipay's request is made by the app).
     */
    static Map<String, Object> addOrder(ApiEndpoints e, ApiEndpoints.Params p) {
        if (!e.api.users.containsKey(p.s("Phone"))) return ApiEndpoints.fail("40011", "请先登录");
        JSONObject product = product(e, p.s("Pid"));
        if (product == null) return ApiEndpoints.fail("40006", "产品不存在");
        JSONObject spec = null;
        for (JSONObject s : ApiStandIn.list(product, "Pspecification")) if (s.getString("Id").equals(p.s("Sid"))) spec = s;
        int num = p.i("Num", 0);
        if (num < 1 || (spec == null && !p.s("Sid").isEmpty())) return ApiEndpoints.fail("40006", "规格或数量有误");
        if (p.s("Type").equals("2") && p.s("Address").isEmpty()) return ApiEndpoints.fail("40006", "请填写收货地址");
        double price = Double.parseDouble((spec != null ? spec : product).getString("Pprice"));
        String id = e.api.newId(), now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        JSONObject o = ApiEndpoints.obj("Id", id, "Phone", p.s("Phone"), "Rid", p.s("Rid"), "Pid", p.s("Pid"),
                "Sid", p.s("Sid"), "Ptype", product.getString("Type"), "Ptitle", product.getString("Ptitle"),
                "Ppath", product.getString("Ppath"), "Ppath2", product.getString("Ppath2"), "Onum", String.valueOf(num),
                "Omoney", String.format(Locale.ROOT, "%.2f", price * num), "Ostate", "0", "Oclass", p.s("Type"),
                "Oname", p.s("Uname"), "Ophone", p.s("Phone2"), "Oaddress", p.s("Address"), "Okdgs", "", "Okddh", "",
                "Ocode", "", "Odate", now, "Endtime", now, "Orefund", "", "Ozfid", p.s("Ozfid"), "Ucode", p.s("Ucode"),
                "Info", p.s("Info"));
        e.api.orders.add(o);
        String content = "";
        if (p.s("Ozfid").equals("微信支付")) {
            JSONObject wx = ApiEndpoints.obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "YOUR_WECHAT_MCH_ID",
                    "prepayid", "wx" + id + System.currentTimeMillis(), "package", "Sign=WXPay",
                    "noncestr", ApiStandIn.md5(id + now).substring(0, 16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", ApiStandIn.sign(wx, Collections.emptySet(), "YOUR_WECHAT_PAY_KEY").toUpperCase());
            StringBuilder xml = new StringBuilder("<xml>");
            for (String k : wx.keySet()) xml.append('<').append(k).append('>').append(wx.getString(k)).append("</").append(k).append('>');
            content = xml.append("</xml>").toString();
        } else if (p.s("Ozfid").equals("云闪付")) {
            content = String.valueOf(System.currentTimeMillis()) + id;
        }
        return ApiEndpoints.ok(ApiEndpoints.obj("Id", id, "Ocontent", content));
    }

    static boolean mine(JSONObject order, String phone) {
        return order.getString("Phone").equals(phone);
    }

    /** Phone, Rid: the buyer's orders there, newest first (UserOrder). */
    static Map<String, Object> orders(ApiEndpoints e, ApiEndpoints.Params p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : e.api.orders) {
            if (mine(o, p.s("Phone")) && e.inRegion(o.getString("Rid"), p.s("Rid")))
                out.add(0, ApiEndpoints.pick(o, "Id", "Ppath", "Ptitle", "Ostate", "Onum", "Pid", "Ptype", "Endtime"));
        }
        return ApiEndpoints.ok(out);
    }

    static JSONObject find(ApiEndpoints e, String id) {
        for (JSONObject o : e.api.orders) if (o.getString("Id").equals(id)) return o;
        return null;
    }

    /** Phone, Oid: one of the buyer's orders (OrderInfo). */
    static Map<String, Object> order(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject o = find(e, p.s("Oid"));
        if (o == null || !mine(o, p.s("Phone"))) return ApiEndpoints.fail("40006", "订单不存在");
        return ApiEndpoints.ok(ApiEndpoints.pick(o, ORDER_INFO));
    }

    /** Oid (and Tid), Otype, appid, Rid: whether the payment service has paid the order. */
    static Map<String, Object> orderState(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject o = find(e, p.s("Oid"));
        if (o == null) return ApiEndpoints.fail("40006", "订单不存在");
        if (o.getString("Ostate").equals("0")) return ApiEndpoints.fail("40010", "订单未支付");
        return ApiEndpoints.ok();
    }

    /** Phone, Rid: Ccount, the number of cards the account has bound (at most four are allowed). */
    static Map<String, Object> bindCount(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject o = ApiEndpoints.ok();
        o.put("Ccount", e.boundCards(p.s("Phone"), "").size());
        return o;
    }

    /** Phone, Rid: the coupon for a share, once per account (40024 after that). */
    static Map<String, Object> addUcode(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject u = e.api.users.get(p.s("Phone"));
        if (u == null) return ApiEndpoints.fail("40011", "请先登录");
        if (u.containsKey("ucode")) return ApiEndpoints.fail("40024", "优惠码不可重复领取");
        u.put("ucode", "FX" + u.getString("uid") + p.s("Rid"));
        return ApiEndpoints.ok(ApiEndpoints.obj("Ucode", u.getString("ucode")));
    }
}
