/*
 * Holds one person's record along with a title and a status code, using ten private String fields
 * with getter and setter pairs plus two public boolean flags. The String fields pass values
 * through unchanged and stay null until they are set.
 */
package table.net.hjf.Action;

public class YanPiaoAction {

    /**
     * Uclass : 1,已报名2,已完成3，分享4,未报名
     */

    private String Ccode;
    private String Cpath;
    private String Cname;
    private String Cphone;
    private String QRcode;
    private String Id;
    private String Csex;
    private String Cage;
    private String Ptitle;
    /**
     * Uclass keeps the status code as text, so checks against the documented codes need string
     * equality, for example "2".equals(getUclass()), not ==.
     */
    private String Uclass;
    /**
     * isCheck and isXiao are public fields with no accessors, read and changed directly; every new
     * instance starts with both set to false.
     */
    public boolean isCheck;
    public boolean isXiao;

    public String getCcode() {
        return Ccode;
    }

    public void setCcode(String value) {
        this.Ccode = value;
    }

    public String getCpath() {
        return Cpath;
    }

    public void setCpath(String value) {
        this.Cpath = value;
    }

    public String getCname() {
        return Cname;
    }

    public void setCname(String value) {
        this.Cname = value;
    }

    public String getCphone() {
        return Cphone;
    }

    public void setCphone(String value) {
        this.Cphone = value;
    }

    public String getQRcode() {
        return QRcode;
    }

    public void setQRcode(String value) {
        this.QRcode = value;
    }

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getCsex() {
        return Csex;
    }

    public void setCsex(String value) {
        this.Csex = value;
    }

    public String getCage() {
        return Cage;
    }

    public void setCage(String value) {
        this.Cage = value;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String value) {
        this.Ptitle = value;
    }

    public String getUclass() {
        return Uclass;
    }

    public void setUclass(String value) {
        this.Uclass = value;
    }
}
