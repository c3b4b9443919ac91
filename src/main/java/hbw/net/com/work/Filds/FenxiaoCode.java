package hbw.net.com.work.Filds;

/**
 * Reply of UserAddUcode (share coupon): code "200" when the coupon is given, "40024" when it was
 * given before.
 */
public class FenxiaoCode {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
