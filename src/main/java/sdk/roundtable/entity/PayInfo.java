/*
 * A single mutable field, empty until the game sets its callback URL. RTGlobal.init makes a new
 * PayInfo each time.
 */
package sdk.roundtable.entity;

/**
 * Pay settings the game hands in (RTGlobal.getPayInfo()).
 */
public class PayInfo {

	private String gameCallbackUrl = "";

	public String getGameCallbackUrl() {
		return gameCallbackUrl;
	}

	public void setGameCallbackUrl(String gameCallbackUrl) {
		this.gameCallbackUrl = gameCallbackUrl;
	}
}
