package hbw.net.com.work.Filds;

/**
 * 可预约景区 (GetSSQueryRYY body): the same venue fields as NearbyAction.
 */
public class Appointment {
    private String Id;
    private String Title;
    private String Scontent;
    private String Spath2;
    private String Sdistance;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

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

    public String getSdistance() {
        return Sdistance;
    }

    public void setSdistance(String Sdistance) {
        this.Sdistance = Sdistance;
    }
}
