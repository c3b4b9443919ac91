/*
 * Wraps a response made of a code string, a list of YearCard_Bean_Body items and a Scount string.
 */
package hbw.net.com.work.bean;

import java.util.List;

/**
 * 年卡类型
 */
public class YearCard_Bean {
    private String code;
    /**
     * setBody stores the given list reference and getBody returns that same reference, so edits
     * through either side affect this object. It stays null until setBody is called.
     */
    private List<YearCard_Bean_Body> body;
    private String Scount;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setBody(List<YearCard_Bean_Body> body) {
        this.body = body;
    }

    public List<YearCard_Bean_Body> getBody() {
        return body;
    }

    public void setScount(String value) {
        this.Scount = value;
    }

    public String getScount() {
        return Scount;
    }


}
