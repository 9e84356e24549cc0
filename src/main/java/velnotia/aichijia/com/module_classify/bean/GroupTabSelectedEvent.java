/*
 * Generic event that pairs a result string with a payload of type T.
 */
package velnotia.aichijia.com.module_classify.bean;

public class GroupTabSelectedEvent <T>{
	public String result;
	public T reson;
	public GroupTabSelectedEvent(String result,T reson){
		this.result=result;
		this.reson=reson;
	}
}
