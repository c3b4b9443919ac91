package hbw.net.com.work.bean;

/**
 * Order created for payment: Id is the order id, Ocontent the pay request text.
 */
public class WeiXin_Pay {
    private String Id;
    private String Ocontent;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getOcontent() {
        return Ocontent;
    }

    public void setOcontent(String Ocontent) {
        this.Ocontent = Ocontent;
    }
}
