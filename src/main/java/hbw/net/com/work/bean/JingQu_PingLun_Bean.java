/*
 * Wrapper holding a result code, a count kept as text and the list of JingQu_PingLun_Bean_Body
 * items. The list reference is stored as given and is null until setBody is called.
 */
package hbw.net.com.work.bean;

import java.util.List;

public class JingQu_PingLun_Bean {
	private String Ccount;
	private String code;
	private List<JingQu_PingLun_Bean_Body> body;

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

	public void setBody(List<JingQu_PingLun_Bean_Body> body) {
		this.body = body;
	}

	public List<JingQu_PingLun_Bean_Body> getBody() {
		return this.body;
	}

	public void setCcount(String ccount) {
		this.Ccount = ccount;
	}

	public String getCcount() {
		return this.Ccount;
	}
}
