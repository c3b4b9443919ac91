/*
 * Pairs a date string with a list of code strings. The fastjson annotations on the getters fix the
 * JSON keys as Ydate and Ccodes, matching the capitalized field names.
 */
package table.net.hjf.Action;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class YdataAction {

    private String Ydate;
    private java.util.List<String> Ccodes;
    @JSONField(name = "Ydate")

    public String getYdate() {
        return Ydate;
    }

    public void setYdate(String value) {
        this.Ydate = value;
    }
    @JSONField(name = "Ccodes")

    public List<String> getCcodes() {
        return Ccodes;
    }

    /**
     * Stores the given list reference itself, so later changes to that list are visible through
     * getCcodes.
     */
    public void setCcodes(List<String> ccodes) {
        Ccodes = ccodes;
    }
}
