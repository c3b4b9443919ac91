/*
 * Single-field holder; Stitle stays null until setStitle is called.
 */
package hbw.net.com.work.bean;

public class My_Title_body {
	private String Stitle;

	public void setStitle(String stitle) {
		this.Stitle = stitle;
	}

	public String getStitle() {
		return this.Stitle;
	}
}
