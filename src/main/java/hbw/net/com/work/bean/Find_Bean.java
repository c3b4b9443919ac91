/*
 * Wrapper holding a result code, a count kept as text and the list of Find_Bean_body items. The
 * list is stored by reference and is null until setBody is called.
 */
package hbw.net.com.work.bean;

import java.util.List;

public class Find_Bean {
	 /**
	  * The count is text and is not checked against the size of body.
	  */
	 private String Scount;
	 private String code;
	 private List<Find_Bean_body>body;
		public void setCode(String code){
			this.code=code;
		}
		public String getCode(){
			return this.code;
		}

		public void setBody(List<Find_Bean_body>body){
			this.body=body;
		}
		public List<Find_Bean_body>getBody(){
			return this.body;
		}
		public void setScount(String scount){
			this.Scount=scount;
		}
		public String getScount(){
			return this.Scount;
		}
}
