/*
 * Handles setGameVersion by passing the raw data text, unparsed, to BRIVADEX.appflyerTrackUpdate.
 */
package com.GF.framework.function.event;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;

/**
 * The game version (the game json, unchanged) is reported as an update to the tracking plugins.
 */
public class SetGameVersionFunction implements ICommand {
    @Override
    public void exec(String data) {
        BRIVADEX.getInstance().appflyerTrackUpdate(data);
    }
}
