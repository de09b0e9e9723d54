/*
 * Handles the destroyProxy event by closing the SDK proxy through SDKProxyManager; the data text
 * is not read.
 */
package com.GF.framework.function.event;

import com.GF.framework.SDKProxyManager;
import com.GF.framework.function.base.ICommand;

/**
 * The game closes the proxy.
 */
public class DestroyProxyFunction implements ICommand {
    @Override
    public void exec(String data) {
        SDKProxyManager.CloseSDKProxy();
    }
}
