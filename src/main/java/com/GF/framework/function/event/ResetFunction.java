/*
 * Handles reset by writing one info log line under the BJMProxy tag; the data text is not read.
 */
package com.GF.framework.function.event;

import com.GF.framework.function.base.ICommand;

import sdk.roundtable.util.LogProxy;

/**
 * Nothing in the SDK is reset by the game; the event is only logged.
 */
public class ResetFunction implements ICommand {
    @Override
    public void exec(String data) {
        LogProxy.i("BJMProxy", "reset");
    }
}
