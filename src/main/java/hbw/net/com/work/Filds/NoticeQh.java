package hbw.net.com.work.Filds;

/**
 * 可切换的公告地区 (getQueryNoticeNewByRname body). Ibind "1" means the user has a bound pass there.
 */
public class NoticeQh {
    private String Ibind;
    private String Ptitle;
    private String Rid;

    public String getIbind() {
        return Ibind;
    }

    public void setIbind(String Ibind) {
        this.Ibind = Ibind;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String Ptitle) {
        this.Ptitle = Ptitle;
    }

    public String getRid() {
        return Rid;
    }

    public void setRid(String Rid) {
        this.Rid = Rid;
    }
}
