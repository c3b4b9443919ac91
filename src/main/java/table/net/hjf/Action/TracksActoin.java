/*
 * Holds four String fields, each exposed through a getter and setter that store and return the
 * value unchanged. Nothing validates or converts, and any unset field stays null. Instances come
 * from the implicit no-argument constructor.
 */
package table.net.hjf.Action;

public class TracksActoin {

    private String Title;
    private String Scontent;
    private String Spath2;
    private String Id;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    public String getScontent() {
        return Scontent;
    }

    public void setScontent(String value) {
        this.Scontent = value;
    }

    public String getSpath2() {
        return Spath2;
    }

    public void setSpath2(String value) {
        this.Spath2 = value;
    }

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }
}
