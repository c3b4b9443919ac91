package hbw.net.com.work.bean;

/**
 * One block of an annual-card page: Cclass is the block number, Ccontent its HTML text or
 * picture address.
 */
public class TuWen {
    private String Cclass;
    private String Ccontent;

    public String getCclass() {
        return Cclass;
    }

    public void setCclass(String Cclass) {
        this.Cclass = Cclass;
    }

    public String getCcontent() {
        return Ccontent;
    }

    public void setCcontent(String Ccontent) {
        this.Ccontent = Ccontent;
    }
}
