/*
 * Plain holder of four String fields with get and set pairs; unset fields stay null and nothing is
 * validated.
 */
package hbw.net.com.work.bean;

public class GongGaoNei_Bean_Body {
	private String Id;
	private String Ntitle;
	/**
	 * A date held as text, in whatever format the setter received.
	 */
	private String Ndate;
	private String Ncontent;

	public void setId(String id) {
		this.Id = id;
	}

	public String getId() {
		return this.Id;
	}

	public void setNtitle(String ntitle) {
		this.Ntitle = ntitle;
	}

	public String getNtitle() {
		return this.Ntitle;
	}

	public void setNdate(String ndate) {
		this.Ndate = ndate;
	}

	public String getNdate() {
		return this.Ndate;
	}

	public void setNcontent(String ncontent) {
		this.Ncontent = ncontent;
	}

	public String getNcontent() {
		return this.Ncontent;
	}
}
