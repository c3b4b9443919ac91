/*
 * Mutable holder for six String values and a list of LbodyBean entries, each entry carrying only
 * Lname. Pprice and Pprice2 are both text, so comparing them needs parsing: a plain string
 * comparison ranks "9.00" above "10.00". Its fields match PreferentialAction one for one, yet the
 * two share no type.
 */
package table.net.hjf.Action;

import java.util.List;

public class HotAction {
    private String Id;
    private String Ptitle;
    private String Ppath2;
    private String Pprice;
    private String Volumes;
    private String Pprice2;
    private List<LbodyBean> Lbody;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String ptitle) {
        Ptitle = ptitle;
    }

    public String getPpath2() {
        return Ppath2;
    }

    public void setPpath2(String ppath2) {
        Ppath2 = ppath2;
    }

    public String getPprice() {
        return Pprice;
    }

    public void setPprice(String pprice) {
        Pprice = pprice;
    }

    public String getVolumes() {
        return Volumes;
    }

    public void setVolumes(String volumes) {
        Volumes = volumes;
    }

    public String getPprice2() {
        return Pprice2;
    }

    public void setPprice2(String pprice2) {
        Pprice2 = pprice2;
    }

    public List<LbodyBean> getLbody() {
        return Lbody;
    }

    public void setLbody(List<LbodyBean> Lbody) {
        this.Lbody = Lbody;
    }

    /**
     * Separate from the nested classes of the same name in GallerAction and PreferentialAction, so
     * a List of this type cannot be assigned to their Lbody fields.
     */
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
