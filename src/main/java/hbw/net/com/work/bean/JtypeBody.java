/*
 * Holder of an id and a name, both Strings, each null until it is set.
 */
package hbw.net.com.work.bean;

public class JtypeBody {
	private String Id;
	private String Sname;

	public void setId(String id) {
		this.Id = id;
	}

	public String getId() {
		return this.Id;
	}

	public void setSname(String sname) {
		this.Sname = sname;
	}

	public String getSname() {
		return this.Sname;
	}
}
