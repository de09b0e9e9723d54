/*
 * Two outcomes: onSuccess with no data, or onFail with a message.
 */
package sdk.roundtable.listener;

/**
 * Result of an OBB expansion file check.
 */
public interface IObbCallback {

	void onSuccess();

	void onFail(String msg);
}
