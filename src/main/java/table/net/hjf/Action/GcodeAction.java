/*
 * Wraps one list of CodesBean entries, each holding Ccode and Cstate as Strings. The list is null
 * until setCodes runs, and callers get the stored list itself, so edits made through it change
 * this object.
 */
package table.net.hjf.Action;

import java.util.List;

public class GcodeAction {
    private List<CodesBean> Codes;

    public List<CodesBean> getCodes() {
        return Codes;
    }

    public void setCodes(List<CodesBean> codes) {
        Codes = codes;
    }

    public static class CodesBean {
        private String Ccode;
        private String Cstate;

        public String getCcode() {
            return Ccode;
        }

        public void setCcode(String ccode) {
            Ccode = ccode;
        }

        public String getCstate() {
            return Cstate;
        }

        public void setCstate(String cstate) {
            Cstate = cstate;
        }
    }
}
