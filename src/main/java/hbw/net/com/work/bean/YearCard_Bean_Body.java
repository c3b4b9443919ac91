/*
 * Describes one entry of the list held by YearCard_Bean, with four String properties: Title,
 * Sdiscount, Spath and Id.
 */
package hbw.net.com.work.bean;

public class YearCard_Bean_Body {
    private String Title;
    /**
     * Sdiscount is text, not a number, so callers parse it before comparing or computing with it.
     */
    private String Sdiscount;
    private String Spath;
    private String Id;

    public void setTitle(String value) {
        this.Title = value;
    }

    public String getTitle() {
        return Title;
    }

    public void setSdiscount(String value) {
        this.Sdiscount = value;
    }

    public String getSdiscount() {
        return Sdiscount;
    }

    public void setSpath(String value) {
        this.Spath = value;
    }

    public String getSpath() {
        return Spath;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getId() {
        return Id;
    }

}
