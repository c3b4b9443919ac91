/*
 * Plain holder of two strings, Ucode and Price, set and read through getters and setters without
 * checks.
 */
package hbw.net.com.work.activity;

class Body_zhifu {
    private String Ucode, Price;

    public void setUcode(String Ucode) {
        this.Ucode = Ucode;
    }

    public String getUcode() {
        return Ucode;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getPrice() {
        return Price;
    }
}
