package hbw.net.com.work.Sqlite.Field;

/**
 * Entity mapped to table "HISTORY_SEARCH": one search term of the old search screen, with the
 * number of times it was searched.
 */
public class HistorySearch {

    private Long h_id;
    private String name;
    private Long count;

    public HistorySearch(Long h_id, String name, Long count) {
        this.h_id = h_id;
        this.name = name;
        this.count = count;
    }

    public HistorySearch() {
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

    public Long getCount() {
        return this.count;
    }

    public void setCount(Long count) {
        this.count = count;
    }
}
