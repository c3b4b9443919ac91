package hbw.net.com.work.Filds;

/**
 * One button of the bottom bar (IndexButtonView, IndexButtonView2). Type 1 shows icon and text,
 * type 2 plays the animated home icon, type 3 is the large centre button. Img and Select_img are
 * drawable ids; Code names the button; Count is the badge number.
 */
public class IndexButton {
    private int Img;
    private int Select_img;
    private String Code;
    private String Text;
    private int Type;
    private int Count;

    public int getImg() {
        return Img;
    }

    public void setImg(int Img) {
        this.Img = Img;
    }

    public int getSelect_img() {
        return Select_img;
    }

    public void setSelect_img(int Select_img) {
        this.Select_img = Select_img;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }
}
