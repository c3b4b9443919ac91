/*
 * Plain holder of six String fields with get and set pairs, and the item type of GongGao_Bean's
 * body list. Unset fields stay null.
 */
package hbw.net.com.work.bean;

public class GongGao_Bean_Body {
	private String Id;
	private String Ntitle;
	private String Ndate;
	private String Ncontent2;
	private String Npath;
	/**
	 * A sort key kept as text: sorting these as strings puts "10" before "9", so numeric ordering
	 * requires parsing them first.
	 */
	private String Nsort;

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

	public void setNcontent2(String ncontent2) {
		this.Ncontent2 = ncontent2;
	}

	public String getNcontent2() {
		return this.Ncontent2;
	}

	public void setNpath(String npath) {
		this.Npath = npath;
	}

	public String getNpath() {
		return this.Npath;
	}

	public void setNsort(String nsort) {
		this.Nsort = nsort;
	}

	public String getNsort() {
		return this.Nsort;
	}
}
