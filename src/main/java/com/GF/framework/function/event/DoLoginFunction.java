/*
 * Handles doLogin by starting the BRIVADEX login flow; the data text is ignored and no reply is
 * sent from here.
 */
package com.GF.framework.function.event;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;

/**
 * 登录; the result reaches the game as "doLogin" through DoInitFunction's listener.
 */
public class DoLoginFunction implements ICommand {
    @Override
    public void exec(String data) {
        BRIVADEX.getInstance().doLogin();
    }
}
