package hbw.net.com.work.bean;

/**
 * Reply of User/UserQueryUcode: code, the reward Price and the invitation code Ucode.
 */
public class YearQing_Code {
    private String code;
    private String Price;
    private String Ucode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getUcode() {
        return Ucode;
    }

    public void setUcode(String Ucode) {
        this.Ucode = Ucode;
    }
}
