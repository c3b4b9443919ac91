/*
 * Mutable holder for two String values, Id and Ocontent, each null until its setter runs.
 */
package table.net.hjf.Action;

public class AddOrderAction {
    private String Id;
    private String Ocontent;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOcontent() {
        return Ocontent;
    }

    public void setOcontent(String ocontent) {
        Ocontent = ocontent;
    }
}
