/*
 * Single-field holder; Pstate stays null until setPstate is called.
 */
package hbw.net.com.work.bean;

public class GouMai_Code {
private String Pstate  ;
public  void setPstate(String name){
	this.Pstate=name;
}
public String getPstate(){
	return this.Pstate;
}
}
