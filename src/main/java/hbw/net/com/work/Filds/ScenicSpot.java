/*
 * Holds one record of String fields plus a list of nested LbodyBean entries that each carry only
 * Lname; plain accessors, no logic, and nulls until set.
 */
package hbw.net.com.work.Filds;

import java.util.List;

public class ScenicSpot {

    private String Id;
    private String Title;
    private String Spath;
    private String Sdiscount;
    private String Sexplain;
    private String Scontent;
    private List<LbodyBean> Lbody;

    public String getTitle() {
        return Title;
    }

    /**
     * The parameter is lowercase while the field is Title, so the assignment without this writes
     * the field; the same holds for setSdiscount.
     */
    public void setTitle(String title) {
        Title = title;
    }

    public String getSdiscount() {
        return Sdiscount;
    }

    public void setSdiscount(String sdiscount) {
        Sdiscount = sdiscount;
    }

    public String getSpath() {
        return Spath;
    }

    public void setSpath(String Spath) {
        this.Spath = Spath;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getSexplain() {
        return Sexplain;
    }

    public void setSexplain(String Sexplain) {
        this.Sexplain = Sexplain;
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
     * Distinct from ScenicSpot2.LbodyBean though both hold only Lname, so a list of one cannot be
     * assigned through the other's setLbody.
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
