/*
 * Holds eight String properties, each read and written only through its plain getter and setter,
 * with no validation or conversion. Values such as Svalue, Sdiscount and Ssort stay as text, so
 * any numeric use must parse them at the caller.
 */
package hbw.net.com.work.bean;

public class Select_yearJiazhi_Body {
    /**
     * Every field starts as null, because no constructor or initialiser sets one. A caller reading
     * a field that was never set gets null.
     */
    private String SSid;
    private String Title;
    private String Sclass;
    private String Sregion;
    private String Id;
    /**
     * Svalue, Sdiscount and Ssort are kept as text rather than numbers, so sorting or arithmetic
     * on them needs parsing first.
     */
    private String Svalue;
    private String Sdiscount;
    private String Ssort;

    public String getSSid() {
        return SSid;
    }

    public void setSSid(String value) {
        this.SSid = value;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    public String getTitle() {
        return Title;
    }

    public void setSclass(String value) {
        this.Sclass = value;
    }

    public String getSclass() {
        return Sclass;
    }

    public void setSregion(String value) {
        this.Sregion = value;
    }

    public String getSregion() {
        return Sregion;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getId() {
        return Id;
    }

    public void setSvalue(String value) {
        this.Svalue = value;
    }

    public String getSvalue() {
        return Svalue;
    }

    public void setSdiscount(String value) {
        this.Sdiscount = value;
    }

    public String getSdiscount() {
        return Sdiscount;
    }

    public void setSsort(String value) {
        this.Ssort = value;
    }

    public String getSsort() {
        return Ssort;
    }

}
