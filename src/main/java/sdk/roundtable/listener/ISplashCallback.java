/*
 * Has a single method with no arguments and no result to return.
 */
package sdk.roundtable.listener;

/**
 * Told when a splash shown by the framework has finished.
 */
public interface ISplashCallback {

	void splashComplete();
}
