/*
 * Holds twelve String fields with plain getters and setters and implements Serializable; nothing
 * is validated or derived, and unset fields read as null. Its first eight fields match those of
 * UserAction by name and type. It adds Ptitle, Iid, Iname and Uclass and lacks the lower-case
 * phone field. Neither type extends the other, so an instance of one cannot stand in for the
 * other.
 */
package hbw.net.com.work.Filds;

import java.io.Serializable;

public class YanpiaoAction implements Serializable {

    private String Id;
    private String Ccode;
    private String Cpath;
    private String Cname;
    private String Cphone;
    private String QRcode;
    private String Csex;
    private String Cage;
    private String Ptitle;
    private String Iid;
    private String Iname;

    public String getCcode() {
        return Ccode;
    }

    public void setCcode(String ccode) {
        Ccode = ccode;
    }

    public String getCpath() {
        return Cpath;
    }

    public void setCpath(String cpath) {
        Cpath = cpath;
    }

    public String getCname() {
        return Cname;
    }

    public void setCname(String cname) {
        Cname = cname;
    }

    public String getCphone() {
        return Cphone;
    }

    public void setCphone(String cphone) {
        Cphone = cphone;
    }

    public String getQRcode() {
        return QRcode;
    }

    public void setQRcode(String QRcode) {
        this.QRcode = QRcode;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCsex() {
        return Csex;
    }

    public void setCsex(String csex) {
        Csex = csex;
    }

    public String getCage() {
        return Cage;
    }

    public void setCage(String cage) {
        Cage = cage;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String ptitle) {
        Ptitle = ptitle;
    }


    /**
     * Declared below the accessors, apart from the other fields, yet it is serialized along with
     * them like any other instance field.
     */
    private String Uclass;



    public String getUclass() {
        return Uclass;
    }

    public void setUclass(String uclass) {
        Uclass = uclass;
    }

    public String getIid() {
        return Iid;
    }

    public void setIid(String iid) {
        Iid = iid;
    }

    public String getIname() {
        return Iname;
    }

    public void setIname(String iname) {
        Iname = iname;
    }


}
