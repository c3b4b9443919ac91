/*
 * Holds a text reply code and the Year_Nei_Bean_Body in body. A reply without a body leaves
 * getBody returning null, so check it before reading any scenic-spot fields.
 */
package hbw.net.com.work.bean;

/**
 * Reply of ScenicSpotV3/SSQueryIdV4: code and the scenic spot.
 */
public class Year_Nei_bean {
    private String code;
    private Year_Nei_Bean_Body body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Year_Nei_Bean_Body getBody() {
        return body;
    }

    public void setBody(Year_Nei_Bean_Body body) {
        this.body = body;
    }
}
