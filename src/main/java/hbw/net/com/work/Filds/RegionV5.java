/*
 * Holds one group with its own Rname, Rid and Rclass and a list of nested RbodyBean entries, each
 * carrying numbered Rtext and Rcolor slots. There is no logic: every member is a String field or a
 * list with a getter and setter that store and return it unchanged, and anything unset reads as
 * null. The list is kept by reference, so edits made to it after setRbody show through getRbody.
 */
package hbw.net.com.work.Filds;

import java.util.List;

public class RegionV5 {

    private String Rname;
    /**
     * This Rid belongs to the group; each RbodyBean has its own Rid field, and setting one never
     * changes the other.
     */
    private String Rid;
    private String Rclass;
    private List<RbodyBean> Rbody;

    public String getRname() {
        return Rname;
    }

    public void setRname(String Rname) {
        this.Rname = Rname;
    }

    public String getRid() {
        return Rid;
    }

    public void setRid(String Rid) {
        this.Rid = Rid;
    }

    public String getRclass() {
        return Rclass;
    }

    public void setRclass(String Rclass) {
        this.Rclass = Rclass;
    }

    public List<RbodyBean> getRbody() {
        return Rbody;
    }

    public void setRbody(List<RbodyBean> Rbody) {
        this.Rbody = Rbody;
    }

    /**
     * Unlike the entries in Region and RegionNew it has no Verification field and adds Ppath and
     * Npath, so it cannot stand in for either of those types.
     */
    public static class RbodyBean {

        private String Ptitle;
        private String Rid;
        private String Type;
        private String Rpath;
        private String Ppath;
        private String Npath;
        /**
         * Eight text slots, Rtext1 to Rtext8, against seven Rcolor slots, Rcolor1 to Rcolor7; code
         * that pairs them by number has no Rcolor8 and must handle slot 8 itself.
         */
        private String Rtext1;
        private String Rtext2;
        private String Rtext3;
        private String Rtext4;
        private String Rtext5;
        private String Rtext6;
        private String Rtext7;
        private String Rtext8;
        /**
         * Values are kept as plain text with no format check; any parsing is left to the reader,
         * so a malformed value is noticed only where it is used.
         */
        private String Rcolor1;
        private String Rcolor2;
        private String Rcolor3;
        private String Rcolor4;
        private String Rcolor5;
        private String Rcolor6;
        private String Rcolor7;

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

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getRpath() {
            return Rpath;
        }

        public void setRpath(String Rpath) {
            this.Rpath = Rpath;
        }

        public String getPpath() {
            return Ppath;
        }

        public void setPpath(String Ppath) {
            this.Ppath = Ppath;
        }

        public String getNpath() {
            return Npath;
        }

        public void setNpath(String Npath) {
            this.Npath = Npath;
        }

        /**
         * Each numbered slot has its own accessor pair and there is no indexed getter, so looping
         * over slots 1 to 8 means calling each method by name.
         */
        public String getRtext1() {
            return Rtext1;
        }

        public void setRtext1(String Rtext1) {
            this.Rtext1 = Rtext1;
        }

        public String getRtext2() {
            return Rtext2;
        }

        public void setRtext2(String Rtext2) {
            this.Rtext2 = Rtext2;
        }

        public String getRtext3() {
            return Rtext3;
        }

        public void setRtext3(String Rtext3) {
            this.Rtext3 = Rtext3;
        }

        public String getRtext4() {
            return Rtext4;
        }

        public void setRtext4(String Rtext4) {
            this.Rtext4 = Rtext4;
        }

        public String getRtext5() {
            return Rtext5;
        }

        public void setRtext5(String Rtext5) {
            this.Rtext5 = Rtext5;
        }

        public String getRtext6() {
            return Rtext6;
        }

        public void setRtext6(String Rtext6) {
            this.Rtext6 = Rtext6;
        }

        public String getRtext7() {
            return Rtext7;
        }

        public void setRtext7(String Rtext7) {
            this.Rtext7 = Rtext7;
        }

        public String getRtext8() {
            return Rtext8;
        }

        public void setRtext8(String Rtext8) {
            this.Rtext8 = Rtext8;
        }

        /**
         * Same pattern as the text slots but ending at 7; a loop written for the text slots must
         * stop one earlier here.
         */
        public String getRcolor1() {
            return Rcolor1;
        }

        public void setRcolor1(String Rcolor1) {
            this.Rcolor1 = Rcolor1;
        }

        public String getRcolor2() {
            return Rcolor2;
        }

        public void setRcolor2(String Rcolor2) {
            this.Rcolor2 = Rcolor2;
        }

        public String getRcolor3() {
            return Rcolor3;
        }

        public void setRcolor3(String Rcolor3) {
            this.Rcolor3 = Rcolor3;
        }

        public String getRcolor4() {
            return Rcolor4;
        }

        public void setRcolor4(String Rcolor4) {
            this.Rcolor4 = Rcolor4;
        }

        public String getRcolor5() {
            return Rcolor5;
        }

        public void setRcolor5(String Rcolor5) {
            this.Rcolor5 = Rcolor5;
        }

        public String getRcolor6() {
            return Rcolor6;
        }

        public void setRcolor6(String Rcolor6) {
            this.Rcolor6 = Rcolor6;
        }

        public String getRcolor7() {
            return Rcolor7;
        }

        public void setRcolor7(String Rcolor7) {
            this.Rcolor7 = Rcolor7;
        }
    }
}
