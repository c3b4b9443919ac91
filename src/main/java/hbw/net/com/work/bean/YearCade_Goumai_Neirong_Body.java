/*
 * Holds the details of a card as eight String properties, with plain getters and setters and no
 * other logic.
 */
package hbw.net.com.work.bean;

/**
 * 购买年卡成功后返回卡的详情
 */
public class YearCade_Goumai_Neirong_Body {
    private String Pcategory;
    private String Id;
    private String Ptitle;
    private String Ppath;
    private String Pcontent;
    /**
     * Pprice is kept as text, so any arithmetic on it requires parsing at the caller.
     */
    private String Pprice;
    /**
     * Px and Py are plain strings; nothing here checks their format or that both are set together.
     */
    private String Px;
    private String Py;

    public void setPcategory(String value) {
        this.Pcategory = value;
    }

    public String getPcategory() {
        return Pcategory;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getId() {
        return Id;
    }

    public void setPtitle(String value) {
        this.Ptitle = value;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPpath(String value) {
        this.Ppath = value;
    }

    public String getPpath() {
        return Ppath;
    }

    public void setPcontent(String value) {
        this.Pcontent = value;
    }

    public String getPcontent() {
        return Pcontent;
    }

    public void setPprice(String value) {
        this.Pprice = value;
    }

    public String getPprice() {
        return Pprice;
    }

    public void setPx(String value) {
        this.Px = value;
    }

    public String getPx() {
        return Px;
    }

    public void setPy(String value) {
        this.Py = value;
    }

    public String getPy() {
        return Py;
    }
}
