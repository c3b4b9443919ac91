package table.net.hjf.Action;

import java.util.List;

/**
 * This has the same fields as HotAction, but its LbodyBean is a separate nested type, so a List of
 * one cannot stand in for the other.
 */
public class PreferentialAction {
    private String Id;
    private String Ptitle;
    private String Ppath2;
    /**
     * Pprice and Pprice2 are text, so parse both before any comparison or arithmetic.
     */
    private String Pprice;
    private String Volumes;
    private String Pprice2;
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

    public String getPpath2() {
        return Ppath2;
    }

    public void setPpath2(String Ppath2) {
        this.Ppath2 = Ppath2;
    }

    public String getPprice() {
        return Pprice;
    }

    public void setPprice(String Pprice) {
        this.Pprice = Pprice;
    }

    public String getVolumes() {
        return Volumes;
    }

    public void setVolumes(String Volumes) {
        this.Volumes = Volumes;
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

    /**
     * This keeps the given list, not a copy.
     */
    public void setLbody(List<LbodyBean> Lbody) {
        this.Lbody = Lbody;
    }

    public static class LbodyBean {
        /**
         * Lname : 少儿
         */

        private String Lname;

        public String getLname() {
            return Lname;
        }

        public void setLname(String Lname) {
            this.Lname = Lname;
        }
    }
}
