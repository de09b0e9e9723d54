/*
 * Sends one statistics event, described by params, to each plugin on the main thread. The branches
 * are checked in order and only one applies per plugin: ad plugins, then game-event plugins, then
 * any other IRTChannelPort1 plugin.
 */
package sdk.roundtable.command.statistics;

import sdk.roundtable.base.RTAdPlugin;
import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.port.function.IRTGameEventPort;
import sdk.roundtable.base.port.normal.IRTChannelPort1;
import sdk.roundtable.command.base.BaseCommand;
import sdk.roundtable.function.BaseFunction;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Params;
import sdk.roundtable.util.StringUtil;

public class StatisticCommand extends BaseCommand {
	
	private Params params = null;
	
	
	public StatisticCommand(Params params) {
		this.params = params;
	}


	@Override
	public void exec() {
		doEventOnMain(this, new BaseFunction.Action() {

			@Override
			public void doAction(RTBasePlugin<? extends RTBasePlugin> plugin) {
				
				if(plugin instanceof RTAdPlugin){
					LogProxy.i("Roundtable", "plugin do statistic command a");
					// Ad plugins get the event only while ad collection is open and they implement
					// IRTChannelPort1.
					if(((RTAdPlugin) plugin).isAdCollectionOpen() && plugin instanceof IRTChannelPort1){
						((IRTChannelPort1)plugin).statistic(params);
					}
				}else if(plugin instanceof IRTGameEventPort){
					LogProxy.i("Roundtable", "plugin do statistic command b");
					if(plugin instanceof IRTChannelPort1)
						((IRTChannelPort1)plugin).statistic(params);
					// The Name param picks the game-event callback; other names reach only
					// statistic, when the plugin implements IRTChannelPort1.
					switch (params.getString("Name")) {
					case "EnterGame":{
						LogProxy.i("Roundtable", "enter game");
						((IRTGameEventPort)plugin).enterGame(params);
					}break;
					case "CreateRole":{
						LogProxy.i("Roundtable", "create role");
						((IRTGameEventPort)plugin).createRole(params);
					}break;
					case "statistic_level_event":{
						LogProxy.i("Roundtable", "level change");
						// The shared game info's role level is updated only for a non-empty
						// statistic_level, before the plugin sees the event; for example
						// statistic_level "12" is stored as the role level.
						if(!StringUtil.isEmpty(params.getString("statistic_level"))){
							LogProxy.i(String.format("statistic_level not is empty : %s", params.getString("statistic_level")));
							rtGlobal.getGameInfo().setRoleLevel(params.getString("statistic_level"));
						}
						((IRTGameEventPort)plugin).levelChange(params);
					}break;
					default:{
						
					}break;
					}
				}else if(plugin instanceof IRTChannelPort1){
					LogProxy.i("Roundtable", "plugin do statistic command c");
					((IRTChannelPort1)plugin).statistic(params);
				}
			}
		});
	}
}
