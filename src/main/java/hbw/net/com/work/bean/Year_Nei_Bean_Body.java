/*
 * Holds the content of one card entry: many text properties, a list of Xys items and a list of
 * image strings, all reached through plain accessors. Implementing Serializable lets a whole
 * instance be written out, for example as an Android intent extra. Java serialization of the XYs
 * list then also requires each Xys element to be serializable.
 */
package hbw.net.com.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 年卡内容
 */
public class Year_Nei_Bean_Body implements Serializable {
    private String Title;
    private String Sdiscount;
    private String Spath;
    private String Id;
    private String Saddress;
    private String Sphone;
    private String Sregulations;
    private String Sline;
    private String Scharacteristic;
    /**
     * Sx and Sy are both strings; nothing here parses or validates them.
     */
    private String Sx;
    private String Sy;
    private String Scontent;
    /**
     * Svalue, like Sdiscount, is kept as text, so any numeric use needs parsing at the caller.
     */
    private String Svalue;
    private String Sexplain;
    /**
     * The list getters return the stored reference itself, so a caller that edits a returned list
     * changes this object.
     */
    private List<Xys> XYs;

    /**
     * SSimg holds image entries as strings. It is null until setSSimg is called, so callers must
     * check before iterating.
     */
    private List<String> SSimg;
    private String SphoneName;
    private String YYaddress;

    public String getSexplain() {
        return Sexplain;
    }

    public void setSexplain(String value) {
        this.Sexplain = value;
    }

    public String getSvalue() {
        return Svalue;
    }

    public void setSvalue(String value) {
        this.Svalue = value;
    }

    public String getScontent() {
        return Scontent;
    }

    public void setScontent(String value) {
        this.Scontent = value;
    }

    public List<Xys> getXYs() {
        return XYs;
    }

    /**
     * The parameter is also named XYs and shadows the field, which is why the assignment needs
     * this.
     */
    public void setXYs(List<Xys> XYs) {
        this.XYs = XYs;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    public String getTitle() {
        return Title;
    }

    public void setSdiscount(String value) {
        this.Sdiscount = value;
    }

    public String getSdiscount() {
        return Sdiscount;
    }

    public void setSpath(String value) {
        this.Spath = value;
    }

    public String getSpath() {
        return Spath;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getId() {
        return Id;
    }

    public void setSaddress(String value) {
        this.Saddress = value;
    }

    public String getSaddress() {
        return Saddress;
    }

    public void setSphone(String value) {
        this.Sphone = value;
    }

    public String getSphone() {
        return Sphone;
    }

    public void setSregulations(String value) {
        this.Sregulations = value;
    }

    public String getSregulations() {
        return Sregulations;
    }

    public void setSline(String value) {
        this.Sline = value;
    }

    public String getSline() {
        return Sline;
    }

    public void setScharacteristic(String value) {
        this.Scharacteristic = value;
    }

    public String getScharacteristic() {
        return Scharacteristic;
    }

    public void setSx(String value) {
        this.Sx = value;
    }

    public String getSx() {
        return Sx;
    }

    public void setSy(String value) {
        this.Sy = value;
    }

    public String getSy() {
        return Sy;
    }

    public void setSSimg(List<String> simgs) {
        this.SSimg = simgs;
    }

    public List<String> getSSimg() {
        return SSimg;
    }

    public String getSphoneName() {
        return SphoneName;
    }

    public void setSphoneName(String value) {
        this.SphoneName = value;
    }

    public String getYYaddress() {
        return YYaddress;
    }

    public void setYYaddress(String value) {
        this.YYaddress = value;
    }
}
