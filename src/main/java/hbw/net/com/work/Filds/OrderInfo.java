/*
 * Holds one order record as mutable fields with paired accessors and no logic: every getter
 * returns its field as last set, every setter stores its argument unchecked, and unset fields read
 * as null. All fields are String except Ydata, which nests a YdataBean, so any numeric or
 * date-like value arrives as text and must be parsed by the caller.
 */
package hbw.net.com.work.Filds;

public class OrderInfo {

    private String Id;
    private String Odate;
    private String Onum;
    private String Omoney;
    private String Ocode;
    private String Ostate;
    private String Oname;
    private String Ophone;
    private String Oaddress;
    private String Okdgs;
    private String Okddh;
    private String Oclass;
    private String Ptitle;
    private String Ppath2;
    private String Ptype;
    private String Pid;
    private String Endtime;
    /**
     * The only non-String field; it stays null until setYdata is called, so a chained read such as
     * getYdata().getYdate() needs a null check first.
     */
    private YdataBean Ydata;

    /**
     * Declared apart from the other fields but handled the same way: a plain String, null until
     * setOrefund is called.
     */
    private String Orefund;

    public String getId() {
        return Id;
    }

    /**
     * The parameter shadows the field of the same name, so this. is required; every setter here
     * follows that pattern, and dropping it would make the assignment write the parameter to
     * itself.
     */
    public void setId(String Id) {
        this.Id = Id;
    }

    public String getOdate() {
        return Odate;
    }

    public void setOdate(String Odate) {
        this.Odate = Odate;
    }

    public String getOnum() {
        return Onum;
    }

    public void setOnum(String Onum) {
        this.Onum = Onum;
    }

    public String getOmoney() {
        return Omoney;
    }

    public void setOmoney(String Omoney) {
        this.Omoney = Omoney;
    }

    public String getOcode() {
        return Ocode;
    }

    public void setOcode(String Ocode) {
        this.Ocode = Ocode;
    }

    public String getOstate() {
        return Ostate;
    }

    public void setOstate(String Ostate) {
        this.Ostate = Ostate;
    }

    public String getOname() {
        return Oname;
    }

    public void setOname(String Oname) {
        this.Oname = Oname;
    }

    public String getOphone() {
        return Ophone;
    }

    public void setOphone(String Ophone) {
        this.Ophone = Ophone;
    }

    public String getOaddress() {
        return Oaddress;
    }

    public void setOaddress(String Oaddress) {
        this.Oaddress = Oaddress;
    }

    public String getOkdgs() {
        return Okdgs;
    }

    public void setOkdgs(String Okdgs) {
        this.Okdgs = Okdgs;
    }

    public String getOkddh() {
        return Okddh;
    }

    public void setOkddh(String Okddh) {
        this.Okddh = Okddh;
    }

    public String getOclass() {
        return Oclass;
    }

    public void setOclass(String Oclass) {
        this.Oclass = Oclass;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String Ptitle) {
        this.Ptitle = Ptitle;
    }

    public String getPpath2() {
        return Ppath2;
    }

    public void setPpath2(String Ppath2) {
        this.Ppath2 = Ppath2;
    }

    public String getPtype() {
        return Ptype;
    }

    public void setPtype(String Ptype) {
        this.Ptype = Ptype;
    }

    public String getPid() {
        return Pid;
    }

    public void setPid(String Pid) {
        this.Pid = Pid;
    }

    public String getEndtime() {
        return Endtime;
    }

    public void setEndtime(String Endtime) {
        this.Endtime = Endtime;
    }

    public YdataBean getYdata() {
        return Ydata;
    }

    public void setYdata(YdataBean Ydata) {
        this.Ydata = Ydata;
    }

    public String getOrefund() {
        return Orefund;
    }

    public void setOrefund(String Orefund) {
        this.Orefund = Orefund;
    }

    /**
     * Static nested, so it can be created without an OrderInfo instance. Both fields are typed
     * Object, so readers get no compile-time type and must test with instanceof or cast before
     * use; a wrong cast fails only at run time with ClassCastException.
     */
    public static class YdataBean {

        private Object Ydate;
        private Object Ccodes;

        public Object getYdate() {
            return Ydate;
        }

        public void setYdate(Object Ydate) {
            this.Ydate = Ydate;
        }

        public Object getCcodes() {
            return Ccodes;
        }

        public void setCcodes(Object Ccodes) {
            this.Ccodes = Ccodes;
        }
    }
}
