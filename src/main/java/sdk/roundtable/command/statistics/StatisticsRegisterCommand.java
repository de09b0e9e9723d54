/*
 * Passes a registration record to every IRTStatisticsPort plugin on the main thread via
 * statisticsRegister, in one action named after this command.
 */
package sdk.roundtable.command.statistics;

import sdk.roundtable.base.RTAdPlugin;
import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.port.function.IRTStatisticsPort;
import sdk.roundtable.command.base.BaseCommand;
import sdk.roundtable.entity.statistics.RegisterInfo;
import sdk.roundtable.function.BaseFunction;
import sdk.roundtable.util.LogProxy;

public class StatisticsRegisterCommand extends BaseCommand{
	
	/**
	 * The default instance is replaced by whatever the constructor receives, including null.
	 */
	private RegisterInfo info = new RegisterInfo();
	
	
	public StatisticsRegisterCommand(RegisterInfo info) {
		this.info = info;
	}


	@Override
	public void exec() {
		doEventOnMain(this, new BaseFunction.Action() {
			
			@Override
			public void doAction(RTBasePlugin<? extends RTBasePlugin> plugin) {
				// Ad plugins are forwarded the record only while ad collection is open; other
				// statistics plugins always receive it.
				if(plugin instanceof RTAdPlugin){
					if(((RTAdPlugin) plugin).isAdCollectionOpen() && plugin instanceof IRTStatisticsPort){
						LogProxy.i("plugin is adplugin, do statistics register");
						((IRTStatisticsPort)plugin).statisticsRegister(info);
					}
				}else if(plugin instanceof IRTStatisticsPort){
					LogProxy.i("plugin is not adplugin, do statistics register");
					((IRTStatisticsPort)plugin).statisticsRegister(info);
				}
			}
		});
	}
}
