/*
 * Declares every result the framework reports to the game side, one method per outcome: init,
 * register, login, pay, real-name and certification checks, share, bind and unbind, and visitor
 * conversion. A listener must implement all of them, so a method added here breaks every existing
 * implementation.
 */
package sdk.roundtable.listener;

import sdk.roundtable.entity.LoginInfo;
import sdk.roundtable.util.Params;

/**
 * The framework's results, heard by the listener installed through RTGlobal.setListener.
 */
public interface ICallback {

	void initSuccess();

	void initError(String response);

	void registerSuccess(String msg);

	void loginSuccess(String userJson);

	/**
	 * Takes the LoginInfo from sdk.roundtable.entity, not the statistics LoginInfo of the same
	 * simple name.
	 */
	void loginSuccess(LoginInfo loginInfo);

	void loginFinish(String data, StatusCallback statusCallback);

	void loginError(String msg);

	void loginCancel();

	void extra(Params params);

	void logout();

	void paySuccess();

	void paySuccess(String contentType, String contentId);

	void paySuccess(String contentType, String contentId, String time);

	void payError(String msg);

	void payCancel();

	void realNameSuccess();

	void realNameFail();

	void realNameNonage();

	void shareSuccess(String msg);

	void shareError(String msg);

	void onCertSuccessNonage();

	void onCertSuccessAdult();

	void onCertFail();

	void sendServerInfo(String serverId);

	void visitorToUserCommon(String msg);

	void visitorToUserThirdParty(String msg);

	void visitorToUserOtherStatus(String msg);

	void bindSuccess();

	void unBindSuccess();

	void bindInfoUpdate(String msg);

	void sendBindCodeEvent(String msg);

	void sendUnBindCodeEvent(String msg);
}
