/*
 * Stand-in for the app's server, which can't be had: the endpoints (older-version products, purchase, payment, booking, orders).
 */
package stubs.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * The older screens' products (detail of products and annual passes), booking checks, coupons and
 * orders. A product is OrderEndpoints' product page with what the older page adds ("oldshop_details"),
 * an annual pass OrderEndpoints' product page of Type 1; orders are ApiStandIn's (OrderEndpoints' UserAddOrder
 * makes them).
 */
final class OldShopEndpoints {

    private OldShopEndpoints() {
    }

    static void register(ApiEndpoints e) {
        e.route("GetV3QueryProductById", p -> productById(e, p));
        e.route("QueryProductById", p -> passOrProduct(e, p));
        e.route("getQueryPYY", p -> bookingNotice(e, p));
        e.route("getVerificationCodeYY", p -> bookingCheck(e, p), "Ccodes");
        e.route("VerificationUcode", p -> coupon(e, p));
        // The booking screen's order (TbPayTeActivity) adds Ydata {Ydate, Ccodes} after the sign:
        // OrderEndpoints' addOrder makes the order, this keeps its booking.
        e.route("UserAddOrder", p -> booking(e, OrderEndpoints.addOrder(e, p), p), "Ydata");
        e.route("GetQOrderByIdV4", p -> order(e, p));
        e.route("GetUOrderEndtime", p -> receive(e, p));
        e.route("GetOrderRefund", p -> refund(e, p));
    }

    /**
     * A product's older page (ProductAction), or null: OrderEndpoints' product page with Pcategory,
     * isDate, Paddress, XYs, Dates and the booking notice Pyy of "oldshop_details".
     */
    static JSONObject product(ApiEndpoints e, String id) {
        JSONObject base = OrderEndpoints.product(e, id);
        JSONObject more = e.api.seed.getJSONObject("oldshop_details").getJSONObject(id);
        if (base == null || more == null) return null;
        base.putAll(more);
        return base;
    }

    /** Id, Type: one product (ProductAction). */
    static Map<String, Object> productById(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject o = product(e, p.s("Id"));
        if (o == null) return ApiEndpoints.fail("40006", "产品不存在");
        o.remove("Pyy");
        return ApiEndpoints.ok(o);
    }

    /**
     * Id, Type (1 an annual pass, 2 a product): the product page's Ptitle, Ppath, Pprice,
     * Pcategory, Pcontent (an annual pass's page is OrderEndpoints' product page of Type 1).
     */
    static Map<String, Object> passOrProduct(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject o = p.s("Type").equals("2") ? product(e, p.s("Id")) : OrderEndpoints.product(e, p.s("Id"));
        if (o == null || !o.getString("Type").equals(p.s("Type"))) return ApiEndpoints.fail("40006", "产品不存在");
        return ApiEndpoints.ok(ApiEndpoints.pick(o, "Ptitle", "Ppath", "Pprice", "Pcategory", "Pcontent"));
    }

    /** Id: the booking notice (HTML) at top level in "content". */
    static Map<String, Object> bookingNotice(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject o = product(e, p.s("Id"));
        if (o == null || o.getString("Pyy") == null) return ApiEndpoints.fail("40006", "暂无内容");
        JSONObject out = ApiEndpoints.ok();
        out.put("content", o.getString("Pyy"));
        return out;
    }

    /**
     * Rid, Pid, Ccodes (added after sign): for each card code its state, at top level in Codes
     * (an answer without "code"): 200 it can book, 40001 no such card, 40039 a card of another
     * city, 40037 not a booking product, 40038 already booked for this product.
     */
    static Map<String, Object> bookingCheck(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject product = product(e, p.s("Pid"));
        Object sent = p.map.get("Ccodes");
        JSONArray codes = new JSONArray();
        if (sent instanceof List) {
            for (Object c : (List<?>) sent) {
                String ccode = String.valueOf(c).trim();
                JSONObject card = e.card(ccode);
                String state;
                if (card == null) state = "40001";
                else if (product == null || !product.getString("isDate").equals("1")) state = "40037";
                else if (!e.inRegion(card.getString("Rid"), product.getString("Rid"))) state = "40039";
                else state = booked(e, ccode, p.s("Pid")) ? "40038" : "200";
                codes.add(ApiEndpoints.obj("Ccode", ccode, "Cstate", state));
            }
        }
        return ApiEndpoints.obj("Codes", codes);
    }

    /**
     * After UserAddOrder: an order with Ydata (the booking screen's) is a booking (Oclass 3) of
     * that date for those card codes.
     */
    static Map<String, Object> booking(ApiEndpoints e, Map<String, Object> answer, ApiEndpoints.Params p) {
        Object ydata = p.map.get("Ydata");
        if (ydata instanceof JSONObject && "200".equals(answer.get("code"))) {
            JSONObject o = orderOf(e, p.s("Phone"), ((JSONObject) answer.get("body")).getString("Id"));
            o.put("Ydata", ydata);
            o.put("Oclass", "3");
        }
        return answer;
    }

    /** Whether a paid booking order of the product holds the card code. */
    static boolean booked(ApiEndpoints e, String ccode, String pid) {
        for (JSONObject o : e.api.orders) {
            JSONObject ydata = o.getJSONObject("Ydata");
            if (!o.getString("Pid").equals(pid) || ydata == null || o.getString("Ostate").equals("0")) continue;
            JSONArray cs = ydata.getJSONArray("Ccodes");
            if (cs != null && cs.contains(ccode)) return true;
        }
        return false;
    }

    /** Ucode, Rid, Phone: 200 with the coupon (Ucode, Price) when the phone holds it, else 40009. */
    static Map<String, Object> coupon(ApiEndpoints e, ApiEndpoints.Params p) {
        for (JSONObject c : e.seed("oldshop_coupons")) {
            if (c.getString("Ucode").equalsIgnoreCase(p.s("Ucode")) && c.getString("Uname").equals(p.s("Phone")))
                return ApiEndpoints.ok(ApiEndpoints.pick(c, "Ucode", "Price"));
        }
        return ApiEndpoints.fail("40009", "优惠券不存在");
    }

    /** The phone's order with this Id, or null. */
    static JSONObject orderOf(ApiEndpoints e, String phone, String oid) {
        for (JSONObject o : e.api.orders)
            if (o.getString("Id").equals(oid) && o.getString("Phone").equals(phone)) return o;
        return null;
    }

    /** Phone, Oid: one order (DingDan_XiangQing_Bean_Body). */
    static Map<String, Object> order(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject o = orderOf(e, p.s("Phone"), p.s("Oid"));
        if (o == null) return ApiEndpoints.fail("40006", "订单不存在");
        return ApiEndpoints.ok(ApiEndpoints.pick(o, "Id", "Pid", "Ptitle", "Ppath2", "Onum", "Odate", "Omoney", "Ocode",
                "Ostate", "Oname", "Ophone", "Oaddress", "Okdgs", "Okddh", "Oclass", "Ptype", "Endtime", "Orefund"));
    }

    /** Phone, Oid: confirms receipt; Endtime becomes today. */
    static Map<String, Object> receive(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject o = orderOf(e, p.s("Phone"), p.s("Oid"));
        if (o == null) return ApiEndpoints.fail("40006", "订单不存在");
        o.put("Endtime", LocalDate.now().toString());
        return ApiEndpoints.ok();
    }

    /**
     * Phone, Oid: refunds a refundable order that is paid and not yet shipped or received (it
     * becomes state 6, the answer's "content" says so); any other order answers 40040.
     */
    static Map<String, Object> refund(ApiEndpoints e, ApiEndpoints.Params p) {
        JSONObject o = orderOf(e, p.s("Phone"), p.s("Oid"));
        if (o == null) return ApiEndpoints.fail("40006", "订单不存在");
        if (!o.getString("Orefund").equals("1") || !o.getString("Ostate").equals("1") || !o.getString("Endtime").isEmpty())
            return ApiEndpoints.fail("40040", "该订单不支持退款");
        o.put("Ostate", "6");
        o.put("Orefund", "0");
        JSONObject out = ApiEndpoints.ok();
        out.put("content", "退款成功，" + o.getString("Omoney") + "元将原路退回");
        return out;
    }
}
