/*
 * Plain holder of four String fields with get and set pairs; nothing is validated, so each field
 * stays null until it is set.
 */
package hbw.net.com.work.bean;

public class Index_BigBean_Body {
	private String Id;
	private String Bpath;
	private String Url;
	/**
	 * Btype is free text; nothing here limits it to a fixed set of values.
	 */
	private String Btype;

	public void setId(String id) {
		this.Id = id;
	}

	public String getId() {
		return this.Id;
	}

	public void setBpath(String bpath) {
		this.Bpath = bpath;
	}

	public String getBpath() {
		return this.Bpath;
	}

	public void setUrl(String url) {
		this.Url = url;
	}

	public String getUrl() {
		return this.Url;
	}

	public void setBtype(String btype) {
		this.Btype = btype;
	}

	public String getBtype() {
		return this.Btype;
	}
}
