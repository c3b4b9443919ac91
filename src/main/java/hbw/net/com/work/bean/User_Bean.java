/*
 * Holds a user name and a password as plain strings.
 */
package hbw.net.com.work.bean;

/**
 * 用户信息
 */
public class User_Bean {
	/**
	 * Both fields start as empty strings rather than null, so they can be read before any setter
	 * runs without a null check.
	 */
	private String User_Name = "";
	private String UserPass= "";
	public String getUser_Name() {
		return User_Name;
	}

	public void setUser_Name(String user_Name) {
		User_Name = user_Name;
	}

	public String getUserPass() {
		return UserPass;
	}
	public void setUserPass(String userPass) {
		UserPass = userPass;
	}
}
