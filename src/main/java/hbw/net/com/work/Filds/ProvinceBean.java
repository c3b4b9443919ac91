package hbw.net.com.work.Filds;

/**
 * A province in the address picker; getPickerViewText is the text the picker shows.
 */
public class ProvinceBean {
    private String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getPickerViewText() {
        return name;
    }
}
