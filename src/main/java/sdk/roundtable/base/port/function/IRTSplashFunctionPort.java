/*
 * A single hook for dismissing a splash, told the type as text.
 */
package sdk.roundtable.base.port.function;

public interface IRTSplashFunctionPort {

	public void dissmissSplash(String type);
}
