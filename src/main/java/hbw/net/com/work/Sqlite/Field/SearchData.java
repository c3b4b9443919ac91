package hbw.net.com.work.Sqlite.Field;

/**
 * Entity mapped to table "SEARCH_DATA": one search term of the search history.
 */
public class SearchData {

    private Long h_id;
    private String name;

    public SearchData(Long h_id, String name) {
        this.h_id = h_id;
        this.name = name;
    }

    public SearchData() {
    }

    public Long getH_id() {
        return this.h_id;
    }

    public void setH_id(Long h_id) {
        this.h_id = h_id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
