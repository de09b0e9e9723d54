/*
 * Forwards the game's login-finished notice, given as a JSON object string, to every
 * IRTBaseChannelPort plugin on the main thread.
 */
package sdk.roundtable.command.common;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.port.normal.IRTBaseChannelPort;
import sdk.roundtable.command.base.BaseCommand;
import sdk.roundtable.function.BaseFunction;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Params;

public class GameLoginFinishCommand extends BaseCommand {

	private String json = "";

	public GameLoginFinishCommand(String json) {
		this.json = json;
	}

	@Override
	public void exec() {
		Params params = new Params();
		// Parsing happens on the calling thread before anything is posted, so malformed JSON
		// throws from exec and no plugin is called; the one Params built here is shared by all
		// plugins.
		Map<String, Object> maps = JSON.parseObject(json, Map.class);
		params.setParams(maps);
		doEventOnMain(this, new BaseFunction.Action() {

			@Override
			public void doAction(RTBasePlugin<? extends RTBasePlugin> plugin) {
				if (plugin instanceof IRTBaseChannelPort) {
					LogProxy.i("Roundtable", "do game login finish command title : " + plugin.getTitle());
					((IRTBaseChannelPort) plugin).gameLoginFinish(params);
				}
			}
		});

	}
}
