package table.net.hjf.Action;

/**
 * One row of the user tab's menu: code (what a tap does), title, icon resource, and type
 * (0 plain; 1 and 3 change the row's style).
 */
public class MainListAction {
    private String code;
    private String title;
    private int resource;
    private int type = 0;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
