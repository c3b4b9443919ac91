/*
 * Mutable pair of Strings, Name and Code; each setter uses this. because its parameter shadows its
 * field.
 */
package table.net.hjf.Action;

public class OpenYearAction {
    private String Name;
    private String Code;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }
}
