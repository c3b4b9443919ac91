/*
 * Carries four String fields through matching getter and setter pairs with no logic between them.
 * A field stays null until its setter runs, and each getter returns exactly what was stored.
 */
package table.net.hjf.Action;

public class Ubinds {
    private String Rname;
    private String Ptitle;
    private String Rid;
    private String Rpath;

    public String getRname() {
        return Rname;
    }

    public void setRname(String value) {
        this.Rname = value;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String value) {
        this.Ptitle = value;
    }

    public String getRid() {
        return Rid;
    }

    public void setRid(String value) {
        this.Rid = value;
    }

    public String getRpath() {
        return Rpath;
    }

    public void setRpath(String value) {
        this.Rpath = value;
    }
}
