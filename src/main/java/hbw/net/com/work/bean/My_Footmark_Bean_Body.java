/*
 * Plain holder of four String fields with get and set pairs, and the item type of
 * My_Footmark_Bean's body list. Nothing is validated, so each field stays null until it is set.
 */
package hbw.net.com.work.bean;

public class My_Footmark_Bean_Body {
	private String Id;
	private String Spath2;
	private String Title;
	private String Scontent;

	public void setTitle(String title) {
		this.Title = title;
	}

	public String getTitle() {
		return this.Title;
	}

	public void setScontent(String scontent) {
		this.Scontent = scontent;
	}

	public String getScontent() {
		return this.Scontent;
	}

	public void setSpath2(String spath2) {
		this.Spath2 = spath2;
	}

	public String getSpath2() {
		return this.Spath2;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public String getId() {
		return this.Id;
	}
}
