/*
 * A command whose exec accepts data and performs no action.
 */
package com.GF.framework.function.event;

import com.GF.framework.function.base.ICommand;

public class OnCreateFunction implements ICommand {
    @Override
    public void exec(String data) {
    }
}
