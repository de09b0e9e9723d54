/*
 * Login, logout, two pay calls, an ext builder and exit with a callback. Only ext returns a value.
 */
package sdk.roundtable.base.port.normal;

import sdk.roundtable.listener.ICommonCallBack;
import sdk.roundtable.util.Params;

/**
 * The login and pay channel. All amounts and ids travel as strings.
 */
public interface IRTPlugin {

	public void login();

	public void logout();

	public void recharge(String cashYuan, String yuanBao, String productId, String productCount,
			String productName, String orderSerial, String ext);

	/**
	 * Takes the same seven strings, in the same order, as recharge.
	 */
	public void omitRecharge(String cashYuan, String yuanBao, String productId, String productCount,
			String productName, String orderSerial, String ext);

	/**
	 * RTGlobal.getExt calls this on the channel plugin to build the ext text of a pay request.
	 */
	public String ext(Params params);

	public void exitGame(ICommonCallBack callBack);
}
