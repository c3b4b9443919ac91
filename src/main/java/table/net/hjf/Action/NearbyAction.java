/*
 * Mutable holder for five String values: Title, Scontent, Spath2, Id and Sdistance, all null until
 * set. Sdistance is text like the rest, so sorting or arithmetic on it needs parsing first.
 */
package table.net.hjf.Action;

public class NearbyAction {
    private String Title;
    private String Scontent;
    private String Spath2;
    private String Id;
    private String Sdistance;

    public String getTitle() {
        return Title;
    }

    /**
     * The parameter shadows the field of the same name; without this. the assignment would only
     * rewrite the parameter. Every setter here relies on this.
     */
    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getScontent() {
        return Scontent;
    }

    public void setScontent(String Scontent) {
        this.Scontent = Scontent;
    }

    public String getSpath2() {
        return Spath2;
    }

    public void setSpath2(String Spath2) {
        this.Spath2 = Spath2;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getSdistance() {
        return Sdistance;
    }

    public void setSdistance(String Sdistance) {
        this.Sdistance = Sdistance;
    }
}
