/*
 * Channel plugin base. RTEvent's port dispatch finds it by instanceof IRTPlugin and
 * IRTChannelPort1, so every subclass receives login, logout, exitGame, omitRecharge and the
 * channel-port calls whether or not it overrides them.
 */
package sdk.roundtable.base;

import android.content.Context;

import sdk.roundtable.base.port.normal.IRTChannelPort1;
import sdk.roundtable.base.port.normal.IRTPlugin;
import sdk.roundtable.listener.ICommonCallBack;
import sdk.roundtable.util.Params;

/**
 * The login and pay channel plugin: reached as IRTPlugin for recharge and as IRTChannelPort1 for
 * statistic; what a channel does not override does nothing.
 */
public abstract class RTChannelPlugin extends RTPlugin implements IRTPlugin, IRTChannelPort1 {

	public void login() {
	}

	public void logout() {
	}

	/**
	 * RTEvent.omitRecharge reaches every channel here; the default ignores all seven values.
	 */
	public void omitRecharge(String cashYuan, String yuanBao, String productId, String productCount,
			String productName, String orderSerial, String ext) {
	}

	/** Extra text the channel adds to a pay request. */
	public String ext(Params params) {
		// The default returns an empty string for any params.
		return "";
	}

	/**
	 * The default never calls callBack, so a caller waiting on it gets no answer unless the
	 * channel overrides this.
	 */
	public void exitGame(ICommonCallBack callBack) {
	}

	@Override
	public void transactionInit() {
	}

	@Override
	public void statistic(Params params) {
	}

	@Override
	public void setExtend(String extend) {
	}

	@Override
	public void share(String title, String content, String imagePath, String name, String secret,
			String url, String key, String wxFlag) {
	}

	@Override
	public void invite(String title, String content, String imagePath, String name, String secret,
			String url, String key, String wxFlag) {
	}

	@Override
	public void openCertificationView(Context context, String isForce) {
	}

	@Override
	public void openTouristChangeView(Context context, String isForce) {
	}

	@Override
	public void changeCertificationState(String age) {
	}
}
