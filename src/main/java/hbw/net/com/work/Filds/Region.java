/*
 * Holds a named group, Rname, and a list of RbodyBean entries, all as mutable String fields with
 * plain accessors and no logic.
 */
package hbw.net.com.work.Filds;

import java.util.List;

public class Region {

    private String Rname;
    /**
     * Kept by reference, so changes made to the list after setRbody are seen through getRbody;
     * null until set.
     */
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
     * Static nested, so Region.RbodyBean is its own type; a list of RegionNew.RbodyBean with the
     * same fields cannot be passed to setRbody without copying each element.
     */
    public static class RbodyBean {

        private String Ptitle;
        private String Rid;
        private String Rpath;
        private String Type;
        private String Verification;

        public String getPtitle() {
            return Ptitle;
        }

        public void setPtitle(String Ptitle) {
            this.Ptitle = Ptitle;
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

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getVerification() {
            return Verification;
        }

        public void setVerification(String verification) {
            Verification = verification;
        }
    }
}
