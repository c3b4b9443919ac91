/*
 * Holds the title and content of one notice fetched by its id, a narrower shape than the list item
 * Notice.
 */
package hbw.net.com.work.Filds;

/**
 * 通知内容 (GetQueryNoticeNewById body).
 */
public class NoticeContent {
    private String Ntitle;
    private String Ncontent;

    public String getNtitle() {
        return Ntitle;
    }

    public void setNtitle(String Ntitle) {
        this.Ntitle = Ntitle;
    }

    public String getNcontent() {
        return Ncontent;
    }

    public void setNcontent(String Ncontent) {
        this.Ncontent = Ncontent;
    }
}
