/*
 * Mutable holder for five String values, each null until its setter runs. It carries the same four
 * fields as NewsBannerAction plus cachePath, yet the two classes share no type, so one cannot
 * stand in for the other.
 */
package table.net.hjf.Action;

public class BannerAction {
    private String Id;
    private String Bpath;
    private String Url;
    private String Btype;
    private String cachePath;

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

    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        // The only setter here whose parameter has exactly the field's name, so it alone needs the
        // this. prefix to reach the field.
        this.cachePath = cachePath;
    }
}
