package hbw.net.com.work.bean;

import java.util.List;

/**
 * Reply of ScenicSpot/GetQuerySSClass and GetQuerySSregion: code and the classes / areas.
 */
public class Jtype {
    private String code;
    private List<JtypeBody> body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<JtypeBody> getBody() {
        return body;
    }

    public void setBody(List<JtypeBody> body) {
        this.body = body;
    }
}
