/*
 * Wrapper holding a result code, a count kept as text and a list of Select_yearJiazhi_Body items.
 * The list is stored by reference and is null until setBody is called.
 */
package hbw.net.com.work.bean;

import java.util.List;

public class Select_yearJiazhi {
	 private String Scount;
	 private String code;
	 private List<Select_yearJiazhi_Body>body;
		public void setCode(String code){
			this.code=code;
		}
		public String getCode(){
			return this.code;
		}

		public void setBody(List<Select_yearJiazhi_Body>body){
			this.body=body;
		}
		public List<Select_yearJiazhi_Body>getBody(){
			return this.body;
		}
		public void setScount(String scount){
			this.Scount=scount;
		}
		public String getScount(){
			return this.Scount;
		}
}
