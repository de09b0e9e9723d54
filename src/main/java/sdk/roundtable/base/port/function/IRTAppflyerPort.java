package sdk.roundtable.base.port.function;

/**
 * Tracking calls for one attribution plugin; each returns nothing, so there is no result to check.
 */
public interface IRTAppflyerPort {
	
	public String getUnigueId();
	public void trackUpdate(String data);
	public void trackLoginEvent();
	public void trackCompleteRegistration();
	public void trackLevelEvent(String data);
	/**
	 * The last three arguments are untyped Objects, so implementations decide how to read them.
	 */
	public void trackPurchaseEvent(String data1,Object data2,Object data3,Object data4);
	public void trackSelfDefine(String data1);
	

}
