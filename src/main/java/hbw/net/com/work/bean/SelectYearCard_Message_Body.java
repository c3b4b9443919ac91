/*
 * Plain holder of eight String fields with get and set pairs; unset fields stay null and nothing
 * is validated.
 */
package hbw.net.com.work.bean;

public class SelectYearCard_Message_Body {
	private String Id;
	private String Cpath;
	private String Ccode;
	private String Cname;
	/**
	 * Kept as a String, so leading zeros and a leading plus sign survive; a numeric type would
	 * drop them.
	 */
	private String Cphone;
	private String QRcode;
	/**
	 * Cage is text, so "30" must be parsed before any comparison; compared as strings, "9" sorts
	 * after "30".
	 */
	private String Cage;
	private String Csex;

	public String getCsex() {
		return Csex;
	}

	public void setCsex(String csex) {
		Csex = csex;
	}

	public String getCage() {
		return Cage;
	}

	public void setCage(String cage) {
		Cage = cage;
	}

	public void setCcode(String ccode) {
		this.Ccode = ccode;
	}

	public String getCcode() {
		return this.Ccode;
	}

	public void setCpath(String cpath) {
		this.Cpath = cpath;
	}

	public String getCpath() {
		return this.Cpath;
	}

	public void setCname(String cname) {
		this.Cname = cname;
	}

	public String getCname() {
		return this.Cname;
	}

	public void setCphone(String cphone) {
		this.Cphone = cphone;
	}

	public String getCphone() {
		return this.Cphone;
	}

	/**
	 * The parameter qRcode differs from the field QRcode only in case.
	 */
	public void setQRcode(String qRcode) {
		this.QRcode = qRcode;
	}

	public String getQRcode() {
		return this.QRcode;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public String getId() {
		return this.Id;
	}
}
