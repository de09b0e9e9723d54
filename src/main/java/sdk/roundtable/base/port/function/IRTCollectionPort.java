/*
 * Reporting hooks a plugin implements. Each method receives one event's fields as separate
 * strings: network errors, game behaviour, downloads, start-up and application events.
 */
package sdk.roundtable.base.port.function;

public interface IRTCollectionPort {

	public void networkError(String errorCode, String errorInfo, String url);

	public void collectGameBehaviour(String eventType, String eventModule, String eventPage, String eventButton,
			String extraParams, String askType, String errorCode, String errorMsg, String askUrl, String sortingFunnel);

	public void collectGameDownload(String eventType, String patchId, String processState, String errorCode,
			String errorInfo, String URL, String extraParams);

	public void collectGameStart(String eventId, String startUpType, String errorCode, String errorInfo, String URL,
			String extraParams);

	/**
	 * status is the only non-string argument in this interface. firstReportTime is text, like
	 * ProjectInfo.getFirstReportTime.
	 */
	public void reportEventToGam(int status, String firstReportTime);

	public void collectApplication(String eventId);
}
