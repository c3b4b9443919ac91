/*
 * Serializable holder for a single String value, read and written through one getter and setter
 * pair.
 */
package table.net.hjf.Action;

import java.io.Serializable;

public class SysAction implements Serializable {

    private String Rqq;

    public String getRqq() {
        return Rqq;
    }

    public void setRqq(String value) {
        this.Rqq = value;
    }
}
