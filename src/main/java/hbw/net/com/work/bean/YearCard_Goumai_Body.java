/*
 * Holds one mutable string Id; the setter stores any value, including null, unchanged.
 */
package hbw.net.com.work.bean;

/**
 * 购买年卡的实体类
 */
public class YearCard_Goumai_Body {
    private String Id;

    public void setId(String value) {
        this.Id = value;
    }

    public String getId() {
        return Id;
    }
}
