/*
 * Holds a reply code and the TuWen blocks in list order. The list is stored by reference, and
 * getBody returns null when no list was set.
 */
package hbw.net.com.work.bean;

import java.util.List;

/**
 * Reply of Summary/QueryContent: code and the page blocks.
 */
public class TuWen_body {
    private String code;
    private List<TuWen> body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<TuWen> getBody() {
        return body;
    }

    public void setBody(List<TuWen> body) {
        this.body = body;
    }
}
