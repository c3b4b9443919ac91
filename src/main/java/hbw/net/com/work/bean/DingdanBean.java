/*
 * Carries one order's details between screens as plain strings. Each setter stores its argument
 * unchanged, and each getter returns the last value stored, or null if that field was never set.
 * Nothing here parses or checks a value, so Num and Price stay text. Code that does arithmetic
 * with them must convert them first, and a malformed number only fails at that point.
 */
package hbw.net.com.work.bean;

/**
 * The order being put together (MyApplication.dingdanBean): product Id, Title, Num, Price,
 * Pcategory, Piaozhong ("dianzi" / "shiti"), delivery Shouhuodizhi / Name / Phone2 and the
 * invitation code Yaoqingma. All values are text.
 */
public class DingdanBean {
    private String Id;
    private String Title;
    private String Num;
    /**
     * Price is kept as text, for example "12.50". Comm.FloatMush can shorten such text for
     * display, giving "12.5".
     */
    private String Price;
    private String Pcategory;
    private String Piaozhong;
    /**
     * The three delivery fields (address, name, phone) are independent strings; nothing here ties
     * them together or requires them as a group.
     */
    private String Shouhuodizhi;
    private String Name;
    private String Phone2;
    /**
     * Yaoqingma is stored exactly as given; an empty string and null are kept as two different
     * values.
     */
    private String Yaoqingma;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String Num) {
        this.Num = Num;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getPcategory() {
        return Pcategory;
    }

    public void setPcategory(String Pcategory) {
        this.Pcategory = Pcategory;
    }

    public String getPiaozhong() {
        return Piaozhong;
    }

    public void setPiaozhong(String Piaozhong) {
        this.Piaozhong = Piaozhong;
    }

    public String getShouhuodizhi() {
        return Shouhuodizhi;
    }

    public void setShouhuodizhi(String Shouhuodizhi) {
        this.Shouhuodizhi = Shouhuodizhi;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPhone2() {
        return Phone2;
    }

    public void setPhone2(String Phone2) {
        this.Phone2 = Phone2;
    }

    public String getYaoqingma() {
        return Yaoqingma;
    }

    public void setYaoqingma(String Yaoqingma) {
        this.Yaoqingma = Yaoqingma;
    }
}
