/*
 * Serializable holder for Rname, Rid and Verification as Strings. It declares no serialVersionUID,
 * so the runtime computes one, and changing the fields changes it.
 */
package table.net.hjf.Action;

import java.io.Serializable;

public class QiuGridAction implements Serializable{
    /**
     * Rname : 广府文化区
     */

    private String Rname;
    private String Rid;
    private String Verification;

    public String getRname() {
        return Rname;
    }

    public void setRname(String Rname) {
        this.Rname = Rname;
    }

    public String getRid() {
        return Rid;
    }

    public void setRid(String Rid) {
        this.Rid = Rid;
    }

    public String getVerification() {
        return Verification;
    }

    public void setVerification(String verification) {
        Verification = verification;
    }
}
