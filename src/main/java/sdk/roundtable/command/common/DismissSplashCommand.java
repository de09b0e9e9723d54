/*
 * Handles splash dismissal in two posted actions: first every IRTCollectionPort plugin records
 * collection events, then every IRTSplashFunctionPort plugin is asked to dismiss the splash with
 * the stored type.
 */
package sdk.roundtable.command.common;

import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.port.function.IRTCollectionPort;
import sdk.roundtable.base.port.function.IRTSplashFunctionPort;
import sdk.roundtable.command.base.BaseCommand;
import sdk.roundtable.function.BaseFunction;
import sdk.roundtable.util.LogProxy;

public class DismissSplashCommand extends BaseCommand {
	
	/**
	 * Passed unchanged to each splash plugin's dissmissSplash.
	 */
	private String type = "";

	public DismissSplashCommand(String type) {
		this.type = type;
	}

	@Override
	public void exec() {
		doEventOnMain(this, new BaseFunction.Action() {

			@Override
			public void doAction(RTBasePlugin<? extends RTBasePlugin> plugin) {
				if (plugin instanceof IRTCollectionPort) {
					// Enter type 1 adds one extra collection event, recorded before the one sent
					// for every enter type.
					if (rtGlobal.getEnterType() == 1) {
						((IRTCollectionPort)plugin).collectApplication("-997");
					}
					((IRTCollectionPort)plugin).collectApplication("-994");
				}
			}
		});
		doEventOnMain(this, new BaseFunction.Action() {
			
			@Override
			public void doAction(RTBasePlugin<? extends RTBasePlugin> plugin) {
				if (plugin instanceof IRTSplashFunctionPort) {
					LogProxy.i(String.format("dissmiss splash type : %s", type));
					((IRTSplashFunctionPort)plugin).dissmissSplash(type);
				}
			}
		});
	}
}
