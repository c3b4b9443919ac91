package hbw.net.com.work.Filds;

/**
 * 未读通知数 (NoticeNewByuID body): Istate is the count.
 */
public class NoticeCount {
    private int Istate;

    public int getIstate() {
        return Istate;
    }

    public void setIstate(int Istate) {
        this.Istate = Istate;
    }
}
