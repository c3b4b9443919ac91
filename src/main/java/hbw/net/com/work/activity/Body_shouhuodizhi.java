/*
 * Plain holder of four strings, Daddress, Dname, Dphone and Id. Each is read and written only
 * through its getter and setter, with no checks, so any of them may be null.
 */
package hbw.net.com.work.activity;

class Body_shouhuodizhi {
    private String Daddress;
    private String Dname, Dphone, Id;

    public void setDaddress(String Daddress) {
        this.Daddress = Daddress;
    }

    public String getDaddress() {
        return Daddress;
    }

    public void setDname(String Dname) {
        this.Dname = Dname;
    }

    public String getDname() {
        return Dname;
    }

    public void setDphone(String Dphone) {
        this.Dphone = Dphone;
    }

    public String getDphone() {
        return Dphone;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return Id;
    }
}
