/*
 * Initializes one plugin, looked up by title, with the params stored for that title in RTGlobal. A
 * plugin not yet initialized gets its own init call, except ad plugins with collection turned off,
 * which are reported finished to RTManageEvent directly. An already initialized plugin is reported
 * finished at once, and the first such case also clears the inited flag of every registered
 * RTBasePlugin.
 */
package sdk.roundtable.command.common;

import sdk.roundtable.base.RTAdPlugin;
import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.base.RTManageEvent;
import sdk.roundtable.base.port.normal.IRTBaseChannelPort;
import sdk.roundtable.command.base.Command;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.NullPluginException;
import sdk.roundtable.util.Params;

public class InitPluginsLuaCommand implements Command{
	
	/**
	 * Static, so the clearing of inited flags happens at most once per process, across all
	 * instances of this command.
	 */
	private static boolean isClear = false;

	private RTGlobal rtGlobal = RTGlobal.INSTANCE;
	private RTManageEvent rtManageEvent = RTManageEvent.INSTANCE;

	private String title = "";
	private Params params = null;

	public InitPluginsLuaCommand(String title, Params params) {
		this.title = title;
		if (params == null) {
			this.params = new Params();
		}else{
			this.params = params;
		}
	}

	@Override
	public void exec() {
		try {
			LogProxy.i("Roundtable", "do init plugin lua command");
			// Stored params for this title are set on the command's Params before the plugin is
			// looked up.
			params.setParams((Params)rtGlobal.getSdkMapParams().get(title));
			RTBasePlugin plugin = (RTBasePlugin) rtGlobal.getPlugin(title);
			init(plugin, params);
		} catch (NullPluginException e) {
			e.printStackTrace();
		}
	}
	
	private void init(RTBasePlugin plugin, Params params) throws NullPluginException{
		
		if (plugin == null) {
			// A missing plugin ends in the printed exception in exec, with no finish event sent.
			throw new NullPluginException("init : plugin is null");
		}
		if(!plugin.isInited()){

			if (plugin instanceof RTAdPlugin) {
				LogProxy.i("Roundtable", "current ad collection status : " + ((RTAdPlugin) plugin).isAdCollectionOpen());
				if (((RTAdPlugin) plugin).isAdCollectionOpen()) {
					((RTAdPlugin) plugin).init(params);
				} else {
					rtManageEvent.initFinish(plugin, params, true);
				}
			}else{
				LogProxy.i(String.format("do init plugin command title : %s type : %s", plugin.getTitle(), plugin.getType()));
				((IRTBaseChannelPort) plugin).init(params);
			}
			
		}else{
			if (!isClear) {
				isClear = true;
				for(String title : rtGlobal.getPlugins().keySet()){
					if (rtGlobal.getPlugin(title) instanceof RTBasePlugin) {
						RTBasePlugin rtBasePlugin = (RTBasePlugin)rtGlobal.getPlugin(title);
						rtBasePlugin.setInited(false);
					}
				}
			}
			rtManageEvent.initFinish(plugin, params, true);
		}
	}
}
