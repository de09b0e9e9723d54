/*
 * Handles setExtend by passing the raw data text to BRIVADEX.setExtend without parsing or checking
 * it.
 */
package com.GF.framework.function.event;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;

/**
 * The game json is handed on unchanged as the extend info.
 */
public class SetExtendFunction implements ICommand {
    @Override
    public void exec(String data) {
        BRIVADEX.getInstance().setExtend(data);
    }
}
