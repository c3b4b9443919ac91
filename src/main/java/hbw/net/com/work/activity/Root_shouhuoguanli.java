package hbw.net.com.work.activity;

/**
 * Reply of /User/UserHandleAddress when an address is added or changed: its code.
 */
class Root_shouhuoguanli {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
