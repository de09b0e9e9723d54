/*
 * A single click notice, with no data, from a permission toast.
 */
package sdk.roundtable.listener;

public interface IPermissionToastCallback {

	void click();
}
