package com.garlatra.brivadex.ycsdkinterface;

/**
 * Common result callback (battery level, power connection).
 */
public interface ICommonCallback {

    void success(Object... objs);

    void fail(Object... objs);
}
