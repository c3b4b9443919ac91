/*
 * Holds four String fields, each behind a getter and setter that store and return values
 * unchanged, and any unset field stays null. It has the same fields as YearPiaoAction, but the two
 * are separate types, so one cannot be passed where the other is expected.
 */
package table.net.hjf.Action;

public class YearCardAction {

    private String Title;
    private String Sdiscount;
    private String Spath;
    private String Id;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    public String getSdiscount() {
        return Sdiscount;
    }

    public void setSdiscount(String value) {
        this.Sdiscount = value;
    }

    public String getSpath() {
        return Spath;
    }

    public void setSpath(String value) {
        this.Spath = value;
    }

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }
}
