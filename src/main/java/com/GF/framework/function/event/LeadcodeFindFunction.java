/*
 * Handles leadcodeFind by calling BRIVADEX.doFindLeadCode; the data text is not read.
 */
package com.GF.framework.function.event;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;

/**
 * 查询引继码
 */
public class LeadcodeFindFunction implements ICommand {
    @Override
    public void exec(String data) {
        BRIVADEX.getInstance().doFindLeadCode();
    }
}
