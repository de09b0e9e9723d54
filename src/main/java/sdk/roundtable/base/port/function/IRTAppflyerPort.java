/*
 * Declares tracking calls for login, registration, level, update, purchase and custom events, plus
 * a unique-id getter; every call except the id getter returns void.
 */
package sdk.roundtable.base.port.function;

public interface IRTAppflyerPort {
	
	public String getUnigueId();
	public void trackUpdate(String data);
	public void trackLoginEvent();
	public void trackCompleteRegistration();
	public void trackLevelEvent(String data);
	public void trackPurchaseEvent(String money,Object contentType,Object contentId,Object currency);
	public void trackSelfDefine(String eventName);
	

}
