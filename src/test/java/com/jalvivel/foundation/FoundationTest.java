/*
 * Tests foundation widgets and BaseSdkTools on a Robolectric activity. It covers the clear button
 * and the password eye of two edit views, the split in dealErrorCode between toasts and dialogs,
 * the pattern of generated account names, and auto-login tied to a stored token and the current
 * PassPort.
 */
package com.jalvivel.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.jalvivel.foundation.bean.PassPort;
import com.jalvivel.foundation.listener.ErrorCodeAction;
import com.jalvivel.foundation.tools.BaseSdkTools;
import com.jalvivel.foundation.utils.SpUtil;
import com.jalvivel.foundation.widget.ClearEditTextAccHint;
import com.jalvivel.foundation.widget.EditTextWithVisPwdFullScreen;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import sdk.bjm.R;
import sdk.bjm.SdkTestCase;

public class FoundationTest extends SdkTestCase {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Both widgets read their button icon from clear_src and a title from warn_title. The icon is
     * passed in so that each test can check the drawable by its resource id.
     */
    private AttributeSet attrs(String icon) {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.clear_src, "@drawable/" + icon)
                .addAttribute(R.attr.warn_title, "Account")
                .build();
    }

    @Test
    public void clearButtonShowsWithTextAndEmptiesIt() {
        ClearEditTextAccHint view = new ClearEditTextAccHint(activity, attrs("ft_foundation_sdk_button_gray_close"));
        // The button is the view's second child, so this index depends on the widget's layout
        // order.
        ImageView clear = (ImageView) view.getChildAt(1);
        assertEquals(R.drawable.ft_foundation_sdk_button_gray_close, shadowOf(clear.getDrawable()).getCreatedFromResId());
        // The button starts hidden because the field is empty.
        assertEquals(View.GONE, clear.getVisibility());

        view.setEditText("abc");
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", view.getEditText());
        // After the click empties the field, the button hides again, just as it started.
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void eyeTogglesPasswordBetweenPlainAndMasked() {
        EditTextWithVisPwdFullScreen view = new EditTextWithVisPwdFullScreen(activity, attrs("ft_foundation_sdk_hide_pwd"));
        ImageView eye = (ImageView) view.getChildAt(1);
        view.setEditText("secret");
        assertEquals(View.VISIBLE, eye.getVisibility());

        eye.performClick();
        // The first click shows the text as a visible password with the show icon. The second
        // click returns to the masked type with the hide icon, and the text survives both
        // switches.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, view.getEdit().getInputType());
        assertEquals(R.drawable.ft_foundation_sdk_show_pwd, shadowOf(eye.getDrawable()).getCreatedFromResId());
        eye.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, view.getEdit().getInputType());
        assertEquals(R.drawable.ft_foundation_sdk_hide_pwd, shadowOf(eye.getDrawable()).getCreatedFromResId());
        assertEquals("secret", view.getEditText());
    }

    @Test
    public void dealErrorCodeToastsUpTo500000AndAboveShowsDialogRunningActionOnce() {
        final int[] runs = {0};
        ErrorCodeAction action = new ErrorCodeAction() {
            @Override
            public void doAction() {
                runs[0]++;
            }
        };
        BaseSdkTools tools = BaseSdkTools.getInstance();
        tools.dealErrorCode(activity, "busy", 500000, action);
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, runs[0]);

        tools.dealErrorCode(activity, "banned", 500001, action);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("banned", shadowOf(dialog).getMessage().toString());
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The action runs only after the main looper is idled, so the count is read after idling.
        ShadowLooper.idleMainLooper();
        assertEquals(1, runs[0]);

        // This overload takes no action, so clicking its button leaves the count at 1. The earlier
        // action is not kept for later dialogs.
        tools.dealErrorCode(activity, "banned again", 500002);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, runs[0]);
    }

    @Test
    public void generateAccountIsThreeLettersThenEightDigits() {
        String account = BaseSdkTools.getInstance().generateAccount();
        // The pattern is three lowercase letters other than i, l and o, then four digits, a
        // nonzero digit and three more digits. The account itself is used as the failure message.
        assertTrue(account, account.matches("[a-hjkmnp-z]{3}[0-9]{4}[1-9][0-9]{3}"));
    }

    @Test
    public void autoLoginFollowsTheStoredTokenUntilSessionIsCleared() {
        BaseSdkTools tools = BaseSdkTools.getInstance();
        // A fresh activity has no stored token, so auto-login starts off.
        assertFalse(tools.isAutoLogin(activity));
        SpUtil.setStringValue(activity, "CURRENT_USERA_TOKEN", "token-1");
        tools.setCurrentPassPort(new PassPort());
        // With a token stored under CURRENT_USERA_TOKEN and a PassPort set, auto-login turns on.
        assertTrue(tools.isAutoLogin(activity));

        tools.clearSessionInfo(activity);
        // clearSessionInfo turns auto-login off and also drops the current PassPort.
        assertFalse(tools.isAutoLogin(activity));
        assertNull(tools.getCurrentPassPort());
    }

    /**
     * These local overloads stand in for a static import of Shadows.shadowOf and return the shadow
     * types the assertions above use.
     */
    private static org.robolectric.shadows.ShadowDrawable shadowOf(android.graphics.drawable.Drawable d) {
        return org.robolectric.Shadows.shadowOf(d);
    }

    private static org.robolectric.shadows.ShadowAlertDialog shadowOf(AlertDialog d) {
        return org.robolectric.Shadows.shadowOf(d);
    }
}
