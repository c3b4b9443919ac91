/*
 * Holds one record as a tree of mutable beans: top-level String fields plus DatesBean and
 * PInformationsBean objects and lists of XYsBean and PspecificationBean. None of the classes hold
 * logic; setters store what they get with no checks, getters return it as is, and anything unset
 * reads as null. Lists and nested beans are kept by reference, so a caller who changes a list
 * after setXYs or setPspecification, or after reading it through the getter, changes the state
 * seen by every other holder of this object.
 */
package hbw.net.com.work.Filds;

import java.io.Serializable;
import java.util.List;

public class ProductAction {

    private String Id;
    private String Ptitle;
    private String Ppath;
    private String Pcontent;
    /**
     * Pprice and Pprice2 are both text, so comparing or adding them needs parsing; string order
     * differs from number order, for example "9".compareTo("10") is positive.
     */
    private String Pprice;
    private String Pprice2;
    private String Paddress;
    private String Pcategory;
    private String Ppath2;
    private String isDate;
    /**
     * Dates and PInformations are separate objects, each with its own BeginTime and EndTime;
     * setting one pair leaves the other untouched, so code that needs both in step must set both.
     */
    private DatesBean Dates;
    private PInformationsBean PInformations;
    private String Pphone;
    /**
     * Nothing initialises this list, so it may be null as well as empty; loops over getXYs() need
     * a null check.
     */
    private List<XYsBean> XYs;
    /**
     * Each PspecificationBean carries its own Id and Pprice, distinct from the outer Id and
     * Pprice; reading getPprice() on this object never reaches an element's Pprice.
     */
    private List<PspecificationBean> Pspecification;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getPtitle() {
        return Ptitle;
    }

    public void setPtitle(String Ptitle) {
        this.Ptitle = Ptitle;
    }

    public String getPpath() {
        return Ppath;
    }

    public void setPpath(String Ppath) {
        this.Ppath = Ppath;
    }

    public String getPcontent() {
        return Pcontent;
    }

    public void setPcontent(String Pcontent) {
        this.Pcontent = Pcontent;
    }

    public String getPprice() {
        return Pprice;
    }

    public void setPprice(String Pprice) {
        this.Pprice = Pprice;
    }

    public String getPprice2() {
        return Pprice2;
    }

    public void setPprice2(String Pprice2) {
        this.Pprice2 = Pprice2;
    }

    public String getPaddress() {
        return Paddress;
    }

    public void setPaddress(String Paddress) {
        this.Paddress = Paddress;
    }

    public String getPcategory() {
        return Pcategory;
    }

    public void setPcategory(String Pcategory) {
        this.Pcategory = Pcategory;
    }

    public String getPpath2() {
        return Ppath2;
    }

    public void setPpath2(String Ppath2) {
        this.Ppath2 = Ppath2;
    }

    public String getIsDate() {
        return isDate;
    }

    public void setIsDate(String isDate) {
        this.isDate = isDate;
    }

    public DatesBean getDates() {
        return Dates;
    }

    public void setDates(DatesBean Dates) {
        this.Dates = Dates;
    }

    public PInformationsBean getPInformations() {
        return PInformations;
    }

    public void setPInformations(PInformationsBean PInformations) {
        this.PInformations = PInformations;
    }

    public String getPphone() {
        return Pphone;
    }

    public void setPphone(String Pphone) {
        this.Pphone = Pphone;
    }

    public List<XYsBean> getXYs() {
        return XYs;
    }

    public void setXYs(List<XYsBean> XYs) {
        this.XYs = XYs;
    }

    public List<PspecificationBean> getPspecification() {
        return Pspecification;
    }

    public void setPspecification(List<PspecificationBean> Pspecification) {
        this.Pspecification = Pspecification;
    }

    /**
     * DisableTime is a list of String, so any comparison against BeginTime or EndTime means
     * parsing all of them with one agreed format; the bean itself neither parses nor orders them.
     */
    public static class DatesBean {

        private String BeginTime;


        private String EndTime;
        private List<String> DisableTime;

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public List<String> getDisableTime() {
            return DisableTime;
        }

        public void setDisableTime(List<String> DisableTime) {
            this.DisableTime = DisableTime;
        }
    }

    /**
     * Fields named Is... are String rather than boolean, so callers compare text, and null is a
     * further state beside any values they expect. IsIdContent and DisabledDate are lists, the
     * rest single values.
     */
    public static class PInformationsBean {

        private String BeginTime;
        private String EndTime;
        private String IsUname;
        private String IsGender;
        private String IsHight;
        private String IsPhone;
        private String IsAddress;
        private String IsAge;
        private String IsWeight;
        private String IsEmail;
        private String IsRemark;
        private String IsNum;
        private String IsIdentityCard;
        private List<String> IsIdContent;
        private String IsRepeat;
        private String Pnumber;

        public String getIsRepeat() {
            return IsRepeat;
        }

        public void setIsRepeat(String IsRepeat) {
            this.IsRepeat = IsRepeat;
        }

        public String getPnumber() {
            return Pnumber;
        }

        public void setPnumber(String Pnumber) {
            this.Pnumber = Pnumber;
        }

        /**
         * Declared among the methods but still an ordinary instance field, null until
         * setDisabledDate is called.
         */
        private List<String> DisabledDate;

        public String getIsNum() {
            return IsNum;
        }

        public void setIsNum(String IsNum) {
            this.IsNum = IsNum;
        }

        public String getIsIdentityCard() {
            return IsIdentityCard;
        }

        public void setIsIdentityCard(String IsIdentityCard) {
            this.IsIdentityCard = IsIdentityCard;
        }

        public String getIsUname() {
            return IsUname;
        }

        public void setIsUname(String IsUname) {
            this.IsUname = IsUname;
        }

        public String getIsGender() {
            return IsGender;
        }

        public void setIsGender(String IsGender) {
            this.IsGender = IsGender;
        }

        public String getIsHight() {
            return IsHight;
        }

        public void setIsHight(String IsHight) {
            this.IsHight = IsHight;
        }

        public String getIsPhone() {
            return IsPhone;
        }

        public void setIsPhone(String IsPhone) {
            this.IsPhone = IsPhone;
        }

        public String getIsAddress() {
            return IsAddress;
        }

        public void setIsAddress(String IsAddress) {
            this.IsAddress = IsAddress;
        }

        public String getIsAge() {
            return IsAge;
        }

        public void setIsAge(String IsAge) {
            this.IsAge = IsAge;
        }

        public String getIsWeight() {
            return IsWeight;
        }

        public void setIsWeight(String IsWeight) {
            this.IsWeight = IsWeight;
        }

        public String getIsEmail() {
            return IsEmail;
        }

        public void setIsEmail(String IsEmail) {
            this.IsEmail = IsEmail;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getIsRemark() {
            return IsRemark;
        }

        public void setIsRemark(String IsRemark) {
            this.IsRemark = IsRemark;
        }

        public List<String> getIsIdContent() {
            return IsIdContent;
        }

        public void setIsIdContent(List<String> IsIdContent) {
            this.IsIdContent = IsIdContent;
        }

        public List<String> getDisabledDate() {
            return DisabledDate;
        }

        public void setDisabledDate(List<String> DisabledDate) {
            this.DisabledDate = DisabledDate;
        }
    }

    /**
     * The only class in this file that implements Serializable; ProductAction and its other nested
     * beans do not, so writing a whole ProductAction with ObjectOutputStream throws
     * NotSerializableException, while a single XYsBean can be written on its own.
     */
    public static class XYsBean implements Serializable {

        /**
         * x and y are held as text, so numeric use means parsing; Double.parseDouble throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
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

    /**
     * Every field is a String, including Pnum and LimitNum; comparing them numerically needs
     * Integer.parseInt, since as strings "5".compareTo("12") is positive.
     */
    public static class PspecificationBean  {

        private String Id;
        private String Pname;
        private String Pprice;
        private String Pnum;
        private String LimitNum;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getPname() {
            return Pname;
        }

        public void setPname(String Pname) {
            this.Pname = Pname;
        }

        public String getPprice() {
            return Pprice;
        }

        public void setPprice(String Pprice) {
            this.Pprice = Pprice;
        }

        public String getPnum() {
            return Pnum;
        }

        public void setPnum(String Pnum) {
            this.Pnum = Pnum;
        }

        public String getLimitNum() {
            return LimitNum;
        }

        public void setLimitNum(String LimitNum) {
            this.LimitNum = LimitNum;
        }
    }
}
