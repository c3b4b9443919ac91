package hbw.net.com.work.activity;

import java.util.List;

/**
 * Reply of /User/UserQueryAddress (code and the user's addresses in body) and of
 * /User/UserHandleAddress (code only).
 */
class Root_shouhuo {
    private String code;
    private List<Body_shouhuo> body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Body_shouhuo> getBody() {
        return body;
    }

    public void setBody(List<Body_shouhuo> body) {
        this.body = body;
    }
}
