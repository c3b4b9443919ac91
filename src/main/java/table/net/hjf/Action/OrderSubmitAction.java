/*
 * Holds order-form state as two parallel sets of members: boolean is* flags and String values with
 * matching names, such as isPhone and phone. Most setters are overloaded, so the argument type
 * decides which member is written: setPhone(true) sets the flag, while setPhone("x") sets the
 * text. Num holds an int count, and idContent and disableDate hold lists. The nested infoBaen is a
 * separate all-String record that can be serialized. Flags start false, Num starts at 0 and every
 * reference starts null.
 */
package table.net.hjf.Action;

import java.io.Serializable;
import java.util.List;

public class OrderSubmitAction {
    /**
     * Each of the thirteen flags defaults to false, is read through an is* method and is written
     * through the boolean overload of the matching setter.
     */
    private boolean isUname;
    private boolean isIdentityCard;
    private boolean isGender;
    private boolean isHight;
    private boolean isPhone;
    private boolean isAge;
    private boolean isWeight;
    private boolean isEmail;
    private boolean isAddress;
    private boolean isBeginTime;
    private boolean isEndTime;
    private boolean isRemark;
    private boolean isNum;
    private int Num;//购票数量
    /**
     * A public field with no accessor, so other code reads and writes it directly; it is separate
     * from both address and the isAddress flag.
     */
    public String addressCity;

    public boolean isNum() {
        return isNum;
    }

    /**
     * The boolean overload: setNum(true) changes only the isNum flag and leaves the count in Num
     * untouched.
     */
    public void setNum(boolean num) {
        isNum = num;
    }

    public int getNum() {
        return Num;
    }

    /**
     * The int overload for the count; a literal such as setNum(3) picks this one, and the value is
     * stored as given, with no range check.
     */
    public void setNum(int num) {
        Num = num;
    }

    public boolean isIdentityCard() {
        return isIdentityCard;
    }

    /**
     * The boolean overload sets only the flag; the String field identityCard is written only by
     * setIdentityCard(String).
     */
    public void setIdentityCard(boolean identityCard) {
        isIdentityCard = identityCard;
    }

    /**
     * IsIdContent : 1
     * IdContent : ["身份证","护照","床","电脑"]
     */
    private String identityCard;
    /**
     * A String despite its is prefix. It is written only by setIdContent(String) and read by
     * isIdContent(), which therefore returns a String rather than a boolean.
     */
    private String isIdContent;
    private List<String> idContent;
    //玩家信息
    private String uname;
    private String gender;
    private String hight;
    private String phone;
    private String age;
    private String weight;
    private String address;
    private String email;
    /**
     * time has no matching flag and is set only through setTime, unlike beginTime and endTime,
     * which each pair with a boolean flag.
     */
    private String time;
    //出行时间
    private String beginTime;
    private String endTime;

    /**
     * The stored List<String> is returned without copying, so edits made through the getter show
     * up here.
     */
    private List<String> disableDate;
    private String remark;

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public boolean isUname() {
        return isUname;
    }

    public void setUname(boolean uname) {
        isUname = uname;
    }

    public String getUname() {
        return uname;
    }

    /**
     * setUname(null) resolves to this overload, because null cannot convert to a primitive
     * boolean.
     */
    public void setUname(String uname) {
        this.uname = uname;
    }

    public boolean isGender() {
        return isGender;
    }

    public void setGender(boolean gender) {
        isGender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isHight() {
        return isHight;
    }

    public void setHight(boolean hight) {
        isHight = hight;
    }

    public String getHight() {
        return hight;
    }

    public void setHight(String hight) {
        this.hight = hight;
    }

    public boolean isPhone() {
        return isPhone;
    }

    public void setPhone(boolean phone) {
        isPhone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isAddress() {
        return isAddress;
    }

    public void setAddress(boolean address) {
        isAddress = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isAge() {
        return isAge;
    }

    public void setAge(boolean age) {
        isAge = age;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public boolean isWeight() {
        return isWeight;
    }

    public void setWeight(boolean weight) {
        isWeight = weight;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public boolean isEmail() {
        return isEmail;
    }

    public void setEmail(boolean email) {
        isEmail = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Reads the String field isIdContent, not the list; a caller wanting a yes/no answer must
     * compare the text itself.
     */
    public String isIdContent() {
        return isIdContent;
    }

    /**
     * The argument type picks the overload: a String goes to isIdContent, while setIdContent(List)
     * below writes idContent, so the two calls never overwrite each other.
     */
    public void setIdContent(String idContent) {
        isIdContent = idContent;
    }

    public List<String> getIdContent() {
        return idContent;
    }

    public void setIdContent(List<String> idContent) {
        this.idContent = idContent;
    }

    public boolean isBeginTime() {
        return isBeginTime;
    }

    public void setBeginTime(boolean beginTime) {
        isBeginTime = beginTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public boolean isEndTime() {
        return isEndTime;
    }

    public void setEndTime(boolean endTime) {
        isEndTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<String> getDisableDate() {
        return disableDate;
    }

    public void setDisableDate(List<String> disableDate) {
        this.disableDate = disableDate;
    }

    public boolean isRemark() {
        return isRemark;
    }

    public void setRemark(boolean remark) {
        isRemark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * A static nested class, so instances need no outer OrderSubmitAction. Its thirteen fields are
     * all Strings, unlike the outer class's boolean and int members. It declares no
     * serialVersionUID, so the runtime derives one from the class shape, and adding or removing
     * fields changes it.
     */
    public static class infoBaen implements Serializable {

        /**
         * Number : 1
         * Certificate : 身份证
         * Uname :
         * Gender : 性别
         * Hight : 身高
         * Phone : 联系方式
         * Address : 所在城市
         * Age : 年龄
         * Weight : 体重
         * Email : 邮箱
         * IdContent : 床
         * IsRemark : 1
         */

        private String Number;
        private String Certificate;
        private String Uname;
        private String Gender;
        private String Hight;
        private String Phone;
        private String Address;
        private String Age;
        private String Weight;
        private String Email;
        private String IdContent;
        private String UseDate;
        private String IsRemark;

        public String getNumber() {
            return Number;
        }

        /**
         * The parameter shadows the field of the same name, so this. is needed for the value to
         * reach the field; every setter in this nested class does the same.
         */
        public void setNumber(String Number) {
            this.Number = Number;
        }

        public String getCertificate() {
            return Certificate;
        }

        public void setCertificate(String Certificate) {
            this.Certificate = Certificate;
        }

        public String getUname() {
            return Uname;
        }

        public void setUname(String Uname) {
            this.Uname = Uname;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        public String getHight() {
            return Hight;
        }

        public void setHight(String Hight) {
            this.Hight = Hight;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        public String getWeight() {
            return Weight;
        }

        public void setWeight(String Weight) {
            this.Weight = Weight;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getIdContent() {
            return IdContent;
        }

        public void setIdContent(String IdContent) {
            this.IdContent = IdContent;
        }

        public String getUseDate() {
            return UseDate;
        }

        public void setUseDate(String UseDate) {
            this.UseDate = UseDate;
        }

        public String getIsRemark() {
            return IsRemark;
        }

        public void setIsRemark(String IsRemark) {
            this.IsRemark = IsRemark;
        }
    }
}
