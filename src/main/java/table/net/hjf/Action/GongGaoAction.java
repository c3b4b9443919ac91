/*
 * Mutable holder for six String values: Id, Ntitle, Ndate, Ncontent2, Npath and Nsort. Ndate is
 * plain text, and nothing here parses or checks any value.
 */
package table.net.hjf.Action;

public class GongGaoAction {
    private String Id;
    private String Ntitle;
    private String Ndate;
    private String Ncontent2;
    private String Npath;
    private String Nsort;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        // The parameter differs from the field Id only by case, so no this. is needed; the other
        // setters here follow the same pattern.
        Id = id;
    }

    public String getNtitle() {
        return Ntitle;
    }

    public void setNtitle(String ntitle) {
        Ntitle = ntitle;
    }

    public String getNdate() {
        return Ndate;
    }

    public void setNdate(String ndate) {
        Ndate = ndate;
    }

    public String getNcontent2() {
        return Ncontent2;
    }

    public void setNcontent2(String ncontent2) {
        Ncontent2 = ncontent2;
    }

    public String getNpath() {
        return Npath;
    }

    public void setNpath(String npath) {
        Npath = npath;
    }

    public String getNsort() {
        return Nsort;
    }

    public void setNsort(String nsort) {
        Nsort = nsort;
    }
}
