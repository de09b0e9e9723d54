/*
 * Handles transaction by building a transactionInit event from the raw data text and running it at
 * once with exec.
 */
package com.GF.framework.function.event;

import com.GF.framework.function.base.ICommand;

import sdk.roundtable.base.RTEvent;

/**
 * BRIVADEX has no transaction entry, so the framework event is used; the game json is the
 * transaction id.
 */
public class TransactionFunction implements ICommand {
    @Override
    public void exec(String data) {
        RTEvent.INSTANCE.transactionInit(data).exec();
    }
}
