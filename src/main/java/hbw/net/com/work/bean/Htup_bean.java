/*
 * Serializable holder of one path string; with no serialVersionUID declared, Java derives the id
 * from the class shape.
 */
package hbw.net.com.work.bean;

import java.io.Serializable;

public class Htup_bean implements Serializable{
	private String Path;

	public void setPath(String path) {
		this.Path = path;
	}

	public String getPath() {
		return this.Path;
	}
}
