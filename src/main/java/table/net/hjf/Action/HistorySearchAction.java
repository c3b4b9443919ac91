package table.net.hjf.Action;

/**
 * One row of the search history as TbSearchActivity shows it: the term and how often it was
 * searched.
 */
public class HistorySearchAction {
    private String Name;
    private Long Count;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setCount(Long count) {
        this.Count = count;
    }
}
