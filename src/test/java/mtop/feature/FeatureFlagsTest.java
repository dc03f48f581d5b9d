/*
 * Checks that, by the time a test runs, DISABLE_X_COMMAND is set in FeatureFlags' shared map and
 * exactly one line was logged under the feature manager tag.
 */
package mtop.feature;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsTest {
    @Test
    public void startUpDisablesXCommandAndLogsIt() {
        assertEquals(Boolean.TRUE, FeatureFlags.featureFlags.get(FeatureFlags.Feature.DISABLE_X_COMMAND));
        assertEquals(1, ShadowLog.getLogsForTag("mtopsdk.MtopFeatureManager").size());
    }
}
