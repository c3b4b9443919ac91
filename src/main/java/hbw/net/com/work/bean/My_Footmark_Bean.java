/*
 * Wrapper holding a result code, a count kept as text and a list of My_Footmark_Bean_Body items.
 * The list is stored by reference and is null until setBody is called.
 */
package hbw.net.com.work.bean;

import java.util.List;

public class My_Footmark_Bean {

	private String Fcount;
	private String code;
	private List<My_Footmark_Bean_Body> body;

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

	public void setBody(List<My_Footmark_Bean_Body> body) {
		this.body = body;
	}

	public List<My_Footmark_Bean_Body> getBody() {
		return this.body;
	}

	public void setFcount(String fcount) {
		this.Fcount = fcount;
	}

	public String getFcount() {
		return this.Fcount;
	}
}
