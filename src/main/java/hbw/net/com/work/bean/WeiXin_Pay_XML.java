/*
 * Pairs a text reply code with the WeiXin_Pay order in body. A reader needs a non-null body before
 * it can take the order's Id or Ocontent.
 */
package hbw.net.com.work.bean;

/**
 * Reply of Order/UserAddOrder: code and the created order.
 */
public class WeiXin_Pay_XML {
    private String code;
    private WeiXin_Pay body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public WeiXin_Pay getBody() {
        return body;
    }

    public void setBody(WeiXin_Pay body) {
        this.body = body;
    }
}
