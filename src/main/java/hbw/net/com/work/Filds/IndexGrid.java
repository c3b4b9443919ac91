package hbw.net.com.work.Filds;

/**
 * 产品分类 (getQueryProductByType body): home grid entries and product tabs. Ptypeid "100" is the annual-pass entry; "tehui" and "nianpai" are the two built-in tabs.
 */
public class IndexGrid {
    private String Ptitle;
    private String Pname;
    private String Ptypeid;

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String Ptitle) {
        this.Ptitle = Ptitle;
    }

    public String getPname() {
        return Pname;
    }

    public void setPname(String Pname) {
        this.Pname = Pname;
    }

    public String getPtypeid() {
        return Ptypeid;
    }

    public void setPtypeid(String Ptypeid) {
        this.Ptypeid = Ptypeid;
    }
}
