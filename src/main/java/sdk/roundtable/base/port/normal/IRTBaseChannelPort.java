/*
 * Declares the channel hooks for init, post-init, SDK login with a uid, the re-login check and
 * game login.
 */
package sdk.roundtable.base.port.normal;

import sdk.roundtable.util.Params;

public interface IRTBaseChannelPort 
{
	public void init(Params params);
	
	public void inited(Params params);
	
	public void sdkLoginFinish(String uid);

	public boolean isNeedReLogin();
	
	public void gameLoginFinish(Params params);
}
