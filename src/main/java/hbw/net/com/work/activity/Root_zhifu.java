package hbw.net.com.work.activity;

/**
 * Answer of the coupon check (/Verification/VerificationUcode): code "200" with the coupon in
 * body, or "40009" when there is no such coupon.
 */
class Root_zhifu {
    private String code;
    private Body_zhifu body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Body_zhifu getBody() {
        return body;
    }

    public void setBody(Body_zhifu body) {
        this.body = body;
    }
}
