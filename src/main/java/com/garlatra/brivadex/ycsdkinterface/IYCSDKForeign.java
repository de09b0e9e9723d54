/*
 * Requests for account binding, analytics, leaderboards, achievements, invites and awards. None of
 * them returns a value. Outcomes come through two separate registrations: setForeignCallback for
 * general results and setAwardCallBack for the award and invite calls.
 */
package com.garlatra.brivadex.ycsdkinterface;

public interface IYCSDKForeign {

    void setForeignCallback(IYCSDKForeignCallback brivadexCallback);

    void shareForKr(String url,String link,String fbMessage);

    void bind();

    void unbind();

    void doAnalyticsAction(String channel, String value,String extra);
    //cs帮助
    void csHelp();
    //异常补单
    void doCheckfailedOrder();
    //账号绑定提示
    void showAccountBind();

    void unbindall();

    //goToNoticeCafe
    void startNoticeCafe();

    void doIsTestDebug(Boolean debug);
    void openUrl(String url);
    void showLeaderboard(String leaderboardId);

    void unlockAchievement(String google_id);

    void incrementAchievement(String google_id,int steps);

    /**
     * The score is a long, while incrementAchievement takes its steps as an int.
     */
    void doSendLeaderboardScore(String leaderboardId, long score);

    void openAchievements();

    void doTryLogin();

    void doActiveInvite(String gameId, String sign);

    void doGetInviteinfo();

    void doGetAwardInfo();

    void doGetOfflineRoleInfoList();

    void doGetAward(String roleIds);

    void setAwardCallBack(IYCSDKAwardCallBack awardCallBack);

    void doSetInviteHost(String host);

    //sdk通知jp游戏下线清除leadcode
    void doReplaceBinding();
}
