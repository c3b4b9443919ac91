/*
 * Holds five string values, each with a matching getter and setter and no other logic; as a
 * package-private class it is usable only within this package.
 */
package hbw.net.com.work.activity;

class Body_shouhuo {
    /**
     * Fields keep their capitalised names, and each setter stores its argument as given, with no
     * null or format check.
     */
    private String Daddress;
    private String Dname;
    private String Id;
    private String Dphone;
    private String DaddressSSQ;


    public String getDaddress() {
        return Daddress;
    }

    public void setDaddress(String daddress) {
        Daddress = daddress;
    }

    public String getDname() {
        return Dname;
    }

    public void setDname(String dname) {
        Dname = dname;
    }

    public String getDphone() {
        return Dphone;
    }

    public void setDphone(String dphone) {
        Dphone = dphone;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDaddressSSQ() {
        return DaddressSSQ;
    }

    public void setDaddressSSQ(String daddressSSQ) {
        DaddressSSQ = daddressSSQ;
    }
}
