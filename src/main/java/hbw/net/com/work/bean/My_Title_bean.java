/*
 * Holds a reply as a text code plus a My_Title_body payload. Each getter returns exactly what its
 * setter last stored, or null if nothing was set.
 */
package hbw.net.com.work.bean;

/**
 * Reply of Product/QueryStitleByCode: code and the card title.
 */
public class My_Title_bean {
    private String code;
    private My_Title_body body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public My_Title_body getBody() {
        return body;
    }

    public void setBody(My_Title_body body) {
        this.body = body;
    }
}
