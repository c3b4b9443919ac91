/*
 * Holds two Strings, Stitle and SSid, with plain accessors; both stay null until set and are
 * returned unchanged.
 */
package hbw.net.com.work.Filds;

public class SearchHotScenic {

    private String Stitle;

    private String SSid;

    public String getStitle() {
        return Stitle;
    }

    public void setStitle(String stitle) {
        Stitle = stitle;
    }

    public String getSSid() {
        return SSid;
    }

    public void setSSid(String SSid) {
        this.SSid = SSid;
    }

}
