package com.garlatra.brivadex.ycsdkinterface;

/**
 * Callbacks for overseas features. Most of them pass canNextAction, which says whether the next
 * step (such as sending a gift) may go ahead, together with a message string. onPostedArticle and
 * onPostedComment pass an int error code instead, where 0 means no error. inviteFbFriendsSuccess
 * gives the target user ID. inviteFbFriendsCancel takes no arguments. inviteFbFirendsFail passes
 * an error string. showBind and showReplaceBindMessage pass only content to display.
 */
public interface IYCSDKForeignCallback {

    /**
     * 显示绑定<br/><br/>
     * <b>参数含义:</b><br/>
     * content:绑定内容<br/>
     * <br/>
     */
    void showBind(String content);

    /**
     * facebook 登录失败<br/><br/>
     * <b>参数含义:</b><br/>
     * message:错误信息字符串<br/>
     * <br/>
     */
    void fbLoginFail(String message);

    /**
     * facebook 登录成功<br/><br/>
     * <b>参数含义:</b><br/>
     * accessToken:accessToken 字串<br/>
     * <br/>
     */
    void fbLoginSuccess(String accessToken);

    /**
     * 请求 facebook 好友列表失败<br/><br/>
     * <b>参数含义:</b><br/>
     * errorMessage:错误字串<br/>
     * <br/>
     */
    void requestFbFriendListFail(String errorMessage);

    /**
     * 请求 facebook 好友列表成功<br/><br/>
     * <b>参数含义:</b><br/>
     * jsonData:好友列表 json<br/>
     * <br/>
     */
    void requestFbFriendListSuccess(String jsonData);

    /**
     * 发送游戏区服数据<br/><br/>
     * <b>参数含义:</b><br/>
     * areaData:区服数据<br/>
     * <br/>
     */
    void sendGameAreaData(String areaData);

    /**
     * 邀请好友码验证完成<br/><br/>
     * <b>参数含义:</b><br/>
     * canNextAction:可否做下面(下发礼物)动作<br/>
     * Message:Check Message<br/>
     * <br/>
     */
    void onInviteCheck(boolean canNextAction, String Message);

    /**
     * 好友码领取中奖礼物完成<br/><br/>
     * <b>参数含义:</b><br/>
     * canNextAction:可否做下面(下发礼物)动作<br/>
     * Message:Prize Message<br/>
     * <br/>
     */
    void onInvitePrize(boolean canNextAction, String Message);

    /**
     * 取得个人邀请码资讯完成<br/><br/>
     * <b>参数含义:</b><br/>
     * canNextAction:可否做下面(下发礼物)动作<br/>
     * Message:Info Message<br/>
     * <br/>
     */
    void onInviteInfo(boolean canNextAction, String Message);

    /**
     * 调用活动完成<br/><br/>
     * <b>参数含义:</b><br/>
     * canNextAction:可否做下面(下发礼物)动作<br/>
     * Message:Active Message<br/>
     * <br/>
     */
    void onInviteActive(boolean canNextAction, String Message);

    /**
     * 总包邀请资格重置完成<br/><br/>
     * <b>参数含义:</b><br/>
     * canNextAction:可否做下面(下发礼物)动作<br/>
     * Message:reset Message<br/>
     * <br/>
     */
    void onCleanAllBind(boolean canNextAction, String Message);

    /**
     * 释放绑定完成<br/><br/>
     * <b>参数含义:</b><br/>
     * canNextAction:可否做下面(下发礼物)动作<br/>
     * Message:Unbind Message<br/>
     * <br/>
     */
    void unbind(boolean canNextAction, String Message);

    /**
     * 自动加入 fb group 完成<br/><br/>
     */
    void onJoined();

    /**
     * 发表文章完成<br/><br/>
     * <b>参数含义:</b><br/>
     * error_code:错误码 0 無錯誤<br/>
     * <br/>
     */
    void onPostedArticle(int error_code);

    /**
     * 发表留言完成<br/><br/>
     * <b>参数含义:</b><br/>
     * error_code:错误码 0 無錯誤<br/>
     * <br/>
     */
    void onPostedComment(int error_code);

    /**
     * 释放他人绑定完成<br/><br/>
     * <b>参数含义:</b><br/>
     * canNextAction:可否做下面动作<br/>
     * message:Change Bind Message<br/>
     * <br/>
     */
    void onReplaceBind(boolean canNextAction, String message);

    /**
     * 绑定完成<br/><br/>
     * <b>参数含义:</b><br/>
     * canNextAction:可否做下面动作<br/>
     * message:Bind Message<br/>
     * <br/>
     */
    void bind(boolean canNextAction, String message);


    /**
     * 弹出邀请窗成功<br/><br/><br/>
     * <br/>
     */
    void inviteFbFriendsSuccess(String targetUserID);

    /**
     * 弹出邀请窗取消<br/><br/><br/>
     * <br/>
     */
    void inviteFbFriendsCancel();

    /**
     * 弹出邀请窗错误<br/><br/>
     * <b>参数含义:</b><br/>
     * error:错误码<br/>
     * <br/>
     */
    void inviteFbFirendsFail(String error);


    /**
     * 显示替换绑定信息<br/><br/>
     * <b>参数含义:</b><br/>
     * Message:Replace Bind Message<br/>
     * <br/>
     */
    void showReplaceBindMessage(String Message);
}
