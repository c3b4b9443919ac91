/*
 * Holds eight String fields with getters and setters and nothing else. Values such as Sdiscount,
 * Svalue and Ssort are kept as text exactly as set, so any comparison, sorting or arithmetic on
 * them is left to the caller. An unset field reads as null.
 */
package hbw.net.com.work.Filds;

public class SsPriceAction {

    private String Id;
    private String Title;
    private String Sclass;
    private String Sregion;
    private String Sdiscount;
    private String Svalue;
    /**
     * Because this is a String, a text comparison would put "10" before "9"; parse it first to get
     * numeric order.
     */
    private String Ssort;
    private String SSid;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSclass() {
        return Sclass;
    }

    public void setSclass(String sclass) {
        Sclass = sclass;
    }

    public String getSregion() {
        return Sregion;
    }

    public void setSregion(String sregion) {
        Sregion = sregion;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSvalue() {
        return Svalue;
    }

    public void setSvalue(String svalue) {
        Svalue = svalue;
    }

    public String getSdiscount() {
        return Sdiscount;
    }

    public void setSdiscount(String sdiscount) {
        Sdiscount = sdiscount;
    }

    public String getSsort() {
        return Ssort;
    }

    public void setSsort(String ssort) {
        Ssort = ssort;
    }

    public String getSSid() {
        return SSid;
    }

    public void setSSid(String SSid) {
        this.SSid = SSid;
    }

}
