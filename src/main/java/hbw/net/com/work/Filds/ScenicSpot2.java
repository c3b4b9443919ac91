/*
 * Holds one record much like ScenicSpot but with Stitle and Svalue in place of Title, Sdiscount
 * and Sexplain, plus its own list of LbodyBean entries; no logic.
 */
package hbw.net.com.work.Filds;

import java.util.List;

public class ScenicSpot2 {

    private String Spath;
    private String Svalue;
    private String Stitle;
    private String Scontent;
    private String Id;
    /**
     * Stored and returned by reference and null until setLbody is called, so callers iterating
     * getLbody must check for null first.
     */
    private List<LbodyBean> Lbody;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getStitle() {
        return Stitle;
    }

    public void setStitle(String Stitle) {
        this.Stitle = Stitle;
    }

    public String getSpath() {
        return Spath;
    }

    public void setSpath(String Spath) {
        this.Spath = Spath;
    }

    public String getSvalue() {
        return Svalue;
    }

    public void setSvalue(String Svalue) {
        this.Svalue = Svalue;
    }

    public String getScontent() {
        return Scontent;
    }

    public void setScontent(String Scontent) {
        this.Scontent = Scontent;
    }

    public List<LbodyBean> getLbody() {
        return Lbody;
    }

    public void setLbody(List<LbodyBean> Lbody) {
        this.Lbody = Lbody;
    }

    /**
     * Static nested type with a single Lname field; ScenicSpot2.LbodyBean and ScenicSpot.LbodyBean
     * are not interchangeable.
     */
    public static class LbodyBean {

        private String Lname;

        public String getLname() {
            return Lname;
        }

        public void setLname(String Lname) {
            this.Lname = Lname;
        }
    }
}
