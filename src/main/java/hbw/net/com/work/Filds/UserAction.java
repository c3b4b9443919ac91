package hbw.net.com.work.Filds;

import java.io.Serializable;

/**
 * Holds nine String fields with getters and setters and implements Serializable; since every field
 * is a String, a whole instance can be written through Java serialization. No field is checked or
 * derived, and unset values read as null.
 */
public class UserAction implements Serializable {
    private String Id;
    private String Ccode;
    private String Cpath;
    private String Cname;
    private String Cphone;
    private String QRcode;
    private String Csex;
    private String Cage;
    /**
     * This lower-case phone is a separate field from Cphone. Setting one leaves the other
     * untouched, so code reading one must not expect it to follow the other.
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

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
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
