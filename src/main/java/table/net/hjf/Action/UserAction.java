/*
 * Serializable record of a user's profile: nine String fields, each passing unchanged through a
 * getter and setter, with no validation or derived values.
 */
package table.net.hjf.Action;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or renaming fields changes it and stops earlier serialized instances from being read back.
 */
public class UserAction implements Serializable {

    /**
     * phone and Cphone are distinct fields with separate accessors, so setting one never updates
     * the other.
     */
    private String phone;//用户的手机号=登录用
    private String Ccode;//用户的id
    private String Cpath;//图片地址
    private String Cname;//用户的昵称
    private String Cphone;//用户的手机号-收费的手机号
    private String QRcode;//qq二维码
    private String Csex;//用户的性别
    private String Cage;//用户的年龄
    private String Id;//消息推送编码

    public String getPhone() {
        return phone;
    }

    /**
     * This setter's parameter shadows the field name, which is why the assignment goes through
     * this.phone.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }


    public String getCcode() {
        return Ccode;
    }

    public void setCcode(String value) {
        this.Ccode = value;
    }

    public String getCpath() {
        return Cpath;
    }

    public void setCpath(String value) {
        this.Cpath = value;
    }

    public String getCname() {
        return Cname;
    }

    public void setCname(String value) {
        this.Cname = value;
    }

    public String getCphone() {
        return Cphone;
    }

    public void setCphone(String value) {
        this.Cphone = value;
    }

    public String getQRcode() {
        return QRcode;
    }

    public void setQRcode(String value) {
        this.QRcode = value;
    }

    public String getCsex() {
        return Csex;
    }

    public void setCsex(String value) {
        this.Csex = value;
    }

    public String getCage() {
        return Cage;
    }

    public void setCage(String value) {
        this.Cage = value;
    }

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }
}
