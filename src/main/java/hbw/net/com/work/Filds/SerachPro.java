/*
 * Holds five String fields and a list of LbodyBean items, each of which wraps one String, Lname.
 * It only stores and returns values. Pprice and Pprice2 stay text, so any numeric use needs
 * parsing by the caller, and nothing here ties the two together.
 */
package hbw.net.com.work.Filds;

import java.util.List;

public class SerachPro {

  public static class LbodyBean {

        private String Lname;

        public String getLname() {
            return Lname;
        }

        public void setLname(String Lname) {
            this.Lname = Lname;
        }
    }
    private String Id;

    private String Ptitle;

    private String Ppath;

    private String Pprice;

    private String Pprice2;

    /**
     * Starts as null rather than an empty list; setLbody stores the given list without copying it.
     */
    private List<LbodyBean> Lbody;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String Ptitle) {
        this.Ptitle = Ptitle;
    }

    public String getPpath() {
        return Ppath;
    }

    public void setPpath(String Ppath) {
        this.Ppath = Ppath;
    }

    public String getPprice() {
        return Pprice;
    }

    public void setPprice(String Pprice) {
        this.Pprice = Pprice;
    }

    public String getPprice2() {
        return Pprice2;
    }

    public void setPprice2(String Pprice2) {
        this.Pprice2 = Pprice2;
    }

    public List<LbodyBean> getLbody() {
        return Lbody;
    }

    public void setLbody(List<LbodyBean> Lbody) {
        this.Lbody = Lbody;
    }
}
