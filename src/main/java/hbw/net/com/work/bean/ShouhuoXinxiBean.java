/*
 * Carries one delivery address record of five String values. They can be filled all at once
 * through the five-argument constructor, or one by one through setters on an empty instance.
 */
package hbw.net.com.work.bean;

/**
 * 收货地址
 */
public class ShouhuoXinxiBean {
    private String Daddress;
    private String Dname;
    private String Dphone;
    private String Id;
    private String DaddressSSQ;

    /**
     * Arguments go in the order address, name, phone, id, DaddressSSQ. Swapping dname and dphone
     * at a call site still compiles and stores them crosswise.
     */
    public ShouhuoXinxiBean(String daddress, String dname, String dphone, String id, String daddressSSQ) {
        Daddress = daddress;
        Dname = dname;
        Dphone = dphone;
        Id = id;
        DaddressSSQ = daddressSSQ;
    }

    /**
     * The no-argument constructor leaves all five fields null, for callers that fill the object
     * through setters.
     */
    public ShouhuoXinxiBean() {
    }

    public void setDaddress(String value) {
        this.Daddress = value;
    }

    public String getDaddress() {
        return Daddress;
    }

    public void setDname(String value) {
        this.Dname = value;
    }

    public String getDname() {
        return Dname;
    }

    public void setDphone(String value) {
        this.Dphone = value;
    }

    public String getDphone() {
        return Dphone;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getId() {
        return Id;
    }

    public void setDaddressSSQ(String value) {
        this.DaddressSSQ = value;
    }

    public String getDaddressSSQ() {
        return DaddressSSQ;
    }
}
