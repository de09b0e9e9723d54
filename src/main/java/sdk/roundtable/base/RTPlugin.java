/*
 * Base for channel plugins. It ties the plugin's type parameter to itself and gives empty defaults
 * for every IRTBaseChannelPort hook except init, which each subclass must supply.
 */
package sdk.roundtable.base;

import sdk.roundtable.base.port.normal.IRTBaseChannelPort;
import sdk.roundtable.util.Params;

/**
 * A plugin the framework inits through IRTBaseChannelPort; each plugin gives its own init.
 */
public abstract class RTPlugin extends RTBasePlugin<RTPlugin> implements IRTBaseChannelPort {

	@Override
	public abstract void init(Params params);

	@Override
	public void inited(Params params) {
	}

	@Override
	public void sdkLoginFinish(String uid) {
	}

	@Override
	public boolean isNeedReLogin() {
		return false;
	}

	@Override
	public void gameLoginFinish(Params params) {
	}
}
