/*
 * Receives a new keyboard height together with an orientation value.
 */
package sdk.roundtable.listener;

public interface IFunctionCallback {

	void onKeyboardHeightChanged(int height, int orientation);
}
