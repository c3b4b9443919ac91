/*
 * Serializable holder of seven String fields with get and set pairs. It declares no
 * serialVersionUID, so Java derives one from the class shape, and changing its members changes
 * that id for any serialized copies. Unset fields stay null.
 */
package hbw.net.com.work.bean;

import java.io.Serializable;

public class Find_Bean_body implements Serializable{
	private String Id;
	private String Title;
	private String Path;
	private String Value;
	private String Content;
	/**
	 * Sx and Sy are stored as raw strings; callers must parse them before using them as numbers.
	 */
	private String Sx;
	private String Sy;

	public void setId(String id) {
		this.Id = id;
	}

	public String getId() {
		return this.Id;
	}

	public void setTitle(String title) {
		this.Title = title;
	}

	public String getTitle() {
		return this.Title;
	}

	public void setPath(String path) {
		this.Path = path;
	}

	public String getPath() {
		return this.Path;
	}

	public void setValue(String value) {
		this.Value = value;
	}

	public String getValue() {
		return this.Value;
	}

	public void setContent(String content) {
		this.Content = content;
	}

	public String getContent() {
		return this.Content;
	}

	public void setSx(String sx) {
		this.Sx = sx;
	}

	public String getSx() {
		return this.Sx;
	}

	public void setSy(String sy) {
		this.Sy = sy;
	}

	public String getSy() {
		return this.Sy;
	}
}
