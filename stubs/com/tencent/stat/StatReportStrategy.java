// Stand-in for Tencent MTA analytics (com.tencent.stat, discontinued, served by no registry): when reports are sent.
package com.tencent.stat;

public enum StatReportStrategy {
    INSTANT,
    APP_LAUNCH,
    BATCH,
    PERIOD
}
