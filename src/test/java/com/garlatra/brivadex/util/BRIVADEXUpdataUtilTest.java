/*
 * Drives BRIVADEXUpdataUtil.startUpdate with the isForceUpdate and forceUpdateUrl parameters. It
 * checks the dialog shown for each force value, the install intent the update button leads to
 * after a StandInServer download, and the toast shown when the download fails.
 */
package com.garlatra.brivadex.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import sdk.bjm.SdkTestCase;
import standin.StandInServer;

public class BRIVADEXUpdataUtilTest extends SdkTestCase {

    /**
     * Builds a fresh activity, sets the channel code to tx and starts the update with both
     * parameters as strings. It returns the activity so a test can inspect the activities it
     * starts.
     */
    private Activity start(String isForceUpdate, String url) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BRIVADEXUserInfo.INSTANCE.setYcChannelCode("tx");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("isForceUpdate", isForceUpdate);
        params.put("forceUpdateUrl", url);
        BRIVADEXUpdataUtil.startUpdate(activity, params);
        return activity;
    }

    @Test
    public void eachForceValueShowsItsDialog() {
        String[] texts = YCode.BRIVADEX_UPDATA_MSG1;
        // Values 1 to 4 all show the same title, message and update-button texts, taken from
        // indices 0, 1 and 2 of YCode.BRIVADEX_UPDATA_MSG1. Only cancelability and the neutral
        // button differ between them.
        for (String value : new String[]{"1", "2", "3", "4"}) {
            start(value, "http://127.0.0.1:18093/game.apk");
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(texts[0], shadowOf(dialog).getTitle().toString());
            assertEquals(texts[1], shadowOf(dialog).getMessage().toString());
            assertEquals(texts[2], dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            // forced (1, 3): no "later" button and no way out; optional (2, 4): "later"
            boolean optional = value.equals("2") || value.equals("4");
            assertEquals(optional, shadowOf(dialog).isCancelable());
            assertEquals(optional, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility() == View.VISIBLE);
            // Any of the four values sets the update flag, while value 0 below clears it.
            assertTrue(BRIVADEXUserInfo.INSTANCE.isYcUpdate());
            // Dismissing the dialog keeps it from staying on screen behind the dialog the next
            // round opens.
            dialog.dismiss();
        }
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        start("0", "");
        // Value 0 with an empty URL opens no new dialog, so the latest dialog is still the one
        // from round 4.
        assertEquals(last, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(BRIVADEXUserInfo.INSTANCE.isYcUpdate());
    }

    @Test
    public void updateButtonDownloadsTheApkTheStandInServes() throws Exception {
        Activity activity = start("2", StandInServer.url() + "update/game.apk");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button carries the update text, index 2. The download it starts runs in the
        // background, so the test waits until an activity is started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the installer reads it through the app's FileProvider (file_paths.xml: "download" is external storage)
        assertEquals("content://sdk.bjm.fileprovider/download/", install.getData().toString().replaceAll("[^/]*$", ""));
        // Without the read grant, the installer could not open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI's last path segment is the file name in external storage, where the download was
        // saved.
        File apk = new File(Environment.getExternalStorageDirectory(), install.getData().getLastPathSegment());
        assertTrue(apk.getName().endsWith(".apk"));
        // The saved file must match the served bytes exactly, and only one request for game.apk
        // may have reached the server.
        assertArrayEquals(StandInServer.APK_BYTES, Files.readAllBytes(apk.toPath()));
        assertEquals(1, StandInServer.requests("game.apk").size());
    }

    @Test
    public void aFailedDownloadShowsItsMessage() throws Exception {
        start("2", "http://127.0.0.1:1/game.apk");   // nothing listens there
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Index 6 of the same message array is the failure text. The toast appears asynchronously,
        // which is why the test waits for it.
        assertEquals(YCode.BRIVADEX_UPDATA_MSG1[6], ShadowToast.getTextOfLatestToast());
    }
}
