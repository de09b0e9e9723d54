/*
 * Registers the device for XG push when the plugin initialises and unregisters it on destroy.
 * Registration uses the device IMEI as the account and answers asynchronously. A non-blank token
 * is handed to the global listener under the key "xgtoken", and a failure is reported as network
 * error code "9".
 */
package sdk.proxy.android_xgpush;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTPlugin;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Params;
import sdk.roundtable.util.Util;

public class BJMProxyXGPushMediator extends RTPlugin {

    @Override
    public void init(Params params) {
        try {
            LogProxy.i("xg 开始注册");
            LogProxy.i("imei : " + Util.getDeviceImei(getActivity()));
            // Debug output of the push SDK is switched on unconditionally.
            XGPushConfig.enableDebug(getActivity(), true);
            XGPushManager.registerPush(getActivity(),
                    Util.getDeviceImei(getActivity()),
                    new XGIOperateCallback() {
                        @Override
                        public void onSuccess(Object data, int i) {
                            if (data != null) {
                                LogProxy.i("xg token" + data.toString());
                                Params params = new Params();
                                params.put("xgtoken", data.toString());
                                // The token is logged even when blank, but only forwarded when it
                                // has non-whitespace characters.
                                if (data.toString().trim().length() > 0) {
                                    rtGlobal.getListener().extra(params);
                                }
                            }
                        }

                        @Override
                        public void onFail(Object data, int errCode, String msg) {
                            LogProxy.i("xg token fail reason : " + msg);
                            RTEvent.INSTANCE.networkError("9", msg, "").exec();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Init reports success right away, before the asynchronous registration answers and even
        // after a caught exception, so a push failure does not hold up plugin start-up.
        rtManageEvent.initFinish(this, params, true);
    }

    @Override
    public void onDestroy() {
        try {
            XGPushManager.unregisterPush(this.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
