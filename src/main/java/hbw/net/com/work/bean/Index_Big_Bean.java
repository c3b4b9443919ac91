/*
 * Wrapper holding a result code, a count kept as text and a list of Index_BigBean_Body items. The
 * count is not checked against the list size, and the list is null until it is set.
 */
package hbw.net.com.work.bean;

import java.util.List;

public class Index_Big_Bean {
	private String Bcount;
	private String code;
	private List<Index_BigBean_Body> body;

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

	public void setBody(List<Index_BigBean_Body> body) {
		this.body = body;
	}

	public List<Index_BigBean_Body> getBody() {
		return this.body;
	}

	public void setBcount(String bcount) {
		this.Bcount = bcount;
	}

	public String getBcount() {
		return this.Bcount;
	}
}
