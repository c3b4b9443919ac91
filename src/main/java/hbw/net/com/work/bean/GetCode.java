package hbw.net.com.work.bean;

/**
 * Reply whose only field read is code ("200" = success).
 */
public class GetCode {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
