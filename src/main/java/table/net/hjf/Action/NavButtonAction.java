package table.net.hjf.Action;

/**
 * One button of NavButtonView: title, code, icon resource, the text/icon colours when not
 * selected (old_color) and selected (new_color), and the badge count (0 = no badge).
 */
public class NavButtonAction {
    private String title;
    private String code;
    private int resource;
    private int old_color;
    private int new_color;
    private int tip_count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public int getOld_color() {
        return old_color;
    }

    public void setOld_color(int old_color) {
        this.old_color = old_color;
    }

    public int getNew_color() {
        return new_color;
    }

    public void setNew_color(int new_color) {
        this.new_color = new_color;
    }

    public int getTip_count() {
        return tip_count;
    }

    public void setTip_count(int tip_count) {
        this.tip_count = tip_count;
    }
}
