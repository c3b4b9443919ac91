/*
 * Plain holder of seven String fields with get and set pairs; it is the item type of Root_Tehui's
 * body list. Nothing is validated, and unset fields stay null.
 */
package hbw.net.com.work.bean;

public class Body_Tehui {
	    private String Id;
	    private String Ptitle;
	    private String Ppath2;
	    private String Pcontent2;
	    /**
	     * Kept as text, so any arithmetic needs parsing first and has to handle null or malformed
	     * values.
	     */
	    private String Pprice;
	    private String Px;
	    /**
	     * Px and Py are stored as raw strings, paired only by name; nothing here checks them.
	     */
	    private String Py;
		public void setId(String id){
			this.Id=id;
		}
		public String getId(){
			return this.Id;
		}
		public void setPtitle(String ptitle){
			this.Ptitle=ptitle;
		}
		public String getPtitle(){
			return this.Ptitle;
		}
		public void setPpath2(String ppath2){
			this.Ppath2=ppath2;
		}
		public String getPpath2(){
			return this.Ppath2;
		}
		public void setPcontent2(String pcontent2){
			this.Pcontent2=pcontent2;
		}
		public String getPcontent2(){
			return this.Pcontent2;
		}
		public void setPprice(String pprice){
			this.Pprice=pprice;
		}
		public String getPprice(){
			return this.Pprice;
		}
		public void setPx(String px){
			this.Px=px;
		}
		public String getPx(){
			return this.Px;
		}
		public void setPy(String py){
			this.Py=py;
		}
		public String getPy(){
			return this.Py;
		}
}
