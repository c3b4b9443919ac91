/*
 * Wrapper holding a result code, a count kept as text and a list of SelectYearCard_Message_Body
 * items. The count is not checked against the list length.
 */
package hbw.net.com.work.bean;

import java.util.List;

public class SelectYearCard_Message {
	private String Ccount;
	private String code;
	private List<SelectYearCard_Message_Body> body;

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

	public void setBody(List<SelectYearCard_Message_Body> body) {
		this.body = body;
	}

	public List<SelectYearCard_Message_Body> getBody() {
		return this.body;
	}

	public void setCcount(String ccount) {
		this.Ccount = ccount;
	}

	public String getCcount() {
		return this.Ccount;
	}
}
