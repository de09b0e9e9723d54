/*
 * Ad or attribution plugin base that adds an on/off collection flag and a required init.
 */
package sdk.roundtable.base;

import sdk.roundtable.util.Params;

/**
 * An ad / attribution plugin whose collection the channel's "plugins" block can switch off; while
 * off, it is reported inited without its init and gets no statistics.
 */
public abstract class RTAdPlugin extends RTBasePlugin<RTAdPlugin> {

	/**
	 * Starts true, so collection stays on until setAdCollectionOpen(false).
	 */
	private boolean adCollectionOpen = true;

	public boolean isAdCollectionOpen() {
		return adCollectionOpen;
	}

	public void setAdCollectionOpen(boolean adCollectionOpen) {
		this.adCollectionOpen = adCollectionOpen;
	}

	public abstract void init(Params params);
}
