/*
 * Outcome of a permission request, each side carrying a message string.
 */
package sdk.roundtable.listener;

public interface IRequestPermissionCallback {

	void requestSuccess(String msg);

	void requestError(String msg);
}
