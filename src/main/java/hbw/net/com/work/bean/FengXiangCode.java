package hbw.net.com.work.bean;

/**
 * Reply of User/UserAddUcode (share reward): code "200" = code received, "40024" = already received.
 */
public class FengXiangCode {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
