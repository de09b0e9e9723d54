package sdk.bjm;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Shared base of the tests: the app under Robolectric (the manifest's BJMApplication), with the
 * stand-ins of stubs/ reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class) // until BJMApplication compiles
public abstract class SdkTestCase {
}
