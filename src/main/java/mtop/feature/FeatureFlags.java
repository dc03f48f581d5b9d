/*
 * Keeps a shared map from each feature to an on/off flag. The first static block creates the map
 * empty, and the second then switches DISABLE_X_COMMAND on and logs it at info level. Static
 * blocks run in textual order, so the map exists before the second block writes to it.
 */
package mtop.feature;

import app.service.MtopLog;

import java.util.HashMap;
import java.util.Map;

public final class FeatureFlags {

    /**
     * Public and reassignable; a feature never put here has no entry, so a lookup returns null
     * rather than false.
     */
    public static Map<Feature, Boolean> featureFlags;

    static {
        featureFlags = new HashMap<Feature, Boolean>();
    }

    public enum Feature {

        SUPPORT_RELATIVE_URL(0x1L),
        UNIT_INFO_FEATURE(0x2L),
        DISABLE_WHITEBOX_SIGN(0x3L),
        SUPPORT_UTDID_UNIT(0x4L),
        DISABLE_X_COMMAND(0x5L),
        SUPPORT_OPEN_ACCOUNT(0x6L);

        public long value;

        Feature(long value) {
            this.value = value;
        }
    }

    static {
        Feature feature = Feature.DISABLE_X_COMMAND;
        if (feature != null) {
            featureFlags.put(feature, true);
            if (MtopLog.isEnabled(MtopLog.LogLevel.InfoEnable)) {
                MtopLog.log("mtopsdk.MtopFeatureManager", null, "[setMtopFeatureFlag] set feature=" + feature + " , openFlag=true");
            }
        }
    }

}
