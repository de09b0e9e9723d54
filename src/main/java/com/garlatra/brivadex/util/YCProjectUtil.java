/*
 * Registers two callback objects with the RTGlobal SDK singleton and turns each SDK event into
 * calls on the game-facing listeners kept in BRIVADEXUserInfo. Most ICallback events are handled
 * only when YCUtil.isExec() returns true. Login success and login finish go through RxJava chains
 * built from the observable and observer classes. The extra event starts pay or push-token
 * requests chosen by its type. Certification, server-info and visitor events are forwarded without
 * the isExec check.
 */
package com.garlatra.brivadex.util;

import com.garlatra.brivadex.observable.LoginRequestObservable;
import com.garlatra.brivadex.observable.PayRequestObservable;
import com.garlatra.brivadex.observable.XgRequestObserable;
import com.garlatra.brivadex.observable.base.IObservable;
import com.garlatra.brivadex.observer.game.LoginRequestObserver;
import com.garlatra.brivadex.observer.game.LoginSuccessObserver;
import com.garlatra.brivadex.observer.game.OmitOrderObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;

import io.reactivex.Observable;

import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.entity.LoginInfo;
import sdk.roundtable.listener.ICallback;
import sdk.roundtable.listener.IFunctionCallback;
import sdk.roundtable.listener.StatusCallback;
import sdk.roundtable.util.Params;


/**
 * 项目专用工具类
 */
public class YCProjectUtil {


    /**
     * Shared user state, whose getters supply every listener the callbacks forward to.
     */
    private static BRIVADEXUserInfo userInfo = BRIVADEXUserInfo.INSTANCE;


    private static RTGlobal rtGlobal = RTGlobal.INSTANCE;


    /**
     * Holds the request most recently started from extra; each case replaces it.
     */
    private static IObservable observable = null;


    private static ICallback iCallback = new ICallback() {
        @Override
        public void initSuccess() {
            if(YCUtil.isExec()){
                YCLog.i("YC","init success");
                // getUserListener is not null-checked, so a user listener must be set in
                // BRIVADEXUserInfo before SDK results arrive.
                userInfo.getUserListener().brivadexInitSuccess();

            }




        }

        @Override
        public void initError(String response) {
            if(YCUtil.isExec()){
                YCLog.i("YC","init error : "+response);
                userInfo.getUserListener().brivadexInitError(response);


            }






        }

        @Override
        public void registerSuccess(String msg) {
            if(YCUtil.isExec()){

                userInfo.getUserListener().brivadexRegisterSuccess();
            }


        }

        @Override
        public void loginSuccess(String userJson) {


            if(YCUtil.isExec()){
                YCLog.i("YC","login success : "+userJson);

                // Observable.just emits the JSON once and completes with no scheduler, so
                // LoginSuccessObserver handles it on the calling thread.
                Observable.just(userJson)
                        .subscribe(new LoginSuccessObserver().getObserver());
            }











        }

        @Override
        public void loginSuccess(LoginInfo loginInfo) {

            if(YCUtil.isExec()){
                YCLog.i("YC","login success : "+loginInfo.toString());

                // The LoginInfo variant is reduced to its toString text and fed to the same
                // observer as the JSON variant.
                Observable.just(loginInfo.toString())
                        .subscribe(new LoginSuccessObserver().getObserver());

            }


        }

        @Override
        public void loginFinish(String data, StatusCallback statusCallback) {

            if(YCUtil.isExec()){
                YCLog.i("YC","login finish : "+data);
                // data is only logged and statusCallback is not used. The login request is built
                // with an empty string, and its result goes to LoginRequestObserver.
                new LoginRequestObservable("")
                        .getObservable()
                        .subscribe(new LoginRequestObserver().getObserver());

            }








        }

        @Override
        public void loginError(String msg) {

            if(YCUtil.isExec()){
                YCLog.i("YC","login error : "+msg);
                userInfo.getUserListener().brivadexLoginError(msg);

            }








        }

        @Override
        public void loginCancel() {

            if(YCUtil.isExec()){
                YCLog.i("YC","login cancel");
                userInfo.getUserListener().brivadexLoginCancel();

            }



        }

        @Override
        public void extra(Params params) {
            if(YCUtil.isExec()){
                // A String switch throws NullPointerException if getString returns null for
                // "type".
                switch(params.getString("type")){
                    // "bind" is accepted but starts nothing.
                    case "bind":
                        break;
                    case "omitOrder":
                        // Builds a pay request from the stored pay info and subscribes without an
                        // observer, so nothing here reacts to its result.
                        observable = new PayRequestObservable(userInfo.getPayInfo());
                        observable.getObservable().subscribe();
                        break;
                    case "omitRecharge":
                        observable = new PayRequestObservable(userInfo.getPayInfo());
                        // Same request as omitOrder, but the result is passed to OmitOrderObserver
                        // along with the pay info.
                        observable.getObservable().subscribe(new OmitOrderObserver(userInfo.getPayInfo()).getObserver());
                        break;
                    case "gcm":
                        // gcm, fcm and any other type all send a token through XgRequestObserable.
                        // Only the key differs: gcmtoken, refreshed_token, or xgtoken for the
                        // default.
                        String gcmToken = params.getString("gcmtoken");
                        observable = new XgRequestObserable(gcmToken);
                        observable.getObservable().subscribe();
                        break;
                    case "fcm":
                        String fcmToken = params.getString("refreshed_token");
                        observable = new XgRequestObserable(fcmToken);
                        observable.getObservable().subscribe();
                        break;
                    default:
                        String xgtoken = params.getString("xgtoken");
                        observable = new XgRequestObserable(xgtoken);
                        observable.getObservable().subscribe();
                        break;
                }

            }

        }

        @Override
        public void logout() {

            if(YCUtil.isExec()){
                YCLog.i("YC","logout");
                userInfo.getUserListener().brivadexLogout();

            }











        }

        @Override
        public void paySuccess() {
            if(YCUtil.isExec()){
                YCLog.i("YC","pay success");
                userInfo.getUserListener().brivadexPaySuccess();

            }



        }

        @Override
        public void paySuccess(String contentType, String contentId) {
            if(YCUtil.isExec()){
                YCLog.i("YC","pay success");
                // These overloads pass the content type, content id and time through unchanged to
                // the matching listener overload.
                userInfo.getUserListener().brivadexPaySuccess(contentType,contentId);

            }



        }

        @Override
        public void paySuccess(String contentType, String contentId, String time) {
            if(YCUtil.isExec()){
                YCLog.i("YC","pay success");
                userInfo.getUserListener().brivadexPaySuccess(contentType,contentId,time);

            }



        }

        @Override
        public void payError(String msg) {
            if(YCUtil.isExec()){

                YCLog.i("YC","pay error : "+msg);
                userInfo.getUserListener().brivadexPayError(msg);

            }



        }

        @Override
        public void payCancel() {

            if(YCUtil.isExec()){
                YCLog.i("YC","pay cancel");
                userInfo.getUserListener().brivadexPayCancel();

            }








        }

        @Override
        public void realNameSuccess() {
            if(YCUtil.isExec()){
                // Real-name results here are only logged; the certification callbacks below are
                // the ones that notify listeners.
                YCLog.i("YC","realName success");

            }







        }

        @Override
        public void realNameFail() {

            if(YCUtil.isExec()){
                YCLog.i("YC","realName fail");

            }









        }

        @Override
        public void realNameNonage() {

            if(YCUtil.isExec()){
                YCLog.i("YC","realName nonage");

            }


        }

        @Override
        public void shareSuccess(String msg) {

            if(YCUtil.isExec()){
                YCLog.i("YC","ycprojectUtil share success : "+msg);
                // The share callback is optional and is checked for null on each event.
                if(userInfo.getShareCallback()!=null){
                    userInfo.getShareCallback().shareSuccess();
                }


            }






        }

        @Override
        public void shareError(String msg) {
            if(YCUtil.isExec()){
                YCLog.i("YC","ycprojectUtil share error : "+msg);
                if(userInfo.getShareCallback()!=null){
                    userInfo.getShareCallback().shareError(msg);
                }


            }






        }
        /**
         * 实名认证成功（未成年）
         */
        @Override
        public void onCertSuccessNonage() {
            YCLog.i("YC","onCertSuccessNonage");

            // The optional real-name register is told first, then the user listener, which is
            // called unconditionally.
            if(userInfo.getRealNameRegister()!=null)
                userInfo.getRealNameRegister().isNonage();

            userInfo.getUserListener().isNonage();
        }

        /**
         * 成年
         */
        @Override
        public void onCertSuccessAdult() {
            YCLog.i("YC","onCertSuccessAdult");

            if(userInfo.getRealNameRegister()!=null)
                userInfo.getRealNameRegister().isOk();

            userInfo.getUserListener().isOk();
        }

        /**
         * 实名失败
         */
        @Override
        public void onCertFail() {

            YCLog.i("YC","onCertFail");

            if(userInfo.getRealNameRegister()!=null)
                userInfo.getRealNameRegister().isError();
            userInfo.getUserListener().isError();
        }
        /**
         * 用于发送服务器信息
         */
        @Override
        public void sendServerInfo(String serverId){

            // The server id passes straight to the user listener.
            userInfo.getUserListener().sendServerInfo(serverId);




        }

        @Override
        public void visitorToUserCommon(String msg) {

            // The three visitor events forward the message to the matching method of
            // getVisitorToUser.
            userInfo.getVisitorToUser().visitorToUserCommon(msg);
        }

        @Override
        public void visitorToUserThirdParty(String msg) {
            userInfo.getVisitorToUser().visitorToUserThirdParty(msg);
        }

        @Override
        public void visitorToUserOtherStatus(String msg) {

            userInfo.getVisitorToUser().visitorToUserOtherStatus(msg);

        }
        /**
         * 第三方绑定成功（无）
         */
        @Override
        public void bindSuccess() {

        }
        /**
         * 第三方解绑成功（无）
         */
        @Override
        public void unBindSuccess() {

        }
        /**
         * 第三方绑定用户信息更新（无）
         */
        @Override
        public void bindInfoUpdate(String msg) {

        }
        /**
         * 第三方产生绑定码成功（无）
         */
        @Override
        public void sendBindCodeEvent(String msg) {

        }
        // Left empty like the other binding events above.
        @Override
        public void sendUnBindCodeEvent(String msg) {

        }
    };




    private static IFunctionCallback functionCallback = new IFunctionCallback() {
        @Override
        public void onKeyboardHeightChanged(int height, int orientation) {

            YCLog.i("keyboard height : "+height+" orientation : "+orientation);


            // The keyboard listener is optional; the height and orientation are logged even when
            // none is set.
            if(BRIVADEXUserInfo.INSTANCE.getKeyboardListener()!=null){
                BRIVADEXUserInfo.INSTANCE.getKeyboardListener().onKeyboardHeightChanged(height,orientation);
            }








        }
    };



    /**
     * Only registers the two callbacks; events the SDK reports before this call reach neither
     * object.
     */
    public static void init(){

        rtGlobal.setListener(iCallback);

        rtGlobal.setFunctionCallback(functionCallback);




    }
}
