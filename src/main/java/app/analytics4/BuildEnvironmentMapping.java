/*
 * Builds a lookup table from DebugFlag positions to 1-based case numbers at class load; if
 * DebugFlag.PROD cannot be resolved, the NoSuchFieldError is swallowed and that slot stays 0.
 */
package app.analytics4;

import settings.DebugFlag;

// Maps DebugFlag ordinals to switch case indexes.
public abstract class BuildEnvironmentMapping {
    public static final int[] $SwitchMap$settings$DebugFlag;

    static {
        // Sized to DebugFlag.values(), so any slot not assigned reads as 0.
        int[] ordinals = new int[DebugFlag.values().length];
        try {
            DebugFlag flag = DebugFlag.PROD;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DebugFlag flag = DebugFlag.PROD;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$settings$DebugFlag = ordinals;
    }
}
