/*
 * Holds one pricing entry as eight String fields, each with a getter and setter that pass the
 * value through unchanged. Nothing validates or converts values, so numeric-looking fields such as
 * the value and discount stay text, and any field that is never set stays null.
 */
package table.net.hjf.Action;

public class SsPriceAction {

    private String Title;
    private String Sclass;
    private String Sregion;
    private String Svalue;
    private String Sdiscount;
    private String Ssort;
    /**
     * SSid and Id are independent fields with their own accessors, so setting one leaves the other
     * untouched.
     */
    private String SSid;
    private String Id;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    public String getSclass() {
        return Sclass;
    }

    public void setSclass(String value) {
        this.Sclass = value;
    }

    public String getSregion() {
        return Sregion;
    }

    public void setSregion(String value) {
        this.Sregion = value;
    }

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getSvalue() {
        return Svalue;
    }

    public void setSvalue(String value) {
        this.Svalue = value;
    }

    public String getSdiscount() {
        return Sdiscount;
    }

    public void setSdiscount(String value) {
        this.Sdiscount = value;
    }

    public String getSsort() {
        return Ssort;
    }

    public void setSsort(String value) {
        this.Ssort = value;
    }

    public String getSSid() {
        return SSid;
    }

    public void setSSid(String value) {
        this.SSid = value;
    }
}
