/*
 * Has the same shape as Region: Rname plus a list of its own nested RbodyBean, all String fields
 * with plain accessors and no logic.
 */
package hbw.net.com.work.Filds;

import java.util.List;

public class RegionNew {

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
     * A separate type from Region.RbodyBean despite identical fields, so values move between the
     * two only field by field.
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

        /**
         * Parameter and field differ only in the case of the first letter, so the assignment
         * without this still writes the field.
         */
        public void setVerification(String verification) {
            Verification = verification;
        }
    }
}
