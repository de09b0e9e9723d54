/*
 * Handles doCloseSplash by asking the BRIVADEX instance to close the splash screen; the data text
 * is not read.
 */
package com.GF.framework.function.event;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;

/**
 * 关闭闪屏
 */
public class DoCloseSplashFunction implements ICommand {
    @Override
    public void exec(String data) {
        BRIVADEX.getInstance().doCloseSplash();
    }
}
