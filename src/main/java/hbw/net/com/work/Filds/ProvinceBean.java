package hbw.net.com.work.Filds;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A province in the address picker; getPickerViewText is the text the picker shows.
 */
public class ProvinceBean implements IPickerViewData {
    private String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
