/*
 * Base class for the facade tests. Each test gets the BRIVADEX singleton and a FacadePlugin that
 * is registered again before every test and records each call it receives in its calls list.
 * expect() waits until that list has enough entries, then compares it with the expected strings as
 * unordered lists.
 */
package com.garlatra.brivadex.observer;

import static org.junit.Assert.assertEquals;

import com.garlatra.brivadex.BRIVADEX;

import org.junit.Before;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import sdk.bjm.SdkTestCase;

/** The facade with a FacadePlugin registered beside the bundled plugins. */
public abstract class FacadeTestCase extends SdkTestCase {

    protected BRIVADEX sdk = BRIVADEX.getInstance();
    protected FacadePlugin plugin;

    @Before
    public void registerPlugin() {
        plugin = FacadePlugin.register();
    }

    /** Waits until the plugin has recorded as many calls as expected, then compares them in any order. */
    protected void expect(String... expected) throws Exception {
        // This waits only until the count reaches expected.length. Calls beyond that, whether
        // recorded earlier or arriving later, make the two sizes differ, so the assertion fails.
        waitFor(() -> plugin.calls.size() >= expected.length);
        List<String> want = new ArrayList<>(Arrays.asList(expected));
        List<String> got = new ArrayList<>(plugin.calls);
        // Sorting both copies removes the effect of call order but keeps duplicates, so a call
        // recorded twice must also be expected twice.
        Collections.sort(want);
        Collections.sort(got);
        assertEquals(want, got);
    }
}
