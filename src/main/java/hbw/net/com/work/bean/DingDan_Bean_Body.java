/*
 * Holds one order-list item as seven String fields with get and set pairs. There are no defaults
 * or validation, so any field that was not set reads as null.
 */
package hbw.net.com.work.bean;

public class DingDan_Bean_Body {
	private String Id;
	private String Ppath;
	private String Ptitle;
	/**
	 * A string state, so compare it with equals; == compares references and can fail even for
	 * equal text.
	 */
	private String Ostate;
	private String Onum;
	private String Endtime;
	private String Ptype;

	public void setId(String id) {
		this.Id = id;
	}

	public String getId() {
		return this.Id;
	}

	public void setPpath(String ppath) {
		this.Ppath = ppath;
	}

	public String getPpath() {
		return this.Ppath;
	}

	public void setPtitle(String ptitle) {
		this.Ptitle = ptitle;
	}

	public String getPtitle() {
		return this.Ptitle;
	}

	public void setOstate(String ostate) {
		this.Ostate = ostate;
	}

	public String getOstate() {
		return this.Ostate;
	}

	public void setOnum(String onum) {
		this.Onum = onum;
	}

	public String getOnum() {
		return this.Onum;
	}


	public String getEndtime() {
		return Endtime;
	}

	public void setEndtime(String endtime) {
		// Assigns the field without "this." because the parameter name differs in case from the
		// field name; the later setters in this class rely on the same difference.
		Endtime = endtime;
	}

	public String getPtype() {
		return Ptype;
	}

	public void setPtype(String ptype) {
		Ptype = ptype;
	}
}
