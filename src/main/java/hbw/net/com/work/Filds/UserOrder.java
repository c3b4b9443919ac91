/*
 * Holds eight String fields with plain getters and setters and no other behaviour; it does not
 * implement Serializable. Ostate, Onum and Endtime are kept as text exactly as given, so any
 * parsing of them is left to callers, and unset fields read as null.
 */
package hbw.net.com.work.Filds;

public class UserOrder {

    private String Id;
    private String Ppath;
    private String Ptitle;
    private String Ostate;
    private String Onum;
    private String Pid;
    private String Ptype;
    /**
     * A String rather than a date type, so no format is checked when it is set.
     */
    private String Endtime;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPpath() {
        return Ppath;
    }

    public void setPpath(String ppath) {
        Ppath = ppath;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String ptitle) {
        Ptitle = ptitle;
    }

    public String getOstate() {
        return Ostate;
    }

    public void setOstate(String ostate) {
        Ostate = ostate;
    }

    public String getOnum() {
        return Onum;
    }

    public void setOnum(String onum) {
        Onum = onum;
    }

    public String getPid() {
        return Pid;
    }

    public void setPid(String pid) {
        Pid = pid;
    }

    public String getPtype() {
        return Ptype;
    }

    public void setPtype(String ptype) {
        Ptype = ptype;
    }

    public String getEndtime() {
        return Endtime;
    }

    public void setEndtime(String endtime) {
        Endtime = endtime;
    }
}
