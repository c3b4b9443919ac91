/*
 * Package-private holder of two strings, Ptitle and Pclass, each with a getter and setter and no
 * other logic.
 */
package hbw.net.com.work.fragment;

/**
 * 年卡列表
 */
class Body_year {
    private String Ptitle;
    private String Pclass;

    public void setPtitle(String value) {
        this.Ptitle = value;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPclass(String value) {
        this.Pclass = value;
    }

    public String getPclass() {
        return Pclass;
    }

}
