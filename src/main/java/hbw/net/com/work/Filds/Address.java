package hbw.net.com.work.Filds;

import java.io.Serializable;

/**
 * 收货地址 (GetUserQueryAddress body). Serializable: it goes to UserAddressAddActivity as the "data" extra.
 */
public class Address implements Serializable {
    private String Id;
    private String Dname;
    private String Dphone;
    private String Daddress;
    private String DaddressSSQ;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getDname() {
        return Dname;
    }

    public void setDname(String Dname) {
        this.Dname = Dname;
    }

    public String getDphone() {
        return Dphone;
    }

    public void setDphone(String Dphone) {
        this.Dphone = Dphone;
    }

    public String getDaddress() {
        return Daddress;
    }

    public void setDaddress(String Daddress) {
        this.Daddress = Daddress;
    }

    public String getDaddressSSQ() {
        return DaddressSSQ;
    }

    public void setDaddressSSQ(String DaddressSSQ) {
        this.DaddressSSQ = DaddressSSQ;
    }
}
