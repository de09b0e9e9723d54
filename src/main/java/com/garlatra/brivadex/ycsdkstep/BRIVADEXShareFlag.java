/*
 * Six constants: a plain form and an "_f" form for each of wx, qq and wb.
 */
package com.garlatra.brivadex.ycsdkstep;

/**
 * Share channels, as the share library names them.
 */
public enum BRIVADEXShareFlag {
    wx,
    wx_f,
    qq,
    qq_f,
    wb,
    wb_f
}
