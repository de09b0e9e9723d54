/*
 * Extra channel calls: transaction set-up, statistics, a JSON extension, share and invite, and the
 * certification and tourist views.
 */
package sdk.roundtable.base.port.normal;

import android.content.Context;

import sdk.roundtable.util.Params;

public interface IRTChannelPort1 {

	public void transactionInit();

	public void statistic(Params params);

	public void setExtend(String json);

	/**
	 * share and invite take the same eight strings in the same order, with wxFlag last.
	 */
	public void share(String title, String content, String imagePath, String name, String secret, String url,
			String key, String wxFlag);

	public void invite(String title, String content, String imagePath, String name, String secret, String url,
			String key, String wxFlag);

	/**
	 * isForce and age arrive as strings, not booleans or numbers.
	 */
	public void openCertificationView(Context context, String isForce);

	public void openTouristChangeView(Context context, String isForce);

	public void changeCertificationState(String age);
}
