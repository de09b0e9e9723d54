/*
 * Runs one Action across every plugin held in RTGlobal's registry. The loop checks each registry
 * entry before calling the action. A null entry, or one that is not an RTBasePlugin, stops the
 * whole pass with NullPluginException, so later plugins never get the action.
 */
package sdk.roundtable.function;

import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.NullPluginException;

/**
 * Runs one Action on every registered plugin, in registry order; each Action picks the plugins it
 * serves with instanceof.
 */
public class BaseFunction {

	public interface Action {
		void doAction(RTBasePlugin<? extends RTBasePlugin> plugin);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void doEvent(Action action) throws NullPluginException {
		RTGlobal rtGlobal = RTGlobal.INSTANCE;
		for (String title : rtGlobal.getPlugins().keySet()) {
			Object plugin = rtGlobal.getPlugin(title);
			// instanceof is false for null as well, so an empty slot and a wrong type both end the
			// loop here, after earlier plugins have already run the action.
			if (!(plugin instanceof RTBasePlugin)) {
				throw new NullPluginException("plugin is null : " + title);
			}
			action.doAction((RTBasePlugin<? extends RTBasePlugin>) plugin);
		}
	}

	public static void doEvent(String name, Action action) throws NullPluginException {
		LogProxy.i(String.format("command name : %s doEvent", name));
		doEvent(action);
	}
}
