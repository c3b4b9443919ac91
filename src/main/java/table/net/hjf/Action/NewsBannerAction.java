/*
 * Mutable holder for four String values, Id, Bpath, Url and Btype, each null until its setter
 * runs. It matches BannerAction except for cachePath, and the two have no shared supertype.
 */
package table.net.hjf.Action;

public class NewsBannerAction {
    private String Id;
    private String Bpath;
    private String Url;
    private String Btype;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBpath() {
        return Bpath;
    }

    public void setBpath(String bpath) {
        Bpath = bpath;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getBtype() {
        return Btype;
    }

    public void setBtype(String btype) {
        Btype = btype;
    }
}
