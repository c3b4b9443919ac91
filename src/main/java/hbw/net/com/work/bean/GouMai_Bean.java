/*
 * A two-field holder for a reply: code is kept as text and body holds the GouMai_Code payload.
 * Both are null until set, so a reader should test body for null before using it.
 */
package hbw.net.com.work.bean;

/**
 * Reply of Product/QueryPstateById: code and the product state.
 */
public class GouMai_Bean {
    private String code;
    private GouMai_Code body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public GouMai_Code getBody() {
        return body;
    }

    public void setBody(GouMai_Code body) {
        this.body = body;
    }
}
