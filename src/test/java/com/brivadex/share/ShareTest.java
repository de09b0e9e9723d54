/*
 * Robolectric tests for the share dialog, driven through the Share singleton. setUp initialises it
 * with three platform app ids, four platform flags and a callback that appends every outcome to
 * one ordered event list. The helpers register fake packages, open the dialog and tap an icon by
 * its label. The tests check the icon labels and their order, the not-installed toasts, and the
 * WeChat route: the send intent goes out and the answer activity maps response codes back to the
 * callback.
 */
package com.brivadex.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivadex.share.activity.WxCallbackActivity;
import com.brivadex.share.callback.IShareCallback;
import com.brivadex.share.data.ShareData;
import com.brivadex.share.data.ShareParamsData;
import com.brivadex.share.util.ShareFlag;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.bjm.SdkTestCase;

public class ShareTest extends SdkTestCase {

    private Activity activity;
    /**
     * One list for results and collected events alike, so tests can assert their exact order, e.g.
     * the click event before success.
     */
    private final List<String> events = new ArrayList<String>();

    /**
     * Maps each callback method to a fixed string: "success", "error", "cancel", or "name:params"
     * for collected events.
     */
    private final IShareCallback callback = new IShareCallback() {
        @Override
        public void shareSuccess() {
            events.add("success");
        }

        @Override
        public void shareError() {
            events.add("error");
        }

        @Override
        public void shareCancel() {
            events.add("cancel");
        }

        @Override
        public void eventsCollect(String eventName, String params) {
            // Joins the event name and its params with a colon, giving entries such as
            // "share_click:QQ".
            events.add(eventName + ":" + params);
        }
    };

    @Before
    public void setUp() {
        // A fresh activity per test; init below binds the singleton to it, so each test's dialog
        // and toasts come from this activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> ids = new HashMap<String, String>();
        ids.put(ShareParamsData.PARAMS_QQ, "1101");
        ids.put(ShareParamsData.PARAMS_WX, "wx0001");
        ids.put(ShareParamsData.PARAMS_WB, "wb0001");
        // The flag order decides the icon order: the first test expects wx, qq, wb, qq_f as the
        // labels "好友", "QQ好友", "微博", "QQ空间".
        ArrayList<ShareFlag> flags = new ArrayList<ShareFlag>(
                Arrays.asList(ShareFlag.wx, ShareFlag.qq, ShareFlag.wb, ShareFlag.qq_f));
        Share.getInstance().init(activity, "p1", new ShareParamsData(ids, flags), callback);
    }

    /**
     * Adds a package to the shadow package manager, so that a check for that platform app finds it
     * installed.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /** Opens the share dialog and returns its icons (label views' parents), in display order. */
    private ViewGroup openDialog(ShareData data) {
        Share.getInstance().share(data);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Finds icon_stage by resource name; its first child is the row whose children are the
        // icon items.
        ViewGroup stage = (ViewGroup) dialog.findViewById(activity.getResources().getIdentifier("icon_stage", "id", activity.getPackageName()));
        return (ViewGroup) stage.getChildAt(0);
    }

    /**
     * Each item holds the clickable icon at child 0 and its TextView label at child 1; the tap
     * matches on the label text.
     */
    private void tap(ViewGroup icons, String label) {
        for (int i = 0; i < icons.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) icons.getChildAt(i);
            if (label.equals(((TextView) item.getChildAt(1)).getText().toString())) {
                item.getChildAt(0).performClick();
                // Runs work posted to the main looper, so dismissal and callbacks have happened
                // before the caller asserts.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached only when no label matches, so a renamed or missing icon fails the test at once.
        throw new AssertionError("no icon " + label);
    }

    @Test
    public void dialogShowsOneLabelledIconPerFlagAndQqTapShares() {
        // Only QQ is installed, yet the QQ Zone tap reports success.
        install("com.tencent.mobileqq");
        ViewGroup icons = openDialog(new ShareData("hello"));
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < icons.getChildCount(); i++) {
            labels.add(((TextView) ((ViewGroup) icons.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        // Four flags give four items, in flag order.
        assertEquals(Arrays.asList("好友", "QQ好友", "微博", "QQ空间"), labels);

        tap(icons, "QQ空间");
        // A successful tap dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The click is collected as "QQZone" before the success callback fires.
        assertEquals(Arrays.asList("share_click:QQZone", "success"), events);
    }

    @Test
    public void tapWithoutThePlatformAppToastsNotInstalled() {
        // Nothing is installed here, so each tap only toasts; the dialog is reopened for every
        // tap.
        tap(openDialog(new ShareData("hello")), "QQ好友");
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        tap(openDialog(new ShareData("hello")), "好友");
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        tap(openDialog(new ShareData("hello")), "微博");
        assertEquals("未安装微博", ShadowToast.getTextOfLatestToast());
        // Each tap records its click event (QQ, Wechat, SinaWb) but no success, error or cancel.
        assertEquals(Arrays.asList("share_click:QQ", "share_click:Wechat", "share_click:SinaWb"), events);
    }

    @Test
    public void wechatTapSendsThroughTheWechatSdkAndItsAnswerComesBack() {
        install("com.tencent.mm");
        tap(openDialog(new ShareData("hello")), "好友");
        assertEquals(Arrays.asList("share_click:Wechat"), events);
        // The share leaves as an activity intent addressed to the WeChat package.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());

        // The WeChat SDK answers through a WXEntryActivity in the app's own wxapi package, so the
        // manifest must declare it; this asserts that the intent resolves.
        Intent entry = new Intent().setClassName(activity.getPackageName(), activity.getPackageName() + ".wxapi.WXEntryActivity");
        assertNotNull(activity.getPackageManager().resolveActivity(entry, 0));

        // An intent that is not WeChat's answer is reported as an error.
        WxCallbackActivity answer = Robolectric.buildActivity(WxCallbackActivity.class).create().get();
        // Created without a WeChat answer intent, the activity finishes at once; its error is the
        // first "error" in the list below.
        assertTrue(answer.isFinishing());
        // Fed in order: OK, user cancel, sent failed.
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_SENT_FAILED};
        for (int code : codes) {
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.errCode = code;
            answer.onResp(resp);
        }
        // Traced: the tap, the error from the bare launch, then OK becomes success, user cancel
        // becomes cancel and sent failed becomes error.
        assertEquals(Arrays.asList("share_click:Wechat", "error", "success", "cancel", "error"), events);
    }
}
