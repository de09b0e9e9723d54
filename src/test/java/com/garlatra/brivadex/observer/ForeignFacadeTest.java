/*
 * Checks that each foreign-market call on the facade reaches the plugin under the plugin's own
 * method name, with its arguments in the order the plugin receives them.
 */
package com.garlatra.brivadex.observer;

import org.junit.Test;

public class ForeignFacadeTest extends FacadeTestCase {

    @Test
    public void foreignCallsReachTheForeignPortInItsMeaning() throws Exception {
        sdk.showLeaderboard("board");
        // The long 42L is recorded through its string form, so it appears as 42 in the expected
        // entry.
        sdk.doSendLeaderboardScore("board", 42L);
        // doUpdataScore takes the score first, but the plugin receives the second argument first,
        // so this call is recorded as updateScore [top, 99].
        sdk.doUpdataScore("99", "top");
        sdk.unlockAchievement("a1");
        sdk.incrementAchievement("a2", 3);
        sdk.openAchievements();
        sdk.doActiveInvite("code", "7");
        sdk.doAnalyticsAction("type", "name", "param");
        sdk.doGetAward("task");
        sdk.doGetAwardInfo();
        sdk.doGetInviteinfo();
        sdk.doSetInviteHost("host");
        sdk.doIsTestDebug(true);
        sdk.openUrl("http://127.0.0.1/");
        sdk.doTryLogin();
        sdk.bind();
        sdk.unbind();
        sdk.unbindall();
        sdk.doReplaceBinding();
        sdk.showAccountBind();
        sdk.csHelp();
        sdk.doCheckfailedOrder();
        // expect sorts both lists, so this order need not match the order of the calls. The names
        // show that the facade's do-prefixes and spellings do not reach the plugin: doTryLogin is
        // recorded as tryLogin and doCheckfailedOrder as checkfailedOrder.
        expect("showLeaderboard [board]", "sendLeaderboardScore [board, 42]", "updateScore [top, 99]",
                "unlockAchievement [a1]", "incrementAchievement [a2, 3]", "openAchievements []",
                "activeInvite [code, 7]", "analyticsAction [type, name, param]", "getAward [task]",
                "getAwardInfo []", "getInviteinfo []", "setInviteHost [host]", "isTestDebug [true]",
                "openUrl [http://127.0.0.1/]", "tryLogin []", "bind []", "unbind []", "unbindall []",
                "replaceBinding []", "showAccountBind []", "csHelp []", "checkfailedOrder []");
    }

    @Test
    public void leadCodeMailAndKoreanCallsReachTheirMethodIds() throws Exception {
        // Several of these calls land under a different name. doJpsendMail is recorded as
        // sendEmail, shareForKr as krShare and doGetOfflineRoleInfoList as
        // getAwardOfflineRoleList.
        sdk.doBindLeadCode("pw", "pw2");
        sdk.doFindLeadCode();
        sdk.doJpsendMail("mail");
        sdk.shareForKr("text", "/sdcard/a.png", "http://127.0.0.1/");
        sdk.startNoticeCafe();
        sdk.doGetOfflineRoleInfoList();
        expect("bindLeadCode [pw, pw2]", "findLeadCode []", "sendEmail [mail]",
                "krShare [text, /sdcard/a.png, http://127.0.0.1/]", "startNoticeCafe []",
                "getAwardOfflineRoleList []");
    }
}
