package hbw.net.com.work.bean;

/**
 * Reply of Summary/Summarydb: code and the HTML text in content.
 */
public class GetWenZhi_Bean {
    private String code;
    private String content;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
