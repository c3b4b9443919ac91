/*
 * Holds one stored user record, an id plus four Strings and a boolean, with a full constructor and
 * an empty one; neither constructor checks or copies anything.
 */
package hbw.net.com.work.Sqlite.Field;

/**
 * 保存用户信息
 */
public class UserData {
    private Long id;
    private String userName;
    private String PassWord;
    private String Uid;
    private String avatar;
    /**
     * A primitive boolean, so after the no-argument constructor it is false, while the other
     * fields are null.
     */
    private boolean isSelect;

    /**
     * Takes every field in declaration order; id may be null.
     */
    public UserData (Long id, String userName, String PassWord, String Uid, String avatar, boolean isSelect) {
        this.id = id;
        this.userName = userName;
        this.PassWord = PassWord;
        this.Uid = Uid;
        this.avatar = avatar;
        this.isSelect = isSelect;
    }

    public UserData () {

    }

    public Long getId () {
        return this.id;
    }

    public void setId (Long id) {
        this.id = id;
    }

    public String getUserName () {
        return this.userName;
    }

    public void setUserName (String userName) {
        this.userName = userName;
    }

    public String getPassWord () {
        return this.PassWord;
    }

    public void setPassWord(String PassWord) {
        this.PassWord = PassWord;
    }

    public String getUid () {
        return this.Uid;
    }

    public void setUid (String Uid) {
        this.Uid = Uid;
    }

    public boolean getIsSelect () { return this.isSelect; }

    public void setIsSelect (boolean isSelect) { this.isSelect = isSelect; }

    public String getAvatar () {
        return this.avatar;
    }

    public void setAvatar (String avatar) {
        this.avatar = avatar;
    }
}
