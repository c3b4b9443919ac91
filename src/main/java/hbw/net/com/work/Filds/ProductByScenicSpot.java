package hbw.net.com.work.Filds;

/**
 * 景区的产品 (HorizontalProductView cards).
 */
public class ProductByScenicSpot {
    private String Pid;
    private String Ptitle;
    private String Volumes;
    private String Pprice;
    private String Ppath;

    public String getPid() {
        return Pid;
    }

    public void setPid(String Pid) {
        this.Pid = Pid;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String Ptitle) {
        this.Ptitle = Ptitle;
    }

    public String getVolumes() {
        return Volumes;
    }

    public void setVolumes(String Volumes) {
        this.Volumes = Volumes;
    }

    public String getPprice() {
        return Pprice;
    }

    public void setPprice(String Pprice) {
        this.Pprice = Pprice;
    }

    public String getPpath() {
        return Ppath;
    }

    public void setPpath(String Ppath) {
        this.Ppath = Ppath;
    }
}
