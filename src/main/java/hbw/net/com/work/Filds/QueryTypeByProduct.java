/*
 * Holds one record of String fields and an untyped list, with plain accessors and no logic; unset
 * fields read as null.
 */
package hbw.net.com.work.Filds;

import java.util.List;

public class QueryTypeByProduct {

    private String Ppath;
    private String Pprice;
    private String Ptitle;
    private String Pid;
    private String Pprice2;
    private String Volumes;
    /**
     * List<?> lets setLbody accept a list of any element type, but reading gives only Object, and
     * nothing but null can be added through the returned reference.
     */
    private List<?> Lbody;

    public String getPid() {
        return Pid;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment reaches the field
     * without this.
     */
    public void setPid(String pid) {
        Pid = pid;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String ptitle) {
        Ptitle = ptitle;
    }

    public String getPprice() {
        return Pprice;
    }

    public void setPprice(String pprice) {
        Pprice = pprice;
    }

    public String getPprice2() {
        return Pprice2;
    }

    public void setPprice2(String pprice2) {
        Pprice2 = pprice2;
    }

    public String getVolumes() {
        return Volumes;
    }

    public void setVolumes(String volumes) {
        Volumes = volumes;
    }

    public String getPpath() {
        return Ppath;
    }

    public void setPpath(String Ppath) {
        this.Ppath = Ppath;
    }

    public List<?> getLbody() {
        return Lbody;
    }

    public void setLbody(List<?> Lbody) {
        this.Lbody = Lbody;
    }
}
