/*
 * Checks that the four statistics models reach the plugin as the framework's info types. It also
 * checks that setExtend passes its JSON text through unchanged.
 */
package com.garlatra.brivadex.observer;

import com.garlatra.brivadex.model.statistics.DownloadModel;
import com.garlatra.brivadex.model.statistics.LoginModel;
import com.garlatra.brivadex.model.statistics.RegisterModel;
import com.garlatra.brivadex.model.statistics.TransactionModel;

import org.junit.Test;

public class StatisticsFacadeTest extends FacadeTestCase {

    @Test
    public void statisticsReachTheStatisticsPortAsTheFrameworksInfoAndSetExtendTheChannelPort() throws Exception {
        // Each statistics entry records only the type that arrived: a RegisterModel shows up as
        // RegisterInfo. An empty model is enough to show that conversion.
        sdk.statisticsRegister(new RegisterModel());
        sdk.statisticsLogin(new LoginModel());
        sdk.statisticsDownload(new DownloadModel());
        sdk.statisticsTransaction(new TransactionModel());
        // setExtend is called last yet listed first. expect sorts both lists, so the order of
        // entries does not matter.
        sdk.setExtend("{\"vip\":\"3\"}");
        expect("setExtend [{\"vip\":\"3\"}]", "statisticsRegister [RegisterInfo]", "statisticsLogin [LoginInfo]",
                "statisticsDownload [DownloadInfo]", "statisticsTransaction [TransactionInfo]");
    }
}
