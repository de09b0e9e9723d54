/*
 * Checks that BRIVADEXDownAPK refuses a URL that does not point to an APK, reporting the refusal
 * through loadError with the message text it got from setData.
 */
package com.garlatra.brivadex.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import sdk.bjm.SdkTestCase;

public class BRIVADEXDownAPKTest extends SdkTestCase {

    @Test
    public void refusesAUrlThatIsNotAnApk() {
        // A one-element array lets the anonymous callback store its result, because a captured
        // local variable must be effectively final.
        final String[] error = new String[1];
        BRIVADEXDownAPK down = BRIVADEXDownAPK.getInStance();
        // setData supplies message strings by position. Every other entry is its own index, so a
        // refusal read from the wrong index would show up as a digit in place of "not an apk".
        down.setData(new String[]{"0", "1", "2", "3", "4", "not an apk", "6", "7", "8"});
        down.loadFile(Robolectric.buildActivity(Activity.class).setup().get(), "http://127.0.0.1/readme.txt",
                "game.apk", "/tmp", new BRIVADEXDownAPK.LoadCallBack() {
                    @Override
                    public void loadComplete(String filePath) {
                        error[0] = "completed";
                    }

                    @Override
                    public void loadError(String msg) {
                        error[0] = msg;
                    }
                });
        // error is read right after loadFile returns, so the refusal must have been reported
        // before that call returned.
        assertEquals("not an apk", error[0]);
    }
}
