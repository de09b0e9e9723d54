/*
 * Role milestones a plugin can hear, each carrying its data in one Params.
 */
package sdk.roundtable.base.port.function;

import sdk.roundtable.util.Params;

public interface IRTGameEventPort {

	public void enterGame(Params params);

	public void createRole(Params params);

	public void levelChange(Params params);
}
