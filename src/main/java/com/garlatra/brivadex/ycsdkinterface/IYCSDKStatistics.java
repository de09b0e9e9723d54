/*
 * Declares statistics entry points that take the game-side models. The statistics observers
 * convert these models to framework info objects by property name.
 */
package com.garlatra.brivadex.ycsdkinterface;

import com.garlatra.brivadex.model.statistics.DownloadModel;
import com.garlatra.brivadex.model.statistics.LoginModel;
import com.garlatra.brivadex.model.statistics.RegisterModel;
import com.garlatra.brivadex.model.statistics.TransactionModel;

/**
 * Statistics reports.
 */
public interface IYCSDKStatistics {

    void statisticsRegister(RegisterModel info);

    void statisticsDownload(DownloadModel info);

    void statisticsLogin(LoginModel info);

    void statisticsTransaction(TransactionModel info);
}
