package com.garlatra.brivadex.ycsdkinterface;

import sdk.roundtable.listener.ICommonCallBack;

/**
 * The game's common result callback: the battery level and the power connection (charging) state,
 * each handed to success when it changes.
 */
public interface ICommonCallback extends ICommonCallBack {
}
