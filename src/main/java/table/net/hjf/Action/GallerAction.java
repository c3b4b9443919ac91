/*
 * Mutable holder for eight String values and a list of LbodyBean entries. Every scalar, Pprice, Px
 * and Py included, is kept as text, so parsing is left to callers. The list is null until setLbody
 * runs, and getLbody hands back that same list rather than a copy.
 */
package table.net.hjf.Action;

import java.util.List;

public class GallerAction {
    private String Id;
    private String Ptitle;
    private String Ppath2;
    private String Pcontent2;
    private String Pprice;
    private String Px;
    private String Py;
    private String PLtype;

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

    public String getPcontent2() {
        return Pcontent2;
    }

    public void setPcontent2(String pcontent2) {
        Pcontent2 = pcontent2;
    }

    public String getPprice() {
        return Pprice;
    }

    public void setPprice(String pprice) {
        Pprice = pprice;
    }

    public String getPx() {
        return Px;
    }

    public void setPx(String px) {
        Px = px;
    }

    public String getPy() {
        return Py;
    }

    public void setPy(String py) {
        Py = py;
    }

    public String getPLtype() {
        return PLtype;
    }

    public void setPLtype(String PLtype) {
        this.PLtype = PLtype;
    }

    public List<LbodyBean> getLbody() {
        return Lbody;
    }

    public void setLbody(List<LbodyBean> Lbody) {
        this.Lbody = Lbody;
    }

    /**
     * Declared after its accessors; Java resolves a field by name anywhere in its class, so this
     * position has no effect.
     */
    private List<LbodyBean> Lbody;

    /**
     * A static nested class, so entries can be created without a GallerAction. It is a distinct
     * type from the LbodyBean classes in HotAction and PreferentialAction, even though the name
     * repeats.
     */
    public static class LbodyBean {
        /**
         * Ltype : 1
         * Lname : 标签1
         */

        private String Ltype;
        private String Lname;

        public String getLtype() {
            return Ltype;
        }

        /**
         * The parameter has exactly the field's name and shadows it, so the this. prefix is what
         * makes the store reach the field.
         */
        public void setLtype(String Ltype) {
            this.Ltype = Ltype;
        }

        public String getLname() {
            return Lname;
        }

        public void setLname(String Lname) {
            this.Lname = Lname;
        }
    }
}
