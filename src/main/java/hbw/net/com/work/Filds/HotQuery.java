/*
 * Holds one hot search entry from the server; Ptitle is its only field.
 */
package hbw.net.com.work.Filds;

/**
 * 热门搜索产品 (GetQuerySShot body).
 */
public class HotQuery {
    private String Ptitle;

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String Ptitle) {
        this.Ptitle = Ptitle;
    }
}
