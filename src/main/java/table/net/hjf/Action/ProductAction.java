/*
 * Holds one product record: top-level String values such as Ptitle, Pprice and isDate; a
 * DatesBean; a PInformationsBean; a list of PspecificationBean entries; and a list of Xys values.
 * Every scalar in the class and its nested types is a String, so a price like 120.00 or a count
 * like 0 stays text until a caller parses it. Nested objects and lists are held by reference,
 * start null and are returned as stored, so a caller must check for null before reading into Dates
 * or PInformations.
 */
package table.net.hjf.Action;

import hbw.net.com.work.bean.Xys;

import java.util.List;

public class ProductAction {
    private String Id;
    private String Ptitle;
    private String Ppath;
    private String Pcontent;
    private String Pprice;
    private String Paddress;
    private String Pcategory;
    private String Ppath2;
    /**
     * Lower-case unlike its neighbours, and a String rather than a boolean; nothing here ties its
     * value to whether Dates is set.
     */
    private String isDate;
    private DatesBean Dates;
    private PInformationsBean PInformations;
    /**
     * The getter and setter are named getXYs and setXYs, matching the field's casing.
     */
    private List<Xys> XYs;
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

    /**
     * The parameter shadows the field, so this. is needed; every top-level setter in this class
     * reuses its field's exact name and relies on the same prefix.
     */
    public void setDates(DatesBean Dates) {
        this.Dates = Dates;
    }

    public PInformationsBean getPInformations() {
        return PInformations;
    }

    public void setPInformations(PInformationsBean PInformations) {
        this.PInformations = PInformations;
    }

    public List<Xys> getXYs() {
        return XYs;
    }

    public void setXYs(List<Xys> XYs) {
        this.XYs = XYs;
    }

    public List<PspecificationBean> getPspecification() {
        return Pspecification;
    }

    public void setPspecification(List<PspecificationBean> Pspecification) {
        this.Pspecification = Pspecification;
    }

    /**
     * A static nested type, so it can be built without a ProductAction. It keeps BeginTime,
     * EndTime and DisableTime as given, with no check that BeginTime comes before EndTime.
     */
    public static class DatesBean {
        private String EndTime;
        private String BeginTime;
        /**
         * DisableTime here and DisabledDate in PInformationsBean are separate lists; setting one
         * leaves the other unchanged.
         */
        private List<String> DisableTime;

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public List<String> getDisableTime() {
            return DisableTime;
        }

        public void setDisableTime(List<String> DisableTime) {
            this.DisableTime = DisableTime;
        }
    }

    /**
     * Groups the Is* settings, Pnumber, BeginTime and EndTime, IsIdContent, DisabledDate and
     * IsRepeat. The scalar Is* members are Strings shown as 1 or 2 in the sample, unlike the
     * boolean flags with similar names in OrderSubmitAction, and nothing in this class converts
     * between the two.
     */
    public static class PInformationsBean {
        /**
         * IsNum : 1
         * Pnumber : 2
         * IsWeight : 2
         * IsIdentityCard : 2
         * IsEmail : 2
         * IsUname : 1
         * BeginTime : 08:00
         * EndTime : 23:00
         * IsGender : 2
         * IsHight : 2
         * IsPhone : 1
         * IsAddress : 1
         * IsAge : 2
         * IsRemark : 1
         * IsIdContent : ["身份证","护照","结婚时出具的户口本","台湾居民往来大陆通行证","港/澳通行证证明","军人证件"]
         */

        private String IsNum;
        private String Pnumber;
        private String IsWeight;
        private String IsIdentityCard;
        private String IsEmail;
        private String IsUname;
        private String BeginTime;
        private String EndTime;
        private String IsGender;
        private String IsHight;
        private String IsPhone;
        private String IsAddress;
        private String IsAge;
        private String IsRemark;
        /**
         * IsIdContent is a List<String> here, while OrderSubmitAction splits the same name into a
         * String isIdContent and a List idContent.
         */
        private List<String> IsIdContent;
        private List<String> DisabledDate;
        private String IsRepeat;

        public String getIsRepeat() {
            return IsRepeat;
        }

        /**
         * The parameter isRepeat differs from the field IsRepeat only by case, and Java is
         * case-sensitive, so the unqualified assignment reaches the field; setPnumber below works
         * the same way.
         */
        public void setIsRepeat(String isRepeat) {
            IsRepeat = isRepeat;
        }

        public String getPnumber() {
            return Pnumber;
        }

        public void setPnumber(String pnumber) {
            Pnumber = pnumber;
        }

        public String getIsNum() {
            return IsNum;
        }

        /**
         * From here on, each setter's parameter shares its field's exact name, so these setters
         * need this. to reach the field.
         */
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
     * One entry of the Pspecification list. Id and the four values are text, so comparing or
     * summing prices or counts needs parsing; a text comparison puts "120.00" before "90.00"
     * because '1' sorts before '9'.
     */
    public static class PspecificationBean {
        /**
         * Pname : 儿童票
         * Pprice : 120.00
         * Pnum : 0
         * LimitNum : 0
         */

        private String Id;
        private String Pname;
        private String Pprice;
        private String Pnum;
        /**
         * LimitNum and Pnum are independent Strings; nothing here checks one against the other.
         */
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
