/*
 * Wrapper holding a result code, a count kept as text and a list of Body_Tehui items. The list is
 * stored by reference and is null until it is set.
 */
package hbw.net.com.work.bean;

import java.util.List;

public class Root_Tehui {
	 private String Pcount;
	 private String code;
	 private List<Body_Tehui>body;
		public void setCode(String code){
			this.code=code;
		}
		public String getCode(){
			return this.code;
		}

		public void setBody(List<Body_Tehui>body){
			this.body=body;
		}
		public List<Body_Tehui>getBody(){
			return this.body;
		}
		public void setPcount(String pcount){
			this.Pcount=pcount;
		}
		public String getPcount(){
			return this.Pcount;
		}
}
