/*
 * Holds one Rname and a list of RbodyBean entries, each entry carrying Type, Rid, Rpath, Ptitle
 * and Verification as Strings. The list is null until setRbody runs, and getRbody returns the
 * stored list itself, so edits made through it show in this object.
 */
package table.net.hjf.Action;

import java.util.List;

public class RegionNewAction {
    private String Rname;
    private List<RbodyBean> Rbody;

    public String getRname() {
        return Rname;
    }

    public void setRname(String Rname) {
        this.Rname = Rname;
    }

    public List<RbodyBean> getRbody() {
        return Rbody;
    }

    public void setRbody(List<RbodyBean> Rbody) {
        this.Rbody = Rbody;
    }

    /**
     * A static nested type, so entries can be built without a RegionNewAction. Type is text, so
     * comparing it with a number needs parsing or a string match.
     */
    public static class RbodyBean {
        /**
         * Type : 1
         * Ptitle : 天光水影
         */

        private String Type;
        private String Rid;
        private String Rpath;
        private String Ptitle;
        private String Verification;

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getRid() {
            return Rid;
        }

        public void setRid(String Rid) {
            this.Rid = Rid;
        }

        public String getRpath() {
            return Rpath;
        }

        public void setRpath(String Rpath) {
            this.Rpath = Rpath;
        }

        public String getPtitle() {
            return Ptitle;
        }

        public void setPtitle(String Ptitle) {
            this.Ptitle = Ptitle;
        }

        public String getVerification() {
            return Verification;
        }

        /**
         * The parameter verification differs from the field Verification only by case, so the bare
         * assignment reaches the field; the other setters here need this. instead.
         */
        public void setVerification(String verification) {
            Verification = verification;
        }
    }
}
