/*
 * Wraps a single Id string, which is null until setId is called.
 */
package hbw.net.com.work.bean;

public class UserLogin_bean_Body {
    private String Id;

    public void setId(String value) {
        this.Id = value;
    }

    public String getId() {
        return Id;
    }
}
