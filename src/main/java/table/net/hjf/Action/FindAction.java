/*
 * Mutable holder for seven String values: Id, Title, Path, Value, Content, Sx and Sy. Each is null
 * until set, and Sx and Sy are text like the rest, so any numeric use needs parsing by the caller.
 */
package table.net.hjf.Action;

public class FindAction {
    private String Id;
    private String Title;
    private String Path;
    private String Value;
    private String Content;
    private String Sx;
    private String Sy;

    public String getId() {
        return Id;
    }

    /**
     * The parameter id differs from the field Id only by case, and Java names are case-sensitive,
     * so the bare assignment reaches the field; every setter here works this way.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getSx() {
        return Sx;
    }

    public void setSx(String sx) {
        Sx = sx;
    }

    public String getSy() {
        return Sy;
    }

    public void setSy(String sy) {
        Sy = sy;
    }
}
