/*
 * success carries the response data and fail carries a message.
 */
package sdk.roundtable.listener;

/**
 * Told how a follow-up request (e.g. the login request after loginFinish) ended.
 */
public interface StatusCallback {

	void success(String data);

	void fail(String msg);
}
