/*
 * One action with no input and no result, run by calling exec.
 */
package sdk.roundtable.command.base;

public interface Command {
	public void exec();
}
