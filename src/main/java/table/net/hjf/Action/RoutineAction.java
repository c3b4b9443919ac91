/*
 * Plain data holder for one course record, with seven private fields, all Strings except a list of
 * nested chapter entries. Each field has a getter and setter that store and return the value as
 * given. There are no checks, defaults or conversions, so every field stays null until its setter
 * runs.
 */
package table.net.hjf.Action;

import java.util.List;

public class RoutineAction {
    /**
     * Id : 课程编码
     * Ptitle : 课程名
     * Ppath2 : 图片
     * Pprice : 价格
     * Volumes : 报名人数
     * Pprice2 : 活动价
     * Lbody : 章节列表
     */

    private String Id;
    private String Ptitle;
    private String Ppath2;
    /**
     * Price, enrollment count and the second price are kept as text, so any arithmetic on them
     * first needs parsing and handling of null or non-numeric values.
     */
    private String Pprice;
    private String Volumes;
    private String Pprice2;
    /**
     * getLbody returns the same list instance that was passed to setLbody, so changes made through
     * either reference show up in both.
     */
    private List<LbodyBean> Lbody;

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String value) {
        this.Ptitle = value;
    }

    public String getPpath2() {
        return Ppath2;
    }

    public void setPpath2(String value) {
        this.Ppath2 = value;
    }

    public String getPprice() {
        return Pprice;
    }

    public void setPprice(String value) {
        this.Pprice = value;
    }

    public String getVolumes() {
        return Volumes;
    }

    public void setVolumes(String value) {
        this.Volumes = value;
    }

    public String getPprice2() {
        return Pprice2;
    }

    public void setPprice2(String value) {
        this.Pprice2 = value;
    }

    public List<LbodyBean> getLbody() {
        return Lbody;
    }

    public void setLbody(List<LbodyBean> value) {
        this.Lbody = value;
    }

    /**
     * Static nested type, so chapter entries can be created without an outer course instance; it
     * holds only the chapter name as a String.
     */
    public static class LbodyBean {
        /**
         * Lname : 章节
         */

        private String Lname;

        public String getLname() {
            return Lname;
        }

        public void setLname(String value) {
            this.Lname = value;
        }
    }
}
