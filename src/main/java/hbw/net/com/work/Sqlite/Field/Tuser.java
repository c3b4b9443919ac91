package hbw.net.com.work.Sqlite.Field;

/**
 * Entity mapped to table "TUSER": an account remembered on this device for quick login. Uid is
 * the user's id on the server, UserName and Phone the login phone number, PassWord the password
 * (only the old login screen stores it), Avatar the picture address.
 */
public class Tuser {

    private Long id;
    private String Uid;
    private String UserName;
    private String Phone;
    private String PassWord;
    private String Avatar;

    public Tuser(Long id, String Uid, String UserName, String Phone, String PassWord, String Avatar) {
        this.id = id;
        this.Uid = Uid;
        this.UserName = UserName;
        this.Phone = Phone;
        this.PassWord = PassWord;
        this.Avatar = Avatar;
    }

    public Tuser() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return this.Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }

    public String getUserName() {
        return this.UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPhone() {
        return this.Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPassWord() {
        return this.PassWord;
    }

    public void setPassWord(String PassWord) {
        this.PassWord = PassWord;
    }

    public String getAvatar() {
        return this.Avatar;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }
}
