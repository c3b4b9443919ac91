/*
 * Flat holder of eighteen String fields with get and set pairs, covering one order's detail data.
 * There are no constructors beyond the default, no defaults and no checks, so a missing field
 * reads as null. Amounts, dates and states are all kept as raw text, which callers must parse or
 * compare as strings.
 */
package hbw.net.com.work.bean;

public class DingDan_XiangQing_Bean_Body {
	private String Id;
	private String Odate;
	private String Onum;
	/**
	 * An amount held as text: "12.50" must be parsed before any sum or comparison, and comparing
	 * it as a string would put "9" after "12.50".
	 */
	private String Omoney;
	private String Ocode;
	/**
	 * A string state, so compare it with equals rather than ==.
	 */
	private String Ostate;
	private String Oname;
	private String Ophone;
	private String Oaddress;
	/**
	 * Okdgs and Okddh are independent fields, and nothing here requires one to be set when the
	 * other is.
	 */
	private String Okdgs;
	private String Okddh;
	private String Oclass;
	private String Ptitle;
	private String Ppath2;
	private String Endtime;
	private String Orefund;
	private String Ptype;
	/**
	 * The setters for Pid and Ptype assign without "this." because their parameter names differ in
	 * case from the fields.
	 */
	private String Pid;

	public String getPid() {
		return Pid;
	}

	public void setPid(String pid) {
		Pid = pid;
	}

	public String getPtype() {
		return Ptype;
	}

	public void setPtype(String ptype) {
		Ptype = ptype;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public String getId() {
		return this.Id;
	}

	/**
	 * Stores the text as given, so its format depends entirely on whoever sets it.
	 */
	public void setOdate(String odate) {
		this.Odate = odate;
	}

	public String getOdate() {
		return this.Odate;
	}

	public void setOnum(String onum) {
		this.Onum = onum;
	}

	public String getOnum() {
		return this.Onum;
	}

	public void setOmoney(String omoney) {
		this.Omoney = omoney;
	}

	public String getOmoney() {
		return this.Omoney;
	}

	public void setOcode(String ocode) {
		this.Ocode = ocode;
	}

	public String getOcode() {
		return this.Ocode;
	}

	public void setOstate(String ostate) {
		this.Ostate = ostate;
	}

	public String getOstate() {
		return this.Ostate;
	}

	public void setOname(String oname) {
		this.Oname = oname;
	}

	public String getOname() {
		return this.Oname;
	}

	public void setOphone(String ophone) {
		this.Ophone = ophone;
	}

	public String getOphone() {
		return this.Ophone;
	}

	public void setOaddress(String oaddress) {
		this.Oaddress = oaddress;
	}

	public String getOaddress() {
		return this.Oaddress;
	}

	public void setOkdgs(String okdgs) {
		this.Okdgs = okdgs;
	}

	public String getOkdgs() {
		return this.Okdgs;
	}

	public void setOkddh(String okddh) {
		this.Okddh = okddh;
	}

	public String getOkddh() {
		return this.Okddh;
	}

	public void setOclass(String oclass) {
		this.Oclass = oclass;
	}

	public String getOclass() {
		return this.Oclass;
	}

	public void setPtitle(String ptitle) {
		this.Ptitle = ptitle;
	}

	public String getPtitle() {
		return this.Ptitle;
	}

	public void setPpath2(String ppath2) {
		this.Ppath2 = ppath2;
	}

	public String getPpath2() {
		return this.Ppath2;
	}

	public String getEndtime() {
		return Endtime;
	}

	public void setEndtime(String endtime) {
		Endtime = endtime;
	}

	public String getOrefund() {
		return Orefund;
	}

	public void setOrefund(String orefund) {
		Orefund = orefund;
	}
}
