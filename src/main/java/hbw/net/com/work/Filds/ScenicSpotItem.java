/*
 * Holds data about one entry as plain mutable fields: fifteen String fields, two lists of nested
 * beans and their accessors, with no logic, validation or defaults. Every getter returns the
 * stored reference as is, so an unset field reads as null. A list getter hands back the same List
 * object that was passed to its setter, so callers can change it in place. The two nested static
 * classes are the element types of those lists.
 */
package hbw.net.com.work.Filds;

import java.io.Serializable;
import java.util.List;

public class ScenicSpotItem {

   /**
    * Element type of SSimg; it wraps one String, Path, which stays null until set.
    */
   public static class SSimgBean {
        private String Path;

        public String getPath() {
            return Path;
        }

        public void setPath(String Path) {
            this.Path = Path;
        }
    }
    /**
     * Element type of XYs, holding three Strings. It is the only type here that implements
     * Serializable, so its instances can go through Java serialization on their own, while
     * SSimgBean and the outer class cannot.
     */
    public static class XYsBean implements Serializable {

       private String x;
       private String y;
       private String name;

       public String getX() {
           return x;
       }

       public void setX(String x) {
           this.x = x;
       }

       public String getY() {
           return y;
       }

       public void setY(String y) {
           this.y = y;
       }

       public String getName() {
           return name;
       }

       public void setName(String name) {
           this.name = name;
       }
   }

    private String Id;
    private String Title;
    private String Spath;
    private String Saddress;
    private String Sphone;
    private String Sregulations;
    private String Scharacteristic;
    private String Svalue;
    private String Sline;
    private String SphoneName;
    private String Scontent;
    private String YYaddress;
    private String Sexplain;

    /**
     * Both lists start as null, not empty, so callers iterating getSSimg or getXYs must check for
     * null first.
     */
    private List<SSimgBean> SSimg;
    private List<XYsBean> XYs;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getScontent() {
        return Scontent;
    }

    public void setScontent(String scontent) {
        Scontent = scontent;
    }

    public String getSpath() {
        return Spath;
    }

    public void setSpath(String spath) {
        Spath = spath;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSaddress() {
        return Saddress;
    }

    public void setSaddress(String saddress) {
        Saddress = saddress;
    }

    public String getSphone() {
        return Sphone;
    }

    public void setSphone(String sphone) {
        Sphone = sphone;
    }

    public String getSregulations() {
        return Sregulations;
    }

    public void setSregulations(String sregulations) {
        Sregulations = sregulations;
    }

    public String getSline() {
        return Sline;
    }

    public void setSline(String sline) {
        Sline = sline;
    }

    public String getScharacteristic() {
        return Scharacteristic;
    }

    public void setScharacteristic(String scharacteristic) {
        Scharacteristic = scharacteristic;
    }

    public String getSvalue() {
        return Svalue;
    }

    public void setSvalue(String svalue) {
        Svalue = svalue;
    }

    public String getSphoneName() {
        return SphoneName;
    }

    public void setSphoneName(String sphoneName) {
        SphoneName = sphoneName;
    }

    public String getYYaddress() {
        return YYaddress;
    }

    public void setYYaddress(String YYaddress) {
        this.YYaddress = YYaddress;
    }

    public String getSexplain() {
        return Sexplain;
    }

    public void setSexplain(String sexplain) {
        Sexplain = sexplain;
    }

    public List<XYsBean> getXYs() {
        return XYs;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through getXYs.
     */
    public void setXYs(List<XYsBean> XYs) {
        this.XYs = XYs;
    }

    public List<SSimgBean> getSSimg() {
        return SSimg;
    }

    public void setSSimg(List<SSimgBean> SSimg) {
        this.SSimg = SSimg;
    }


    /**
     * These two fields sit apart from the others but behave the same way: null until set, returned
     * unchanged.
     */
    private String Bname;
    private String Bcontent;

    public String getBname() {
        return Bname;
    }

    public void setBname(String bname) {
        Bname = bname;
    }

    public String getBcontent() {
        return Bcontent;
    }

    public void setBcontent(String bcontent) {
        Bcontent = bcontent;
    }
}
