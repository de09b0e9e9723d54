/*
 * Declares account binding, invite, award, leaderboard, achievement, failed-order, login retry and
 * URL operations, each returning void and taking plain String, long or int arguments; IRTEventPort
 * repeats every one of them with an RTEvent return.
 */
package sdk.roundtable.base.port.normal;

public interface IRTForeignPort {
	
	public void isTestDebug(boolean isTest);
	public void analyticsAction(String name,String number,String mold);
	public void unbindall();
	public void unbind();
	public void bind();
	public void replaceBinding();
	public void showAccountBind();
	public void getInviteinfo();
	public void getAward(String id);
	public void takeAward(String id);
	public void getAwardInfo();
	public void csHelp();
	public void showLeaderboard(String id);
	public void updateScore(final String id,final String score);
	public void sendLeaderboardScore(final String id,final long score);
	public void unlockAchievement(final String id);
	public void incrementAchievement(final String id,final int stepNum);
	public void openAchievements();
	public void activeInvite(String invitecode,String user_id);
	public void setInviteHost(String platform);
	public void checkfailedOrder();
	public void tryLogin();
	public void openUrl(String url);

}
