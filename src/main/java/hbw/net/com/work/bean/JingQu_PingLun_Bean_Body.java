/*
 * Plain holder of six String fields with get and set pairs; unset fields stay null.
 */
package hbw.net.com.work.bean;

public class JingQu_PingLun_Bean_Body {
	private String Cname;
	private String Cdate;
	private String Ccontent;
	/**
	 * A level kept as text: "4" must be parsed to 4 before any numeric use, and null or
	 * non-numeric input has to be handled.
	 */
	private String Clevel;
	private String SSid;
	private String Ctitle;

	public String getCtitle() {
		return Ctitle;
	}

	public void setCtitle(String ctitle) {
		Ctitle = ctitle;
	}

	/**
	 * The parameter name sSid differs from the field only in case, and "this." makes the
	 * assignment target explicit.
	 */
	public void setSSid(String sSid) {
		this.SSid = sSid;
	}

	public String getSSid() {
		return this.SSid;
	}

	public void setCname(String cname) {
		this.Cname = cname;
	}

	public String getCname() {
		return this.Cname;
	}

	public void setCdate(String cdate) {
		this.Cdate = cdate;
	}

	public String getCdate() {
		return this.Cdate;
	}

	public void setCcontent(String ccontent) {
		this.Ccontent = ccontent;
	}

	public String getCcontent() {
		return this.Ccontent;
	}

	public void setClevel(String clevel) {
		this.Clevel = clevel;
	}

	public String getClevel() {
		return this.Clevel;
	}
}
