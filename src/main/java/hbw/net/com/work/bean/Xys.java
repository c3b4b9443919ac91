package hbw.net.com.work.bean;

import java.io.Serializable;

/**
 * One map point of a scenic spot: x (longitude), y (latitude) and its name.
 */
public class Xys implements Serializable {
    private String x;
    private String y;
    private String name;

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
