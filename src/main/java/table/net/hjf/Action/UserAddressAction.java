/*
 * Serializable holder of five String fields, each read and written through a getter and setter
 * with nothing in between, so a missing value simply stays null.
 */
package table.net.hjf.Action;

import java.io.Serializable;

public class UserAddressAction implements Serializable {

    private String Daddress;
    private String Dname;
    private String Dphone;
    private String Id;
    /**
     * DaddressSSQ is stored independently of Daddress; neither setter derives or updates the
     * other, so both must be set to keep them consistent.
     */
    private String DaddressSSQ;

    public String getDaddress() {
        return Daddress;
    }

    public void setDaddress(String value) {
        this.Daddress = value;
    }

    public String getDname() {
        return Dname;
    }

    public void setDname(String value) {
        this.Dname = value;
    }

    public String getDphone() {
        return Dphone;
    }

    public void setDphone(String value) {
        this.Dphone = value;
    }

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getDaddressSSQ() {
        return DaddressSSQ;
    }

    public void setDaddressSSQ(String value) {
        this.DaddressSSQ = value;
    }
}
