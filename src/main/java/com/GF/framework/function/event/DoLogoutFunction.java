/*
 * Handles doLogout by starting the BRIVADEX logout flow; the data text is ignored and no reply is
 * sent from here.
 */
package com.GF.framework.function.event;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;

/**
 * 登出; the result reaches the game as "doLogout" through DoInitFunction's listener.
 */
public class DoLogoutFunction implements ICommand {
    @Override
    public void exec(String data) {
        BRIVADEX.getInstance().doLogout();
    }
}
