package hbw.net.com.work.bean;

/**
 * Reply of Product/GetQueryQZID: code and the id of the product to buy.
 */
public class YearCade_Goumai {
    private String code;
    private YearCard_Goumai_Body body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public YearCard_Goumai_Body getBody() {
        return body;
    }

    public void setBody(YearCard_Goumai_Body body) {
        this.body = body;
    }
}
