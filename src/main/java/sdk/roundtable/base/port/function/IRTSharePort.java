/*
 * Share results fanned out by RTManageEvent: shareError gets the whole reason text, while
 * shareCannel gets nothing.
 */
package sdk.roundtable.base.port.function;

public interface IRTSharePort {

	public void shareSuccess(String eventType, String str);

	public void shareError(String json);

	public void shareCannel();

	public void shareChooseChannel(String eventType, String str);
}
