/*
 * A checked exception, so every caller of BaseFunction.doEvent must catch or declare it.
 */
package sdk.roundtable.util;

/**
 * Thrown when a command finds no plugin to work on.
 */
public class NullPluginException extends Exception {

	private static final long serialVersionUID = 1L;

	public NullPluginException(String message) {
		super(message);
	}
}
