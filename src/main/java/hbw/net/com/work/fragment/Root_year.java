package hbw.net.com.work.fragment;

import java.util.List;

/**
 * Reply of /Product/QueryRtitlebyRid (read with Gson): code and the region's pass titles, the new
 * one first.
 */
class Root_year {
    private String code;
    private List<Body_year> body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Body_year> getBody() {
        return body;
    }

    public void setBody(List<Body_year> body) {
        this.body = body;
    }
}
