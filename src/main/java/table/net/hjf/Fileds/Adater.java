package table.net.hjf.Fileds;

/**
 * The pop-up advert of the home tab (GetQueryBannerByTypeV2, Btype 3): its id, picture and link.
 */
public class Adater {
    private String Id;
    private String Bpath;
    private String Url;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getBpath() {
        return Bpath;
    }

    public void setBpath(String Bpath) {
        this.Bpath = Bpath;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
