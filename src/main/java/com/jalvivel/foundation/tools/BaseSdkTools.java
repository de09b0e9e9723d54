/*
 * Holds SDK-wide session state in one lazily created shared instance: the current PassPort, token,
 * domain and status flags that other code reads and sets through it. The account-name checks read
 * the suffix of the current PassPort's pp value. clearSessionInfo resets that state and the stored
 * token that isAutoLogin tests. The error helpers choose between a tips dialog and a toast by
 * error code. It also derives device keys from the MAC, IMEI or a stored uuid and builds random
 * account names.
 */
package com.jalvivel.foundation.tools;

import android.content.Context;
import android.os.Build;

import com.jalvivel.foundation.bean.AppGameInfo;
import com.jalvivel.foundation.bean.AppInfoData;
import com.jalvivel.foundation.bean.PassPort;
import com.jalvivel.foundation.config.EnvConstants;
import com.jalvivel.foundation.listener.ErrorCodeAction;
import com.jalvivel.foundation.utils.SPUtils;
import com.jalvivel.foundation.utils.SpUtil;
import com.jalvivel.foundation.utils.StringUtility;
import com.jalvivel.foundation.utils.ToastUtil;
import com.jalvivel.foundation.utils.Utility;
import com.friendtimes.ft_logger.LogProxy;
import com.friendtimes.ft_tipsdialog.TipsDialogUtil;

import java.util.Random;

public class BaseSdkTools {
    public static final String TAG = BaseSdkTools.class.getCanonicalName();
    private static BaseSdkTools sdkTools;
    private String token;
    public PassPort currentPassPort;
    public boolean isCurrentUserRegister;
    public boolean isCurrUserStatusOnLine;

    public String accountFromForget = "";  //忘记密码获取到的账号
    public boolean isOpenAppCheckUpdate = true;
    public int accountListItemPosition = 0;
    private ErrorCodeAction errorCodeAction;
    private String serviceSdkDomain;

    public boolean isOpenAppCheckUpdate() {
        return isOpenAppCheckUpdate;
    }

    public void setOpenAppCheckUpdate(boolean openAppCheckUpdate) {
        isOpenAppCheckUpdate = openAppCheckUpdate;
    }

    /**
     * Creates the instance on first call; the second null check inside the class lock keeps two
     * threads that both saw null from each building one.
     */
    public static BaseSdkTools getInstance() {
        if (sdkTools == null) {
            synchronized (BaseSdkTools.class) {
                if (sdkTools == null) {
                    sdkTools = new BaseSdkTools();
                }
            }
        }
        return sdkTools;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Keeps the MAC unless its runs of digits sum to zero, then falls back to the IMEI. Example:
     * "aa:00:00:00:00:00" splits on non-digit runs into "", "00", "00" and so on; the empty first
     * piece is skipped, the rest sum to 0, and the IMEI is returned, while "00:00:00:00:00:01"
     * sums to 1 and keeps the MAC.
     */
    public String getBJMGFMac(Context context){
        String dataAll = "";
        dataAll = Utility.getMac(context);
            if(dataAll!=""){
                String[] data = dataAll.split("\\D+");  //这个正则表达式代表的是非数字
                int count = 0;
                for(String str:data){
                    if(!str.equals(""))
                    count+=Integer.parseInt(str);
                }
                if(count==0){
                    dataAll = Utility.getDeviceIMEI(context);
                }
            }
        return  dataAll;
    }

    /**
     * Below API 21 the key is the MAC; from 21 on it is the value stored under "uuid" in SPUtils,
     * or "" when nothing is stored.
     */
    public String getTryKey(Context context){
        String tmpStr;
        if(Build.VERSION.SDK_INT <21){
            tmpStr = Utility.getMac(context);
        }else{
            tmpStr = SPUtils.get(context, "uuid", "").toString();
        }
        LogProxy.d(TAG, "tempStr=" + tmpStr);
        return tmpStr;
    }

    public int getScreenOrientation(){
        return AppInfoData.getScreenOrientation();
    }

    public PassPort getCurrentPassPort() {
        return currentPassPort;
    }

    public void setCurrentPassPort(PassPort currentPassPort) {
        this.currentPassPort = currentPassPort;
    }

    public String getServiceSdkDomain() {
        return serviceSdkDomain;
    }

    public void setServiceSdkDomain(String serviceSdkDomain) {
        this.serviceSdkDomain = serviceSdkDomain;
    }

    public void showDialogForNetworkError(Context mContext, String errorMsg) {

        TipsDialogUtil.getInstance().showBaseDialog(
                mContext,
                Utility.getString("ft_foundation_wran_title", mContext),
                errorMsg,
                Utility.getString("ft_foundation_sdk_dock_dialog_btn_ok_str", mContext),
                "");

        TipsDialogUtil.getInstance().setChoiceButton(new TipsDialogUtil.ChoiceButton() {
            @Override
            public void postiveChoice() {

            }

            @Override
            public void negativeChoice() {
            }
        });
    }

    /**
     * The action is kept only for a dialog (codes above 500000), until its negative button fires
     * it once.
     */
    public void dealErrorCode(Context mContext, String errorMsg, int errorcode, ErrorCodeAction action){
        if (errorcode > 500000) {
            errorCodeAction = action;
        }
        dealErrorCode(mContext, errorMsg, errorcode);
    }

    /**
     * Only codes strictly above 500000 get a dialog, so 500000, anything lower and negatives get a
     * toast. The dialog's negative button runs the action saved by the four-argument overload once
     * and clears it; this overload stores no action of its own, so an action saved earlier stays
     * pending until some negative button fires.
     */
    public void dealErrorCode(Context mContext, String errorMsg, int errorcode){
        if(errorcode>500000){
            TipsDialogUtil.getInstance().showBaseDialog(
                    mContext,
                    Utility.getString("ft_foundation_wran_title", mContext),
                    errorMsg,
                    Utility.getString("ft_foundation_sdk_dock_dialog_btn_ok_str", mContext),
                    "");

            TipsDialogUtil.getInstance().setChoiceButton(new TipsDialogUtil.ChoiceButton() {
                @Override
                public void postiveChoice() {

                }

                @Override
                public void negativeChoice() {
                    if (errorCodeAction != null) {
                        errorCodeAction.doAction();
                        errorCodeAction = null;
                    }
                }
            });
        }else{
            ToastUtil.showMessage(mContext, errorMsg, true);
        }
    }

    /**
     * Only 1 selects the test environment; any other value, such as 0 or 2, selects production.
     */
    public void setServerEnv(int serverEnv){
        AppInfoData.setGlobalEnv(serverEnv == 1?EnvConstants.TEST:EnvConstants.PRODUCE);
        LogProxy.d(TAG, "App Env = " + AppInfoData.getGlobalEnv().toString() + "language code"+ AppInfoData.getLanguageCode());
    }

    public boolean isCurrUserOtherPlatform() {
        if (getInstance().getCurrentPassPort() != null) {
            String accountName = getInstance().getCurrentPassPort().getPp();
            LogProxy.i(TAG, "accountName = " + accountName);
            if(!StringUtility.isEmpty(accountName)){
                String postFix = accountName.substring(accountName.length() - 3,accountName.length());
                LogProxy.i(TAG, "postFix= " + postFix);
                if("@fb".equals(postFix) || "@gg".equals(postFix)|| "@wt".equals(postFix) || "@na".equals(postFix)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks only at the last two characters, so "guest@t" is true while "guest@tt" ends in "tt"
     * and is false.
     */
    public boolean isCurrUserTryPlay(Context mContext) {
        if (getInstance().getCurrentPassPort() != null) {
            String accountName = getInstance().getCurrentPassPort().getPp();
            LogProxy.i(TAG, "isCurrUserTryPlay : accountName = " + accountName);
            if(!StringUtility.isEmpty(accountName)){
                String postFix = accountName.substring(accountName.length() - 2,accountName.length());
                if(postFix.equals("@t")){
                    return true;
                }
            }
        }
        return false;
    }

    public boolean getCurrUserPlatform(Context mContext,String platform){
        if (getInstance().getCurrentPassPort() != null) {
            String accountName = getInstance().getCurrentPassPort().getPp();
            LogProxy.i(TAG, "isCurrUserTryPlay : accountName = " + accountName);
            if(!StringUtility.isEmpty(accountName)){
                String postFix = accountName.substring(accountName.length() - 2,accountName.length());
                if(postFix.equals(platform)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writing "" to the stored token makes isAutoLogin return false until a new token is saved
     * under that key.
     */
    public void clearSessionInfo(Context mContext) {
        getInstance().isCurrUserStatusOnLine = false;
        AppGameInfo.getInstance().clearCurrGameInfo();
        getInstance().setCurrentPassPort(null);
        SpUtil.setStringValue(mContext, "CURRENT_USERA_TOKEN", "");
    }

    /**
     * Joins three lowercase letters, four digits from characters 9 to 12 of the millisecond time
     * string, and a number from 1000 to 9999. Example: letters "kxa", a 13-digit time ending in
     * 8901, and 4821 give "kxa89014821". If anything throws, the result stays "".
     */
    public String generateAccount() {
        String account = "";
        try {
            StringBuilder sb = new StringBuilder();
            String time = System.currentTimeMillis()+"";
            // i advances only when a letter is appended, so a rejected i, l or o draws again and
            // the loop always yields exactly three letters.
            for (int i = 0; i < 3;) {
                int number=generateNumber(97, 122);
                if(number==105 || number==108 || number==111){            //去掉数字中带有的 "i"、"l"、"o"
                    continue;
                }
                sb.append((char)number);
                i++;
            }
            sb.append(time.substring(9, 13));
            sb.append(generateNumber(1000, 9999) + "");
            account=sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return account;

    }

    /**
     * nextInt(max) gives 0 to max-1, and the remainder by the range size plus min lands in
     * min..max. For 97 and 122: 0..121 mod 26 is 0..25, plus 97 gives 97..122, the codes of a to
     * z. A new Random is made on every call.
     */
    public int generateNumber(int min, int max) {
        Random random = new Random();
        //random.nextInt(max)表示生成[0-max)  [min-max]=(max-min+1)
        return random.nextInt(max)%(max-min+1) + min;
    }

    public boolean isAutoLogin(Context mContext) {
        String autoToken = SpUtil.getStringValue(mContext, "CURRENT_USERA_TOKEN", "");
        return !autoToken.equals("");
    }
}
