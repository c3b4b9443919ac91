package hbw.net.com.work.Filds;

/**
 * 景区评论 (GetQueryCT body).
 */
public class MessageEvaluate {
    private String Ccontent;
    private String Cname;
    private String Cdate;

    public String getCcontent() {
        return Ccontent;
    }

    public void setCcontent(String Ccontent) {
        this.Ccontent = Ccontent;
    }

    public String getCname() {
        return Cname;
    }

    public void setCname(String Cname) {
        this.Cname = Cname;
    }

    public String getCdate() {
        return Cdate;
    }

    public void setCdate(String Cdate) {
        this.Cdate = Cdate;
    }
}
