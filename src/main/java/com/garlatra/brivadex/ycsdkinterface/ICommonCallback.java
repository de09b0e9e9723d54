package com.garlatra.brivadex.ycsdkinterface;

/**
 * Common result callback (battery level, power connection). Nothing in the project calls it, so it
 * declares no methods.
 */
public interface ICommonCallback {
}
