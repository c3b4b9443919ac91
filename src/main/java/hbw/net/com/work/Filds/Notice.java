/*
 * Holds one notice of the notice list as parsed from the server reply: its id, title, date,
 * content and read state, all kept as strings behind plain getters and setters.
 */
package hbw.net.com.work.Filds;

/**
 * 通知列表项 (GetQueryNoticeNewList / GetSearchNoticeNewList body). Istate is the read state.
 */
public class Notice {
    private String Id;
    private String Ntitle;
    private String Ndate;
    private String Ncontent;
    /**
     * Read state kept as text, whereas NoticeCount keeps its Istate as an int count.
     */
    private String Istate;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getNtitle() {
        return Ntitle;
    }

    public void setNtitle(String Ntitle) {
        this.Ntitle = Ntitle;
    }

    public String getNdate() {
        return Ndate;
    }

    public void setNdate(String Ndate) {
        this.Ndate = Ndate;
    }

    public String getNcontent() {
        return Ncontent;
    }

    public void setNcontent(String Ncontent) {
        this.Ncontent = Ncontent;
    }

    public String getIstate() {
        return Istate;
    }

    public void setIstate(String Istate) {
        this.Istate = Istate;
    }
}
