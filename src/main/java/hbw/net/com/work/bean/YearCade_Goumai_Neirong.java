/*
 * Stores a reply's text code and its YearCade_Goumai_Neirong_Body payload. Nothing is checked
 * here: both fields simply hold what was last set, or null.
 */
package hbw.net.com.work.bean;

/**
 * Reply of Product/QueryProductById: code and the product.
 */
public class YearCade_Goumai_Neirong {
    private String code;
    private YearCade_Goumai_Neirong_Body body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public YearCade_Goumai_Neirong_Body getBody() {
        return body;
    }

    public void setBody(YearCade_Goumai_Neirong_Body body) {
        this.body = body;
    }
}
