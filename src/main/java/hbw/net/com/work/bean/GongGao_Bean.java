/*
 * Wrapper holding a result code, a count kept as text and a list of GongGao_Bean_Body items. The
 * list is stored by reference and is null until it is set.
 */
package hbw.net.com.work.bean;

import java.util.List;

public class GongGao_Bean {
	private String Ncount;
	private String code;
	private List<GongGao_Bean_Body> body;

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

	public void setBody(List<GongGao_Bean_Body> body) {
		this.body = body;
	}

	public List<GongGao_Bean_Body> getBody() {
		return this.body;
	}

	public void setNcount(String ncount) {
		this.Ncount = ncount;
	}

	public String getNcount() {
		return this.Ncount;
	}
}
